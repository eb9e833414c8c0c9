/*
 * Stand-in for MSDK's WeChat callback activity (Tencent's sign-in SDK, not here). It takes WeChat's
 * callback intent and finishes, as MSDK's does once it has handed the result on.
 */
package com.tencent.msdk.weixin;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

public class BaseWXEntryActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("MSDK", "WeChat callback: " + getIntent());
        finish();
    }
}
