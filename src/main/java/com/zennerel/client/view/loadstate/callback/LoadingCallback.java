package com.zennerel.client.view.loadstate.callback;

/**
 * 与status.callback.LoadingCallback相同
 */
public class LoadingCallback extends com.zennerel.client.view.status.callback.LoadingCallback {
}
