package com.zennerel.client.mvp.ui.view.base;

import android.support.annotation.StringRes;

/**
 * Shared UI state contract for transient screen messages.
 */
public interface MessageView {

    /**
     * Hides the shown message; clearMessage is the separate call for clearing it.
     */
    void hideMessage();

    /**
     * Show a popup or dialog to user to show messages with res id
     * @param messageResId      message id
     */
    void showMessageRes(@StringRes int messageResId);

    /**
     * Show a popup or dialog to user to show messages
     * @param msg   messages
     */
    void showMessage(String msg);

    /**
     * A separate call from hideMessage; implementations decide how the two differ.
     */
    void clearMessage();

}
