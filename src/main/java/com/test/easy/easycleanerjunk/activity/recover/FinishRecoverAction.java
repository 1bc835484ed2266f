/*
 * Callback handed to the interstitial helper. When invoked, it finishes the stored recovery result
 * activity and returns Unit, as Function0 requires.
 */
package com.test.easy.easycleanerjunk.activity.recover;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FinishRecoverAction extends Lambda<Unit> implements Function0<Unit> {
    public final FileRecoveredActivity activity;

    @Override
    public Unit invoke() {
        execute();
        return Unit.INSTANCE;
    }

    public final void execute() {
        activity.finish();
    }

    public FinishRecoverAction(FileRecoveredActivity activity) {
        // Arity 0 matches the no-argument Function0 contract.
        super(0);
        this.activity = activity;
    }
}
