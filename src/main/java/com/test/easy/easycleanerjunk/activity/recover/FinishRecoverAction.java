package com.test.easy.easycleanerjunk.activity.recover;

import core.ImageMatcher;

import functions.VoidAction;

import runtime.Lambda;

/**
 * Runs after the recover-click interstitial; it only closes this screen, so the previous screen is
 * shown again.
 */
public final class FinishRecoverAction extends Lambda implements VoidAction {
    public final FileRecoveredActivity activity;

    @Override
    public Object invoke() {
        execute();
        return ImageMatcher.INSTANCE;
    }

    public final void execute() {
        activity.finish();
    }

    public FinishRecoverAction(FileRecoveredActivity activity) {
        super(0);
        this.activity = activity;
    }
}
