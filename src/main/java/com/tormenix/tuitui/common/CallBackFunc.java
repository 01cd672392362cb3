package com.tormenix.tuitui.common;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * Hands each result to the game's scripts: one call of a global function of the game, evaluated
 * by the engine's bridge on the engine's thread. Arguments go as quoted strings, so JSON text
 * reaches the script intact.
 */
public class CallBackFunc {
    public static void setExesFunc(String funcName, String value) {
        callJs(funcName, value);
    }

    public static void callJsEcpmFunction(JSONObject json, String sdkName) {
        callJs("AdEcpmFunc", JSON.toJSONString(json), sdkName);
    }

    public static void callJsRewardFunction(String value) {
        callJs("AdRewardFunc", value);
    }

    private static void callJs(String funcName, String... args) {
        StringBuilder script = new StringBuilder(funcName).append('(');
        for (int i = 0; i < args.length; i++) {
            script.append(i == 0 ? "" : ",").append(org.json.JSONObject.quote(args[i]));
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
