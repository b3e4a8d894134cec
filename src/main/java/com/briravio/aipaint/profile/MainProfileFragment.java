/*
 * Shows the profile tab: the signed-in user's name, id and avatar, a banner about paintings still
 * being drawn, and a two-column grid of the user's own drawings. loadData starts three independent
 * loads, and each one observes LiveData from the shared PaintModel and writes straight into the
 * view binding. The banner refreshes itself by polling: while work is in progress, a five-second
 * timer asks for the count again as long as the fragment is visible. onResume and several EventBus
 * events trigger the same reloads, and fetches that need a user are skipped while
 * NetConstant.USER_ID is -1.
 */
package com.briravio.aipaint.profile;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.briravio.aipaint.AIPaintApplication;
import com.briravio.aipaint.R;
import com.briravio.aipaint.databinding.FragmentMainProfileBinding;
import com.briravio.aipaint.paint.DrawInspirationActivity;
import com.briravio.aipaint.paint.event.QuitMidwayPaintEvent;
import com.briravio.aipaint.paint.event.UpdateSavePaintEvent;
import com.briravio.aipaint.paint.model.PaintModel;
import com.briravio.aipaint.paint.model.entity.MyDrawResp;
import com.briravio.aipaint.profile.login.LoginActivity;
import com.briravio.aipaint.profile.login.model.entity.UserInfoResp;
import com.briravio.aipaint.profile.setting.SettingActivity;
import com.briravio.aipaint.profile.setting.SettingBigPictureActivity;
import com.briravio.common.base.BaseFragment;
import com.briravio.common.event.UserInfoUpdateEvent;
import com.briravio.common.network.NetConstant;
import com.briravio.common.utils.LogUtil;
import com.briravio.common.utils.UrlJumpUtil;
import com.briravio.common.utils.ValidUtil;
import com.google.android.material.appbar.AppBarLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainProfileFragment extends BaseFragment<FragmentMainProfileBinding> {

    private static final String TAG = "MainProfileFragment";

    /**
     * Holds at most one pending refresh timer: startCountDownTimer cancels the old timer before
     * replacing it, and onDestroy cancels the last one.
     */
    private CountDownTimer mCountDownTimer;
    private PaintModel paintModel;
    private MyDrawListAdapter myDrawListAdapter;
    /**
     * Both flags are set from the latest count response (count shown, or finished notice shown),
     * and requestLatestPaintingId reads them to decide whether to refresh the banner after a tap.
     */
    private boolean mIsShowLoadingCount;
    private boolean mIsShowFinish;

    @Override
    protected FragmentMainProfileBinding getViewBinding() {
        return FragmentMainProfileBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initBinding() {
        // Registered here and unregistered in onDestroyView, so events arrive only while the view
        // binding exists; every handler touches the binding.
        EventBus.getDefault().register(this);
        initAppBarLayout();
        initListener();
    }

    @Override
    protected void initViewModel() {
        paintModel = getViewModelProvider().get(PaintModel.class);
    }

    @Override
    protected void loadData() {
        requestPaintingCount();
        loadUserInfo();
        loadMyDrawList();
    }

    private void loadMyDrawList() {
        // -1 means no signed-in user, and the grid is then left as it is.
        if (NetConstant.USER_ID == -1) {
            return;
        }
        // Asks for the first page of the user's drawings, observed with the fragment as lifecycle
        // owner.
        paintModel.requestMyDrawList(NetConstant.USER_ID, 1).observe(this, myDrawRespList -> {
            // A missing or empty list shows the empty text and clears any adapter from an earlier
            // load, so an old grid does not stay visible.
            if (ValidUtil.isEmpty(myDrawRespList)) {
                binding.tvEmpty.setVisibility(View.VISIBLE);
                if (myDrawListAdapter != null) {
                    myDrawListAdapter.setList(null);
                }
            } else {
                binding.tvEmpty.setVisibility(View.GONE);
                // The layout manager and adapter are created once, on the first non-empty result;
                // later results only replace the data.
                if (myDrawListAdapter == null) {
                    StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                    binding.rvDrawList.setLayoutManager(layoutManager);
                    myDrawListAdapter = new MyDrawListAdapter(myDrawRespList);
                    binding.rvDrawList.setAdapter(myDrawListAdapter);
                } else {
                    myDrawListAdapter.setList(myDrawRespList);
                }
                // The item click opens the tapped drawing by its id, passing false where the
                // banner tap path passes true.
                myDrawListAdapter.setOnItemClickListener((adapter, view, position) -> {
                    MyDrawResp myDrawResp = (MyDrawResp) adapter.getItem(position);
                    DrawInspirationActivity.start(requireActivity(), myDrawResp.getId(), false);
                });
            }
        });
    }

    private void requestPaintingCount() {
        if (NetConstant.USER_ID == -1) {
            return;
        }
        LogUtil.i(TAG, "requestPaintingCount");
        paintModel.requestMyLoad().observe(this, myLoadBean -> {
            // Both flags are cleared before each response is sorted into a case, so they reflect
            // only the latest counts.
            mIsShowFinish = false;
            mIsShowLoadingCount = false;
            // Case by case: null hides the banner; cnt 0 with loading_cnt above 0 shows the
            // finished notice; cnt and loading_cnt both above 0 show the count and start a
            // five-second re-check; anything else, for example loading_cnt 0, hides it. Only the
            // in-progress case polls again, so polling stops as soon as a response falls into
            // another case.
            if (myLoadBean == null) {
                binding.tvPaintingCount.setVisibility(View.GONE);
            } else if (myLoadBean.getCnt() == 0 && myLoadBean.getLoading_cnt() > 0) {
                binding.tvPaintingCount.setVisibility(View.VISIBLE);
                binding.tvPaintingCount.setText("灵感已绘制完成，请点击查看！");
                mIsShowFinish = true;
            } else if (myLoadBean.getCnt() > 0 && myLoadBean.getLoading_cnt() > 0) {
                mIsShowLoadingCount = true;
                binding.tvPaintingCount.setVisibility(View.VISIBLE);
                binding.tvPaintingCount.setText(getString(R.string.painting_count, myLoadBean.getLoading_cnt()));
                startCountDownTimer();
            } else {
                binding.tvPaintingCount.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the banner whenever the tab comes back, since the counts may have changed
        // while it was hidden.
        requestPaintingCount();
    }

    private void startCountDownTimer() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        // 5000 ms in total with 1000 ms ticks, and only onFinish acts, so this works as a single
        // five-second delay.
        mCountDownTimer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // isVisible is false when the fragment is hidden or detached, and the poll then
                // stops until onResume or an event starts it again.
                if (isVisible()) {
                    LogUtil.i(TAG, "requestPaintingCount again");
                    requestPaintingCount();
                }
            }
        };
        mCountDownTimer.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels a pending re-check so onFinish does not fire after the fragment is destroyed.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    private void loadUserInfo() {
        // Reads the user cached in the application object, so the header shows whatever the last
        // login stored.
        UserInfoResp userInfoData = AIPaintApplication.get().getUserInfoData();
        if (userInfoData == null) {
            binding.includeUserInfo.tvUserName.setText("请点击登录");
            // A previous user's id and avatar go with the name.
            binding.includeUserInfo.tvUserId.setText("");
            binding.includeUserInfo.ivAvatar.setImageResource(R.mipmap.ic_default_avatar);
            binding.includeUserInfo.tvUserName.setOnClickListener(v -> startActivity(new Intent(requireActivity(), LoginActivity.class)));
        } else {
            // Removes the login click set while signed out, so tapping the name does nothing once
            // a user exists.
            binding.includeUserInfo.tvUserName.setOnClickListener(null);
            binding.includeUserInfo.tvUserName.setText(userInfoData.getNickname());
            binding.includeUserInfo.tvUserId.setText(String.valueOf(userInfoData.getId()));
            // The avatar is cropped to a circle, with the default avatar shown while loading and
            // on error.
            Glide.with(requireContext()).load(userInfoData.getImage_url())
                    .error(R.mipmap.ic_default_avatar).placeholder(R.mipmap.ic_default_avatar)
                    .apply(RequestOptions.circleCropTransform())
                    .into(binding.includeUserInfo.ivAvatar);
        }
    }

    private void initListener() {
        binding.tvJump2Browser.setOnClickListener(v -> UrlJumpUtil.jumpUriToBrowser(requireActivity(), "https://jq.qq.com/?_wv=1027&k=JV7Q9IZz"));
        // Both settings controls follow the same rule: signed out goes to login, signed in goes to
        // settings. The user is read at tap time, so a later login is picked up.
        binding.includeUserInfo.tvSetting.setOnClickListener(v -> {
            if (AIPaintApplication.get().getUserInfoData() == null) {
                startActivity(new Intent(requireActivity(), LoginActivity.class));
            } else {
                startActivity(new Intent(requireActivity(), SettingActivity.class));
            }
        });
        binding.ivSetting2.setOnClickListener(v -> {
            if (AIPaintApplication.get().getUserInfoData() == null) {
                startActivity(new Intent(requireActivity(), LoginActivity.class));
            } else {
                startActivity(new Intent(requireActivity(), SettingActivity.class));
            }
        });
        // The full-size picture opens only when the user has an image URL; an empty URL makes the
        // tap do nothing.
        binding.includeUserInfo.ivAvatar.setOnClickListener(v -> {
            if (AIPaintApplication.get().getUserInfoData() == null) {
                startActivity(new Intent(requireActivity(), LoginActivity.class));
            } else {
                String image_url = AIPaintApplication.get().getUserInfoData().getImage_url();
                if (TextUtils.isEmpty(image_url)) {
                    return;
                }
                SettingBigPictureActivity.start(requireActivity(), image_url);
            }
        });
        binding.tvPaintingCount.setOnClickListener(v -> requestLatestPaintingId());
    }

    private void initAppBarLayout() {
        binding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // While the header is not fully collapsed (the absolute offset is below the total
            // scroll range), the toolbar is hidden and the name and id show. At full collapse, for
            // example offset -300 with range 300, they swap. INVISIBLE keeps their layout space,
            // so the header does not jump.
            if (Math.abs(verticalOffset) < appBarLayout.getTotalScrollRange()) {
                binding.toolBar.setVisibility(View.INVISIBLE);
                binding.includeUserInfo.tvUserId.setVisibility(View.VISIBLE);
                binding.includeUserInfo.tvUserName.setVisibility(View.VISIBLE);
            } else {
                binding.toolBar.setVisibility(View.VISIBLE);
                binding.includeUserInfo.tvUserId.setVisibility(View.INVISIBLE);
                binding.includeUserInfo.tvUserName.setVisibility(View.INVISIBLE);
            }
        });
    }

    private void requestLatestPaintingId() {
        paintModel.requestLatestPaintingId(NetConstant.USER_ID).observe(this, paintingId -> {
            // A null id does nothing. An id of 0 or less reloads the whole tab, and a positive id
            // opens that painting with true.
            if (paintingId == null) {
                return;
            }
            if (paintingId <= 0) {
                loadData();
            } else {
                DrawInspirationActivity.start(getContext(), paintingId, true);
            }
        });
        // Runs right after the request is sent, not after its answer, and only when the banner was
        // showing a state, so the count is refreshed along with the jump.
        if (mIsShowLoadingCount || mIsShowFinish) {
            requestPaintingCount();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoUpdate(UserInfoUpdateEvent event) {
        // A user change reruns all three loads so the name, banner and grid match the new account.
        loadUserInfo();
        requestPaintingCount();
        loadMyDrawList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuitMidwayPaint(QuitMidwayPaintEvent event) {
        // After leaving a painting midway, only the banner counts can have changed.
        requestPaintingCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateSavePaint(UpdateSavePaintEvent event) {
        // A saved painting changes only the grid.
        loadMyDrawList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
