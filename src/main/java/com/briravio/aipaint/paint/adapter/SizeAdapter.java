/*
 * Shows size options as a single-choice list, with mLastPosition holding the index of the one
 * checked item that getCurrentData returns. A tap on another row unchecks the old index, checks
 * the new one and redraws all rows. convert then picks the red or gray icon, background, check
 * mark and text color from each item's flag. The last row stays unselectable until setImgFilePath
 * has stored a valid path.
 */
package com.briravio.aipaint.paint.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.briravio.aipaint.R;
import com.briravio.aipaint.paint.bean.Size;
import com.briravio.common.utils.ToastUtil;
import com.briravio.common.utils.ValidUtil;

import java.util.List;

public class SizeAdapter extends BaseQuickAdapter<Size, BaseViewHolder> {
    /**
     * Starts at 0 and must match the row checked in the data: if it is left at 0 while row 2 is
     * checked, tapping row 3 clears row 0 and leaves rows 2 and 3 both checked.
     */
    private int mLastPosition;
    private String mImgFilePath;

    public void setLastPosition(int lastPosition) {
        mLastPosition = lastPosition;
    }

    public SizeAdapter(List<Size> sizeBeans) {
        super(R.layout.size_list_layout, sizeBeans);

        setOnItemClickListener(((adapter, view, position) -> {
            // Retapping the selected row returns early, so a row can never be unchecked by tapping
            // it.
            if(position == mLastPosition) return;
            // The last entry needs a reference image: until setImgFilePath stores a valid path,
            // choosing it only shows a toast asking to add one first.
            if (!ValidUtil.isStringValid(mImgFilePath) && position == getData().size() - 1) {
                ToastUtil.showToast("请先添加参考图");
                return;
            }
            // The old row is cleared before mLastPosition moves, because afterwards the old index
            // is lost.
            getData().get(mLastPosition).setCheck(false);
            mLastPosition = position;
            getData().get(position).setCheck(true);
            SizeAdapter.this.notifyDataSetChanged();
        }));
    }

    @Override
    protected void convert(BaseViewHolder holder, Size size) {
        ImageView ivIcon = holder.getView(R.id.iv_size_icon);
        ImageView ivCheckIcon = holder.getView(R.id.iv_check_icon);

        Glide.with(ivIcon)
                .load(size.isCheck() ? size.getImageResRed() : size.getImageResGray())
                .into(ivIcon);

        ivIcon.setBackgroundResource(size.isCheck() ? R.drawable.paint_size_red_bg : R.drawable.paint_size_gray_bg);
        // INVISIBLE rather than GONE keeps the mark's space, so row content does not shift when
        // the selection changes.
        ivCheckIcon.setVisibility(size.isCheck() ? View.VISIBLE : View.INVISIBLE);

        holder.setText(R.id.tv_size_name, size.getSizeName());
        holder.setTextColor(R.id.tv_size_name, ContextCompat.getColor(getContext(), size.isCheck() ? com.briravio.common.R.color.color_FF6E45 : com.briravio.common.R.color.color_858585));
    }

    public Size getCurrentData() {
        return getData().get(mLastPosition);
    }

    public void setImgFilePath(String filePath) {
        mImgFilePath = filePath;
    }
}
