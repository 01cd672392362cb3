package com.tormenix.tuitui.common;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONObject;

import a.a.a.a_2;
import a.a.a.e;

/**
 * Hands each result to the game's scripts: one call of a global function of the game, evaluated
 * by the engine's bridge on the engine's thread. Arguments go as quoted strings, so JSON text
 * reaches the script intact.
 */
public class CallBackFunc {
    public static void setExesFunc(String funcName, String value) {
        callJs(funcName, value);
    }

    public static void callJsEcpmFunction(e json, String sdkName) {
        callJs("AdEcpmFunc", a_2.h(json), sdkName);
    }

    public static void callJsRewardFunction(String value) {
        callJs("AdRewardFunc", value);
    }

    private static void callJs(String funcName, String... args) {
        StringBuilder script = new StringBuilder(funcName).append('(');
        for (int i = 0; i < args.length; i++) {
            script.append(i == 0 ? "" : ",").append(JSONObject.quote(args[i]));
        }
        final String js = script.append(");").toString();
        AppActivity.AppActivityThis.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(js);
            }
        });
    }
}
