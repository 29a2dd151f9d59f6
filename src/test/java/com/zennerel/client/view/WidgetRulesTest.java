/*
 * Builds the project's custom widgets in code under Robolectric at xhdpi, where 1dp is 2px, and
 * checks the layout, state and drawing rules each one keeps. Attribute sets come from attrs, so
 * the tests also check how attributes are read; for example, plain numbers in the tab layouts come
 * out doubled. Real pixels are read only in cornerRadius, which asks for native graphics.
 */
package com.zennerel.client.view;

import android.app.Activity;
import android.graphics.*;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.*;
import android.widget.*;

import com.zennerel.android.jlfhz.R;
import com.zennerel.client.view.tablayout.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.AttributeSetBuilder;
import org.robolectric.annotation.*;

import static android.view.View.MeasureSpec.*;
import static com.zennerel.android.jlfhz.R.attr.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class WidgetRulesTest {
    private final Activity aty = Robolectric.buildActivity(Activity.class).setup().get();

    private static AttributeSet attrs(Object... kv) {
        AttributeSetBuilder b = Robolectric.buildAttributeSet();
        for (int i = 0; i < kv.length; i += 2) b.addAttribute((Integer) kv[i], (String) kv[i + 1]);
        return b.build();
    }

    private static void shows(EmptyView e, boolean image, String tip) {
        assertEquals(image, ((ImageView) e.getChildAt(0)).getDrawable() != null);
        assertEquals(tip, ((TextView) e.getChildAt(1)).getText().toString());
    }

    @Test
    public void emptyView() {
        LinearLayout box = new LinearLayout(aty);
        View data = new View(aty);
        data.setId(R.id.view1);
        EmptyView e = new EmptyView(aty, attrs(ev_dataView, "@id/view1", ev_tips, "没有订单"));
        box.addView(data);
        box.addView(e);
        // Before the parent has been measured, showEmptyView is expected to throw.
        assertThrows(IllegalArgumentException.class, e::showEmptyView);
        box.measure(makeMeasureSpec(300, EXACTLY), makeMeasureSpec(300, EXACTLY));
        e.showEmptyView();
        assertEquals(View.GONE, data.getVisibility());
        e.showDataView();
        assertEquals(View.GONE, e.getVisibility());
        // With a data view and tips but no image there is no drawable; the next two, given an
        // image or no attributes at all, show one with the default tip.
        shows(e, false, "没有订单");
        shows(new EmptyView(aty, attrs(ev_image, "@drawable/icon_nodata")), true, "—暂无数据—");
        shows(new EmptyView(aty), true, "—暂无数据—");
    }

    @Test
    public void stackRows() {
        StackImageLayout s = new StackImageLayout(aty, attrs(sil_overlap, "10px", sil_lineSpacing, "4px"));
        s.setPadding(5, 0, 5, 0);
        for (int i = 0; i < 5; i++) s.addView(new View(aty), new ViewGroup.MarginLayoutParams(40, 30));
        s.getChildAt(4).setVisibility(View.GONE);
        // Width 130 less 10 padding leaves 120. With 10px overlap the children sit at 0, 30 and
        // 60, and a fourth would end at 130, so it starts row two. The gone fifth child takes no
        // place.
        s.measure(makeMeasureSpec(130, AT_MOST), makeMeasureSpec(0, UNSPECIFIED));
        // Row one is 40 + 30 + 30 = 100 plus 10 padding, and two rows of 30 with 4 spacing give
        // 64.
        assertEquals(110, s.getMeasuredWidth());
        assertEquals(64, s.getMeasuredHeight());
        s.layout(0, 0, 110, 64);
        // The third child starts at left padding 5 plus two steps of 40 - 10 = 30.
        assertEquals(65, s.getChildAt(2).getLeft());
        assertEquals(34, s.getChildAt(3).getTop());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void cornerRadius() {
        // NATIVE graphics mode is what makes draw() produce real pixels for getPixel to read.
        CornerRadiusView v = new CornerRadiusView(aty, attrs(corner_x, "10dp", corner_y, "10dp", fill_color, "#ff0000"));
        v.layout(0, 0, 300, 300);
        Bitmap b = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        // 10dp = 20px corner: painted outside its arc, clear inside
        assertEquals(Color.RED, b.getPixel(2, 2));
        assertEquals(0, b.getPixel(8, 8));
        // After a second layout at 100 by 100, the top-right corner is still painted, so the
        // corners follow the current size.
        v.layout(0, 0, 100, 100);
        b = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        assertEquals(Color.RED, b.getPixel(98, 2));
    }

    @Test
    public void selectNumber() {
        SelectNumberView n = new SelectNumberView(aty);
        View add = n.findViewById(R.id.select_number_IvAdd);
        n.findViewById(R.id.select_number_IvSub).performClick();
        assertEquals(0, n.getNumber());
        n.setMaxCount(2);
        n.setNumber(2);
        add.performClick();
        assertEquals(2, n.getNumber());
        // A max count of -1 is expected to lift the cap, so 99 goes to 100.
        n.setMaxCount(-1);
        n.setNumber(99);
        add.performClick();
        assertEquals(100, n.getNumber());
    }

    /**
     * Supplies only a count and titles, which is what the tab layouts read from it.
     */
    private ViewPager pager(final String... titles) {
        ViewPager vp = new ViewPager(aty);
        vp.setAdapter(new PagerAdapter() {
            public int getCount() { return titles.length; }
            public boolean isViewFromObject(View v, Object o) { return v == o; }
            public CharSequence getPageTitle(int i) { return titles[i]; }
        });
        return vp;
    }

    /**
     * Child 0 of a TabLayout is its tab strip, a LinearLayout with one view per tab.
     */
    private static LinearLayout.LayoutParams tabLp(TabLayout t, int i) {
        return (LinearLayout.LayoutParams) ((LinearLayout) t.getChildAt(0)).getChildAt(i).getLayoutParams();
    }

    @Test
    public void customTabLayout() {
        CustomTabLayout c = new CustomTabLayout(aty, attrs(ctl_tabHeight, "50", ctl_tabMargin, "5",
                ctl_showVerticalDivider, "true", ctl_verticalDividerSrc, "@drawable/tablayout_divider_vertical_gray",
                ctl_dividerHeight, "2", ctl_showDivider, "true"));
        SubTabLayout t = c.getTabLayout();
        // Plain numbers are read as dp: dividerHeight 2 gives 4px on view1, and tabHeight 50 gives
        // 100px.
        assertEquals(4, c.findViewById(R.id.view1).getLayoutParams().height);
        assertEquals(100, t.getLayoutParams().height);
        LinearLayout strip = (LinearLayout) t.getChildAt(0);
        assertEquals(LinearLayout.SHOW_DIVIDER_MIDDLE, strip.getShowDividers());
        assertEquals(R.drawable.tablayout_divider_vertical_gray, shadowOf(strip.getDividerDrawable()).getCreatedFromResId());
        c.setupWithViewPager(pager("甲", "乙"));
        // tabMargin 5 becomes a 10px left margin on the second tab.
        assertEquals(10, tabLp(t, 1).leftMargin);
        c.measure(makeMeasureSpec(400, EXACTLY), makeMeasureSpec(0, UNSPECIFIED));
        // Set up again after being measured at 400px, the two tabs are each expected to get a
        // minimum width of 400 / 2 = 200.
        c.setupWithViewPager(pager("甲", "乙"));
        assertEquals(200, strip.getChildAt(1).getMinimumWidth());
        assertEquals(View.GONE, new CustomTabLayout(aty, attrs()).findViewById(R.id.view2).getVisibility());
        c = new CustomTabLayout(aty);
        c.setupWithViewPager(pager("甲"));
        assertEquals(1, c.getTabLayout().getTabCount());
    }

    /**
     * Checks the custom view of tab i: text size in px, typeface style, colour and whether its
     * indicator shows.
     */
    private static void styled(TabLayout t, int i, float size, int style, int color, int indicator) {
        View tab = t.getTabAt(i).getCustomView();
        TextView v = tab.findViewById(R.id.tab_layout_text_view);
        assertEquals(size, v.getTextSize(), 0f);
        assertEquals(style, v.getTypeface().getStyle());
        assertEquals(color, v.getCurrentTextColor());
        assertEquals(indicator, tab.findViewById(R.id.tab_layout_indicator).getVisibility());
    }

    @Test
    public void exTabLayout() {
        ExTabLayout x = new ExTabLayout(aty, attrs(etl_indicatorHeight, "3", etl_tabPadding, "6", etl_indicatorWidth, "20",
                etl_selectedTextColor, "#ff0000", etl_boldSelected, "true", etl_selectedTextSize, "18",
                etl_unselectedTextColor, "#0000ff", etl_unselectedTextSize, "12"));
        x.addTab(x.newTab().setText("甲"));
        x.addTab(x.newTab().setText("乙"));
        // A TabLayout selects the first tab added, so sizes 18 and 12 come out as 36 and 24 px on
        // the selected and the other tab.
        styled(x, 0, 36, Typeface.BOLD, Color.RED, View.VISIBLE);
        styled(x, 1, 24, Typeface.NORMAL, Color.BLUE, View.GONE);
        x.getTabAt(1).select();
        styled(x, 1, 36, Typeface.BOLD, Color.RED, View.VISIBLE);
        styled(x, 0, 24, Typeface.NORMAL, Color.BLUE, View.GONE);
        // Setting up with a pager replaces the tabs with its titles; the empty title leaves that
        // tab without a custom view.
        x.setupWithViewPager(pager("丙", ""));
        styled(x, 0, 36, Typeface.BOLD, Color.RED, View.VISIBLE);
        assertNull(x.getTabAt(1).getCustomView());
        // tabPadding 6 becomes a 12px right margin on the second tab.
        assertEquals(12, tabLp(x, 1).rightMargin);
        x = new ExTabLayout(aty, attrs(etl_boldSelected, "true", etl_indicatorHeight, "3", etl_indicatorWidth, "20",
                etl_selectedTextColor, "#ff0000"));
        x.addTab(x.newTab().setText("甲"));
        x.addTab(x.newTab().setText("乙"));
        // Without sizes or an unselected colour, both tabs use 28px text in 0xff333333, and
        // selecting changes only the typeface and the indicator.
        styled(x, 1, 28, Typeface.NORMAL, 0xff333333, View.GONE);
        x.getTabAt(1).select();
        styled(x, 1, 28, Typeface.BOLD, 0xff333333, View.VISIBLE);
        styled(x, 0, 28, Typeface.NORMAL, 0xff333333, View.GONE);
        x = new ExTabLayout(aty, attrs(etl_unselectedTextSize, "12"));
        x.addTab(x.newTab().setText("甲"));
        // With only the unselected size given, the lone selected tab also shows 24px text in the
        // normal typeface.
        styled(x, 0, 24, Typeface.NORMAL, 0xff333333, View.GONE);
    }
}
