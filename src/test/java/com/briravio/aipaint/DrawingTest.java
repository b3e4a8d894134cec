/*
 * Runs the drawing screen through a real drawing on the stub server: its countdown, the ad that
 * speeds it up and the permissions it needs, a prompt the server refuses, saving, redrawing and
 * deleting a painting, leaving while drawing, and sharing. draw starts each drawing from a freshly
 * started main screen, and waitForPicture waits until the result stops changing. The server is
 * checked directly through post, with myList and savedCount counting the user's saved paintings.
 */
package com.briravio.aipaint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import com.briravio.aipaint.paint.DrawInspirationActivity;
import com.briravio.aipaint.share.SharePanelDialog;
import com.briravio.common.network.NetConstant;
import com.briravio.common.utils.MMKVUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

/** Jobs 9 to 11: the drawing screen, keeping or dropping a painting, sharing it. */
public class DrawingTest extends AppTest {
    /**
     * The three permissions the ad asks for; deniedAdPermissionsAreNamed passes its results by
     * position in this order.
     */
    private static final String[] AD_PERMISSIONS = {Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION};

    /**
     * Each drawing starts from a new main screen, the way the app opens it.
     */
    private static DrawInspirationActivity draw(String prompt) {
        DrawInspirationActivity.start(startMain(), prompt, 1, 3);
        return (DrawInspirationActivity) AppHost.start(nextStarted(DrawInspirationActivity.class));
    }

    /** Waits until the picture is shown and stays shown past the screen's last re-query. */
    private static void waitForPicture(DrawInspirationActivity drawing) {
        // A first sight of the picture is not enough: after each wait, six seconds of looper time
        // run so a later re-query can change the screen, and the second pass checks it still shows
        // the picture.
        for (int settle = 0; settle < 2; settle++) {
            AppHost.waitFor("the picture", () -> drawing.findViewById(R.id.iv_image).getVisibility() == View.VISIBLE
                    && "保存分享".equals(text(drawing, R.id.tv_ad_tip)));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        }
    }

    @Test
    public void drawingCountsDownSpeedsUpByAnAdAndShowsThePicture() {
        // A 3-second queue keeps the countdown within zero minutes and 0 to 3 seconds.
        server.setSetting("queue_seconds", "3");
        DrawInspirationActivity drawing = draw("a red fox in the snow");
        AppHost.waitFor("the countdown", () -> Pattern.matches("0分[0-3]秒", text(drawing, R.id.tv_left_time)));
        assertEquals("a red fox in the snow", text(drawing, R.id.iv_edit_text));

        drawing.findViewById(R.id.ll_ad_play).performClick();
        // Without the permissions, the first tap only asks for them, with request code 1024.
        assertEquals(1024, shadowOf(drawing).getLastRequestedPermission().requestCode);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(AD_PERMISSIONS);
        // Once the permissions are granted, the same tap plays the ad, and its end is marked by
        // the speed-up toast.
        drawing.findViewById(R.id.ll_ad_play).performClick();
        AppHost.waitFor("the ad to end", () -> "加速成功".equals(ShadowToast.getTextOfLatestToast()));

        waitForPicture(drawing);
        assertEquals("保存分享", text(drawing, R.id.tv_ad_tip));
        // Once the picture is shown, the top group is hidden.
        assertEquals(View.GONE, drawing.findViewById(R.id.top_group).getVisibility());
        drawing.findViewById(R.id.tv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) drawing.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts the prompt on the clipboard.
        assertEquals("a red fox in the snow", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void deniedAdPermissionsAreNamed() {
        DrawInspirationActivity drawing = draw("a quiet lake");
        // Calls the result handler directly; -1 is PERMISSION_DENIED and 0 is PERMISSION_GRANTED,
        // so the first and third permissions are denied and only those two are named.
        drawing.onRequestPermissionsResult(1024, AD_PERMISSIONS, new int[]{-1, 0, -1});
        Dialog tip = AppHost.latestDialog();
        assertEquals("读取手机状态权限、请求位置信息权限被拒绝", text(tip.getWindow().getDecorView(), com.briravio.common.R.id.tv_content));
    }

    @Test
    public void aRefusedPromptFailsAndOffersARetry() {
        DrawInspirationActivity drawing = draw("blood on the moon");
        // The stub server refuses this prompt, so the screen shows the failure and offers a
        // redraw.
        AppHost.waitFor("the failure", () -> "重绘当前灵感".equals(text(drawing, R.id.tv_ad_tip)));
        assertTrue(text(drawing, R.id.tv_tip1).startsWith("绘制失败"));
        assertEquals("画作可能包含违规信息 \n所消耗画布已返还", ShadowToast.getTextOfLatestToast());

        // Clearing the toasts lets the wait below notice a new toast from the retry.
        ShadowToast.reset();
        drawing.findViewById(R.id.ll_ad_play).performClick();
        AppHost.waitFor("the retry", () -> ShadowToast.getTextOfLatestToast() != null);
        drawing.onBackPressed();
        // Going back leads to the main screen.
        nextStarted(MainActivity.class);
    }

    @Test
    public void aPaintingIsSavedRedrawnAndDeletedAfterConfirming() {
        logIn();
        // The longer start overload, which also hands over the path of a 300x200 picture file.
        DrawInspirationActivity.start(startMain(), "a lighthouse at dawn", 1, 4, 0.6f, pictureFile(300, 200).getPath());
        DrawInspirationActivity made = (DrawInspirationActivity) AppHost.start(nextStarted(DrawInspirationActivity.class));
        waitForPicture(made);
        made.findViewById(R.id.tv_save_paint).performClick();
        // A saved painting shows the delete button in place of the save button.
        AppHost.waitFor("the save", () -> made.findViewById(R.id.tv_delete).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, made.findViewById(R.id.tv_save_paint).getVisibility());
        // The server lists exactly one saved painting for this user.
        assertEquals(1, savedCount());

        made.findViewById(R.id.tv_redraw).performClick();
        Dialog confirm = AppHost.latestDialog();
        ((CheckBox) confirm.findViewById(com.briravio.common.R.id.iv_no_data_icon)).setChecked(true);
        confirm.findViewById(com.briravio.common.R.id.tv_right).performClick();
        // Checking the box before confirming stores the flag that stops the redraw question from
        // being asked again.
        assertTrue(MMKVUtil.decodeBool("no_more_tip_redraw"));
        // The redraw hides the old picture until a new one arrives.
        assertEquals(View.GONE, made.findViewById(R.id.iv_image).getVisibility());
        waitForPicture(made);

        // The saved painting, opened again from my paintings, is redrawn from its prompt alone.
        DrawInspirationActivity.start(made, Integer.parseInt(myList().replaceAll(".*\"id\":(\\d+).*", "$1")), false);
        // The id comes from the last "id" field in the list, because the leading .* is greedy.
        DrawInspirationActivity drawing = (DrawInspirationActivity) AppHost.start(nextStarted(DrawInspirationActivity.class));
        waitForPicture(drawing);
        drawing.findViewById(R.id.tv_redraw).performClick();
        // Because of the stored flag, the redraw opens no new dialog; only the earlier confirm may
        // still be the latest.
        assertFalse("no question once told not to ask", AppHost.latestDialog() != null && AppHost.latestDialog() != confirm);
        waitForPicture(drawing);

        drawing.findViewById(R.id.tv_save_paint).performClick();
        AppHost.waitFor("the save", () -> drawing.findViewById(R.id.tv_delete).getVisibility() == View.VISIBLE);
        // The redrawn painting is saved as a second painting, not in place of the first.
        assertEquals(2, savedCount());
        drawing.findViewById(R.id.tv_delete).performClick();
        AppHost.latestDialog().findViewById(R.id.dialog_sure).performClick();
        // Confirming the delete closes the screen at once; the server count then falls to one
        // asynchronously.
        assertTrue(drawing.isFinishing());
        AppHost.waitFor("the delete", () -> savedCount() == 1);

        // A save the server refuses (the painting is gone meanwhile) is not shown as saved.
        String left = post("/api/v1/sd/lastLoad", "user_id=" + NetConstant.USER_ID).replaceAll(".*\"data\":(\\d+).*", "$1");
        // Deletes the last painting behind the app's back, so the first screen's next save is
        // refused.
        post("/api/v1/sd/delete", "user_id=" + NetConstant.USER_ID + "&id=" + left);
        made.findViewById(R.id.tv_save_paint).performClick();
        AppHost.waitFor("the refusal", () -> "保存失败".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal, the save button stays visible.
        assertEquals(View.VISIBLE, made.findViewById(R.id.tv_save_paint).getVisibility());
    }

    private int savedCount() {
        // Counts "image_url" keys: split with -1 keeps trailing pieces, so two keys give three
        // pieces and a count of 2.
        return myList().split("\"image_url\"", -1).length - 1;
    }

    /** The logged-in user's saved paintings, as the server lists them. */
    private String myList() {
        // Only the first page of ten is asked for, so counts above ten are capped.
        return post("/api/v1/sd/myList", "user_id=" + NetConstant.USER_ID + "&limit=10&page=1");
    }

    @Test
    public void leavingWhileDrawingAsksFirst() {
        // A 60-second queue keeps the painting drawing for the whole test.
        server.setSetting("queue_seconds", "60");
        DrawInspirationActivity drawing = draw("a long night");
        // At 60 seconds the countdown can read one minute as well as zero minutes.
        AppHost.waitFor("the countdown", () -> text(drawing, R.id.tv_left_time).startsWith("0分") || text(drawing, R.id.tv_left_time).startsWith("1分"));
        drawing.onBackPressed();
        Dialog confirm = AppHost.latestDialog();
        assertNotNull(confirm);
        // Leaving while drawing first asks, saying that drawing goes on after leaving.
        assertTrue(text(confirm.getWindow().getDecorView(), com.briravio.common.R.id.tv_content).startsWith("退出后仍会继续绘制"));
        confirm.findViewById(com.briravio.common.R.id.tv_right).performClick();
        nextStarted(MainActivity.class);
        // Choosing to leave closes the drawing screen and opens the main screen.
        assertTrue(drawing.isFinishing());
    }

    @Test
    public void sharingInHighQualityAfterTheAdThenSavingToThePhone() {
        logIn();
        // The permissions are granted up front, so the ad path never stops to ask for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(AD_PERMISSIONS);
        DrawInspirationActivity drawing = draw("a paper boat");
        waitForPicture(drawing);
        drawing.getWindow().getDecorView().findViewById(com.briravio.common.R.id.iv_more).performClick();
        AppHost.waitFor("the share panel", () -> fragment(drawing, SharePanelDialog.class) != null
                && fragment(drawing, SharePanelDialog.class).getView() != null);
        View panel = fragment(drawing, SharePanelDialog.class).getView();
        File pictures = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "AIPaint");
        // mkdirs makes sure list() returns an array and not null, so the files already there can
        // be recorded.
        pictures.mkdirs();
        List<String> before = Arrays.asList(pictures.list());
        panel.findViewById(R.id.share_item_download).performClick();
        // A download in normal quality adds exactly one file.
        AppHost.waitFor("the normal-quality picture saved", () -> pictures.list().length == before.size() + 1);

        panel.findViewById(R.id.tv_img_high).performClick();
        // Choosing high quality takes the background off the normal-quality tab once it has
        // switched.
        AppHost.waitFor("the high-quality picture", () -> panel.findViewById(R.id.tv_img_normal).getBackground() == null);
        panel.findViewById(R.id.share_item_wechat).performClick();
        // Tapping the two share targets must not break the panel; idle runs what they posted.
        panel.findViewById(R.id.share_item_qq).performClick();
        AppHost.idle();
        panel.findViewById(R.id.share_item_download).performClick();
        AppHost.waitFor("the saved picture", () -> "已保存到相册".equals(ShadowToast.getTextOfLatestToast()));
        File[] saved = pictures.listFiles((dir, name) -> !before.contains(name));
        // The two new files are the normal-quality and high-quality saves.
        assertEquals(2, saved.length);
        // Their different sizes show the quality choice changed what was saved.
        assertTrue("normal and high quality differ", saved[0].length() != saved[1].length());
    }
}
