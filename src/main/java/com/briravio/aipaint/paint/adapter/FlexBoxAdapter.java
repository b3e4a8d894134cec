/*
 * Binds a list of hot tags to toggleable chips. Each tap flips the tapped item's check flag and
 * posts a PaintHotWordSelectEvent on the default EventBus carrying the new state and the item's
 * en_tag. It then redraws every row, so convert repaints each chip's background and text color
 * from its flag. Several items may be checked at once.
 */
package com.briravio.aipaint.paint.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.briravio.aipaint.R;
import com.briravio.aipaint.paint.bean.HotListBean;
import com.briravio.aipaint.paint.event.PaintHotWordSelectEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FlexBoxAdapter extends BaseQuickAdapter<HotListBean, BaseViewHolder> {
    public FlexBoxAdapter(List<HotListBean> hotListBeans) {
        super(R.layout.item_hot_work, hotListBeans);
        setOnItemClickListener((adapter, view, position) -> {
            HotListBean item = getData().get(position);
            // No other item is cleared here, so unlike SizeAdapter and StyleAdapter this list is a
            // multi-select toggle.
            item.setCheck(!item.isCheck());
            EventBus.getDefault().post(new PaintHotWordSelectEvent(item.isCheck(), item.getEn_tag()));
            FlexBoxAdapter.this.notifyDataSetChanged();
        });
    }

    @Override
    protected void convert(BaseViewHolder holder, HotListBean hotWord) {
        // The chip shows getTag, while the posted event carries getEn_tag, so the displayed text
        // and the posted word come from different fields.
        holder.setText(R.id.tv_hot_work_item, hotWord.getTag());
        holder.setBackgroundResource(R.id.tv_hot_work_item, hotWord.isCheck() ?
                R.drawable.shape_ff6e45_hot_work_15dp : R.drawable.shape_ffffff_hot_work_15dp);
        holder.setTextColor(R.id.tv_hot_work_item, ContextCompat.getColor(getContext(), hotWord.isCheck() ? com.briravio.common.R.color.color_FF6E45 : com.briravio.common.R.color.color_858585));
    }
}
