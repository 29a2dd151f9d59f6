/*
 * Binds the mine screen's menu entries in one of two layouts. The one-argument constructor leaves
 * horizontal false and uses the vertical row layout, which has a count badge and a dot. The
 * two-argument constructor picks the horizontal layout, where only the title, icon and a divider
 * are bound. MenuItem holds each entry's title, drawable id, count text and dot flag.
 */
package com.zennerel.android.home.adapter;

import android.support.annotation.DrawableRes;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennerel.android.jlfhz.R;
import com.zennerel.baselib.utils.StringUtils;

import java.util.List;

public class MineMenuAdapter extends BaseQuickAdapter {
    List<MenuItem> menuItems;
    boolean horizontal;

    public MineMenuAdapter(List data) {
        super(R.layout.item_mine_menu, data);
        menuItems = data;
    }

    public MineMenuAdapter(List<MenuItem> data, boolean horizontal) {
        super(R.layout.item_mine_menu_horizon, data);
        this.menuItems = data;
        this.horizontal = horizontal;
    }

    protected void bindMenuItem(BaseViewHolder helper, MenuItem bean) {
        // An icon id of zero or below leaves the title without a drawable. The vertical layout
        // places the icon on the left, and the horizontal layout places it on top.
        if (!horizontal) {
            helper.setText(R.id.item_mine_menu_TvTitle, bean.getTitle())
                    .setGone(R.id.item_mine_menu_TvCount, bean.hasCount())
                    .setGone(R.id.item_mine_menu_IvPoint, bean.isDotVisible());
            // The count is written only when the badge is shown, because hasCount treats empty
            // text and "0" as no count.
            if (bean.hasCount()) helper.setText(R.id.item_mine_menu_TvCount, bean.getCountText());

            ((TextView) (helper.getView(R.id.item_mine_menu_TvTitle))).setCompoundDrawablesWithIntrinsicBounds(
                    bean.getIconRes() > 0 ?
                            mContext.getResources().getDrawable(bean.getIconRes()) : null, null, null, null);
        } else {
            // The divider is hidden at adapter positions 2 and 5 and shown at every other
            // position; for example, position 1 shows it and position 2 hides it.
            helper.setText(R.id.item_mine_menu_TvTitle, bean.getTitle())
                    .setGone(R.id.item_mine_menu_VLine, !(helper.getAdapterPosition() == 2 || helper.getAdapterPosition() == 5));

            ((TextView) (helper.getView(R.id.item_mine_menu_TvTitle))).setCompoundDrawablesWithIntrinsicBounds(
                    null, bean.getIconRes() > 0 ?
                            mContext.getResources().getDrawable(bean.getIconRes()) : null, null, null);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindMenuItem(helper, (MenuItem) item);
    }

    public static class MenuItem {
        private String title;
        @DrawableRes
        private int iconRes;
        private String countText;
        private boolean showDot;

        /**
         * Without a dot flag, the dot stays hidden because showDot keeps its default of false.
         */
        public MenuItem(String title, @DrawableRes int drawableRes) {
            this.title = title;
            this.iconRes = drawableRes;
        }

        public MenuItem(String title, @DrawableRes int drawableRes, boolean showDot) {
            this.title = title;
            this.iconRes = drawableRes;
            this.showDot = showDot;
        }

        public String getTitle() {
            return title;
        }

        public int getIconRes() {
            return iconRes;
        }

        public boolean isDotVisible() {
            return showDot;
        }

        /**
         * Example: count text "3" gives true, while "0" or empty text gives false, which hides the
         * badge.
         */
        public boolean hasCount() {
            return !StringUtils.isEmpty(countText) && !countText.equals("0");
        }

        public String getCountText() {
            return countText;
        }
    }
}
