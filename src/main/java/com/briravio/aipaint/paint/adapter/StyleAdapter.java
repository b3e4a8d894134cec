/*
 * Shows model styles as a single-choice list. mLastPosition holds the checked index, and a tap on
 * another row moves the check flag there and redraws all rows; getCurrentData returns the item at
 * that index. convert loads each item's image_url through Glide and colors the frame and name
 * orange when checked and gray otherwise.
 */
package com.briravio.aipaint.paint.adapter;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.briravio.aipaint.R;
import com.briravio.aipaint.paint.bean.ModelListBean;

import java.util.List;

public class StyleAdapter extends BaseQuickAdapter<ModelListBean, BaseViewHolder> {
    /**
     * Starts at 0, so item 0 must be the one checked in the data, or the first tap clears a flag
     * that was never set and two rows stay checked.
     */
    private int mLastPosition;

    public StyleAdapter(List<ModelListBean> modelListBeans) {
        super(R.layout.styles_list_layout, modelListBeans);
        setOnItemClickListener(((adapter, view, position) -> {
            // Retapping the current style returns early, so there is always exactly as many
            // checked rows as before the tap.
            if(position == mLastPosition) return;
            getData().get(mLastPosition).setCheck(false);
            mLastPosition = position;
            getData().get(position).setCheck(true);
            StyleAdapter.this.notifyDataSetChanged();
        }));
    }

    @Override
    protected void convert(BaseViewHolder holder, ModelListBean modelListBean) {
        ImageView ivStyleIcon = holder.getView(R.id.iv_icon);
        ivStyleIcon.setBackgroundResource(modelListBean.isCheck() ? R.drawable.shape_ff6e45_radius_5dp_stoke_bg : R.drawable.paint_size_gray_bg);

        Glide.with(ivStyleIcon)
                .load(modelListBean.getImage_url())
                .into(ivStyleIcon);
        holder.setText(R.id.tv_name, modelListBean.getName());
        holder.setTextColor(R.id.tv_name, modelListBean.isCheck() ?
                ContextCompat.getColor(getContext(), com.briravio.common.R.color.color_FF6E45) :
                ContextCompat.getColor(getContext(), com.briravio.common.R.color.color_4F4F4F));
    }

    public ModelListBean getCurrentData() {
        return getData().get(mLastPosition);
    }
}
