package com.alipay.mobile.common.utils;

/** Stand-in of the wallet host framework's string helpers: commons-lang3's. */
public class StringUtils extends org.apache.commons.lang3.StringUtils {
}
