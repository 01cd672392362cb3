// Stand-in for the HTProtect anti-cheat service's init callback (the service can't be had here).
package com.netease.htprotect.callback;

public interface HTPCallback {
    void onReceive(int code, String message);
}
