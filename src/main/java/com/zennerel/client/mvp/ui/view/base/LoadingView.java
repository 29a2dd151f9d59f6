package com.zennerel.client.mvp.ui.view.base;

/**
 * Common loading-facing UI state contract.
 *
 * Adds blocking/loading semantics on top of {@link MessageView}.
 */
public interface LoadingView extends MessageView {

    /**
     * Show a dialog with a string to explain
     * @param message   messages
     */
    void showLoadingMessage(String message);

    /**
     * Hide Dialog
     */
    void hideLoading();

    /**
     * Show a dialog to have user wait
     */
    void showLoading();

    /**
     * A hint, as distinct from the loading dialog and its message.
     */
    void showHint(String hint);

}
