/*
 * Hosts only a permission bottom popup. Companion.start opens the screen, and onCreate sets its
 * layout and shows the popup half a second later. Dismissing the popup runs a callback that
 * finishes the activity.
 */
package com.test.easy.easycleanerjunk.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;
import app.dialog.BottomPopup;

import res.LayoutIds;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PermissionTripActivity extends AppCompatActivity {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void start(Activity activity) {
            activity.startActivity(new Intent(activity, PermissionTripActivity.class));
        }
    }

    public static final void showPermissionDialog(PermissionTripActivity permissionTripActivity) {
        // The popup gets a DismissCallback so that closing it finishes this activity; setUpView is
        // called at once on the new popup.
        new BottomPopup(permissionTripActivity, new DismissCallback(permissionTripActivity)).setUpView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.PERMISSION_TRIP);
        showPermissionDialogDelayed();
    }

    public final void showPermissionDialogDelayed() {
        // new Handler() binds to the looper of onCreate's thread, the main thread, so the popup is
        // built there 500 ms later.
        new Handler().postDelayed(() -> showPermissionDialog(this), 500L);
    }
}
