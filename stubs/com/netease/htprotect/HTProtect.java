// Stand-in for the HTProtect anti-cheat service: init accepts any non-empty product id, tokens are
// fresh for each call, and role info needs a role id.
package com.netease.htprotect;

import android.content.Context;

import com.netease.htprotect.callback.HTPCallback;
import com.netease.htprotect.result.AntiCheatResult;

import java.util.UUID;

public class HTProtect {
    private static String initedProductId;

    public static void init(Context context, String productId, HTPCallback callback, Object config) {
        boolean ok = productId != null && !productId.isEmpty();
        initedProductId = ok ? productId : null;
        callback.onReceive(ok ? 200 : 400, ok ? "init ok" : "empty product id");
    }

    public static AntiCheatResult getToken(int timeout, String productId) {
        if (productId == null || !productId.equals(initedProductId)) {
            return new AntiCheatResult(401, null);
        }
        return new AntiCheatResult(200, productId + "-" + UUID.randomUUID());
    }

    public static int setRoleInfo(String businessId, String roleId, String roleName, String roleAccount,
                                  String roleServer, String serverId, String gameJson) {
        if (initedProductId == null) {
            return 401;
        }
        if (roleId == null || roleId.isEmpty()) {
            return 402;
        }
        return 0;
    }

    public static void logOut() {
    }

    public static void unregisterTouchEvent() {
    }
}
