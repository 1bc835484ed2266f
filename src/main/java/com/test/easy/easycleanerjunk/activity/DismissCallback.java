/*
 * Dismiss callback for the permission bottom popup: invoking it finishes the permission activity
 * it holds, then returns Unit.
 */
package com.test.easy.easycleanerjunk.activity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DismissCallback extends Lambda implements Function0 {
    public final PermissionTripActivity activity;

    public DismissCallback(PermissionTripActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        activity.finish();
        return Unit.INSTANCE;
    }
}
