/*
 * Zero-argument callback that, when invoked, calls deleteSelectedPhotos on the activity it was
 * built with and returns Unit; DeleteWithAdAction passes it to showInterstitial as the callback.
 */
package com.test.easy.easycleanerjunk.activity.similarphotos;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DeleteAfterAdAction extends Lambda<Unit> implements Function0<Unit> {
    public final RepeatPhotoActivity activity;

    public DeleteAfterAdAction(RepeatPhotoActivity repeatPhotoActivity) {
        super(0);
        this.activity = repeatPhotoActivity;
    }

    @Override
    public Unit invoke() {
        runDelete();
        return Unit.INSTANCE;
    }

    public final void runDelete() {
        activity.deleteSelectedPhotos();
    }
}
