/*
 * Adds nothing of its own; all behaviour comes from the Umeng WXCallbackActivity it extends.
 */
package com.telvero.android.kumei.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
