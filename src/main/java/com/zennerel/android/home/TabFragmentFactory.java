/*
 * Supplies the home screen's two tab fragments through one lazily created shared factory: the
 * first tab is the flash sale fragment and the second is the mine fragment.
 */
package com.zennerel.android.home;

import android.support.v4.app.Fragment;

import com.zennerel.client.mvp.ui.BaseTabFragmentFactory;
import com.zennerel.client.mvp.ui.frag.FlashSaleFrag;
import com.zennerel.client.mvp.ui.frag.MineFrag_DZ008;

public class TabFragmentFactory extends BaseTabFragmentFactory {
    private static TabFragmentFactory instance;

    /**
     * Creates the factory on the first call and returns that same object on every later call.
     */
    public static TabFragmentFactory getInstance() {
        if (null == instance) instance = new TabFragmentFactory();
        return instance;
    }

    @Override
    public Fragment getFirstFragment() {
        return FlashSaleFrag.newInstance();
    }


    @Override
    public Fragment getSecondFragment() {
        return MineFrag_DZ008.newInstance();
    }

}
