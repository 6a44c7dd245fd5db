// Stands in for lib_screen's VMDate: seconds to and from "HH:MM:SS".
package com.yanbo.lib_screen.utils;

import java.util.Locale;

public class VMDate {
    public static long fromTimeString(String time) {
        long seconds = 0;
        for (String part : time.trim().split(":"))
            seconds = seconds * 60 + (long) Double.parseDouble(part);
        return seconds;
    }

    public static String toTimeString(long seconds) {
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
