/*
 * Writes verbose log lines under the tag "CMDebug", but only while the static isDebug flag,
 * changed through setDebugMode, is true.
 */
package sdk;

import android.util.Log;

public class CMTool
{
	public static boolean isDebug = false;
	
    /**
     * Joins desc and value with a colon and three spaces.
     */
    public static void CMLog(String desc, String value) {
        if (getDebugMode()) {
            Log.v("CMDebug", desc+":   "+value);
        }
    }
    
    public static void CMLog(String value) {
        if (getDebugMode()) {
            Log.v("CMDebug", value);
        }
    }
    
    public static void setDebugMode(boolean mode){
		isDebug = mode;
	}

	public static boolean getDebugMode(){
		return isDebug;
	}
    
}
