/*
 * Hosts a ShopFrag, loaded with the shop URL from NetConfig, in the shared single-fragment layout
 * under the "商城" title.
 */
package com.zennerel.client.mvp.ui.aty;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zennerel.android.jlfhz.R;
import com.zennerel.client.mvp.ui.aty.base.BaseStateTitleAty;
import com.zennerel.client.mvp.ui.frag.ShopFrag;
import com.zennerel.client.netwrok.NetConfig;

public class ShopAty extends BaseStateTitleAty {

    public static void start(Context context) {
        context.startActivity(new Intent(context, ShopAty.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWithTitle(R.layout.activity_frag, "商城");
        // On recreation the FragmentManager restores the existing fragment, and adding another
        // would stack a second copy in the container.
        if (savedInstanceState == null) {
            ShopFrag frag = ShopFrag.newInstance(NetConfig.getShopUrl());
            getSupportFragmentManager().beginTransaction().add(R.id.frag_container, frag).commit();
        }
    }

    @Override
    protected void loadData(View v) {
    }
}
