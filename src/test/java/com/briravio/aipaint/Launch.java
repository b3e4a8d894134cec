package com.briravio.aipaint;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start here: boots the app under Robolectric from the manifest's launcher activity
 * against the stub server, runs the main looper and prints the screens it reaches. With
 * -Dlaunch.accept=true it accepts the privacy policy and follows the app on to the next screens.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() {
        AppHost.freshProcess();
        System.out.println("stub server: " + AppHost.server().baseUrl());
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity screen = AppHost.start(launcher);
        AppHost.idle();
        System.out.println(AppHost.describe(screen));
        if (!Boolean.getBoolean("launch.accept")) {
            return;
        }
        Dialog dialog = AppHost.latestDialog();
        if (dialog != null) {
            dialog.findViewById(R.id.dialog_sure).performClick();
        }
        for (int step = 0; step < 5; step++) {
            long until = System.currentTimeMillis() + 3000;
            AppHost.waitFor("the app to settle", () -> System.currentTimeMillis() > until);
            Activity next = AppHost.startNext();
            if (next != null) {
                screen = next;
                AppHost.waitFor("the screen to settle", () -> System.currentTimeMillis() > until + 1500);
                System.out.println(AppHost.describe(screen));
            }
        }
    }
}
