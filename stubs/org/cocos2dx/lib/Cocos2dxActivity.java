/*
 * Stand-in for the cocos2d-x engine's Cocos2dxActivity, which is not here. It does what the engine's
 * does for this project's callers: records the running game activity as the context, creates the
 * game's GL view and loads the game's native library.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public abstract class Cocos2dxActivity extends Activity {
    private static Context sContext = null;

    public static Context getContext() {
        return sContext;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        System.loadLibrary("cocos2dlua");
        sContext = this;
        setContentView(new Cocos2dxGLSurfaceView(this));
    }
}
