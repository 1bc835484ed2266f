/*
 * Exit-dialog callback that passes a ResultReturnCallback for the same activity to
 * InterstitialAdHelper.showInterstitial, leaving the choice of where to go next to that callback.
 */
package com.test.easy.easycleanerjunk.activity.similarphotos;

import ad.limit.InterstitialAdHelper;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ShowAdThenReturnAction extends Lambda<Unit> implements Function0<Unit> {
    public final RepeatPhotoActivity activity;

    public ShowAdThenReturnAction(RepeatPhotoActivity repeatPhotoActivity) {
        super(0);
        this.activity = repeatPhotoActivity;
    }

    @Override
    public Unit invoke() {
        runShowAd();
        return Unit.INSTANCE;
    }

    public final void runShowAd() {
        InterstitialAdHelper.instance.showInterstitial(activity, new ResultReturnCallback(activity));
    }
}
