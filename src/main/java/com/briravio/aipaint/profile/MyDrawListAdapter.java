/*
 * Binds the user's drawings into the profile grid, choosing an item layout from each entry's item
 * type and loading each image with Glide.
 */
package com.briravio.aipaint.profile;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.briravio.aipaint.R;
import com.briravio.aipaint.paint.model.entity.MyDrawResp;

import java.util.List;

public class MyDrawListAdapter extends BaseMultiItemQuickAdapter<MyDrawResp, BaseViewHolder> {
    public MyDrawListAdapter(List<MyDrawResp> data) {
        super(data);
        // Types 0, 3 and 4 share layout 3, while 1 and 2 have their own layouts; the type comes
        // from each MyDrawResp through the multi-item adapter contract.
        addItemType(0, R.layout.item_my_draw_list_3);
        addItemType(1, R.layout.item_my_draw_list_1);
        addItemType(2, R.layout.item_my_draw_list_2);
        addItemType(3, R.layout.item_my_draw_list_3);
        addItemType(4, R.layout.item_my_draw_list_3);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyDrawResp item) {
        // Every registered layout must contain iv_draw, because convert binds that view for all
        // types. The default avatar serves as both placeholder and error image.
        ImageView ivDraw = helper.getView(R.id.iv_draw);
        Glide.with(getContext())
                .load(item.getImage_url())
                .error(R.mipmap.ic_default_avatar)
                .placeholder(R.mipmap.ic_default_avatar)
                .into(ivDraw);
    }
}
