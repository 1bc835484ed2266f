package com.test.easy.easycleanerjunk.activity.similarphotos;

import ad.limit.InterstitialAdHelper;

import hc.Unit;

import tc.Function0;

import uc.Lambda;

/**
 * Back-dialog action: shows an interstitial, then hands off to ResultReturnCallback.
 */
public final class ShowAdThenReturnAction extends Lambda implements Function0 {
    public final RepeatPhotoActivity activity;

    public ShowAdThenReturnAction(RepeatPhotoActivity repeatPhotoActivity) {
        super(0);
        this.activity = repeatPhotoActivity;
    }

    @Override
    public Object invoke() {
        runShowAd();
        return Unit.INSTANCE;
    }

    public final void runShowAd() {
        InterstitialAdHelper a1 = InterstitialAdHelper.instance;
        RepeatPhotoActivity repeatPhotoActivity = activity;
        a1.showAd(repeatPhotoActivity, new ResultReturnCallback(repeatPhotoActivity));
    }
}
