package com.test.easy.easycleanerjunk.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import com.test.easy.easycleanerjunk.R;
import com.test.easy.easycleanerjunk.activity.splash.NewSplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.base.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class PermanentNotificationServiceTest {
    @Test
    public void startPostsResidentNotification_shortcutOpensSplashWithActionId_whichClosesThatNotification() {
        Application app = RuntimeEnvironment.getApplication();
        AppSettings.INSTANCE.setPrivacyAgreed(true);
        Robolectric.buildActivity(NewSplashActivity.class).setup();
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(PermanentNotificationService.class.getName(), service.getComponent().getClassName());

        Notification resident = shadowOf(Robolectric.buildService(PermanentNotificationService.class, service).create().get())
                .getLastForegroundNotification();
        Intent shortcut = shadowOf(resident.actions[0].actionIntent).getSavedIntent();
        assertEquals(NewSplashActivity.class.getName(), shortcut.getComponent().getClassName());
        int actionId = shortcut.getIntExtra("actionId", 0);

        NotificationManager manager = app.getSystemService(NotificationManager.class);
        manager.notify(actionId, new Notification.Builder(app, "permanent").setSmallIcon(R.drawable.ic_launcher).build());
        Robolectric.buildActivity(NewSplashActivity.class, shortcut).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(manager).getNotification(actionId));
        assertNotNull(shadowOf(manager).getNotification(PermanentNotificationService.NOTIFICATION_ID));
    }
}
