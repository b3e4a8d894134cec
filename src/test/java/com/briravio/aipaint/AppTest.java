/*
 * Base class for tests that run the whole app against the stub server. Before each test it wipes
 * the static state left by earlier tests in the same JVM, then resets the server settings the
 * tests change. The helpers act as a user would: they start screens, read texts, take started
 * intents from the shadow application queue, tap list items, and log in through the real login
 * screen. post reaches the server directly, sending the app's current token so a call acts as the
 * logged-in user.
 */
package com.briravio.aipaint;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.briravio.aipaint.profile.login.LoginActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

import stubserver.StubServer;

/**
 * A test of the app as it runs here: a fresh app against the stub server, with helpers that act
 * as the user does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Shared by all tests in the JVM, so each number is new; the first newPhone gives
     * "13810000001", which is 11 digits as long as the counter stays at 8 digits.
     */
    private static final AtomicInteger PHONES = new AtomicInteger(10000000);
    /**
     * Set in freshApp; the instance is the same one across tests.
     */
    protected StubServer server;

    @Before
    public void freshApp() {
        AppHost.freshProcess();
        server = AppHost.server();
        // The server outlives each test, so settings a test changes, such as a 60-second queue,
        // are reset here; a 1-second queue lets drawings finish quickly.
        server.setSetting("version_code", "9");
        server.setSetting("queue_seconds", "1");
    }

    protected static String newPhone() {
        return "138" + PHONES.incrementAndGet();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Takes the next intent off the application's queue, so each one can be read once; null when
     * the queue is empty.
     */
    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected static String nextStartedClass() {
        Intent intent = nextStarted();
        assertNotNull("no activity was started", intent);
        // Implicit intents, such as a browser link, have no component, so the action is returned
        // in place of a class name.
        return intent.getComponent() == null ? intent.getAction() : intent.getComponent().getClassName();
    }

    /** The next started activity of this type, passing over others; fails when there is none. */
    protected static Intent nextStarted(Class<?> type) {
        // Intents of other types are taken off the queue on the way and are gone afterwards.
        for (Intent intent = nextStarted(); intent != null; intent = nextStarted()) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) {
                return intent;
            }
        }
        throw new AssertionError(type.getSimpleName() + " was not started");
    }

    /** The main screen, after the first launch, as the splash opens it. */
    protected static MainActivity startMain() {
        // Stores the first-launch flags first, as the splash would have left them before opening
        // the main screen.
        AppHost.pastFirstLaunch();
        return AppHost.start(MainActivity.class);
    }

    /** A picture file as the system's picker would hand it over. */
    protected static File pictureFile(int width, int height) {
        // The name depends only on the size, so a second call with the same size overwrites the
        // same file.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked_" + width + "x" + height + ".png");
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (OutputStream out = new FileOutputStream(file)) {
            // A solid blue PNG; quality 100 makes no difference to a lossless format.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return file;
    }

    protected static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        return fragment(activity.getSupportFragmentManager(), type);
    }

    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T fragment(FragmentManager manager, Class<T> type) {
        // Returns the first match among the manager's own fragments, or null; fragments nested in
        // child managers are not searched.
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return (T) fragment;
            }
        }
        return null;
    }

    /** Taps a list item as the user would, through the list's own item click listener. */
    protected static void clickItem(RecyclerView list, int position) {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // When the row is not laid out there is no holder, so a new empty view stands in; the
        // listener still receives the right position.
        View view = holder != null ? holder.itemView : new View(list.getContext());
        // Assumes the list uses a BaseQuickAdapter with an item click listener set; otherwise this
        // fails.
        adapter.getOnItemClickListener().onItemClick(adapter, view, position);
        // Runs whatever the click posted, such as starting an activity.
        AppHost.idle();
    }

    /** Logs in with a new phone number through the login screen, reading the code the server sent. */
    protected LoginActivity logIn() {
        // The same steps as a successful login, with no wrong input, so it returns once logged in
        // with a new account.
        String phone = newPhone();
        LoginActivity login = AppHost.start(LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        login.findViewById(R.id.tv_sms).performClick();
        AppHost.waitFor("the SMS code", () -> server.account.lastSmsCode(phone) != null);
        ((EditText) login.findViewById(R.id.et_verify_code)).setText(server.account.lastSmsCode(phone));
        ((CheckBox) login.findViewById(R.id.cb_login)).setChecked(true);
        login.findViewById(R.id.btn_login).performClick();
        AppHost.waitFor("the login", login::isFinishing);
        return login;
    }

    /** Sets up server state the way another client would: one form POST to the stub server. */
    protected String post(String path, String form) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            // Before any login the token is empty, so the call goes without a user.
            connection.setRequestProperty("Authorization", com.briravio.common.network.NetConstant.TOKEN);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            // HttpURLConnection throws an IOException on an error status, which becomes an
            // AssertionError here.
            return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
