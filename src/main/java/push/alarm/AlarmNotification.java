/*
 * Shows or clears one status-bar notification for the app under the fixed id 1. show builds it
 * through create, which attaches a tap intent from createPendingIntent and createIntent that
 * reopens AppActivity in this package. Because show and cancel use the same id, a later show
 * replaces an earlier one and cancel removes whichever is current. Both public methods do nothing
 * when the context is null.
 */
package push.alarm;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import com.tencent.tmgp.hjsds.ch.R;

import org.cocos2dx.lua.AppActivity;

@SuppressLint("NewApi")
public class AlarmNotification {
	private static final int ALARM_NOTIFY_ID = 1;

	public static final void show(Context context, final String contextValue) {
		if (context == null) {
			return;
		}

		NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification note = create(context, contextValue);

		// Cancelling before notifying under the same id means at most one of these notifications
		// is visible at a time.
		manager.cancel(ALARM_NOTIFY_ID);
		manager.notify(ALARM_NOTIFY_ID, note);

	}

	public static final void cancel(Context context) {
		if (context == null) {
			return;
		}

		NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		manager.cancel(ALARM_NOTIFY_ID);
	}

	private static final Notification create(Context context, final String contextValue) {
		String appname = context.getString(R.string.app_name);

		Notification note = new Notification(R.drawable.ic_launcher, appname, System.currentTimeMillis());
		// Auto-cancel removes the notification once it is tapped; the light settings request a
		// green LED that stays on for 5000 ms.
		note.flags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_SHOW_LIGHTS;
		note.defaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS;
		note.ledARGB = Color.GREEN;
		note.ledOnMS = 5000;
		note.flags |= Notification.FLAG_SHOW_LIGHTS;

		Notification.Builder.recoverBuilder(context, note).setContentTitle(appname).setContentText(contextValue)
				.setContentIntent(createPendingIntent(context));

		return note;
	}

	private static final PendingIntent createPendingIntent(Context context) {
		Intent intent = createIntent(context);
		// Request code 0 and flags 0 are used, so every call asks for the same pending intent for
		// this activity.
		return PendingIntent.getActivity(context, 0, intent, 0);
	}

	private static final Intent createIntent(Context context) {
		// The explicit component plus MAIN/LAUNCHER and the task flags make a tap act like
		// starting the app from its launcher icon rather than stacking a new activity.
		ComponentName component = new ComponentName(context.getPackageName(), AppActivity.class.getName());
		int flag = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED;
		Intent intent = new Intent(Intent.ACTION_MAIN);
		intent.addCategory(Intent.CATEGORY_LAUNCHER);
		intent.setComponent(component);
		intent.setFlags(flag);

		return intent;
	}

}
