package com.briravio.aipaint;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.briravio.aipaint.ad.SplashAdControlManager;
import com.briravio.common.network.NetConstant;
import com.briravio.common.utils.MMKVUtil;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * The host's part of running the app here: the stub server, the main looper, starting the
 * activities the app asks for, and reading what a screen shows.
 */
public final class AppHost {
    private static StubServer server;

    private AppHost() {
    }

    /** The stub server, started once per run; the app is pointed at it. */
    public static synchronized StubServer server() {
        if (server == null) {
            // As on a device: Retrofit then hands its callbacks to the main looper.
            System.setProperty("java.vm.name", "Dalvik");
            try {
                server = StubServer.start(Integer.getInteger("stub.port", 0));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("aipaint.server", server.baseUrl());
        }
        return server;
    }

    /**
     * Forgets what an earlier app start in this JVM left in static state (a Robolectric sandbox
     * keeps the app's classes between tests).
     */
    public static void freshProcess() {
        server();
        NetConstant.TOKEN = "";
        NetConstant.USER_ID = -1;
        setField(EventBus.class, null, "defaultInstance", null);
        setField(SplashAdControlManager.class, SplashAdControlManager.INSTANCE, "startActivityCount", 0);
        setField(SplashAdControlManager.class, SplashAdControlManager.INSTANCE, "mBackgroundTime", 0L);
    }

    public static void setField(Class<?> type, Object target, String name, Object value) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.set(target, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Marks the privacy policy accepted and the intro screen seen, as after a first launch. */
    public static void pastFirstLaunch() {
        MMKVUtil.encode("key_accepted_policy", true);
        MMKVUtil.encode("key_show_first_enter_page", true);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper, its clock keeping pace with real time, until the condition holds. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        idle();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what + " (last toast: "
                        + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + ")");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Starts the next activity the app asked for, or returns null when it asked for none. */
    public static Activity startNext() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = shadowOf(app).getNextStartedActivity();
        return intent == null || intent.getComponent() == null ? null : start(intent);
    }

    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return start(type, intent);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Dialog latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The texts of the shown text views under the view, in order. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString().trim();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append(" | ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Which screen it is and what it shows, with the dialog on top of it if there is one. */
    public static String describe(Activity activity) {
        String screen = activity.getClass().getSimpleName() + ": " + texts(activity.getWindow().getDecorView());
        Dialog dialog = latestDialog();
        return dialog == null || dialog.getWindow() == null ? screen
                : screen + "\n  dialog: " + texts(dialog.getWindow().getDecorView());
    }
}
