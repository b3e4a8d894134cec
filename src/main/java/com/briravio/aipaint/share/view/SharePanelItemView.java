/*
 * A share-panel entry that inflates an icon-and-label layout into itself and fills it from XML
 * attributes or from setters. The constructor reads the optional image, text and text-colour
 * attributes once and applies each only when it is set, and the setters later replace the image
 * from a URL or resource, or change the label text or colour.
 */
package com.briravio.aipaint.share.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.Glide;
import com.briravio.aipaint.R;

/**
 * 分享面板item
 */
public class SharePanelItemView extends LinearLayout {

    private final ImageView img;
    private final TextView txt;

    public SharePanelItemView(Context context) {
        this(context, null);
    }

    public SharePanelItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SharePanelItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this view as the root attaches the layout's children under this
        // LinearLayout, so the two lookups below search that subtree.
        View root = LayoutInflater.from(context).inflate(R.layout.item_share_panel, this);

        img = root.findViewById(R.id.iv_share_item);
        txt = root.findViewById(R.id.tv_share_item);

        // Values are copied out before recycle().
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SharePanelItemView);
        Drawable imgDrawable = typedArray.getDrawable(R.styleable.SharePanelItemView_sp_img);
        String itemText = typedArray.getString(R.styleable.SharePanelItemView_sp_txt);
        String itemTextColor = typedArray.getString(R.styleable.SharePanelItemView_sp_txt_color);
        typedArray.recycle();

        if (imgDrawable != null) {
            img.setImageDrawable(imgDrawable);
        }
        if (itemText != null) {
            txt.setText(itemText);
        }
        if (itemTextColor != null) {
            // Color.parseColor accepts strings such as "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException on anything else, so a bad attribute makes this constructor
            // throw.
            txt.setTextColor(Color.parseColor(itemTextColor));
        }
    }

    public void setItemImgUrl(String url) {
        // Glide ties the request to this view's lifecycle and loads asynchronously into the icon.
        Glide.with(this).load(url).into(img);
    }

    public void setItemImgRes(int resId) {
        img.setImageDrawable(ResourcesCompat.getDrawable(getResources(), resId, null));
    }

    public void setItemText(String text) {
        txt.setText(text);
    }

    public void setItemTextColor(String color) {
        txt.setTextColor(Color.parseColor(color));
    }
}
