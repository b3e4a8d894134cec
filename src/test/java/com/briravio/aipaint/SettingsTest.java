/*
 * Drives the settings screens under Robolectric against the stub server and checks what they show
 * and start. It covers the cache-size figure and its clearing, the version shown in About, the
 * upgrade that downloads an APK and hands it to the installer, and the feedback entry that opens a
 * browser. Server settings are changed between app starts, so the app's upgrade check sees a newer
 * version on the second start.
 */
package com.briravio.aipaint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;

import com.briravio.aipaint.profile.setting.AppUpgradeDialog;
import com.briravio.aipaint.profile.setting.SettingAboutActivity;
import com.briravio.aipaint.profile.setting.SettingActivity;
import com.briravio.aipaint.profile.setting.SettingGeneralActivity;
import com.briravio.common.utils.CleanDataUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Jobs 15, 16 and 18: the cache, About with the upgrade, the feedback link. */
public class SettingsTest extends AppTest {

    @Test
    public void generalSettingsShowAndClearTheCache() throws IOException {
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cached.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // 3 MiB: getFormatSize turns 3145728 bytes into 3072K, then into 3.0M. The pattern
            // accepts any tenth, since other files in the caches may add a little.
            out.write(new byte[3 * 1024 * 1024]);
        }
        SettingGeneralActivity general = AppHost.start(SettingGeneralActivity.class);
        assertTrue(text(general, R.id.tv_cache).matches("3\\.\\dM"));

        // Clearing empties both caches, so the label and a fresh total both fall to the fixed 0M
        // that getFormatSize gives for zero bytes.
        general.findViewById(R.id.cache_relative).performClick();
        assertEquals("0M", text(general, R.id.tv_cache));
        assertFalse(cached.exists());
        assertEquals("0M", CleanDataUtil.getTotalCacheSize(general));
    }

    @Test
    public void aboutShowsTheVersionsAndUpgradesByDownloadingTheApk() {
        startMain();
        // Waits for the main screen's upgrade check to store its reply in the application before
        // About is opened.
        AppHost.waitFor("the upgrade check", () -> AIPaintApplication.get().getAppUpgradeResp() != null);
        SettingAboutActivity same = AppHost.start(SettingAboutActivity.class);
        assertEquals("1.0.5", text(same, R.id.tv_app_version));
        same.findViewById(R.id.rl_app_update).performClick();
        assertEquals("已是最新版本!", ShadowToast.getTextOfLatestToast());

        // Raising version_code and starting the main screen again makes the stored reply report
        // version 10, which the wait below checks before About is opened again.
        server.setSetting("version_code", "10");
        startMain();
        AppHost.waitFor("the newer version", () -> AIPaintApplication.get().getAppUpgradeResp().getVersion_code() == 10);
        SettingAboutActivity about = AppHost.start(SettingAboutActivity.class);
        assertEquals(server.setting("version_name"), text(about, R.id.tv_app_version_2));
        about.findViewById(R.id.rl_app_update).performClick();
        AppHost.waitFor("the upgrade dialog", () -> fragment(about, AppUpgradeDialog.class) != null
                && fragment(about, AppUpgradeDialog.class).getView() != null);
        AppUpgradeDialog dialog = fragment(about, AppUpgradeDialog.class);
        dialog.getView().findViewById(R.id.tv_ok).performClick();
        // The file's length is checked right after the installer is asked for, so that request
        // must come only once the download has completed.
        AppHost.waitFor("the installer", () -> org.robolectric.Shadows.shadowOf(about).peekNextStartedActivity() != null);
        Intent install = nextStarted();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        File apk = new File(about.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "AiPaint_" + server.setting("version_name") + ".apk");
        assertEquals(Long.parseLong(server.setting("apk_bytes")), apk.length());
    }

    @Test
    public void feedbackOpensTheBrowser() {
        SettingActivity settings = AppHost.start(SettingActivity.class);
        // The settings screen itself leaves the cache label empty; only the general settings
        // screen computes the figure.
        assertEquals("no figure nothing computed", "", text(settings, R.id.tv_cache));
        settings.findViewById(R.id.rl_feedback).performClick();
        Intent browser = nextStarted();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.getDataString().startsWith("https://jq.qq.com/"));
    }
}
