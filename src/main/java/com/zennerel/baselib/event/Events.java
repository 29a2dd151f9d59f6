/*
 * Event types; refresh() returns a new, empty Refresh marker on each call.
 */
package com.zennerel.baselib.event;

/**
 * 事件定义
 */
public class Events {

    /** 刷新事件 */
    public static Refresh refresh() {
        return new Refresh();
    }

    /** 通知界面刷新数据 */
    public static class Refresh {
    }
}
