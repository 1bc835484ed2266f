/*
 * Dismiss callback for the device scan screen's interstitial: invoking it moves that screen on
 * through openNextPage, then returns Unit.
 */
package com.test.easy.easycleanerjunk.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdDismissCallback extends Lambda implements Function0 {
    public final DeviceScanActivity activity;

    public AdDismissCallback(DeviceScanActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        this.activity.openNextPage();
        return Unit.INSTANCE;
    }
}
