/*
 * Handles broadcasts from the JPush SDK by parsing the extras JSON string with Gson into a
 * JPushBean. A received custom message is stored through BaseSQLDao. An opened notification of one
 * action type instead launches a web view whose query string is built from stored user info. When
 * the extras do not parse into a bean, the broadcast is ignored.
 */
package com.telvero.android.kumei.base;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.telvero.android.kumei.bean.JPushBean;
import com.telvero.android.kumei.utils.ActivityUtils;
import com.telvero.android.kumei.utils.JsonUtils;
import com.telvero.android.kumei.utils.SPUtils;

public class JPushReceiver extends BroadcastReceiver {
	
	private NotificationManager nm;
	BaseSQLDao dao = null;

	@Override
	public void onReceive(final Context context, Intent intent) {
		if (nm == null) {
			nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		}
		// A fresh BaseSQLDao is built from the broadcast's context on every call, so no database
		// helper is kept between broadcasts.
		dao = new BaseSQLDao(context);
		Bundle bundle = intent.getExtras();
		Log.i("JPushReceiver", "onReceive - " + intent.getAction() + ", extras: " + bundle.getString(JPushInterface.EXTRA_EXTRA));
		// Gson returns null for null input, and both branches below require a non-null bean, so
		// such a broadcast only gets logged.
		JPushBean bean = JsonUtils.getInstance().getGson().fromJson(bundle.getString(JPushInterface.EXTRA_EXTRA), JPushBean.class);
		if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction()) && bean != null) {
			dao.insertMessage(bean);
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction()) && bean != null) {
			// Only action_type 8 is acted on; an opened notification with any other type does
			// nothing here.
			if (bean.getAction_type() == 8) {
				// SPUtils builds the query string from the user info it has stored plus this
				// push's extra_data.
				ActivityUtils.openWebViewActivity(context, "","https://shop.example/Mapi/public/html/my_reward.php?" + SPUtils.getUserInfoForProfitHtml(context, bean.getExtra_data()));
			}
        }
	}
	
}
