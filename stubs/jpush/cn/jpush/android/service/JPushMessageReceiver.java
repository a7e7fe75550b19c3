/* Stand-in for the JPush SDK (cn.jpush.android), which no registry serves: the push receiver base; it passes the
   registration the stand-in's init sends on to onRegister, and nothing else is delivered. */
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String registrationId = intent.getStringExtra(JPushInterface.EXTRA_REGISTRATION_ID);
        if (registrationId != null) {
            onRegister(context, registrationId);
        }
    }

    public void onRegister(Context context, String registrationId) {
    }
}
