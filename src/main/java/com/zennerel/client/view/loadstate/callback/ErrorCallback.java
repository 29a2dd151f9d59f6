package com.zennerel.client.view.loadstate.callback;

/**
 * 与status.callback.ErrorCallback相同
 */
public class ErrorCallback extends com.zennerel.client.view.status.callback.ErrorCallback {
}
