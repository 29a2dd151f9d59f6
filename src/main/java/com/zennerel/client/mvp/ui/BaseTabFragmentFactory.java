package com.zennerel.client.mvp.ui;

import android.support.v4.app.Fragment;

/**
 * Supplies the fragments of the main tabs.
 */
public abstract class BaseTabFragmentFactory {

    /**
     * Subclasses supply the fragments shown in the first and second tabs.
     */
    public abstract Fragment getFirstFragment();

    public abstract Fragment getSecondFragment();
}
