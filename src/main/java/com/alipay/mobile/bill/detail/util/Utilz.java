/*
 * Reads a millisecond count from text after trimming spaces, so " 1700 " gives 1700, while text
 * that is not a whole number, such as "soon", gives 0.
 */
package com.alipay.mobile.bill.detail.util;

public final class Utilz {

    /**
     * @return the time in milliseconds that the string holds, or 0 (unset) when it holds none
     */
    public static long parseTime(String time) {
        try {
            return Long.parseLong(time.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
