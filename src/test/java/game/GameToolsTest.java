/*
 * Calls the static GameTools and CMTool helpers the way the game's scripts do once the game runs.
 * Each test first starts the game through GameStartTest.startGame, so the engine's activity
 * context and GL view exist before any helper is called. Each test then checks one helper against
 * what Robolectric's shadows record: the device id, Build fields as JSON, started view intents,
 * asset copies into a temporary folder, manifest package and version, logcat output, and the
 * hand-off of notifications to the GL thread.
 */
package game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import sdk.CMTool;
import tools.GameTools;

/** GameTools and CMTool called as the game's Lua scripts call them once the game runs. */
@RunWith(RobolectricTestRunner.class)
public class GameToolsTest {
    /**
     * TemporaryFolder gives each test a fresh directory that is deleted afterwards, so copies
     * neither reach real storage nor leak between tests.
     */
    @Rule
    public TemporaryFolder storage = new TemporaryFolder();

    private Activity game;

    @Before
    public void startGame() throws Exception {
        game = GameStartTest.startGame();
    }

    @Test
    public void udidIsTheDeviceIdOrEmpty() {
        // With the permission granted but no id set, getUdid is expected to give the empty string
        // rather than null; after setDeviceId it returns that id.
        shadowOf(game.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        assertEquals("", GameTools.getUdid());

        shadowOf((TelephonyManager) game.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("860000000000001");
        assertEquals("860000000000001", GameTools.getUdid());
    }

    @Test
    public void pathToUriGivesThePathAsUriText() {
        // A plain absolute path is expected back unchanged as its URI text.
        assertEquals("/sdcard/game/res/a.png", GameTools.pathToUri("/sdcard/game/res/a.png"));
    }

    @Test
    public void deviceInfoIsJsonOfBuild() throws Exception {
        JSONObject info = new JSONObject(GameTools.deviceInfo());

        assertEquals(Build.PRODUCT, info.getString("Product"));
        assertEquals(Build.CPU_ABI, info.getString("CPU_ABI"));
        assertEquals(Build.MODEL, info.getString("MODEL"));
        assertEquals(Build.VERSION.RELEASE, info.getString("VER_RELEASE"));
        assertEquals(Build.DEVICE, info.getString("DEVICE"));
        assertEquals(Build.DISPLAY, info.getString("DISPLAY"));
    }

    @Test
    public void openUrlStartsAViewActivity() {
        GameTools.openUrl("https://example.com/news");

        Intent started = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse("https://example.com/news"), started.getData());
    }

    @Test
    public void channelIsTheFirstLineOfChannelTxt() {
        // The expected channel, tmgp, is the first line of the channel.txt file.
        assertEquals("tmgp", GameTools.getChannel());
    }

    @Test
    public void copyFileToPathCopiesTheAssetFolder() throws Exception {
        File target = new File(storage.getRoot(), "game/images");
        // The target and its missing parent directories are expected to be created, and every file
        // of the asset folder copied into it.
        GameTools.copyFileToPath("images", target.getPath());

        String[] assets = game.getAssets().list("images");
        String[] copied = target.list();
        // An empty asset folder would make the name comparison pass vacuously and make assets[0]
        // throw, so this guards against it.
        assertTrue(assets.length > 0);
        // Neither AssetManager.list nor File.list promises an order, so both arrays are sorted
        // before comparing.
        Arrays.sort(assets);
        Arrays.sort(copied);
        assertArrayEquals(assets, copied);
        // A byte-for-byte check of one file catches truncated copies that the name comparison
        // would miss.
        try (InputStream in = game.getAssets().open("images/" + assets[0])) {
            assertArrayEquals(in.readAllBytes(), Files.readAllBytes(new File(target, assets[0]).toPath()));
        }
    }

    @Test
    public void copyAssetFolderOfAMissingFolderCopiesNothing() {
        File target = new File(storage.getRoot(), "none");

        // A missing asset folder counts as success and still creates the target empty. File.list
        // returns null if the directory was never made, so the length check would then throw.
        assertTrue(GameTools.copyAssetFolder(game.getAssets(), "no_such_folder", target.getPath()));
        assertEquals(0, target.list().length);
    }

    @Test
    public void sendNotificaitonReachesTheNativeLibraryOnTheGlThread() throws Exception {
        // With zero permits, the first queued event blocks the single GL thread until it is
        // released or 5 seconds pass.
        Semaphore glBusy = new Semaphore(0);
        Cocos2dxGLSurfaceView.getInstance().queueEvent(() -> {
            try {
                glBusy.tryAcquire(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
            }
        });
        // The map prints as {code=0}; the expected log joins the event name and the map with one
        // space.
        GameTools.sendNotificaiton("onPayResult", Collections.singletonMap("code", "0"));
        // Queued behind the busy GL thread, not run on the caller's thread.
        assertTrue(ShadowLog.getLogsForTag("postNotification").isEmpty());
        glBusy.release();
        // The GL executor runs events in order on one thread, so once this later event counts
        // down, the notification event has already run.
        CountDownLatch done = new CountDownLatch(1);
        Cocos2dxGLSurfaceView.getInstance().queueEvent(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("postNotification");
        // The newest entry under the tag is the one this call produced.
        assertEquals("onPayResult {code=0}", logs.get(logs.size() - 1).msg);
    }

    @Test
    public void packageAndVersionComeFromTheManifest() {
        // The values come from the test build's manifest, with the version code returned as a
        // string.
        assertEquals("com.tencent.tmgp.hjsds.ch", GameTools.getPackageName());
        assertEquals("1.0", GameTools.getVersionName());
        assertEquals("1", GameTools.getVersionCode());
    }

    @Test
    public void cmLogWritesVerboseUnderCMDebugOnlyWhenOn() {
        // Debug mode is static state, so the test switches it off again at the end to leave other
        // tests unaffected.
        CMTool.setDebugMode(false);
        CMTool.CMLog("off");
        assertTrue(ShadowLog.getLogsForTag("CMDebug").isEmpty());

        CMTool.setDebugMode(true);
        CMTool.CMLog("pay", "ok");
        CMTool.CMLog("plain");
        CMTool.setDebugMode(false);

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("CMDebug");
        assertEquals(2, logs.size());
        assertEquals(Log.VERBOSE, logs.get(0).type);
        // The two-argument form joins tag and message with a colon and three spaces, while the
        // one-argument form logs the message as it is.
        assertEquals("pay:   ok", logs.get(0).msg);
        assertEquals("plain", logs.get(1).msg);
    }
}
