/*
 * Vertical, centred placeholder with an image above a hint text, which can swap visibility with a
 * sibling data view. Content comes from the ev_image and ev_tips attributes, or from built-in
 * defaults when the view is created without attributes; ev_dataView names the sibling by id. That
 * sibling is looked up in the parent once, on the first measure pass. So showDataView and
 * showEmptyView only work after the view has been measured and only if the id was set.
 */
package com.zennerel.client.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zennerel.android.jlfhz.R;
import com.zennerel.baselib.utils.ScreenUtils;
import com.zennerel.baselib.utils.StringUtils;

public class EmptyView extends LinearLayout {

    private View dataView;
    private ImageView imageView;
    private TextView textView;

    @IdRes
    private int dataViewId;

    /**
     * Set after the first onMeasure so the parent lookup runs once, even if it found nothing.
     */
    private boolean dataViewBound=false;

    public EmptyView(Context context) {
        super(context);
        initViews(context);
        applyAttributes(context,null);
    }

    public EmptyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
        applyAttributes(context,attrs);
    }

    public EmptyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
        applyAttributes(context,attrs);
    }



    private void initViews(Context context) {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);

        //imageView
        imageView = new ImageView(context);

        //textView
        LayoutParams textLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textLp.topMargin = ScreenUtils.dpToPx(12);
        textView = new TextView(context);
        // The dimension resource is read in pixels, so the unit is given as PX to avoid scaling it
        // a second time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelOffset(R.dimen.txt_hint));
        textView.setTextColor(ContextCompat.getColor(context, R.color.txt_light_gray));

        addView(imageView);
        addView(textView, textLp);
    }

    public void applyAttributes(Context context,@Nullable AttributeSet attrs){
        if(attrs==null){
            applyDefaultContent();
        }else {
            //apply view style
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.EmptyView);

            //imgSrc
            Drawable imgSrc = ta.getDrawable(R.styleable.EmptyView_ev_image);
            // With attributes present but no ev_image, the image stays empty; the default icon is
            // used only on the path with no attributes.
            if(imgSrc!=null) this.imageView.setImageDrawable(imgSrc);

            //tips
            String tips = ta.getString(R.styleable.EmptyView_ev_tips);
            // A missing or empty ev_tips falls back to the same text that applyDefaultContent
            // uses.
            if(StringUtils.isEmpty(tips)) tips = "—暂无数据—";
            this.textView.setText(tips);

            this.dataViewId = ta.getResourceId(R.styleable.EmptyView_ev_dataView, 0);
            ta.recycle();
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        //bind data view once
        if(dataViewBound==false){
            if(dataViewId!=0){
                // The search starts from the parent, so the data view is found when it is a
                // sibling or lies anywhere under the parent.
                dataView = ((ViewGroup)getParent()).findViewById(dataViewId);
            }
            dataViewBound = true;
        }
    }

    private void applyDefaultContent(){
        imageView.setImageResource(R.drawable.icon_nodata);
        textView.setText("—暂无数据—");
    }

    public void showDataView(){
        if(dataView!=null){
            dataView.setVisibility(VISIBLE);
            setVisibility(GONE);
        } else {
            // Thrown when no data view was bound: ev_dataView was absent, the id was not found
            // under the parent, or no measure pass has run yet.
            throw new IllegalArgumentException("先绑定dataView");
        }
    }

    public void showEmptyView(){
        if(dataView!=null){
            dataView.setVisibility(GONE);
            setVisibility(VISIBLE);
        } else {
            throw new IllegalArgumentException("先绑定dataView");
        }
    }

}
