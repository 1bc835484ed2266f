/*
 * Callback handed to the interstitial helper. When invoked, it sends the stored recovery result
 * activity to the main screen through its static goBack, then returns Unit.
 */
package com.test.easy.easycleanerjunk.activity.recover;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RecoverGoBackAction extends Lambda<Unit> implements Function0<Unit> {
    public final FileRecoveredActivity activity;

    @Override
    public Unit invoke() {
        execute();
        return Unit.INSTANCE;
    }

    public final void execute() {
        FileRecoveredActivity.goBack(activity);
    }

    public RecoverGoBackAction(FileRecoveredActivity activity) {
        // Arity 0 matches the no-argument Function0 contract.
        super(0);
        this.activity = activity;
    }
}
