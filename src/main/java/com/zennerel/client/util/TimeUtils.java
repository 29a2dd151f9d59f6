package com.zennerel.client.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化
 */
public class TimeUtils {

    /**
     * Epoch values below this are seconds: as milliseconds they would fall in 1970, as seconds
     * they reach the year 2286.
     */
    private static final long SECONDS_LIMIT = 10000000000L;

    private TimeUtils() {
    }

    /**
     * Formats an epoch time from the server as "yyyy-MM-dd HH:mm" in the device's time zone. The
     * server sends seconds (e.g. 1700000000); milliseconds are accepted as well.
     */
    public static String formatTime(long time) {
        // Math.abs lets negative seconds be scaled too. For example, 1700000000 becomes
        // 1700000000000 ms.
        long millis = Math.abs(time) < SECONDS_LIMIT ? time * 1000L : time;
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(millis));
    }
}
