/*
 * Checks that setting up the splash screen, once privacy is agreed, starts
 * PermanentNotificationService. The service is then built from that exact Intent and only created,
 * which means the foreground notification must already be posted by onCreate. That notification
 * must carry the app name as its title, have no action buttons, be flagged ongoing, and open the
 * splash screen when tapped.
 */
package com.test.easy.easycleanerjunk.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;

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
    public void startPostsResidentNotificationWithoutButtons_tapOpensSplash() {
        Application app = RuntimeEnvironment.getApplication();
        // The agreement is stored before the splash screen is built, since the test expects the
        // service start to follow from this state.
        AppSettings.INSTANCE.setPrivacyAgreed(true);
        Robolectric.buildActivity(NewSplashActivity.class).setup();
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(PermanentNotificationService.class.getName(), service.getComponent().getClassName());

        Notification resident = shadowOf(Robolectric.buildService(PermanentNotificationService.class, service).create().get())
                .getLastForegroundNotification();
        // A null actions array means no buttons were added to the notification.
        assertNull(resident.actions);
        assertEquals(app.getString(R.string.app_name), resident.extras.getString(Notification.EXTRA_TITLE));
        assertTrue((resident.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        // getSavedIntent reads the Intent wrapped inside the notification's PendingIntent.
        Intent tap = shadowOf(resident.contentIntent).getSavedIntent();
        assertEquals(NewSplashActivity.class.getName(), tap.getComponent().getClassName());
    }
}
