/*
 * Callback for the delete confirmation that decides how deletion proceeds. It either deletes right
 * away or passes a DeleteAfterAdAction for the same activity to InterstitialAdHelper, which is
 * then left to make the deletion call.
 */
package com.test.easy.easycleanerjunk.activity.similarphotos;

import ad.limit.InterstitialAdHelper;

import statusbar.RemoteConfig;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DeleteWithAdAction extends Lambda<Unit> implements Function0<Unit> {
    public final RepeatPhotoActivity activity;

    public DeleteWithAdAction(RepeatPhotoActivity repeatPhotoActivity) {
        super(0);
        this.activity = repeatPhotoActivity;
    }

    @Override
    public Unit invoke() {
        runWithAd();
        return Unit.INSTANCE;
    }

    public final void runWithAd() {
        // A config value of 0 skips the interstitial; any other value, for example 1, takes the ad
        // path.
        if (RemoteConfig.getInstance().getInt("isShowBackIntAd", 0) == 0) {
            activity.deleteSelectedPhotos();
            return;
        }
        InterstitialAdHelper.instance.showInterstitial(activity, new DeleteAfterAdAction(activity));
    }
}
