// Stand-in for the HTProtect anti-cheat service's init callback.
package com.netease.htprotect.callback;

public interface HTPCallback {
    void onReceive(int code, String message);
}
