/*
 * Flow layout that places children left to right and wraps them into new rows. Each child after
 * the first in a row is shifted left by overlap, so neighbours stack over each other. onMeasure
 * simulates the rows to size the group, adding lineSpacing between rows. onLayout then repeats the
 * row breaking with the measured children and positions them. Children get MarginLayoutParams from
 * the three generateLayoutParams overrides, which both passes rely on when they cast.
 */
package com.zennerel.client.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.zennerel.android.jlfhz.R;
import com.zennerel.baselib.utils.ScreenUtils;

public class StackImageLayout extends ViewGroup {

    protected float lineSpacing;
    protected float overlap;

    public StackImageLayout(Context context) {
        this(context, null);
    }

    public StackImageLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StackImageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        //获取属性
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.StackImageLayout);
        // Defaults are 4dp between rows and 10dp of horizontal overlap between neighbours.
        lineSpacing = ta.getDimension(R.styleable.StackImageLayout_sil_lineSpacing, ScreenUtils.dpToPx(context, 4));
        overlap = ta.getDimension(R.styleable.StackImageLayout_sil_overlap, ScreenUtils.dpToPx(context, 10));
        ta.recycle();
    }

    /**
     * 测量
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int width = 0;
        int height = 0;

        int lineWidth = 0;
        int lineHeight = 0;

        int overlapIndex = 0;

        int childCount = getChildCount();
        for(int i = 0; i < childCount; i++){
            View child = getChildAt(i);

            // 如果子视图不可见
            if (child.getVisibility() == View.GONE) {
                // A trailing GONE child still closes the last row, because continue skips the
                // normal last-row step below.
                if (i == childCount - 1) {
                    height += lineHeight;
                    width = Math.max(width, lineWidth);
                }
                continue;
            }

            // 测量子视图
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);

            // 方便换行
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;

            // 判断换行，非行首的子视图要减去叠加部分
            if(lineWidth + childWidth - (overlapIndex > 0 ? overlap : 0.0F) > widthSize - getPaddingLeft() - getPaddingRight()){
                // 换行，当前子视图作为新行的开头
                width = Math.max(width, lineWidth);
                // lineSpacing is a float, so the compound assignment truncates the sum back to
                // int.
                height += lineHeight + lineSpacing;
                lineWidth = childWidth;
                lineHeight = childHeight;
                overlapIndex = 0;
            } else {
                // 不换行。宽度累加，高度取最大
                lineWidth += childWidth;
                if (overlapIndex > 0) {
                    lineWidth -= overlap;
                }
                lineHeight = Math.max(lineHeight, childHeight);
            }

            // 最后一行
            if(i == childCount - 1){
                width = Math.max(lineWidth, width); //父视图最终宽度
                height += lineHeight;
            }

            overlapIndex += 1;
        }

        //设置当前view尺寸
        setMeasuredDimension((widthMode == MeasureSpec.EXACTLY) ? widthSize : getPaddingLeft() + width + getPaddingRight(),
                (heightMode == MeasureSpec.EXACTLY) ? heightSize : getPaddingTop() + height + getPaddingBottom());
    }

    /**
     * 布局
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;

        int left = getPaddingLeft();
        int top = getPaddingTop();

        int lineHeight = 0;
        int overlapIndex = 0;

        int childCount = getChildCount();
        for(int i = 0; i < childCount; i++){
            View child = getChildAt(i);
            if(child.getVisibility() == View.GONE){
                continue;
            }

            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            int childFullWidth = lp.leftMargin + childWidth + lp.rightMargin;

            //宽度超出了，则换行
            if(left + childFullWidth + getPaddingRight() > width){
                // The wrap test above uses the full child width plus right padding, with no
                // overlap subtracted; on a wrap the cursor returns to the left padding and moves
                // down by the row height plus lineSpacing.
                left = getPaddingLeft();
                top += lineHeight + lineSpacing;
                lineHeight = 0;
                overlapIndex = 0;
            }

            //设置子布局的实际布局
            child.layout(left + lp.leftMargin, top + lp.topMargin, left + lp.leftMargin + childWidth, top + lp.topMargin + childHeight);

            // The next child's left edge moves back by overlap so it covers this one's right part;
            // the condition compares the index within the row against the total child count.
            // Example: a child 40 wide at left 0 with overlap 10 puts the next child at 30.
            left = (overlapIndex != childCount - 1) ? (int) (left + childFullWidth - overlap) : left + childFullWidth;

            int childFullHeight = lp.topMargin + child.getMeasuredHeight() + lp.bottomMargin;
            // Row height includes margins, matching onMeasure, so the next wrap clears the tallest
            // child in the row.
            lineHeight = Math.max(lineHeight, childFullHeight);

            overlapIndex ++;
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Children from layout XML get margin-aware params, which the casts in onMeasure and
        // onLayout require.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }
}
