package com.test.easy.easycleanerjunk.activity.scanjunk;

import core.ImageMatcher;

import functions.VoidAction;

import runtime.Lambda;

/**
 * Runs after the exit interstitial and goes to the main screen.
 */
public final class CleanGuestGoBackAction extends Lambda implements VoidAction {
    public final CleanGuestActivity activity;

    @Override
    public Object invoke() {
        execute();
        return ImageMatcher.INSTANCE;
    }

    public final void execute() {
        CleanGuestActivity.goBack(activity);
    }

    public CleanGuestGoBackAction(CleanGuestActivity activity) {
        super(0);
        this.activity = activity;
    }
}
