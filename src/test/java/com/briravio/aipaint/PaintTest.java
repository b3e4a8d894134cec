/*
 * Exercises the intro, the main screen and the painting tab against the stub server: a random
 * prompt from the intro, the upgrade offer, prompt editing with examples and hot words, style and
 * size choice, the reference image screen and the login-gated start of a painting. Most tests open
 * MainActivity with startMain, reach the painting tab through paintTab, act on its views and wait
 * with AppHost.waitFor for data the server sends asynchronously. Hot words and reference images
 * reach the tab as EventBus events, which some tests post directly to check the tab's handling
 * alone.
 */
package com.briravio.aipaint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.briravio.aipaint.first.HomeFirstActivity;
import com.briravio.aipaint.paint.CustomImgActivity;
import com.briravio.aipaint.paint.DrawInspirationActivity;
import com.briravio.aipaint.paint.HotWordAssistantFragment;
import com.briravio.aipaint.paint.HotWorkListFragment;
import com.briravio.aipaint.paint.MainPaintFragment;
import com.briravio.aipaint.paint.adapter.SizeAdapter;
import com.briravio.aipaint.paint.adapter.StyleAdapter;
import com.briravio.aipaint.paint.event.CustomImgEvent;
import com.briravio.aipaint.paint.event.PaintHotWordSelectEvent;
import com.briravio.aipaint.profile.login.LoginActivity;
import com.briravio.aipaint.profile.setting.AppUpgradeDialog;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Jobs 3 to 8: the intro, the main screen, writing a prompt, style and size, the reference image, starting to paint. */
public class PaintTest extends AppTest {

    /**
     * Returns the root view of the MainPaintFragment inside the main screen; most tests look up
     * their views in it.
     */
    private static View paintTab(MainActivity main) {
        MainPaintFragment paint = fragment(main, MainPaintFragment.class);
        assertNotNull(paint);
        return paint.getView();
    }

    private static EditText prompt(View tab) {
        return tab.findViewById(R.id.et_input);
    }

    @Test
    public void introShowsTheServersSamplesAndPaintsARandomPromptOnce() {
        HomeFirstActivity intro = AppHost.start(HomeFirstActivity.class);
        Banner<?, ?> banner = intro.findViewById(R.id.banner);
        // The banner fills from the server in the background, so the test waits first for three
        // samples and then for at least one of them to be drawn.
        AppHost.waitFor("the sample images", () -> banner.getAdapter() != null && banner.getRealCount() == 3);
        AppHost.waitFor("a sample picture on screen", () -> showsAPicture(banner));

        intro.findViewById(R.id.ll_try_once).performClick();
        assertTrue(intro.isFinishing());
        // Trying once finishes the intro and queues DrawInspirationActivity, which the test starts
        // itself; the painting text appears only once the random prompt has been handled, and the
        // style label must show the no-style entry.
        Activity drawing = AppHost.start(nextStarted(DrawInspirationActivity.class));
        AppHost.waitFor("the random prompt's painting", () -> !text(drawing, R.id.iv_edit_text).isEmpty());
        assertEquals("风格：无风格", text(drawing, R.id.tv_style));
    }

    @Test
    public void skippingTheIntroOpensTheMainScreen() {
        HomeFirstActivity intro = AppHost.start(HomeFirstActivity.class);
        intro.findViewById(R.id.tv_jump).performClick();
        assertTrue(intro.isFinishing());
        nextStarted(MainActivity.class);
    }

    @Test
    public void mainScreenHasTwoTabsAndOffersOnlyANewerVersion() {
        MainActivity same = startMain();
        // Waits for the upgrade check to complete so the missing dialog is a real answer and not a
        // check still in flight; with the server's default version no dialog is offered.
        AppHost.waitFor("the upgrade check", () -> AIPaintApplication.get().getAppUpgradeResp() != null);
        assertNull(fragment(same, AppUpgradeDialog.class));

        // Raising the server's version code to 10 makes the next main screen offer an upgrade
        // carrying the server's message.
        server.setSetting("version_code", "10");
        MainActivity main = startMain();
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("绘画", text(tabs.getTabAt(0).getCustomView(), R.id.tv_title));
        assertEquals("我的", text(tabs.getTabAt(1).getCustomView(), R.id.tv_title));
        View tab = tabs.getTabAt(0).getCustomView();
        View title = tab.findViewById(R.id.tv_title);
        // The title's centre must lie within one pixel of the tab's centre.
        assertEquals("title centred in its tab", tab.getWidth() / 2f, title.getLeft() + title.getWidth() / 2f, 1);
        AppHost.waitFor("the upgrade dialog", () -> fragment(main, AppUpgradeDialog.class) != null);
        AppUpgradeDialog dialog = fragment(main, AppUpgradeDialog.class);
        AppHost.waitFor("its message", () -> dialog.getView() != null && !text(dialog.getView(), R.id.tv_upgrade_msg).isEmpty());
        assertEquals(server.setting("upgrade_msg"), text(dialog.getView(), R.id.tv_upgrade_msg));
    }

    @Test
    public void writingAPromptWithExamplesAndHotWords() {
        View tab = paintTab(startMain());
        EditText input = prompt(tab);
        View start = tab.findViewById(R.id.tv_start_paint);
        // The start button is enabled only while the prompt has text, and the hint is hidden
        // whenever it has text.
        assertFalse(start.isEnabled());
        input.setText("a cat");
        assertEquals(View.GONE, tab.findViewById(R.id.tv_edit_hint).getVisibility());
        assertTrue(start.isEnabled());
        tab.findViewById(R.id.iv_close).performClick();
        assertEquals("", input.getText().toString());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.tv_edit_hint).getVisibility());
        assertFalse(start.isEnabled());

        // Asking for help fills the empty prompt with a random example from the server, which
        // arrives asynchronously.
        tab.findViewById(R.id.tv_help_tip).performClick();
        AppHost.waitFor("a random example", () -> input.length() > 0);
        input.setText("");

        tab.findViewById(R.id.tv_hot_help).performClick();
        HotWordAssistantFragment hot = hotWords(startedMain(tab));
        AppHost.waitFor("the categories", () -> hot.getView() != null
                && ((TabLayout) hot.getView().findViewById(R.id.tl_hot_word)).getTabCount() == 4);
        assertEquals(View.GONE, hot.getView().findViewById(R.id.iv_edit_close).getVisibility());
        RecyclerView words = wordList(hot);
        // Words toggle: the first click on item 0 adds girl, item 1 appends boy after a comma, and
        // a second click on item 0 removes girl, leaving boy.
        clickItem(words, 0);
        assertEquals("girl", input.getText().toString());
        clickItem(words, 1);
        assertEquals("girl,boy", input.getText().toString());
        clickItem(words, 0);
        assertEquals("boy", input.getText().toString());

        ((EditText) hot.getView().findViewById(R.id.et_search)).setText("猫");
        // Typing a search term hides the category tabs and shows a result list; picking its first
        // entry appends cat to the existing prompt.
        assertEquals(View.GONE, hot.getView().findViewById(R.id.tl_hot_word).getVisibility());
        RecyclerView found = wordList(hot);
        clickItem(found, 0);
        assertEquals("boy,cat", input.getText().toString());
    }

    /**
     * The hot-word assistant and its visible word page must come back after the activity is
     * recreated, as on a rotation.
     */
    @Test
    public void hotWordPagesComeBackAfterARotation() {
        AppHost.pastFirstLaunch();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        paintTab(main.get()).findViewById(R.id.tv_hot_help).performClick();
        wordList(hotWords(main.get()));
        main.recreate();
        assertEquals(View.VISIBLE, wordList(hotWords(main.get())).getVisibility());
    }

    private static HotWordAssistantFragment hotWords(MainActivity main) {
        MainPaintFragment paint = fragment(main, MainPaintFragment.class);
        // The assistant is a child of MainPaintFragment, so it is looked up in that fragment's
        // child manager, not the activity's.
        AppHost.waitFor("the hot-word assistant", () -> fragment(paint.getChildFragmentManager(), HotWordAssistantFragment.class) != null);
        return fragment(paint.getChildFragmentManager(), HotWordAssistantFragment.class);
    }

    /**
     * Depth-first search for any ImageView holding a drawable; a view that is neither an ImageView
     * nor a ViewGroup ends the loop at once and yields false.
     */
    private static boolean showsAPicture(View view) {
        if (view instanceof ImageView) {
            return ((ImageView) view).getDrawable() != null;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (showsAPicture(((ViewGroup) view).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * The tab was inflated with the main screen as its context, so the cast yields that activity.
     */
    private static MainActivity startedMain(View tab) {
        return (MainActivity) tab.getContext();
    }

    private static RecyclerView wordList(HotWordAssistantFragment hot) {
        // A one-element array carries the found list out of the lambda, which cannot assign a
        // local variable.
        RecyclerView[] list = new RecyclerView[1];
        AppHost.waitFor("the words", () -> {
            for (androidx.fragment.app.Fragment f : hot.getChildFragmentManager().getFragments()) {
                // Several word pages can sit in the child manager at once; only the resumed one is
                // on screen, and its adapter must already hold words, so the wait also covers
                // loading.
                if (f instanceof HotWorkListFragment && f.isResumed() && f.getView() != null) {
                    RecyclerView rv = f.getView().findViewById(R.id.rv_hot_work);
                    if (rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0) {
                        list[0] = rv;
                        return true;
                    }
                }
            }
            return false;
        });
        return list[0];
    }

    /**
     * Posts PaintHotWordSelectEvent directly to check the prompt's rules: adding to an empty
     * prompt gives the word alone, adding to text appends it after a comma, and removing drops the
     * word with its comma from either end.
     */
    @Test
    public void hotWordsGoInAndOutOfThePromptAsTheCommentSays() {
        EditText input = prompt(paintTab(startMain()));
        EventBus bus = EventBus.getDefault();
        bus.post(new PaintHotWordSelectEvent(true, "dog"));
        assertEquals("dog", input.getText().toString());
        input.setText("cat");
        bus.post(new PaintHotWordSelectEvent(true, "dog"));
        assertEquals("cat,dog", input.getText().toString());
        bus.post(new PaintHotWordSelectEvent(false, "dog"));
        assertEquals("cat", input.getText().toString());
        input.setText("cat,dog");
        bus.post(new PaintHotWordSelectEvent(false, "cat"));
        assertEquals("dog", input.getText().toString());
        // Removal matches whole comma-separated words, so removing dog from dog,hotdog leaves
        // hotdog rather than cutting dog out of hotdog.
        input.setText("dog,hotdog");
        bus.post(new PaintHotWordSelectEvent(false, "dog"));
        assertEquals("hotdog", input.getText().toString());
    }

    @Test
    public void stylesComeFromTheServerAndOneStyleAndSizeIsChosen() {
        View tab = paintTab(startMain());
        RecyclerView styles = tab.findViewById(R.id.rv_styles);
        // The server sends four styles; the first is preselected, and clicking the third moves the
        // single check to it.
        AppHost.waitFor("the styles", () -> styles.getAdapter() != null && styles.getAdapter().getItemCount() == 4);
        StyleAdapter styleAdapter = (StyleAdapter) styles.getAdapter();
        assertEquals("二次元", styleAdapter.getCurrentData().getName());
        clickItem(styles, 2);
        assertEquals("水彩", styleAdapter.getCurrentData().getName());
        assertEquals(1, styleAdapter.getData().stream().filter(style -> style.isCheck()).count());

        RecyclerView sizes = tab.findViewById(R.id.rv_size);
        SizeAdapter sizeAdapter = (SizeAdapter) sizes.getAdapter();
        clickItem(sizes, 1);
        assertEquals(2, sizeAdapter.getCurrentData().getSizeId());
        // The fourth size needs a reference image: without one a toast asks for it and the size
        // with id 2 stays chosen, still the only checked one.
        clickItem(sizes, 3);
        assertEquals("请先添加参考图", ShadowToast.getTextOfLatestToast());
        assertEquals(2, sizeAdapter.getCurrentData().getSizeId());
        assertEquals(1, sizeAdapter.getData().stream().filter(size -> size.isCheck()).count());

        // With no active network the styles are not fetched and the list holds a single default
        // entry with id 8.
        ConnectivityManager connectivity = (ConnectivityManager) tab.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        RecyclerView offline = paintTab(startMain()).findViewById(R.id.rv_styles);
        AppHost.waitFor("the default style", () -> offline.getAdapter() != null);
        StyleAdapter fallback = (StyleAdapter) offline.getAdapter();
        assertEquals(1, fallback.getItemCount());
        assertEquals("无风格", fallback.getCurrentData().getName());
        assertEquals(8, fallback.getCurrentData().getId());
    }

    @Test
    public void aReferenceImageIsPickedWeightedAndRemoved() {
        MainActivity main = startMain();
        View tab = paintTab(main);
        SizeAdapter sizes = (SizeAdapter) ((RecyclerView) tab.findViewById(R.id.rv_size)).getAdapter();
        tab.findViewById(R.id.tv_add_consult).performClick();
        CustomImgActivity custom = (CustomImgActivity) AppHost.start(nextStarted(CustomImgActivity.class));
        custom.findViewById(R.id.iv_image).performClick();
        // Tapping the image opens a content picker with request code 188; the test answers it with
        // a file Uri for a 200 by 300 picture, after which the close control shows.
        ShadowActivity.IntentForResult pick = shadowOf(custom).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals(188, pick.requestCode);
        File picture = pictureFile(200, 300);
        shadowOf(custom).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        assertEquals(View.VISIBLE, custom.findViewById(R.id.view_close).getVisibility());
        ((SeekBar) custom.findViewById(R.id.seek_bar)).setProgress(70);
        assertEquals("相似度 70%", text(custom, R.id.tv_similarity));
        custom.finish();
        AppHost.idle();
        assertEquals(View.VISIBLE, tab.findViewById(R.id.tv_added_consult).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.tv_add_consult).getVisibility());
        // Once a reference image is set and its screen closes, the tab swaps the add button for
        // the added one and the size switches to id 4.
        assertEquals(4, sizes.getCurrentData().getSizeId());

        tab.findViewById(R.id.tv_added_consult).performClick();
        CustomImgActivity again = (CustomImgActivity) AppHost.start(nextStarted(CustomImgActivity.class));
        // Reopening keeps the 70% chosen before; closing the image and then the screen restores
        // the add button and size id 1.
        assertEquals("相似度 70%", text(again, R.id.tv_similarity));
        again.findViewById(R.id.view_close).performClick();
        again.finish();
        AppHost.idle();
        assertEquals(View.VISIBLE, tab.findViewById(R.id.tv_add_consult).getVisibility());
        assertEquals(1, sizes.getCurrentData().getSizeId());
    }

    @Test
    public void paintingAsksForLoginThenPaintsTextOrImage() {
        View tab = paintTab(startMain());
        prompt(tab).setText("a dog on the grass");
        tab.findViewById(R.id.tv_start_paint).performClick();
        // Without a login the start button opens LoginActivity instead of painting.
        nextStarted(LoginActivity.class);

        logIn();
        tab.findViewById(R.id.tv_start_paint).performClick();
        AppHost.waitFor("the drawing screen", () -> AIPaintApplication.get() != null && peekDrawing() != null);
        // The painting's id travels in key_image_id; the server's detail for a text-only painting
        // reports size 1.
        int textId = nextStarted(DrawInspirationActivity.class).getIntExtra("key_image_id", 0);
        assertTrue(post("/api/v1/sd/imgDetail", "id=" + textId).contains("\"size\":1"));

        File reference = pictureFile(300, 200);
        // Posting a CustomImgEvent with weight 0.6 and a picture path sets a reference image on
        // the tab; the next painting is a new record with a larger id and size 4.
        EventBus.getDefault().post(new CustomImgEvent(0.6f, reference.getPath()));
        tab.findViewById(R.id.tv_start_paint).performClick();
        AppHost.waitFor("the drawing screen", () -> peekDrawing() != null);
        int imageId = nextStarted(DrawInspirationActivity.class).getIntExtra("key_image_id", 0);
        assertTrue(imageId > textId);
        assertTrue(post("/api/v1/sd/imgDetail", "id=" + imageId).contains("\"size\":4"));
    }

    /**
     * Peeks without taking the intent off the queue and returns it only when it targets
     * DrawInspirationActivity, so nextStarted can still take it afterwards.
     */
    private static Intent peekDrawing() {
        Intent intent = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        return intent != null && intent.getComponent() != null
                && intent.getComponent().getClassName().equals(DrawInspirationActivity.class.getName()) ? intent : null;
    }
}
