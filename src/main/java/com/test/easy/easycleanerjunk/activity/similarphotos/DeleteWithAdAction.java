package com.test.easy.easycleanerjunk.activity.similarphotos;

import ad.limit.InterstitialAdHelper;

import statusbar.RemoteConfig;

import hc.Unit;

import tc.Function0;

import uc.Lambda;

/**
 * Deletes straight away when isShowBackIntAd is 0; any other value shows an interstitial first.
 */
public final class DeleteWithAdAction extends Lambda implements Function0 {
    public final RepeatPhotoActivity activity;

    public DeleteWithAdAction(RepeatPhotoActivity repeatPhotoActivity) {
        super(0);
        this.activity = repeatPhotoActivity;
    }

    @Override
    public Object invoke() {
        runWithAd();
        return Unit.INSTANCE;
    }

    public final void runWithAd() {
        if (PrefsStore.getInstance().getInt("isShowBackIntAd", 0) == 0) {
            activity.deleteSelectedPhotos();
            return;
        }
        InterstitialAdHelper a1 = InterstitialAdHelper.instance;
        RepeatPhotoActivity repeatPhotoActivity = activity;
        a1.showAd(repeatPhotoActivity, new DeleteAfterAdAction(repeatPhotoActivity));
    }
}
