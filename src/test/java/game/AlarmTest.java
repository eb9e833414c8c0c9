/*
 * Drives the alarm path under Robolectric: each test builds a broadcast for AlarmReceiver carrying
 * the text, repeat-cycle and excluded-weekday extras, delivers it, lets the main looper run the
 * receiver, then reads what the shadowed NotificationManager holds. The tests expect one
 * notification titled with the app name whose tap starts AppActivity as a launcher entry. They
 * also expect a default text when none is given, and suppression only on weekdays that
 * exclude_week lists, counted in GMT+8. Finally, AlarmNotification.show should replace rather than
 * stack, and tolerate a null context.
 */
package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.tencent.tmgp.hjsds.ch.R;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import org.cocos2dx.lua.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import push.alarm.AlarmNotification;
import push.alarm.AlarmReceiver;

@RunWith(RobolectricTestRunner.class)
public class AlarmTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Null arguments still put the keys into the intent, with null values. The returned list holds
     * every notification currently shown, not only those from this broadcast.
     */
    private List<Notification> fire(String text, String cycle, String excludeWeek) {
        Intent alarm = new Intent(app, AlarmReceiver.class).putExtra("Key_AlarmContext", text)
                .putExtra("Key_RepeatCycle", cycle).putExtra("Key_ExcludeWeek", excludeWeek);
        app.sendBroadcast(alarm);
        // sendBroadcast only queues delivery; without idling the main looper the receiver would
        // not have run and the list would still be empty.
        shadowOf(Looper.getMainLooper()).idle();
        return notifications();
    }

    private List<Notification> notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /**
     * DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, the same numbering the tests write
     * into the exclude list.
     */
    private static int todayInGmt8() {
        return Calendar.getInstance(TimeZone.getTimeZone("GMT+8:00")).get(Calendar.DAY_OF_WEEK);
    }

    @Test
    public void alarmShowsOneNotificationThatLaunchesTheGame() throws Exception {
        List<Notification> shown = fire("Come back", null, null);

        assertEquals(1, shown.size());
        Notification note = shown.get(0);
        assertEquals(app.getString(R.string.app_name), note.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Come back", note.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // Sending the tap intent records the started activity with the shadow application, which
        // is how the test sees what a tap would open.
        note.contentIntent.send();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(AppActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.hasCategory(Intent.CATEGORY_LAUNCHER));
    }

    @Test
    public void alarmWithoutTextShowsTheDefaultTextWithTheAppName() {
        Notification note = fire(null, null, null).get(0);

        assertEquals(app.getString(R.string.app_name) + " 邀请你一起守护雅典娜！",
                note.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void excludeWeekSuppressesOnlyTheListedWeekdaysInGmt8() {
        int today = todayInGmt8();
        // Wraps round the week: today 7 gives 7 % 7 + 1 = 1 and today 3 gives 4, so otherDay is
        // always a different weekday.
        int otherDay = today % 7 + 1;

        // The exclude list is a JSON array of day numbers such as "[3]"; listing today is expected
        // to yield no notification.
        assertEquals(0, fire("x", "exclude_week", "[" + today + "]").size());
        assertEquals(1, fire("x", "exclude_week", "[" + otherDay + "]").size());
    }

    @Test
    public void excludeWeekWithBadJsonStillShows() {
        // A list that cannot be parsed is expected not to suppress the alarm.
        assertEquals(1, fire("x", "exclude_week", "not json").size());
    }

    @Test
    public void showReplacesTheEarlierNotificationAndCancelRemovesIt() {
        // Two shows leave one notification with the later text, so both calls are expected to use
        // the same notification slot.
        AlarmNotification.show(app, "first");
        AlarmNotification.show(app, "second");

        assertEquals(1, notifications().size());
        assertEquals("second", notifications().get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        AlarmNotification.cancel(app);
        assertEquals(0, notifications().size());

        // Null contexts must be tolerated; these calls pass only by throwing nothing.
        AlarmNotification.show(null, "ignored");
        AlarmNotification.cancel(null);
    }
}
