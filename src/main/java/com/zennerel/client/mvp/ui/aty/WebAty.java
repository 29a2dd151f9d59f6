/*
 * Shows the page given in the "url" extra by placing a WalkFrag in the shared single-fragment
 * layout, passing the address under the "walkUrl" argument.
 */
package com.zennerel.client.mvp.ui.aty;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zennerel.android.jlfhz.R;
import com.zennerel.client.mvp.ui.aty.base.BaseStateTitleAty;
import com.zennerel.client.mvp.ui.frag.WalkFrag;

public class WebAty extends BaseStateTitleAty {

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, WebAty.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWithTitle(R.layout.activity_frag, "网页");
        // Only a first creation adds the fragment; after a recreation the restored fragment keeps
        // the arguments it already had.
        if (savedInstanceState == null) {
            WalkFrag frag = WalkFrag.newInstance();
            // Writes into the bundle returned by getArguments, before the fragment is attached, so
            // newInstance must have set one.
            frag.getArguments().putString("walkUrl", getIntent().getStringExtra("url"));
            getSupportFragmentManager().beginTransaction().add(R.id.frag_container, frag).commit();
        }
    }

    @Override
    protected void loadData(View v) {
    }
}
