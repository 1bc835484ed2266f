package com.test.easy.easycleanerjunk.activity.similarphotos;

import hc.Unit;

import tc.Function0;

import uc.Lambda;

/**
 * Runs the deletion once the interstitial shown before delete has finished.
 */
public final class DeleteAfterAdAction extends Lambda implements Function0 {
    public final RepeatPhotoActivity activity;

    public DeleteAfterAdAction(RepeatPhotoActivity repeatPhotoActivity) {
        super(0);
        this.activity = repeatPhotoActivity;
    }

    @Override
    public Object invoke() {
        runDelete();
        return Unit.INSTANCE;
    }

    public final void runDelete() {
        RepeatPhotoActivity.access$deleteSelectedPhotos(activity);
    }
}
