package com.test.easy.easycleanerjunk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.base.AppSettings;
import app.ui.binding.SplashScreenBinding;
import com.test.easy.easycleanerjunk.activity.home.NewMainActivity;
import com.test.easy.easycleanerjunk.activity.splash.NewSplashActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The app starts as a phone starts it: MyApplication, the launcher activity, then home. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /** The start command (README): prints each screen reached and the texts it shows. */
    @Test
    public void launcherOpensHome() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        print(splash);
        TextView agree = ((SplashScreenBinding) ((NewSplashActivity) splash).getBinding()).textTwo;
        if (agree.isShown()) {
            agree.performClick();
        }
        Activity home = followToHome(splash);
        print(home);
        assertTrue(home instanceof NewMainActivity);
        assertTrue(texts(home).contains("Junk Cleaner"));
    }

    @Test
    public void firstStartShowsPrivacyPanelSecondSkipsIt() throws Exception {
        NewSplashActivity first = Robolectric.buildActivity(NewSplashActivity.class).setup().get();
        SplashScreenBinding binding = first.getBinding();
        assertEquals(View.VISIBLE, binding.idLlYinsi.getVisibility());
        assertEquals("Privacy Policy", binding.textOne.getText().toString());
        ShadowLooper.idleMainLooper(30, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(null, nextScreen(first));

        binding.textTwo.performClick();
        assertTrue(AppSettings.INSTANCE.isPrivacyAccepted());
        assertEquals(View.VISIBLE, binding.idLlJindu.getVisibility());
        assertTrue(followToHome(first) instanceof NewMainActivity);

        NewSplashActivity second = Robolectric.buildActivity(NewSplashActivity.class).setup().get();
        assertEquals(View.GONE, second.getBinding().idLlYinsi.getVisibility());
        assertEquals(View.VISIBLE, second.getBinding().idLlJindu.getVisibility());
        assertTrue(followToHome(second) instanceof NewMainActivity);
    }

    @Test
    public void returnFromBackgroundSplashGoesBackWithoutASecondHome() {
        AppSettings.INSTANCE.setPrivacyAgreed(true);
        Intent hot = new Intent(RuntimeEnvironment.getApplication(), NewSplashActivity.class).putExtra("isHotLaunch", true);
        NewSplashActivity splash = Robolectric.buildActivity(NewSplashActivity.class, hot).setup().get();
        ShadowLooper.idleMainLooper(30, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(splash.isFinishing());
        assertEquals(null, nextScreen(splash));
    }

    private static Activity followToHome(Activity splash) throws Exception {
        ShadowLooper.idleMainLooper(30, java.util.concurrent.TimeUnit.SECONDS);
        Intent next = nextScreen(splash);
        assertTrue(splash.isFinishing());
        return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
    }

    /** The next screen of the app the activity started (the system's permission prompt is passed over). */
    private static Intent nextScreen(Activity activity) {
        Intent next;
        do {
            next = shadowOf(activity).getNextStartedActivity();
        } while (next != null && next.getComponent() == null);
        return next;
    }

    private static void print(Activity activity) {
        System.out.println("Screen: " + activity.getClass().getSimpleName() + "\nTexts: " + texts(activity));
    }

    private static List<String> texts(Activity activity) {
        ShadowLooper.idleMainLooper();
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
