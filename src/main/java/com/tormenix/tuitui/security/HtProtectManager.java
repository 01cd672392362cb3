/*
 * Wraps NetEase HTProtect. init reports "setHTInit" with "1" for code 200 and "0" otherwise.
 * setRoleInfo passes the role data from GameRoleInfo and requests a token when the result is 0.
 * requestToken fetches a token on a background thread. logOut unregisters touch events and then
 * logs out of HTProtect.
 */
package com.tormenix.tuitui.security;

import android.content.Context;
import android.util.Log;

import com.netease.htprotect.HTProtect;
import com.netease.htprotect.callback.HTPCallback;
import com.netease.htprotect.result.AntiCheatResult;
import com.tormenix.tuitui.common.CallBackFunc;
import com.tormenix.tuitui.config.GameRoleInfo;

public class HtProtectManager {
    private static Context appContext;
    public static void init(Context context) {
        appContext = context;
        HTPCallback initCallback = new HTPCallback() {
            @Override
            public void onReceive(int code, String message) {
                //通过回调获取初始化结果
                String returnVal = code == 200 ? "1" : "0";
                CallBackFunc.setExesFunc("setHTInit", returnVal);
            }
        };
        HTProtect.init(context, GameRoleInfo.getProductId(), initCallback, null);
    }

    public static void requestToken(int isClick) {

        // getToken runs on a new thread, so requestToken returns at once. Results are reported
        // through CallBackFunc from that thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                AntiCheatResult result = HTProtect.getToken(3000, GameRoleInfo.getProductId());
                Log.d("GroMore","返回："+result.code);
                if (result.code == 200) {
                    // An isClick of 0 reports the token as "setHTToken", and any other value
                    // reports it as "setHTClickToken". A non-200 code reports "setHTClickNotOk"
                    // whatever isClick is.
                    CallBackFunc.setExesFunc(isClick == 0 ? "setHTToken" : "setHTClickToken", result.token);
                } else {
                    CallBackFunc.setExesFunc("setHTClickNotOk", "");
                }
            }
        }).start();
    }

    public static void logOut() {
        HTProtect.unregisterTouchEvent();
        HTProtect.logOut();
    }

    public static int setRoleInfo() {
        int returnVal = HTProtect.setRoleInfo(GameRoleInfo.getBusinessId(), GameRoleInfo.getRoleId(),
                GameRoleInfo.getRoleName(), GameRoleInfo.getRoleAccount(), GameRoleInfo.getRoleServer(),
                GameRoleInfo.getServerId(), GameRoleInfo.getGameJson().toJsonString());
        // Only a return of 0 triggers a token request, with isClick 0. The raw code is returned
        // either way.
        if (returnVal ==0){
            requestToken(0);
        }
        return returnVal;
    }
}
