/*
 * Subclasses the msdk weixin base entry activity without adding anything.
 */
package com.tencent.tmgp.hjsds.ch.wxapi;

import com.tencent.msdk.weixin.BaseWXEntryActivity;

public class WXEntryActivity extends BaseWXEntryActivity {
}
