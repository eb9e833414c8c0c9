/*
 * Static helpers for the cocos2d-x game, most of which reach the running activity through
 * Cocos2dxActivity.getContext(), so they need that activity to exist first. They report device and
 * package details, open URLs on the UI thread, and read the channel name from assets. They also
 * copy asset folders to storage: copyFileToPath feeds copyAssetFolder, which recurses and hands
 * each file to copyAsset and copyFile. sendNotificaiton hands data to native code on the GL
 * thread. The package and version getters return null on any failure.
 */
package tools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

/**
 * 功能：游戏工具类
 * 
 */
public class GameTools {

    public static String getUdid() {
        TelephonyManager aTelephonyMgr = (TelephonyManager) Cocos2dxActivity.getContext().getSystemService(
                Context.TELEPHONY_SERVICE);
        // getDeviceId can yield null, so it is normalized to an empty string, and this method
        // never returns null.
        String deviceid = (null == aTelephonyMgr) ? "" : aTelephonyMgr.getDeviceId();

        if (deviceid == null) {
            deviceid = "";
        }
        return deviceid;
    }

    /**
     * 功能：将路径转换为uri
     * 
     * @return
     */
    public static String pathToUri(String path) {
        // Uri.parse(...).toString() gives back the same text, so the result is the File's path
        // string with no scheme added.
        return Uri.parse(new File(path).toString()).toString();
    }

    /**
     * 功能：获取手机系统属性
     * 
     * @return
     */
    public static String deviceInfo() {
        // Builds a JSON object by string concatenation with six keys, shaped like {"Product":
        // "x","CPU_ABI":"y",...}.
        String phoneInfo = "{\"Product\": \"" + Build.PRODUCT + "\"";

        phoneInfo += ",\"CPU_ABI\":\"" + Build.CPU_ABI + "\"";
        phoneInfo += ",\"MODEL\":\"" + Build.MODEL + "\"";
        phoneInfo += ",\"VER_RELEASE\":\"" + Build.VERSION.RELEASE + "\"";
        phoneInfo += ",\"DEVICE\":\"" + Build.DEVICE + "\"";
        phoneInfo += ",\"DISPLAY\":\"" + Build.DISPLAY + "\"";

        phoneInfo += "}";

        return phoneInfo;
    }

    public static void openUrl(final String url) {
        ((Activity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Uri uri = Uri.parse(url);
                Intent it = new Intent(Intent.ACTION_VIEW, uri);
                Cocos2dxActivity.getContext().startActivity(it);
            }
        });
    }
    
    public static String getChannel()
    {
		String sChannel = null;
		try{
            // Only the first line of assets/channel.txt is used. A missing file gives null because
            // the IOException is swallowed, and an empty file also gives null from readLine.
            BufferedReader br = new BufferedReader(new InputStreamReader(getCocos2dxActivity().getAssets().open("channel.txt"), "UTF-8"));
            sChannel = br.readLine();
            br.close();
		}catch(IOException  io){}
		
		return sChannel;
    }
	
	public static boolean copyAssetFolder(AssetManager assetManager, String fromAssetPath, String toPath) {
		try {
			// If listing throws, the method returns false. mkdirs runs before the loop, so an
			// empty asset folder still creates its target directory.
			String[] files = assetManager.list(fromAssetPath);
			new File(toPath).mkdirs();
			boolean res = true;
			// Entry names containing a dot are copied as files; all others are treated as
			// subfolders and recursed into.
			for (String file : files)
			if (file.contains("."))
				res &= copyAsset(assetManager, fromAssetPath + "/" + file, toPath
						+ "/" + file);
			else
				res &= copyAssetFolder(assetManager, fromAssetPath + "/" + file, toPath
						+ "/" + file);
			// res is the AND of every child result, and &= still evaluates each copy. One failure
			// makes the result false, but the remaining entries are still copied.
			return res;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	private static boolean copyAsset(AssetManager assetManager, String fromAssetPath, String toPath) {
		boolean res = false;
		try {
			InputStream in = assetManager.open(fromAssetPath);
			try {
				new File(toPath).createNewFile();
				// Append is false, so an existing file at toPath is overwritten from the start.
				OutputStream out = new FileOutputStream(toPath, false);
				try {
					// The nested finally blocks close the output and then the input even when
					// copying throws. res becomes true only if every step succeeds.
					copyFile(in, out);
					out.flush();
				} finally {
					out.close();
				}
			} finally {
				in.close();
			}
			res = true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return res;
	}
	
	private static void copyFile(InputStream in, OutputStream out) throws IOException {
		// Copies in 1024-byte chunks until read returns -1 at end of stream.
		byte[] buffer = new byte[1024];
		int read;
		while ((read = in.read(buffer)) != -1) {
			out.write(buffer, 0, read);
		}
	}

	public static void sendNotificaiton(final String notificationName, final Map<String, String> map) {
		// postNotification is native and runs through queueEvent on the GL thread, so it runs
		// after this method returns.
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			@Override
			public void run() {
				postNotification(notificationName, map);
			}
		});
	}

	public static native void postNotification(String notificationName, Map<String, String> map);
	
	
	public static Cocos2dxActivity  getCocos2dxActivity(){
		return (Cocos2dxActivity)Cocos2dxActivity.getContext();
	}
	
	/**
	 * 把assets下指定的资源目录包括下面的文件夹全部复制到手机存储上
	 * sourcePath:assets下的资源文件夹名 ex:fonts/
	 * targetPath:保存到手机的路径 ex:/sdcard/game/re_3/fonts/
	 */
	public static void copyFileToPath(String sourcePath, String targetPath){
		AssetManager assetManager = Cocos2dxActivity.getContext().getAssets();
		GameTools.copyAssetFolder(assetManager, sourcePath, targetPath);
	}
    
    public static String getPackageName()
    {
    	try{
    		return Cocos2dxActivity.getContext().getPackageName();
    	}catch(Exception ex){}
    	
    	// Returns null if the context lookup throws.
    	return null;
    }
    

    public static String getVersionName()
    {
    	try{
    		String pkName = Cocos2dxActivity.getContext().getPackageName();
    		return Cocos2dxActivity.getContext().getPackageManager().getPackageInfo(pkName, 0).versionName;
    	}catch(Exception ex){}
    	
    	return null;
    }
    
    public static String getVersionCode()
    {
    	try{
    		String pkName = Cocos2dxActivity.getContext().getPackageName();
    		int versionCode = Cocos2dxActivity.getContext().getPackageManager().getPackageInfo(pkName, 0).versionCode;
    		// The integer code becomes a decimal string, for example 12 becomes "12"; any failure
    		// yields null.
    		return versionCode + "";
    	}catch(Exception ex){}
    	
    	return null;
    }

}
