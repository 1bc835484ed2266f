/*
 * Checks the settings screen's two switches and its rows. Each switch writes its flag to
 * AppSettings: push leaves or joins the push topic through FirebaseMessaging, and notifications
 * stop or start PermanentNotificationService. A reopened screen reads the stored values back, and
 * the rows open the privacy page, a mail chooser and home. Each test starts with an empty activity
 * stack.
 */
package com.test.easy.easycleanerjunk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessaging;
import com.test.easy.easycleanerjunk.AppStartTest;
import com.test.easy.easycleanerjunk.activity.home.NewMainActivity;
import com.test.easy.easycleanerjunk.service.PermanentNotificationService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.base.AppSettings;
import app.ui.binding.SwitchSettingsBinding;
import push.PushTopics;
import statusbar.RemoteConfig;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    /**
     * Kept so started and stopped services can be read from the application's shadow.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startWithNoScreens() {
        AppStartTest.emptyActivityStack();
    }

    private SwitchSettingsBinding open() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get().getBinding();
    }

    @Test
    public void switchesChangeWhatIsStoredAndWhatRuns_andSurviveReopening() {
        // The topic name ends with the push_minute value 42. It is subscribed here so that turning
        // push off has a topic to leave.
        RemoteConfig.getInstance().putLong("push_minute", 42L);
        String topic = "com.kk.junkcleaner.easy.zxkk_push_42";
        PushTopics.subscribe(topic); // as the app does at start
        SwitchSettingsBinding b = open();
        // Both switches start on.
        assertTrue(b.switchCompat.isChecked() && b.switchCompat2.isChecked());

        b.switchCompat.setChecked(false);
        b.switchCompat2.setChecked(false);
        // Turning both off clears both stored flags, leaves the topic and stops the notification
        // service.
        assertFalse(AppSettings.INSTANCE.isPushEnabled() || AppSettings.INSTANCE.isNotificationsEnabled());
        assertFalse(FirebaseMessaging.getInstance().topics.contains(topic));
        assertEquals(PermanentNotificationService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        // While push is stored as off, a later subscribe joins nothing, as it would at the next
        // start.
        PushTopics.subscribe(topic); // the next start joins nothing while push is off
        assertFalse(FirebaseMessaging.getInstance().topics.contains(topic));

        b = open();
        // A new screen shows the stored off values.
        assertFalse(b.switchCompat.isChecked() || b.switchCompat2.isChecked());
        b.switchCompat.setChecked(true);
        b.switchCompat2.setChecked(true);
        // Turning push back on joins the topic, and turning notifications on starts the service
        // again.
        assertTrue(FirebaseMessaging.getInstance().topics.contains(topic));
        assertEquals(PermanentNotificationService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        // A third screen shows notifications on, read back from storage.
        assertTrue(open().switchCompat2.isChecked());
    }

    @Test
    public void rowsOpenPrivacyPageAndFeedbackMail_backGoesHome() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        activity.getBinding().linearLayoutCompat.performClick();
        // The privacy row starts a view intent whose data is the policy page's address.
        assertEquals("https://policy.example/privacy", shadowOf(activity).getNextStartedActivity().getDataString());
        activity.getBinding().linearLayoutCompat2.performClick();
        // The feedback row starts a chooser; the mail intent inside it, under EXTRA_INTENT, uses
        // ACTION_SENDTO.
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        activity.getBinding().imageView.performClick();
        // The back icon opens home and finishes the settings screen.
        assertEquals(NewMainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
