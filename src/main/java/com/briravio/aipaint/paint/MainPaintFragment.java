/*
 * Drives the main paint screen: a prompt field, a horizontal style list, a horizontal size list
 * and an optional reference image, which are sent to PaintModel to generate a picture. A returned
 * image id opens DrawInspirationActivity. EventBus events arrive from other screens once
 * initBinding registers the fragment, until onDestroy unregisters it. They set the reference image
 * path and similarity, move the size check, and add or remove hot words in the prompt. imgFilePath
 * decides between the text-to-image and image-to-image requests. mSizeAdapter exists from
 * initBinding on, while mStyleAdapter exists only after the model list has loaded.
 */
package com.briravio.aipaint.paint;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.briravio.aipaint.AIPaintApplication;
import com.briravio.aipaint.R;
import com.briravio.aipaint.databinding.FragmentMainPaintBinding;
import com.briravio.aipaint.paint.adapter.SizeAdapter;
import com.briravio.aipaint.paint.adapter.StyleAdapter;
import com.briravio.aipaint.paint.bean.ModelListBean;
import com.briravio.aipaint.paint.bean.Size;
import com.briravio.aipaint.paint.event.CustomImgEvent;
import com.briravio.aipaint.paint.event.PaintAddReferImageEvent;
import com.briravio.aipaint.paint.event.PaintHotWordSelectEvent;
import com.briravio.aipaint.paint.model.PaintModel;
import com.briravio.aipaint.profile.login.LoginActivity;
import com.briravio.common.base.BaseFragment;
import com.briravio.common.network.NetConstant;
import com.briravio.common.utils.BitmapUtil;
import com.briravio.common.utils.DoubleClickUtil;
import com.briravio.common.utils.LogUtil;
import com.briravio.common.utils.ValidUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainPaintFragment extends BaseFragment<FragmentMainPaintBinding> {

    private static final String TAG = MainPaintFragment.class.getSimpleName();
    private PaintModel paintModel;
    private StyleAdapter mStyleAdapter;
    private SizeAdapter mSizeAdapter;
    /**
     * Parallel to mSizePicRed and mSizeArrays, indexed by size position; index 3 is the
     * reference-image entry that onCustomImgEvent selects.
     */
    private final int[] mSizePicGray = {
            R.drawable.paint_size_vertical_gray,
            R.drawable.paint_size_across_gray,
            R.drawable.paint_size_square_gray,
            R.drawable.paint_size_refer_gray
    };
    private final int[] mSizePicRed = {
            R.drawable.paint_size_vertical_red,
            R.drawable.paint_size_across_red,
            R.drawable.paint_size_square_red,
            R.drawable.paint_size_refer_red
    };
    /**
     * Must be as long as the two drawable arrays, because initSize reads all three with the same
     * index.
     */
    private final String[] mSizeArrays = {"竖", "横", "方", "参考图"};
    /**
     * A null value means no reference image and selects txt2img; a non-null value selects img2img.
     */
    private String imgFilePath;
    /**
     * Sent as denoising_strength with img2img requests only.
     */
    private float similarity;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCustomImgEvent(CustomImgEvent event) {
        // A null path clears the reference image: the "add" button returns and the size goes back
        // to index 0 (竖). A path shows the "added" button and selects index 3 (参考图).
        imgFilePath = event.getImgFilePath();
        similarity = event.getSimilarity();

        mSizeAdapter.setImgFilePath(imgFilePath);

        if (imgFilePath == null) {
            binding.tvAddConsult.setVisibility(View.VISIBLE);
            binding.tvAddedConsult.setVisibility(View.GONE);
            notifySizeAdapter(0);
        } else {
            binding.tvAddConsult.setVisibility(View.GONE);
            binding.tvAddedConsult.setVisibility(View.VISIBLE);
            notifySizeAdapter(3);
        }
    }

    @Override
    protected FragmentMainPaintBinding getViewBinding() {
        return FragmentMainPaintBinding.inflate(getLayoutInflater());
    }

    private void initListener() {
        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the field rather than s and trims it, so text made only of spaces brings
                // the hint back.
                String input = binding.etInput.getText().toString().trim();
                if (ValidUtil.isStringValid(input)) {
                    binding.tvEditHint.setVisibility(View.GONE);
                } else {
                    binding.tvEditHint.setVisibility(View.VISIBLE);
                }

                checkBtEnable();

            }
        });
    }


    @Override
    protected void initBinding() {

        // Paired with the unregister call in onDestroy; the fragment receives the three @Subscribe
        // events only in between.
        EventBus.getDefault().register(this);

        initSizeAdapter();

        binding.ivClose.setOnClickListener(v -> {
            binding.etInput.setText("");
        });

        binding.tvHotHelp.setOnClickListener(v -> {
            DoubleClickUtil.shakeClick(v);
            HotWordAssistantFragment.show(getChildFragmentManager());
        });

        binding.tvHelpTip.setOnClickListener(v -> {
            DoubleClickUtil.shakeClick(v);
            // The random prompt replaces the input, and the cursor moves to its end. setText also
            // fires the watcher, so the hint and the button update.
            paintModel.requestRandCase().observe(this, prompt -> {
                binding.etInput.setText(prompt);
                binding.etInput.setSelection(prompt.length());
            });
        });

        binding.tvStartPaint.setOnClickListener(v -> {
            DoubleClickUtil.shakeClick(v);
            // With no user info the tap opens login and sends no request.
            if (AIPaintApplication.get().getUserInfoData() == null) {
                startActivity(new Intent(getContext(), LoginActivity.class));
            } else {
                startGeneratePicture();
            }
        });

        binding.tvAddConsult.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), CustomImgActivity.class));
        });

        binding.tvAddedConsult.setOnClickListener(v -> {
            // Reopens the picker with the current path and similarity so the reference can be
            // changed.
            CustomImgActivity.start(requireActivity(), imgFilePath, similarity);
        });

        initListener();

        // The watcher reacts only to changes, so the button's first state is set here.
        checkBtEnable();

    }

    private void startGeneratePicture() {
        // Until the style list has arrived there is no style to paint with, so the tap does nothing.
        if (mStyleAdapter == null) {
            return;
        }

        showLoading();

        String prompts = binding.etInput.getText().toString();
        int checkModelId = mStyleAdapter.getCurrentData().getId();
        int checkModelSizeId = mSizeAdapter.getCurrentData().getSizeId();
        HashMap<String, Object> maps = new HashMap<>();
        int userId = NetConstant.USER_ID;
        // A USER_ID of -1 is sent as 0; for example, -1 gives 0 and 42 gives 42.
        maps.put("user_id", userId == -1 ? 0 : userId);
        maps.put("prompts", prompts);
        maps.put("size", checkModelSizeId);
        maps.put("model_id", checkModelId);

        // Both branches send user_id, prompts, size and model_id. With a reference image, the file
        // is Base64-encoded and the similarity is added before img2img.
        if (imgFilePath == null) {
            paintModel.txt2img(maps).observe(this, this::dealImgId);
        } else {
            String imgBase64 = BitmapUtil.fileToBase64(new File(imgFilePath));
            maps.put("base64", imgBase64);
            maps.put("denoising_strength", similarity);
            paintModel.img2img(maps).observe(this, this::dealImgId);
        }

    }

    /**
     * Loading is hidden for every result. A null id opens nothing, and an id outside int range
     * makes Math.toIntExact throw ArithmeticException.
     */
    private void dealImgId(Long imgId) {
        hideLoading();
        if (imgId == null){
            return;
        }

        DrawInspirationActivity.start(getContext(), Math.toIntExact(imgId),true);

    }

    private void initSizeAdapter() {
        List<Size> sLists = initSize();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvSize.setLayoutManager(linearLayoutManager);
        mSizeAdapter = new SizeAdapter(sLists);
        binding.rvSize.setAdapter(mSizeAdapter);
    }

    /**
     * Unchecks every size, records the new position in the adapter and checks only that entry;
     * position must lie within the list, 0 to 3 here.
     */
    private void notifySizeAdapter(int position) {
        if (mSizeAdapter != null) {
            List<Size> data = mSizeAdapter.getData();
            for (int i = 0; i < data.size(); i++) {
                data.get(i).setCheck(false);
            }
            mSizeAdapter.setLastPosition(position);
            Size checkSize = mSizeAdapter.getData().get(position);
            checkSize.setCheck(true);
            mSizeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaintAddReferImageEvent(PaintAddReferImageEvent event) {
        // Also ignores the event before the size list exists or while it is empty.
        if (mSizeAdapter == null || ValidUtil.isEmpty(mSizeAdapter.getData())) {
            return;
        }
        // Moves the single check to the last size (reference) on select or to the first size
        // otherwise, then redraws the list.
        mSizeAdapter.getCurrentData().setCheck(false);
        List<Size> data = mSizeAdapter.getData();
        if (event.isSelect()) {
            data.get(data.size() - 1).setCheck(true);
        } else {
            data.get(0).setCheck(true);
        }
        mSizeAdapter.notifyDataSetChanged();
    }


    /**
     * Adds or removes a hot word in the comma-separated prompt. Select "dog" on "cat" gives
     * "cat,dog"; on empty text gives "dog". Deselect "dog" from "cat,dog" removes ",dog", giving
     * "cat"; deselect "cat" leaves ",dog", and the leading comma is dropped to give "dog".
     * Deselect "dog" from "dog,hotdog" gives "hotdog".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaintHotWordSelectEvent(PaintHotWordSelectEvent event) {
        LogUtil.i(TAG, "onPaintHotWordSelectEvent");
        String prompt = binding.etInput.getText().toString().trim();
        String word = event.getWord();
        StringBuilder sb = new StringBuilder();

        if (event.isSelect()) {
            sb.append(prompt);
            if (ValidUtil.isStringValid(sb.toString())) {
                sb.append(",");
            }
            sb.append(word);
        } else {
            // Only the word standing whole between commas is removed, never a part of another word.
            String remaining = prompt.replaceAll("(^|,)" + Pattern.quote(word) + "(?=,|$)", "");
            if (remaining.startsWith(",")) {
                remaining = remaining.substring(1);
            }
            LogUtil.i(TAG, "replace:" + remaining);
            sb.append(remaining);
        }

        // Setting the text fires afterTextChanged, which refreshes the hint and the start button.
        binding.etInput.setText(sb.toString());

    }

    /**
     * Enables the start button and switches its background between the two drawables. This uses
     * the untrimmed text, unlike the hint check.
     */
    private void checkBtEnable() {
        String prompt = binding.etInput.getText().toString();
        boolean valid = ValidUtil.isStringValid(prompt);
        binding.tvStartPaint.setEnabled(valid);
        binding.tvStartPaint.setBackgroundResource(valid ? R.drawable.shape_ff6e45_25dp_bg : R.drawable.shape_a4adb3_25dp_bg);
    }

    @Override
    protected void loadData() {
        paintModel.requestGetModelList().observe(this, modelListBeans -> {
            // A null or empty list falls back to one local style named 无风格 with id 8, so a style
            // can still be chosen.
            if (ValidUtil.isEmpty(modelListBeans)) {
                //add default data
                modelListBeans = new ArrayList<>();
                ModelListBean modelListBean = new ModelListBean();
                modelListBean.setName("无风格");
                modelListBean.setImage_url(R.drawable.ic_paint_style_default);
                modelListBean.setId(8);
                modelListBeans.add(modelListBean);
            }

            // From here mStyleAdapter exists, and startGeneratePicture no longer returns early.
            initStyle(modelListBeans);
        });

    }

    @Override
    protected void initViewModel() {
        paintModel = getViewModelProvider().get(PaintModel.class);
    }

    private void initStyle(List<ModelListBean> styles) {
        if (ValidUtil.isEmpty(styles)) {
            return;
        }

        // The first style starts out checked, so getCurrentData has a style before the user picks
        // one.
        ModelListBean modelListBean = styles.get(0);
        modelListBean.setCheck(true);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvStyles.setLayoutManager(linearLayoutManager);

        mStyleAdapter = new StyleAdapter(styles);
        binding.rvStyles.setAdapter(mStyleAdapter);

    }

    private List<Size> initSize() {
        List<Size> sLists = new ArrayList<>();
        for (int i = 0; i < mSizePicGray.length; i++) {
            // sizeId is position plus one, so 竖 is 1, 横 2, 方 3 and 参考图 4; startGeneratePicture
            // sends this value as size.
            Size size = new Size(mSizeArrays[i], mSizePicGray[i], mSizePicRed[i], i + 1);
            // Only the first size starts checked, matching the reset that notifySizeAdapter(0)
            // performs.
            if (i == 0) {
                size.setCheck(true);
            }
            sLists.add(size);
        }
        return sLists;
    }
}
