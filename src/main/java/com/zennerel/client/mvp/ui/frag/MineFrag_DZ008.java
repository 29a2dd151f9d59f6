/*
 * "Mine" tab: a name header that shows the logged-in user or a login prompt, above a fixed
 * five-item menu. A header tap opens login only when logged out; menu taps go through openMenu by
 * position. The header text is refreshed whenever the fragment resumes or is shown again, so a
 * login finished elsewhere appears on return.
 */
package com.zennerel.client.mvp.ui.frag;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zennerel.android.home.adapter.MineMenuAdapter;
import com.zennerel.android.jlfhz.R;
import com.zennerel.client.mvp.ui.aty.DiaryListAty;
import com.zennerel.client.mvp.ui.aty.LoginAty;
import com.zennerel.client.mvp.ui.aty.ShopAty;
import com.zennerel.client.mvp.ui.aty.bargain.MyBargainAty;
import com.zennerel.client.mvp.ui.aty.reservation.ReservationFormAty;
import com.zennerel.client.mvp.ui.dialog.CustomerServiceDialog;
import com.zennerel.client.mvp.ui.frag.base.TitleBarFrag;
import com.zennerel.client.mvp.ui.helper.UserHelper;

import java.util.Arrays;

/**
 * 我的
 */
public class MineFrag_DZ008 extends TitleBarFrag {

    /**
     * Shown as the dialog content and dialed through a tel: URI.
     */
    private static final String SERVICE_PHONE = "400-800-1234";

    private TextView tvName;

    public static MineFrag_DZ008 newInstance() {
        return new MineFrag_DZ008();
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        addTitleLayout(R.layout.fragment_mine, "我的");
        tvName = getContentView().findViewById(R.id.mine_TvName);
        tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When already logged in, tapping the header does nothing.
                if (!UserHelper.isLogin()) {
                    LoginAty.start(context);
                }
            }
        });
        RecyclerView rvMenu = getContentView().findViewById(R.id.mine_RvMenu);
        rvMenu.setLayoutManager(new LinearLayoutManager(context));
        // Item order must match openMenu's switch: 0 bargains, 1 diary, 2 reservation, 3 shop, 4
        // contact.
        MineMenuAdapter adapter = new MineMenuAdapter(Arrays.asList(
                new MineMenuAdapter.MenuItem("我的砍价", 0),
                new MineMenuAdapter.MenuItem("我的日记", 0),
                new MineMenuAdapter.MenuItem("立即预约", 0),
                new MineMenuAdapter.MenuItem("商城", 0),
                new MineMenuAdapter.MenuItem("联系客服", 0)));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                openMenu(position);
            }
        });
        rvMenu.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        showUser();
    }

    /**
     * Fragments switched by hide/show are not resumed again, so the header is also refreshed when
     * it becomes visible.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            showUser();
        }
    }

    private void showUser() {
        // Logged in, this shows two lines, user name then phone.
        tvName.setText(UserHelper.isLogin() ? UserHelper.getUserName() + "\n" + UserHelper.getPhone() : "登录/注册");
    }

    private void openMenu(int position) {
        switch (position) {
            case 0:
                MyBargainAty.start(context);
                break;
            case 1:
                // Only the diary checks login here; bargain, reservation and shop open directly.
                if (UserHelper.isLogin()) {
                    DiaryListAty.start(context);
                } else {
                    LoginAty.start(context);
                }
                break;
            case 2:
                // A null serId opens the reservation form with an empty service list.
                ReservationFormAty.startDirect(context, null);
                break;
            case 3:
                ShopAty.start(context);
                break;
            // Position 4, and any other position, opens the contact dialog.
            default:
                showServiceDialog();
                break;
        }
    }

    private void showServiceDialog() {
        final CustomerServiceDialog dialog = CustomerServiceDialog.newInstance(getActivity());
        dialog.setTitle("联系客服");
        dialog.setContent(SERVICE_PHONE);
        dialog.setListener(new CustomerServiceDialog.OnButtonClickListener() {
            @Override
            public void onLeftClick() {
                dialog.dismiss();
            }

            @Override
            public void onRightClick() {
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + SERVICE_PHONE)));
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
