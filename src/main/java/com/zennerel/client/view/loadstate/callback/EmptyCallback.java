package com.zennerel.client.view.loadstate.callback;

/**
 * 与status.callback.EmptyCallback相同
 */
public class EmptyCallback extends com.zennerel.client.view.status.callback.EmptyCallback {
}
