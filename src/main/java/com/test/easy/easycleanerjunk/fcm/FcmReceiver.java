/*
 * onReceive does nothing, so any broadcast delivered here has no effect.
 */
package com.test.easy.easycleanerjunk.fcm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class FcmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
