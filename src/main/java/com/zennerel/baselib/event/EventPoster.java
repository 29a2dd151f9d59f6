/*
 * Posts any event object to the default EventBus instance.
 */
package com.zennerel.baselib.event;

import org.greenrobot.eventbus.EventBus;

/**
 * 事件发送
 */
public class EventPoster {

    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
