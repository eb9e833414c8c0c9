/*
 * Handles an alarm broadcast by deciding from its extras whether to post a notification today,
 * then passing the text to AlarmNotification.show. Only the "exclude_week" repeat cycle can
 * suppress it; any other or missing cycle always shows.
 */
package push.alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.tmgp.hjsds.ch.R;

import java.util.Calendar;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;

public class AlarmReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {

		boolean isShow = true;
		String repeatCycleValue = intent.getStringExtra("Key_RepeatCycle");
		// Key_ExcludeWeek is a JSON array of Calendar DAY_OF_WEEK numbers, read in the GMT+8 zone
		// and compared as strings; for example [1,7] suppresses the notification on Sunday and
		// Saturday.
		if ("exclude_week".equals(repeatCycleValue)) {
			String exclude_week_value = intent.getStringExtra("Key_ExcludeWeek");
			if (exclude_week_value != null) {
				Calendar c = Calendar.getInstance();
				c.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
				String weekday = String.valueOf(c.get(Calendar.DAY_OF_WEEK));

				try {
					JSONArray dataArray = new JSONArray(exclude_week_value);
					for( int i=0; i<dataArray.length(); ++i ) {
						String week_index = String.valueOf(dataArray.getInt(i));
						if( week_index.equals(weekday) ) {
							isShow = false;
							break;
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}

			}
		}

		if( isShow ) {

			String appname = context.getString(R.string.app_name);

			String contextValue = intent.getStringExtra("Key_AlarmContext");
			// Without Key_AlarmContext the text falls back to a fixed message built from the app
			// name.
			if (contextValue == null) {
				contextValue = appname + " 邀请你一起守护雅典娜！";
			}

			AlarmNotification.show(context, contextValue);
		}
	}
}
