/*
 * Hosts two tab fragments, home and mine, in one container and switches between them by hiding and
 * showing instead of replacing, so each fragment keeps its state. The fragments are tagged "0" and
 * "1", which lets onCreate find the ones the FragmentManager restored after a recreation. No tab
 * appears until the privacy policy is agreed, either on an earlier run or through the dialog. The
 * selected index is saved in the instance state and reopened from there.
 */
package com.zennerel.client.mvp.ui.aty;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.zennerel.android.home.TabFragmentFactory;
import com.zennerel.android.jlfhz.R;
import com.zennerel.client.mvp.ui.aty.base.BaseTitleAty;
import com.zennerel.client.mvp.ui.dialog.PrivacyPolicyDialog;
import com.zennerel.client.mvp.ui.helper.PrivacyHelper;

/**
 * 启动页：同意隐私政策后显示首页和我的两个标签
 */
public class MainAty extends BaseTitleAty implements View.OnClickListener {

    /**
     * Index 0 is home and 1 is mine; each entry stays null until its tab is first shown.
     */
    private final Fragment[] tabs = new Fragment[2];
    /**
     * -1 means no tab is shown yet, so the first showTab call has nothing to hide.
     */
    private int current = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.main_TvHome).setOnClickListener(this);
        findViewById(R.id.main_TvMine).setOnClickListener(this);
        for (int i = 0; i < tabs.length; i++) {
            // After a recreation the FragmentManager has already re-added the fragments, so they
            // are looked up by tag instead of being created a second time.
            tabs[i] = getSupportFragmentManager().findFragmentByTag(String.valueOf(i));
        }
        if (PrivacyHelper.isPrivacyAgreed()) {
            // A fresh start opens home. A recreation reopens the saved tab, or 0 if the key is
            // missing.
            showTab(savedInstanceState == null ? 0 : savedInstanceState.getInt("tab", 0));
        } else {
            PrivacyPolicyDialog dialog = new PrivacyPolicyDialog();
            dialog.attachActivity(this);
            dialog.setListener(new PrivacyPolicyDialog.OnAgreeListener() {
                @Override
                public void onAgree() {
                    // Agreeing opens home; until then the content area stays empty.
                    showTab(0);
                }
            });
            dialog.show2();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("tab", current);
    }

    @Override
    public void onClick(View v) {
        // Any click that is not on the home label selects tab 1.
        showTab(v.getId() == R.id.main_TvHome ? 0 : 1);
    }

    private void showTab(int index) {
        // Tapping the tab that is already shown does nothing, so no empty transaction is
        // committed.
        if (index == current) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            ft.hide(tabs[current]);
        }
        if (tabs[index] == null) {
            tabs[index] = index == 0 ? TabFragmentFactory.getInstance().getFirstFragment()
                    : TabFragmentFactory.getInstance().getSecondFragment();
            // The tag is the index as a string, which matches the lookup in onCreate.
            ft.add(R.id.main_FlContent, tabs[index], String.valueOf(index));
        } else {
            ft.show(tabs[index]);
        }
        // commitNow applies the change at once, so current and the label states below match the
        // screen when the method returns.
        ft.commitNow();
        current = index;
        findViewById(R.id.main_TvHome).setSelected(index == 0);
        findViewById(R.id.main_TvMine).setSelected(index == 1);
    }
}
