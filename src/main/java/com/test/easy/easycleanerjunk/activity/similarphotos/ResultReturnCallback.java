package com.test.easy.easycleanerjunk.activity.similarphotos;

import android.content.Intent;

import com.test.easy.easycleanerjunk.activity.BackRelsutAt;

import statusbar.RemoteConfig;

import hc.Unit;

import tc.Function0;

import uc.Lambda;

/**
 * Runs after the exit interstitial and picks where the user goes next.
 */
public final class ResultReturnCallback extends Lambda implements Function0 {
    public final RepeatPhotoActivity activity;

    public ResultReturnCallback(RepeatPhotoActivity repeatPhotoActivity) {
        super(0);
        this.activity = repeatPhotoActivity;
    }

    @Override
    public Object invoke() {
        runResultCheck();
        return Unit.INSTANCE;
    }

    public final void runResultCheck() {
        // The return screen is considered only when outcomeReturnCount is exactly 1; any other
        // value goes to main.
        if (PrefsStore.getInstance().getInt("outcomeReturnCount", 0) != 1) {
            RepeatPhotoActivity.access$goToMain(activity);
            return;
        }
        // localCount goes up on every check, so with outcomeReturnHomeCount 2 the first two exits
        // open BackRelsutAt and later ones go to main.
        int i = PrefsStore.getInstance().getInt("localCount", 0);
        PrefsStore.getInstance().putInt("localCount", i + 1);
        if (i < PrefsStore.getInstance().getInt("outcomeReturnHomeCount", 0)) {
            Intent intent = new Intent(activity, BackRelsutAt.class).putExtra("from", "Similar Photos");
            activity.startActivity(intent);
            activity.finish();
            return;
        }
        RepeatPhotoActivity.access$goToMain(activity);
    }
}
