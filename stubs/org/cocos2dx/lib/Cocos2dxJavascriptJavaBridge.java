// Stand-in for the Cocos2d-x engine's JavaScript bridge. There is no JavaScript engine here: each
// script the game would run is logged under the tag JsBridge.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static void evalString(String script) {
        Log.i("JsBridge", script);
    }
}
