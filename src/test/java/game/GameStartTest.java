/*
 * Checks that the game starts as a launcher tap would start it, and that the callback activity can
 * be started by an outside intent. startGame, which GameToolsTest also uses, resolves the
 * package's launch intent, loads the class it names and drives that activity through creation to
 * resume. The first test then expects the static context and the GL view singleton to point at
 * that same activity. It also calls into the native library to prove it was loaded.
 */
package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.tencent.tmgp.hjsds.ch.wxapi.WXEntryActivity;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lua.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameStartTest {

    /** Starts the activity that the launcher intent resolves to, as a launcher tap would. */
    @SuppressWarnings("unchecked")
    static Activity startGame() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent comes from the manifest's launcher entry; without one it would be null
        // and the next line would throw.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        // setup() runs the lifecycle through onResume, so onCreate has finished before the
        // activity is returned.
        return Robolectric.buildActivity(cls, launch).setup().get();
    }

    @Test
    public void launcherStartsAppActivityWithGlViewAndNativeLibrary() throws Exception {
        Activity game = startGame();

        assertTrue(game instanceof AppActivity);
        // Both the static context and the GL view singleton are set during onCreate, so each must
        // refer to the activity just started.
        assertEquals(game, Cocos2dxActivity.getContext());
        assertNotNull(Cocos2dxGLSurfaceView.getInstance());
        assertEquals(game, Cocos2dxGLSurfaceView.getInstance().getContext());
        // Throws UnsatisfiedLinkError unless the game's native library was loaded.
        tools.GameTools.postNotification("started", null);
    }

    @Test
    public void weChatCallbackReachesWXEntryActivityByNameAndFinishes() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The component is named by strings, as an outside app's intent would name it, and must be
        // exported or such intents could not reach it.
        ComponentName name = new ComponentName("com.tencent.tmgp.hjsds.ch", "com.tencent.tmgp.hjsds.ch.wxapi.WXEntryActivity");
        assertTrue(context.getPackageManager().getActivityInfo(name, 0).exported);

        Intent callback = new Intent().setComponent(name).putExtra("_wxapi_command_type", 1);
        Activity entry = Robolectric.buildActivity(WXEntryActivity.class, callback).setup().get();

        // The activity keeps the exact intent it was given and finishes itself once it has handled
        // it.
        assertEquals(callback, entry.getIntent());
        assertTrue(entry.isFinishing());
    }
}
