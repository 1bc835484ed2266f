package com.test.easy.easycleanerjunk.activity.recover;

import core.ImageMatcher;

import functions.VoidAction;

import runtime.Lambda;

/**
 * Runs after the back-press interstitial and sends the user to the main screen.
 */
public final class RecoverGoBackAction extends Lambda implements VoidAction {
    public final FileRecoveredActivity activity;

    @Override
    public Object invoke() {
        execute();
        return ImageMatcher.INSTANCE;
    }

    public final void execute() {
        FileRecoveredActivity.goBack(activity);
    }

    public RecoverGoBackAction(FileRecoveredActivity activity) {
        super(0);
        this.activity = activity;
    }
}
