/*
 * Drives the account screens end to end against the stub server, reading the codes it sends and
 * checking both the UI and the state the app stores. The tests cover an SMS login with its
 * refusals, a painting left waiting for a login, persistence across a simulated process restart
 * until logout, the profile tab, editing the nickname and avatar, the account page, and a token
 * the server no longer accepts. user() reads the app's in-memory user, profileTab switches the
 * main pager to the profile page, and restart clears memory before running the splash, so that
 * whatever comes back must have come from storage.
 */
package com.briravio.aipaint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.briravio.aipaint.paint.DrawInspirationActivity;
import com.briravio.aipaint.profile.MainProfileFragment;
import com.briravio.aipaint.profile.login.EditNickActivity;
import com.briravio.aipaint.profile.login.LoginActivity;
import com.briravio.aipaint.profile.login.model.entity.UserInfoResp;
import com.briravio.aipaint.profile.setting.SettingAccountActivity;
import com.briravio.aipaint.profile.setting.SettingActivity;
import com.briravio.aipaint.profile.setting.SettingBigPictureActivity;
import com.briravio.aipaint.profile.setting.SettingEditUserInfoActivity;
import com.briravio.common.network.NetConstant;
import com.briravio.common.utils.MMKVUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** Jobs 12 to 14, 17, 19 and 20: logging in and out, the profile tab, editing it, the account, an expired login. */
public class AccountTest extends AppTest {

    /**
     * Null means that, as far as the app's memory goes, nobody is logged in.
     */
    private static UserInfoResp user() {
        return AIPaintApplication.get().getUserInfoData();
    }

    /**
     * Switches without animation, so a single idle is enough for the page's fragment to be created
     * and laid out before its view is read.
     */
    private static View profileTab(MainActivity main) {
        ((ViewPager2) main.findViewById(R.id.viewPager)).setCurrentItem(1, false);
        AppHost.idle();
        // Returns null and fails with a NullPointerException if the profile fragment is not
        // attached yet.
        return fragment(main, MainProfileFragment.class).getView();
    }

    @Test
    public void loggingInWithAnSmsCodeLoadsTheProfile() {
        // A fresh number each time, so the server has neither an account nor an earlier code for
        // it.
        String phone = newPhone();
        LoginActivity login = AppHost.start(LoginActivity.class);
        EditText phoneField = login.findViewById(R.id.et_phone);
        // Five digits are not a valid phone number, so the app refuses with a toast before asking
        // the server for anything.
        phoneField.setText("12345");
        login.findViewById(R.id.tv_sms).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        phoneField.setText(phone);
        login.findViewById(R.id.tv_sms).performClick();
        // The code request is asynchronous; the test polls until the server has recorded a code
        // for this number.
        AppHost.waitFor("the SMS code", () -> server.account.lastSmsCode(phone) != null);
        // Once a code has been sent, the button shows a seconds countdown such as "59s" in place
        // of its label.
        assertTrue(text(login, R.id.tv_sms).matches("\\d+s"));
        String code = server.account.lastSmsCode(phone);

        ((EditText) login.findViewById(R.id.et_verify_code)).setText(code);
        login.findViewById(R.id.btn_login).performClick();
        // A code is entered, but the agreement box is still unchecked, so the app refuses with a
        // toast.
        assertEquals("请先阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        ((CheckBox) login.findViewById(R.id.cb_login)).setChecked(true);
        ((EditText) login.findViewById(R.id.et_verify_code)).setText(code + "9");
        // Appending "9" makes the code wrong, so the server refuses it and no user is stored.
        login.findViewById(R.id.btn_login).performClick();
        AppHost.waitFor("the refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(user());

        login.findViewById(R.id.tv_sms).performClick();
        // A second request must give a different code; the test waits until the server's latest
        // code differs from the first.
        AppHost.waitFor("a new code", () -> !code.equals(server.account.lastSmsCode(phone)));
        ((EditText) login.findViewById(R.id.et_verify_code)).setText(server.account.lastSmsCode(phone));
        login.findViewById(R.id.btn_login).performClick();
        // The login screen finishes only after a successful login.
        AppHost.waitFor("the login", login::isFinishing);
        // A new account's default nickname is a fixed prefix followed by the last four digits: for
        // "13810000001", substring(7) is "0001".
        assertEquals("用户" + phone.substring(7), user().getNickname());
        // The token and user id must also be written to MMKV, because that is what a restart reads
        // back.
        assertEquals(NetConstant.TOKEN, MMKVUtil.decodeStr(NetConstant.KEY_TOKEN));
        assertEquals(user().getId(), MMKVUtil.decodeInt(NetConstant.KEY_USER_ID, 0));
    }

    @Test
    public void aPaintingLeftForTheLoginOpensAfterIt() {
        MainActivity main = startMain();
        DrawInspirationActivity.start(main, "a windmill", 1, 1);
        // Starts a drawing while logged out, which is why the save below leads to the login
        // screen.
        DrawInspirationActivity drawing = (DrawInspirationActivity) AppHost.start(nextStarted(DrawInspirationActivity.class));
        AppHost.waitFor("the picture", () -> drawing.findViewById(R.id.iv_image).getVisibility() == View.VISIBLE);
        drawing.findViewById(R.id.tv_save_paint).performClick();
        nextStarted(LoginActivity.class);
        // The app has remembered the painting it was asked to save, so it can come back to it
        // after the login.
        int waiting = AIPaintApplication.get().getImageId();
        assertTrue(waiting > 0);

        logIn();
        // After logging in, the app starts the main screen, and that screen reopens the remembered
        // painting.
        AppHost.start(nextStarted(MainActivity.class));
        Intent reopened = nextStarted(DrawInspirationActivity.class);
        assertEquals(waiting, reopened.getIntExtra("key_image_id", 0));
        // -1 shows the pending painting is cleared once reopened, so it is not opened a second
        // time.
        assertEquals(-1, AIPaintApplication.get().getImageId());
    }

    @Test
    public void theLoginSurvivesARestartUntilLoggingOut() {
        logIn();
        int id = user().getId();
        // Memory is emptied here, so each check below can pass only if the splash restored the
        // value from storage.
        restart();
        assertEquals(id, NetConstant.USER_ID);
        assertEquals(id, user().getId());
        // An empty manage list is restored as an empty list and not as null.
        assertEquals(List.of(), user().getManage_list());
        assertFalse(NetConstant.TOKEN.isEmpty());

        MainActivity main = startMain();
        SettingActivity settings = AppHost.start(SettingActivity.class);
        settings.findViewById(R.id.tv_logout).performClick();
        // The logout confirmation is the common confirm dialog; its sure button logs out and
        // closes the settings.
        AppHost.latestDialog().findViewById(com.briravio.common.R.id.dialog_sure).performClick();
        assertTrue(settings.isFinishing());
        assertEquals(-1, NetConstant.USER_ID);
        // The main screen started before logout now shows the login prompt on its profile tab.
        assertEquals("请点击登录", text(profileTab(main), R.id.tv_user_name));

        restart();
        assertNull(user());
        assertEquals(-1, NetConstant.USER_ID);
        // Logging out removes the stored token, which is why this restart restores no user.
        assertNull(MMKVUtil.decodeStr(NetConstant.KEY_TOKEN));
    }

    /** What a new process starts from: nothing in memory, the splash restoring what was stored. */
    private static void restart() {
        // Clears the same static login state a new process would start without.
        NetConstant.TOKEN = "";
        NetConstant.USER_ID = -1;
        AIPaintApplication.get().setUserInfoData(null);
        // Stores the first-launch flags, as a real second launch would have them.
        AppHost.pastFirstLaunch();
        AppHost.start(SplashActivity.class);
    }

    @Test
    public void profileTabShowsTheUserTheirPaintingsAndLinks() {
        // Starts logged out, so the tab shows the login prompt, and tapping the name opens the
        // login screen.
        MainActivity loggedOut = startMain();
        View tab = profileTab(loggedOut);
        assertEquals("请点击登录", text(tab, R.id.tv_user_name));
        tab.findViewById(R.id.tv_user_name).performClick();
        nextStarted(LoginActivity.class);

        logIn();
        int userId = user().getId();
        long saved = paintFor(userId);
        // The first painting is saved straight through the server, retrying until it answers with
        // code 1, so it appears under my paintings.
        AppHost.waitFor("the painting", () -> post("/api/v1/sd/changeSave", "id=" + saved).contains("\"code\":1"));
        // A 60-second queue keeps the second painting drawing while the profile is open, which is
        // what makes the in-progress banner appear.
        server.setSetting("queue_seconds", "60");
        long drawing = paintFor(userId);

        MainActivity main = startMain();
        View profile = profileTab(main);
        assertEquals(user().getNickname(), text(profile, R.id.tv_user_name));
        assertEquals(String.valueOf(userId), text(profile, R.id.tv_user_id));
        AppHost.waitFor("the banner", () -> profile.findViewById(R.id.tv_painting_count).getVisibility() == View.VISIBLE);
        // The banner counts exactly one painting still being drawn.
        assertEquals("1幅灵感正在绘制中，点击查看", text(profile, R.id.tv_painting_count));
        profile.findViewById(R.id.tv_painting_count).performClick();
        AppHost.waitFor("the latest painting", () -> shadowOf(main).peekNextStartedActivity() != null);
        // Tapping the banner opens the latest painting, the one still drawing.
        assertEquals(drawing, nextStarted(DrawInspirationActivity.class).getIntExtra("key_image_id", 0));

        RecyclerView grid = profile.findViewById(R.id.rv_draw_list);
        // Only the saved painting is listed; the one still drawing is not.
        AppHost.waitFor("my paintings", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 1);
        clickItem(grid, 0);
        Intent opened = nextStarted(DrawInspirationActivity.class);
        assertEquals(saved, opened.getIntExtra("key_image_id", 0));
        // The default true means the extra must be present and false for the saved painting.
        assertFalse(opened.getBooleanExtra("isUnSave", true));

        profile.findViewById(R.id.tv_jump_2_browser).performClick();
        Intent browser = nextStarted();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The link opens as an ACTION_VIEW intent for the browser.
        assertTrue(browser.getDataString().startsWith("https://jq.qq.com/"));
    }

    private long paintFor(int userId) {
        // Posts a drawing request straight to the server as this user; the reply's data field is
        // the new painting's id.
        String reply = post("/api/v1/sd/txt2img", "user_id=" + userId + "&prompts=a+boat&size=2&model_id=2");
        // The greedy pattern keeps only the digits after "data": for {"code":1,"data":42} it gives
        // 42; with no numeric data the reply is left unchanged and parseLong throws.
        return Long.parseLong(reply.replaceAll(".*\"data\":(\\d+).*", "$1"));
    }

    @Test
    public void editingTheNicknameAndTheAvatar() {
        logIn();
        SettingEditUserInfoActivity edit = AppHost.start(SettingEditUserInfoActivity.class);
        assertEquals(user().getNickname(), text(edit, R.id.tv_nickname));
        edit.findViewById(R.id.rl_nickname).performClick();
        EditNickActivity nick = (EditNickActivity) AppHost.start(nextStarted(EditNickActivity.class));
        EditText name = nick.findViewById(R.id.et_nick_name);
        assertEquals(user().getNickname(), name.getText().toString());
        // The nickname screen keeps its photo area hidden.
        assertEquals(View.GONE, nick.findViewById(R.id.photo_relative).getVisibility());
        // A nickname of only a space is refused with a toast, so whitespace alone does not count
        // as a nickname.
        name.setText(" ");
        nick.findViewById(R.id.btn_submit).performClick();
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        name.setText("小画家");
        nick.findViewById(R.id.btn_submit).performClick();
        // The screen finishes once the server accepts the new name.
        AppHost.waitFor("the new nickname", nick::isFinishing);
        assertEquals("小画家", user().getNickname());
        // The edit screen behind it already shows the new name, without being reopened.
        assertEquals("小画家", text(edit, R.id.tv_nickname));

        edit.findViewById(R.id.tv_add_photo).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(edit).getNextStartedActivityForResult();
        // The avatar tap starts a picker for a result with request code 188; the test answers that
        // request itself with a 120x120 file.
        assertEquals(188, pick.requestCode);
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(pictureFile(120, 120))));
        // The upload is finished when the user's image URL points at a file the stub server stored
        // under its uploads.
        AppHost.waitFor("the uploaded avatar", () -> user().getImage_url().startsWith(server.baseUrl() + "/files/upload_"));
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());

        MainActivity main = startMain();
        profileTab(main).findViewById(R.id.iv_avatar).performClick();
        Intent big = nextStarted(SettingBigPictureActivity.class);
        // Tapping the avatar on the profile tab opens the full-size view with the same URL.
        assertEquals(user().getImage_url(), big.getStringExtra("pictureUrl"));
        Activity picture = AppHost.start(big);
        ImageView photo = picture.findViewById(R.id.iv_big_picture);
        // The intrinsic width of 120 shows the uploaded file itself is shown, and not a
        // placeholder.
        AppHost.waitFor("the avatar at full size", () -> photo.getDrawable() != null && photo.getDrawable().getIntrinsicWidth() == 120);
        // The picture spans the whole window width.
        assertEquals(picture.getWindow().getDecorView().getWidth(), photo.getWidth());
    }

    @Test
    public void accountPageShowsTheUserAndCopiesTheSupportAddress() {
        logIn();
        SettingAccountActivity account = AppHost.start(SettingAccountActivity.class);
        assertEquals(user().getNickname(), text(account, R.id.tv_nickname));
        assertEquals(String.valueOf(user().getId()), text(account, R.id.tv_account_id));
        // The account was created during this test, so its register date is today's date;
        // Locale.ROOT keeps ASCII digits.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date()), text(account, R.id.tv_register_date));
        account.findViewById(R.id.tv_account_dispose).performClick();
        Dialog dialog = AppHost.latestDialog();
        // The dispose button opens a dialog that gives a support mail address.
        assertTrue(text(dialog.getWindow().getDecorView(), com.briravio.common.R.id.dialog_content).contains("support@mail.example"));
        dialog.findViewById(com.briravio.common.R.id.dialog_sure).performClick();
        ClipboardManager clipboard = (ClipboardManager) account.getSystemService(Context.CLIPBOARD_SERVICE);
        // Confirming the dialog copies that address to the clipboard.
        assertEquals("support@mail.example", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void anExpiredLoginBringsTheReLoginDialog() {
        logIn();
        MainActivity main = startMain();
        // A token the server does not know makes the next authenticated request come back as
        // expired.
        NetConstant.TOKEN = "a-token-the-server-forgot";
        EditNickActivity nick = AppHost.start(EditNickActivity.class);
        ((EditText) nick.findViewById(R.id.et_nick_name)).setText("someone");
        // A nickname submit is such a request.
        nick.findViewById(R.id.btn_submit).performClick();
        AppHost.waitFor("the re-login dialog", () -> AppHost.latestDialog() != null
                && text(AppHost.latestDialog().getWindow().getDecorView(), com.briravio.common.R.id.dialog_content).contains("登录已过期"));
        // When the expiry comes back, the app clears the user id and the in-memory user.
        assertEquals(-1, NetConstant.USER_ID);
        assertNull(user());
        // The app starts the main screen with isFinishApp set to false; the default of true makes
        // the check fail if the extra is missing.
        assertFalse(nextStarted(MainActivity.class).getBooleanExtra("isFinishApp", true));
        AppHost.latestDialog().findViewById(com.briravio.common.R.id.dialog_sure).performClick();
        // Confirming the re-login dialog opens the login screen.
        nextStarted(LoginActivity.class);
        assertNotNull(main);
    }
}
