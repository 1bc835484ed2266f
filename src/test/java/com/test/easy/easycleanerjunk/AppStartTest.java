/*
 * Drives the app's start path in Robolectric and checks that each route ends on the home screen.
 * The launch test gets the launcher activity from the package manager, taps consent if it is
 * shown, and hands the splash to followToHome. followToHome clicks through each onboarding screen
 * by its type, advances the main looper, takes the next started intent and builds that activity,
 * until a NewMainActivity appears. The other two tests check the consent panel on a first and a
 * second start, and a splash opened with the hot-launch extra. Stored consent in
 * AppSettings.INSTANCE carries from the first splash of a test to the second.
 */
package com.test.easy.easycleanerjunk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.base.AppSettings;
import app.ui.binding.SplashScreenBinding;
import com.test.easy.easycleanerjunk.activity.DeviceScanActivity;
import com.test.easy.easycleanerjunk.activity.scanjunk.CleanGuestActivity;
import com.test.easy.easycleanerjunk.activity.home.NewMainActivity;
import com.test.easy.easycleanerjunk.activity.splash.NewSplashActivity;
import com.test.easy.easycleanerjunk.service.PermanentNotificationService;

import statusbar.ActivityStack;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;

/** The app starts as a phone starts it: MyApplication, the launcher activity, the onboarding on a first start, then home. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Before
    public void startWithNoScreens() {
        // Runs before each test so every test starts with the shared stack empty, as a fresh
        // process would have it.
        emptyActivityStack();
    }

    /** Drops the screens that earlier tests in this JVM left on the app's activity stack. */
    public static void emptyActivityStack() {
        // Removes the top activity until getTopActivity returns null; a stack that is already
        // empty ends the loop at once.
        ActivityStack stack = ActivityStack.getInstance();
        while (stack.getTopActivity() != null) stack.remove(stack.getTopActivity());
    }

    /** The start command (README): prints each screen reached and the texts it shows. */
    @Test
    public void launcherOpensHome() throws Exception {
        // Registers storage figures for external storage (14,000,000 blocks, 6,000,000 free and
        // 6,000,000 available), so screens on the way that read storage see nonzero sizes.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 14_000_000, 6_000_000, 6_000_000);
        // The test starts whatever activity the manifest marks as launcher, as a phone would.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Builds the activity named by the intent's component and runs it through create, start
        // and resume with that intent attached.
        Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        print(splash);
        // The cast holds only while the launcher is NewSplashActivity; textTwo is the consent
        // button the second test taps.
        TextView agree = ((NewSplashActivity) splash).getBinding().textTwo;
        // Consent is tapped only when its button is visible, so the test passes whether or not
        // AppSettings already holds consent.
        if (agree.isShown()) {
            agree.performClick();
        }
        Activity home = followToHome(splash);
        assertTrue(home instanceof NewMainActivity);
        // Texts come only from shown TextViews, so "Junk Cleaner" must be visible, not merely
        // present in the layout.
        assertTrue(texts(home).contains("Junk Cleaner"));
    }

    @Test
    public void firstStartShowsPrivacyPanelSecondSkipsIt() throws Exception {
        NewSplashActivity first = Robolectric.buildActivity(NewSplashActivity.class).setup().get();
        SplashScreenBinding binding = first.getBinding();
        // On a first start the privacy panel is visible and titled "Privacy Policy".
        assertEquals(View.VISIBLE, binding.idLlYinsi.getVisibility());
        assertEquals("Privacy Policy", binding.textOne.getText().toString());
        // Thirty seconds of main-looper time pass with no consent, and no screen may start in that
        // time.
        ShadowLooper.idleMainLooper(30, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(null, nextScreen(first));

        binding.textTwo.performClick();
        // The tap stores consent, starts PermanentNotificationService and shows the idLlJindu
        // panel; getNextStartedService takes that service start off the queue.
        assertTrue(AppSettings.INSTANCE.isPrivacyAccepted());
        assertEquals(PermanentNotificationService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
        assertEquals(View.VISIBLE, binding.idLlJindu.getVisibility());
        ShadowLooper.idleMainLooper(30, java.util.concurrent.TimeUnit.SECONDS);
        // peekNextStartedActivity leaves the intent queued, so followToHome still finds
        // DeviceScanActivity as the first screen to build.
        assertEquals(DeviceScanActivity.class.getName(), shadowOf(first).peekNextStartedActivity().getComponent().getClassName());
        assertTrue(followToHome(first) instanceof NewMainActivity);

        // Consent stored by the first splash is still in AppSettings, so this splash hides the
        // privacy panel and shows idLlJindu at once.
        NewSplashActivity second = Robolectric.buildActivity(NewSplashActivity.class).setup().get();
        assertEquals(View.GONE, second.getBinding().idLlYinsi.getVisibility());
        assertEquals(View.VISIBLE, second.getBinding().idLlJindu.getVisibility());
        assertTrue(followToHome(second) instanceof NewMainActivity);
    }

    @Test
    public void returnFromBackgroundSplashGoesBackWithoutASecondHome() {
        // Consent is stored first so the hot-launch splash does not stop on the privacy panel.
        AppSettings.INSTANCE.setPrivacyAgreed(true);
        Intent hot = new Intent(RuntimeEnvironment.getApplication(), NewSplashActivity.class).putExtra("isHotLaunch", true);
        NewSplashActivity splash = Robolectric.buildActivity(NewSplashActivity.class, hot).setup().get();
        ShadowLooper.idleMainLooper(30, java.util.concurrent.TimeUnit.SECONDS);
        // The splash finishes itself and starts no screen, so the screen beneath it comes back and
        // no second home is built.
        assertTrue(splash.isFinishing());
        assertEquals(null, nextScreen(splash));
    }

    /** Follows the app's screens to home: a new user passes the device-scan onboarding and skips the junk guide. */
    private static Activity followToHome(Activity splash) throws Exception {
        // Screens other than the two onboarding types get no tap; they are built and followed as
        // they come until home.
        Activity screen = splash;
        do {
            // DeviceScanActivity keeps its button disabled until its work ends. Each round sleeps
            // 1 ms of real time for background threads and advances the main looper 100 ms, for up
            // to 3000 rounds, and the button is tapped even if it never enabled. The junk guide is
            // left through its skip text.
            if (screen instanceof DeviceScanActivity) {
                View button = ((DeviceScanActivity) screen).getBinding().actionButton;
                for (int i = 0; i < 3000 && !button.isEnabled(); i++) {
                    Thread.sleep(1);
                    ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
                }
                button.performClick();
            } else if (screen instanceof CleanGuestActivity) {
                ((CleanGuestActivity) screen).getBinding().idTvSkip.performClick();
            }
            // Thirty seconds of looper time let delayed hand-overs start the next screen.
            ShadowLooper.idleMainLooper(30, java.util.concurrent.TimeUnit.SECONDS);
            // A screen that starts nothing leaves next null, and the getComponent call below then
            // throws, failing the test at that screen.
            Intent next = nextScreen(screen);
            // Each screen must close as it hands over, so no onboarding screen stays beneath home.
            assertTrue(screen.isFinishing());
            screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            // The splash itself is printed by the caller.
            if (screen != splash) print(screen);
        } while (!(screen instanceof NewMainActivity));
        return screen;
    }

    /** The next screen of the app the activity started (the system's permission prompt is passed over). */
    private static Intent nextScreen(Activity activity) {
        // Pops intents from the shadow's queue in order. Intents without a component, such as an
        // implicit permission request, are dropped, and an empty queue gives null.
        Intent next;
        do {
            next = shadowOf(activity).getNextStartedActivity();
        } while (next != null && next.getComponent() == null);
        return next;
    }

    private static void print(Activity activity) {
        // Printed to standard output, where the start command shows each screen and its texts.
        System.out.println("Screen: " + activity.getClass().getSimpleName() + "\nTexts: " + texts(activity));
    }

    private static List<String> texts(Activity activity) {
        // Pending main-looper tasks run first, so text set by posted work is present.
        ShadowLooper.idleMainLooper();
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // Only shown TextViews with non-empty text count; Button extends TextView, so button
        // labels are collected too.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        // Children are visited in index order, depth first, so the list follows the layout's
        // order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
