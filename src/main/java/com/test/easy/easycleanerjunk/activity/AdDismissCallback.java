package com.test.easy.easycleanerjunk.activity;

import core.UnitValue;

import functions.VoidAction;

import runtime.LambdaBase;

/**
 * Dismiss callback for the device scan interstitial; it opens the next page once the ad is closed.
 */
public final class AdDismissCallback extends LambdaBase implements VoidAction {
    public final DeviceScanActivity $activity;

    public AdDismissCallback(DeviceScanActivity activity) {
        super(0);
        this.$activity = activity;
    }

    @Override
    public Object invoke() {
        DeviceScanActivity deviceScanActivity = this.$activity;
        deviceScanActivity.openNextPage();
        return UnitValue.INSTANCE;
    }
}
