package com.test.easy.easycleanerjunk.activity;

import core.UnitValue;

import functions.VoidAction;

import runtime.LambdaBase;

/**
 * Finishes the permission activity when its bottom popup is dismissed, so the activity closes
 * together with the popup.
 */
public final class DismissCallback extends LambdaBase implements VoidAction {
    public final PermissionTripActivity $activity;

    public DismissCallback(PermissionTripActivity activity) {
        super(0);
        this.$activity = activity;
    }

    @Override
    public Object invoke() {
        PermissionTripActivity permissionTripActivity = $activity;
        permissionTripActivity.finish();
        return UnitValue.INSTANCE;
    }
}
