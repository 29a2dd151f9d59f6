package com.zennerel.client.mvp.ui.callback;

/**
 * Marks an activity that its list fragments may call back (RefreshListFrag keeps it when its
 * activity implements this).
 */
public interface ActivityCallback {
}
