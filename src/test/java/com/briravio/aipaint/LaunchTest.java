/*
 * Drives the app from its launcher intent through the consent dialog on first launch, the splash
 * on later launches, the agreement pages and the splash shown again after a long stay in the
 * background. Each test starts screens through AppHost and checks what the app started next with
 * the nextStarted helpers inherited from AppTest.
 */
package com.briravio.aipaint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.briravio.aipaint.ad.SplashAdControlManager;
import com.briravio.aipaint.first.HomeFirstActivity;
import com.briravio.aipaint.profile.login.LoginActivity;
import com.briravio.aipaint.profile.login.UserAgreeActivity;
import com.briravio.aipaint.profile.setting.SettingAboutActivity;
import com.briravio.common.utils.MMKVUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/** Jobs 1, 2 and 21: the launch, the agreement pages, the splash after a long absence. */
public class LaunchTest extends AppTest {

    /**
     * Asks the package manager for the launcher intent instead of naming an activity, so the tests
     * also cover which activity the manifest marks as the launcher.
     */
    private static Activity launch() {
        Context context = RuntimeEnvironment.getApplication();
        return AppHost.start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    @Test
    public void firstLaunchAsksConsentThenShowsTheIntro() {
        Activity splash = launch();
        assertTrue(splash instanceof SplashActivity);
        Dialog dialog = AppHost.latestDialog();
        assertNotNull(dialog);
        assertTrue(text(dialog.getWindow().getDecorView(), R.id.dialog_content).contains("《隐私政策》"));
        // Back is delivered straight to the dialog, and it must stay showing, so consent can only
        // end through one of its two buttons.
        dialog.onBackPressed();
        assertTrue("back leaves the dialog open", dialog.isShowing());

        dialog.findViewById(R.id.dialog_sure).performClick();

        // Accepting stores the consent flag under key_accepted_policy; the decline test checks
        // that the same key stays false.
        assertTrue(MMKVUtil.decodeBool("key_accepted_policy"));
        assertNull("no SDK complaint", ShadowToast.getTextOfLatestToast());
        assertEquals(HomeFirstActivity.class.getName(), nextStartedClass());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void decliningConsentClosesTheApp() {
        Activity splash = launch();
        AppHost.latestDialog().findViewById(R.id.dialog_cancel).performClick();

        assertTrue(splash.isFinishing());
        assertNull(nextStarted());
        assertFalse(MMKVUtil.decodeBool("key_accepted_policy"));
    }

    @Test
    public void laterLaunchShowsTheSplashThenTheMainScreen() {
        // Puts the app past the consent step, so the splash must show no dialog and move on by
        // itself.
        AppHost.pastFirstLaunch();
        Activity splash = launch();
        assertNull(AppHost.latestDialog());

        // The splash leaves on its own after a delay, so the test polls until it is finishing
        // before reading what it started.
        AppHost.waitFor("the main screen", splash::isFinishing);
        assertNull("no SDK complaint", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), nextStartedClass());
    }

    @Test
    public void agreementLinksOpenTheirPage() {
        launch();
        assertLinksOpenBothPages(AppHost.latestDialog().findViewById(R.id.dialog_content));
        LoginActivity login = AppHost.start(LoginActivity.class);
        assertLinksOpenBothPages(login.findViewById(R.id.tv_login_user_agreement));

        SettingAboutActivity about = AppHost.start(SettingAboutActivity.class);
        about.findViewById(R.id.rl_privacy_policy).performClick();
        UserAgreeActivity page = assertPage(nextStarted(), "privacy_policy.html");
        page.findViewById(R.id.iv_close).performClick();
        assertTrue(page.isFinishing());
    }

    /**
     * Expects exactly two clickable spans in the text, the first opening the user agreement page
     * and the second the privacy policy page; both the consent dialog and the login screen must
     * pass.
     */
    private static void assertLinksOpenBothPages(TextView content) {
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        links[0].onClick(content);
        assertPage(nextStarted(), "user_agreement.html");
        links[1].onClick(content);
        assertPage(nextStarted(), "privacy_policy.html");
    }

    private static UserAgreeActivity assertPage(Intent intent, String page) {
        assertEquals(UserAgreeActivity.class.getName(), intent.getComponent().getClassName());
        UserAgreeActivity activity = (UserAgreeActivity) AppHost.start(intent);
        WebView web = activity.findViewById(R.id.web_view);
        assertEquals("file:///android_asset/" + page, shadowOf(web).getLastLoadedUrl());
        // The asset must exist and be non-empty; the checked IOException is rethrown as an
        // AssertionError so the helper needs no throws clause.
        try {
            assertTrue(activity.getAssets().open(page).available() > 0);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        return activity;
    }

    @Test
    public void comingBackAfterMoreThanFiveMinutesShowsTheSplash() {
        AppHost.pastFirstLaunch();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.pause().stop();
        // Takes the start queued while setting up the main screen off the queue, so the null check
        // after the first restart only sees what that restart itself started.
        nextStarted();

        // Back-dates the moment the app went to the background by 290,000 ms, ten seconds short of
        // five minutes, so the restart must not bring up the splash.
        AppHost.setField(SplashAdControlManager.class, SplashAdControlManager.INSTANCE, "mBackgroundTime",
                System.currentTimeMillis() - 290_000L);
        main.restart();
        assertNull("back within five minutes", nextStarted());

        // The activity has to be stopped again before ActivityController can restart it a second
        // time.
        main.stop();
        // 300,001 ms is one millisecond past five minutes, the first value on the other side of
        // the boundary, so this restart must start SplashActivity.
        AppHost.setField(SplashAdControlManager.class, SplashAdControlManager.INSTANCE, "mBackgroundTime",
                System.currentTimeMillis() - 300_001L);
        main.restart();
        assertEquals(SplashActivity.class.getName(), nextStartedClass());
    }
}
