/*
 * Picks where the activity goes when the user leaves: the main screen, or BackRelsutAt with from
 * set to Similar Photos. The second route is possible only when outcomeReturnCount reads 1, and a
 * counter stored through RemoteConfig caps it.
 */
package com.test.easy.easycleanerjunk.activity.similarphotos;

import android.content.Intent;

import com.test.easy.easycleanerjunk.activity.BackRelsutAt;

import statusbar.RemoteConfig;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ResultReturnCallback extends Lambda<Unit> implements Function0<Unit> {
    public final RepeatPhotoActivity activity;

    public ResultReturnCallback(RepeatPhotoActivity repeatPhotoActivity) {
        super(0);
        this.activity = repeatPhotoActivity;
    }

    @Override
    public Unit invoke() {
        runResultCheck();
        return Unit.INSTANCE;
    }

    public final void runResultCheck() {
        if (RemoteConfig.getInstance().getInt("outcomeReturnCount", 0) != 1) {
            activity.goToMain();
            return;
        }
        // The counter is stored as localCount + 1 before the comparison, which uses the old value.
        // With outcomeReturnHomeCount 2, the first two passes open BackRelsutAt and the third goes
        // to main.
        int localCount = RemoteConfig.getInstance().getInt("localCount", 0);
        RemoteConfig.getInstance().putInt("localCount", localCount + 1);
        if (localCount < RemoteConfig.getInstance().getInt("outcomeReturnHomeCount", 0)) {
            Intent intent = new Intent(activity, BackRelsutAt.class).putExtra("from", "Similar Photos");
            activity.startActivity(intent);
            activity.finish();
            return;
        }
        activity.goToMain();
    }
}
