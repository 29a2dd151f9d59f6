/*
 * Paints a solid colour over the whole view except a rounded rectangle matching its bounds, so
 * what lies beneath shows only through a rounded-corner hole. Radii and colour are read from
 * layout attributes once, onSizeChanged keeps the rectangle equal to the view size, and onDraw
 * rebuilds the rounded path from it on every frame before clipping and filling.
 */
package com.zennerel.client.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.zennerel.android.jlfhz.R;
import com.zennerel.baselib.utils.ScreenUtils;

public class CornerRadiusView extends View {

    private Path path;

    private RectF rect;

    private float radiusX;
    private float radiusY;

    private int fillColor;

    @SuppressLint("ResourceType")
    public CornerRadiusView(Context context, AttributeSet attrs) {
        super(context, attrs);

        path = new Path();
        rect = new RectF();

        //get style params
        TypedArray ta = context.obtainStyledAttributes(attrs, new int[]{R.attr.corner_x, R.attr.corner_y, R.attr.fill_color});
        // Indexes 0, 1 and 2 follow the order of the attribute array built above; a missing
        // attribute falls back to 7dp radii or white.
        radiusX = ta.getDimension(0, ScreenUtils.dpToPx(7));
        radiusY = ta.getDimension(1, ScreenUtils.dpToPx(7));
        fillColor = ta.getColor(2, Color.WHITE);
        ta.recycle();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        rect.set(0, 0, w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //add round corner rectangle
        path.reset();
        path.addRoundRect(rect, radiusX, radiusY, Path.Direction.CCW);

        //clip out rectangle, realize bg transparent
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Clipping out the path leaves only the area outside the rounded rectangle drawable,
            // so drawColor below fills just the corners.
            canvas.clipOutPath(path);
        } else {
            canvas.clipPath(path, Region.Op.DIFFERENCE);
        }

        //draw fill color outside the path
        canvas.drawColor(fillColor);
    }
}
