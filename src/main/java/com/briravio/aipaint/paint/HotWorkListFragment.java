/*
 * Shows a wrapping grid of hot works loaded through PaintModel, filtered by a keyword when one is
 * given and otherwise by a type taken from the title. The constructor stores both values in the
 * fragment arguments. loadData reads them back, builds the request map and observes the result.
 * When the list is non-empty, initView gives rvHotWork a flexbox layout manager and an adapter
 * over that list.
 */
package com.briravio.aipaint.paint;

import android.os.Bundle;

import com.briravio.aipaint.databinding.FragmentHotWorkListBinding;
import com.briravio.aipaint.paint.adapter.FlexBoxAdapter;
import com.briravio.aipaint.paint.bean.HotListBean;
import com.briravio.aipaint.paint.model.PaintModel;
import com.briravio.common.base.BaseFragment;
import com.briravio.common.utils.ValidUtil;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import java.util.HashMap;
import java.util.List;

public class HotWorkListFragment extends BaseFragment<FragmentHotWorkListBinding> {

    private PaintModel paintModel;

    String title;
    String keyWord;

    /**
     * Used by the fragment manager to rebuild the page after rotation or a process restore; the
     * title and keyword come back from the arguments.
     */
    public HotWorkListFragment() {
    }

    /**
     * The fields set here do not survive recreation through the empty constructor, so the argument
     * bundle is the copy that loadData reads.
     */
    public HotWorkListFragment(String title, String keyWord) {
        this.title = title;
        this.keyWord = keyWord;
        Bundle arguments = new Bundle();
        arguments.putString("title", title);
        arguments.putString("keyWord", keyWord);
        setArguments(arguments);
    }


    @Override
    protected FragmentHotWorkListBinding getViewBinding() {
        return FragmentHotWorkListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void loadData() {
        // Both values are read again from the arguments so that a recreated fragment still filters
        // the same way; requireArguments throws if no arguments were ever set.
        title = requireArguments().getString("title");
        keyWord = requireArguments().getString("keyWord");
        HashMap<String, String> maps = new HashMap<>();
        // The keyword wins over the title: ("风景", "cat") sends only keyword=cat, and a keyword
        // that fails isStringValid sends type=风景 instead.
        if (ValidUtil.isStringValid(keyWord)) {
            maps.put("keyword", keyWord);
        } else {
            maps.put("type", title);
        }

        paintModel.requestHotList(maps).observe(this, hotListBeans -> {
            // On an empty result initView never runs, so rvHotWork keeps no adapter and stays
            // blank.
            if (ValidUtil.isEmpty(hotListBeans)) {
                return;
            }

            initView(hotListBeans);
        });
    }

    private void initView(List<HotListBean> hotLabelBeans) {

        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
        // Items go in rows that wrap onto new lines and pack to the start edge, so tiles of
        // different widths flow like tags.
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        binding.rvHotWork.setLayoutManager(flexboxLayoutManager);

        FlexBoxAdapter flexBoxAdapter = new FlexBoxAdapter(hotLabelBeans);
        binding.rvHotWork.setAdapter(flexBoxAdapter);

    }

    @Override
    protected void initViewModel() {
        paintModel = getViewModelProvider().get(PaintModel.class);
    }

    @Override
    protected void initBinding() {

    }
}
