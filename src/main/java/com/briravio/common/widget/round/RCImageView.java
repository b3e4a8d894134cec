/*
 * Clips an image view to a rounded rectangle or a circle and can draw a stroke along that edge.
 * The constructor reads the corner radii, the circle flag, the stroke width and colour, and
 * whether the background is clipped too. onSizeChanged rebuilds the one shared Path from the new
 * size, and both draw and onDraw clip to it, so the shape always follows the latest size.
 */
package com.briravio.common.widget.round;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.briravio.common.R;

/**
 * An ImageView clipped to rounded corners (each corner its own radius) or to a circle, with an
 * optional stroke along the edge; clip_background clips the background as well.
 */
public class RCImageView extends AppCompatImageView {
    /**
     * Four x/y radius pairs in Path.addRoundRect order: top-left, top-right, bottom-right,
     * bottom-left.
     */
    private final float[] radii = new float[8];
    private final boolean roundAsCircle;
    private final boolean clipBackground;
    private final int strokeWidth;
    private final Path clipPath = new Path();
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RCImageView(Context context) {
        this(context, null);
    }

    public RCImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RCImageView);
        clipBackground = ta.getBoolean(R.styleable.RCImageView_clip_background, false);
        roundAsCircle = ta.getBoolean(R.styleable.RCImageView_round_as_circle, false);
        // The shared round_corner value is each corner's default. With round_corner 16px and
        // round_corner_top_left 0, radii becomes {0,0,16,16,16,16,16,16}.
        int corner = ta.getDimensionPixelSize(R.styleable.RCImageView_round_corner, 0);
        setCorner(0, ta.getDimensionPixelSize(R.styleable.RCImageView_round_corner_top_left, corner));
        setCorner(1, ta.getDimensionPixelSize(R.styleable.RCImageView_round_corner_top_right, corner));
        setCorner(2, ta.getDimensionPixelSize(R.styleable.RCImageView_round_corner_bottom_right, corner));
        setCorner(3, ta.getDimensionPixelSize(R.styleable.RCImageView_round_corner_bottom_left, corner));
        strokeWidth = ta.getDimensionPixelSize(R.styleable.RCImageView_stroke_width, 0);
        strokePaint.setColor(ta.getColor(R.styleable.RCImageView_stroke_color, Color.WHITE));
        ta.recycle();
        strokePaint.setStyle(Paint.Style.STROKE);
        // The stroke is centred on the clip path, and onDraw draws it while that clip is active,
        // so only its inner half shows; doubling makes the visible band strokeWidth wide.
        strokePaint.setStrokeWidth(strokeWidth * 2f);
    }

    /**
     * Gives one corner the same x and y radius, so corner index i fills slots 2i and 2i+1.
     */
    private void setCorner(int index, float radius) {
        radii[index * 2] = radius;
        radii[index * 2 + 1] = radius;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Without the reset, each size change would add another shape to the old ones.
        clipPath.reset();
        RectF area = new RectF(0, 0, w, h);
        if (roundAsCircle) {
            // The circle is centred and fits the shorter side: a 200x120 view gets radius 60,
            // centred at (100, 60).
            clipPath.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
        } else {
            clipPath.addRoundRect(area, radii, Path.Direction.CW);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // Without clip_background only onDraw clips, so the background keeps its own square
        // bounds.
        if (!clipBackground) {
            super.draw(canvas);
            return;
        }
        int save = canvas.save();
        // Clips the whole view, including the background, before the normal drawing runs;
        // restoreToCount then undoes only this clip.
        canvas.clipPath(clipPath);
        super.draw(canvas);
        canvas.restoreToCount(save);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        // The stroke is drawn while the clip is still active and before the restore, so it keeps
        // the clip's shape.
        if (strokeWidth > 0) {
            canvas.drawPath(clipPath, strokePaint);
        }
        canvas.restoreToCount(save);
    }
}
