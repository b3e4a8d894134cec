/*
 * Shows the main screen: a ViewPager2 with the paint and profile fragments, linked to a TabLayout
 * whose tabs use a custom icon-and-title view. During setup it registers with EventBus and
 * unregisters in onDestroy, so a token-disabled event shows the re-login dialog only while the
 * screen exists. It also opens any image id left pending on the application. loadData asks
 * PaintModel for upgrade info, stores the reply on the application and offers an upgrade when the
 * server's version code is higher.
 */
package com.briravio.aipaint;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.briravio.aipaint.databinding.ActivityMainBinding;
import com.briravio.aipaint.paint.DrawInspirationActivity;
import com.briravio.aipaint.paint.MainPaintFragment;
import com.briravio.aipaint.paint.model.PaintModel;
import com.briravio.aipaint.profile.MainProfileFragment;
import com.briravio.aipaint.profile.login.LoginManager;
import com.briravio.aipaint.profile.setting.AppUpgradeDialog;
import com.briravio.common.base.BaseActivity;
import com.briravio.common.event.TokenDisabledEvent;
import com.briravio.common.utils.AppVersionUtil;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity<ActivityMainBinding> {
    private PaintModel paintModel;
    /**
     * Icons and titles are indexed by tab position, so both arrays must match the adapter's
     * fragment order and count.
     */
    int[] icons = {R.drawable.selector_main_tab_paint, R.drawable.selector_main_tab_profile};
    String[] titleArray = {"绘画", "我的"};

    public static void start(Activity activity, boolean isFinishApp) {
        Intent intent = new Intent(activity, MainActivity.class);
        // onNewIntent reads this flag when an existing instance receives the intent; true makes
        // the screen close itself.
        intent.putExtra("isFinishApp", isFinishApp);
        activity.startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.getBooleanExtra("isFinishApp", false)) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTokenDisabled(TokenDisabledEvent event) {
        LoginManager.getInstance().showReLoginDialog(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected ActivityMainBinding getViewBinding() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initBinding() {
        EventBus.getDefault().register(this);
        initViewpager();
        gotoDrawInspirationActivity();
    }

    // Opens a pending image, if one was stored on the application, then clears it
    private void gotoDrawInspirationActivity() {
        int imageId = AIPaintApplication.get().getImageId();
        if (imageId != -1) {
            DrawInspirationActivity.start(this, imageId, true);
            AIPaintApplication.get().setImageId(-1);
        }
    }

    @Override
    protected void initViewModel() {
        this.paintModel = getViewModelProvider().get(PaintModel.class);
    }

    @Override
    protected void loadData() {
        this.paintModel.requestAppUpgrade().observe(this, appUpgradeResp -> {
            if (appUpgradeResp == null) {
                return;
            }
            // The reply is stored even when no upgrade is needed, so other screens can read it
            // later.
            AIPaintApplication.get().setAppUpgradeResp(appUpgradeResp);
            // With an installed version code of 9, a server value of 10 shows the dialog, while 9
            // or lower shows nothing.
            if (AppVersionUtil.getVersionCode(getApplicationContext()) < appUpgradeResp.getVersion_code()) {
                AppUpgradeDialog.showDialog(getSupportFragmentManager(), appUpgradeResp.getDownload_url(), appUpgradeResp.getUpgrade_msg());
            }
        });
    }

    private void initViewpager() {
        FragmentStateAdapter slidePagerAdapter = new SlidePagerAdapter(this);
        this.binding.viewPager.setAdapter(slidePagerAdapter);
        // A limit equal to the tab count (2) keeps both pages alive, so switching tabs does not
        // rebuild them.
        this.binding.viewPager.setOffscreenPageLimit(this.titleArray.length);
        this.binding.viewPager.setCurrentItem(0);
        this.binding.viewPager.setUserInputEnabled(true);
        initTabLayout();
    }

    private void initTabLayout() {
        new TabLayoutMediator(this.binding.tabLayout, this.binding.viewPager,
                (tab, i) -> tab.setCustomView(getTabView(i))).attach();
    }

    public View getTabView(int position) {
        // The root view is passed only to supply layout params; attachToRoot is false, so the
        // mediator adds the view to the tab.
        View view = LayoutInflater.from(this).inflate(R.layout.item_main_tab, (ViewGroup) this.binding.getRoot().getRootView(), false);
        TextView textView = view.findViewById(R.id.tv_title);
        ImageView imageView = view.findViewById(R.id.iv_icon);
        textView.setText(this.titleArray[position]);
        imageView.setImageResource(this.icons[position]);
        return view;
    }

    /**
     * Both fragments are created once in the constructor, and createFragment returns the same
     * instance for a position on each call.
     */
    private static class SlidePagerAdapter extends FragmentStateAdapter {
        private final List<Fragment> mFragments = new ArrayList<>();

        public SlidePagerAdapter(FragmentActivity fragmentActivity) {
            super(fragmentActivity);
            this.mFragments.add(new MainPaintFragment());
            this.mFragments.add(new MainProfileFragment());
        }

        @Override
        public Fragment createFragment(int position) {
            return this.mFragments.get(position);
        }

        @Override
        public int getItemCount() {
            return this.mFragments.size();
        }
    }
}
