/*
 * Shows three pages of bargain orders (in progress, succeeded, ended) in a ViewPager linked to a
 * tab strip. Each page is a BargainOrderListFrag created with its position, and that index is the
 * only thing passed to each list. The titles and the page count both come from TITLES, which keeps
 * tabs and pages in step.
 */
package com.zennerel.client.mvp.ui.aty.bargain;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.zennerel.android.jlfhz.R;
import com.zennerel.client.mvp.ui.aty.base.BaseStateTitleAty;
import com.zennerel.client.mvp.ui.frag.bargain.BargainOrderListFrag;
import com.zennerel.client.view.tablayout.ExTabLayout;

/**
 * 我的砍价：砍价中、砍价成功、已结束三个标签，各一个订单列表
 */
public class MyBargainAty extends BaseStateTitleAty {

    /**
     * Index i is the tab title for page i, and the array length sets the number of pages.
     */
    private static final String[] TITLES = {"砍价中", "砍价成功", "已结束"};

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyBargainAty.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWithTitle(R.layout.activity_my_bargain, "我的砍价");
        ViewPager pager = findViewById(R.id.my_bargain_VpMain);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter calls getItem only when a page has no fragment yet;
                // otherwise it reuses the one it already has.
                return BargainOrderListFrag.newInstance(position);
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        ((ExTabLayout) findViewById(R.id.my_bargain_TlTab)).setupWithViewPager(pager);
    }

    @Override
    protected void loadData(View v) {
    }
}
