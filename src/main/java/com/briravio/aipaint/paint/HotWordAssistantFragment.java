/*
 * Shows a bottom dialog of hot-word lists, one ViewPager2 page per category, with a search box
 * that switches between browsing and searching. loadData fetches the categories from PaintModel,
 * and initView builds a page fragment and a custom tab for each. Typing non-blank text replaces
 * them with a single page for that keyword and hides the tabs. Clearing the text restores the
 * centred layout and reloads the categories. A page-change callback keeps the selected tab's text
 * bold, and a color state list gives it the active color.
 */
package com.briravio.aipaint.paint;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.briravio.aipaint.databinding.FragmentHotWordAssistantBinding;
import com.briravio.aipaint.paint.model.PaintModel;
import com.briravio.aipaint.paint.model.entity.HotTypeResp;
import com.briravio.common.base.BaseDialogFragment;
import com.briravio.common.utils.ContextUtil;
import com.briravio.common.utils.DensityUtil;
import com.briravio.common.utils.ValidUtil;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

public class HotWordAssistantFragment extends BaseDialogFragment<FragmentHotWordAssistantBinding> {

    private static final String TAG = "HotWordAssistantFragment";
    private PaintModel paintModel;
    // 选中色
    private final int activeColor = Color.parseColor("#FF6E45");
    // 正常色
    private final int normalColor = Color.parseColor("#101010");

    /**
     * Each call creates a new instance and shows it under TAG.
     */
    public static void show(FragmentManager fragmentManager) {
        HotWordAssistantFragment fragment = new HotWordAssistantFragment();
        fragment.show(fragmentManager, TAG);
    }

    @Override
    protected FragmentHotWordAssistantBinding getViewBinding() {
        return FragmentHotWordAssistantBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initBinding() {
        binding.ivEditClose.setOnClickListener(v -> {
            String searchStr = binding.etSearch.getText().toString().trim();
            // Clears only non-blank text; setting the empty string fires afterTextChanged, which
            // then reloads the categories.
            if (ValidUtil.isStringValid(searchStr)) {
                binding.etSearch.setText("");
            }
        });
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //no op
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //no op
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed, so a query of only spaces counts as empty and goes back to
                // the category view.
                String searchStr = binding.etSearch.getText().toString().trim();
                if (ValidUtil.isStringValid(searchStr)) {
                    binding.etSearch.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                    searchWord(searchStr);
                    binding.ivEditClose.setVisibility(View.VISIBLE);
                } else {
                    binding.etSearch.setGravity(Gravity.CENTER);
                    binding.ivEditClose.setVisibility(View.GONE);
                    loadData();
                }
            }
        });
    }

    /**
     * Wraps the keyword in a one-item list, so initView builds one page whose title is the keyword
     * and which also receives it as the search term.
     */
    private void searchWord(String keyword) {
        List<HotTypeResp> list = new ArrayList<>();
        HotTypeResp hotTypeResp = new HotTypeResp();
        hotTypeResp.setTitle(keyword);
        list.add(hotTypeResp);
        initView(list, keyword);
    }

    @Override
    public void loadData() {
        paintModel.requestHotType().observe(this, hotTypeList -> {
            // A list that ValidUtil reports empty shows the empty view and leaves the pager
            // untouched.
            if (ValidUtil.isEmpty(hotTypeList)) {
                showEmptyView();
                return;
            }
            hideEmptyView();
            initView(hotTypeList, "");
        });
    }

    private void initView(List<HotTypeResp> hotTypeList, String keyword) {
        // Tabs show only in category mode, when keyword is empty.
        binding.tlHotWord.setVisibility(ValidUtil.isStringValid(keyword) ? View.GONE : View.VISIBLE);
        List<HotWorkListFragment> fragments = new ArrayList<>();
        for (int i = 0; i < hotTypeList.size(); i++) {
            fragments.add(new HotWorkListFragment(hotTypeList.get(i).getTitle(), keyword));
        }
        // Fragments are created up front and handed out by position. The item count comes from the
        // same list, so the two match.
        binding.vpHotWord.setAdapter(new FragmentStateAdapter(getChildFragmentManager(), getLifecycle()) {

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return hotTypeList.size();
            }
        });
        binding.vpHotWord.registerOnPageChangeCallback(changeCallback);
        // Keeps up to five pages on each side of the current one alive, so nearby lists are not
        // rebuilt on every swipe.
        binding.vpHotWord.setOffscreenPageLimit(5);
        new TabLayoutMediator(binding.tlHotWord, binding.vpHotWord, (tab, position) -> {
            TextView textView = new TextView(getContext());
            textView.setGravity(Gravity.CENTER);
            //创建 ColorStateList
            int[][] states = new int[][]{
                    new int[]{android.R.attr.state_selected},
                    new int[]{}
            };
            int[] colors = new int[]{
                    activeColor,
                    normalColor
            };
            // State sets are matched in order, and the empty set matches any state, so it must
            // come last; if it came first, selected tabs would also get normalColor.
            ColorStateList csl = new ColorStateList(states, colors);

            textView.setText(hotTypeList.get(position).getTitle());
            textView.setTextColor(csl);
            tab.setCustomView(textView);
        }).attach();
    }

    private final ViewPager2.OnPageChangeCallback changeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            // For example, with three tabs and position 1, tab 1 turns bold and tabs 0 and 2 go
            // back to normal.
            int tabCount = binding.tlHotWord.getTabCount();
            for (int i = 0; i < tabCount; i++) {
                TabLayout.Tab tab = binding.tlHotWord.getTabAt(i);
                if (tab != null) {
                    TextView tabItem = (TextView) tab.getCustomView();
                    if (tabItem == null) {
                        // Stops at the first tab without a custom view, leaving later tabs
                        // unchanged.
                        return;
                    }
                    if (tab.getPosition() == position) {
                        tabItem.setTypeface(Typeface.DEFAULT_BOLD);// 设置加粗
                    } else {
                        tabItem.setTypeface(Typeface.DEFAULT);// 取消加粗
                    }
                }
            }
        }
    };

    @Override
    protected WindowManager.LayoutParams initLayoutParams() {
        // The dialog height is fixed at 485 dp. At density 3.0 it is 1455 px.
        int dialogHeight = DensityUtil.dp2px(ContextUtil.INSTANCE.getContext(), 485);
        return setBottomHeightLp(dialogHeight);
    }

    @Override
    protected void initViewModel() {
        paintModel = getViewModelProvider().get(PaintModel.class);
    }
}
