/*
 * Callback handed to the interstitial helper. When invoked, it sends the stored guide activity to
 * the main screen through its static goBack and returns Unit.
 */
package com.test.easy.easycleanerjunk.activity.scanjunk;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CleanGuestGoBackAction extends Lambda implements Function0 {
    public final CleanGuestActivity activity;

    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    public final void execute() {
        CleanGuestActivity.goBack(activity);
    }

    public CleanGuestGoBackAction(CleanGuestActivity activity) {
        // Arity 0 matches the no-argument Function0 contract.
        super(0);
        this.activity = activity;
    }
}
