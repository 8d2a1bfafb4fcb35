/*
 * Fixed device and mobile-network values: system name, manufacturer, MCC and MNC. They are kept as
 * strings so the MNC keeps its leading zero.
 */
package com.lanbevan.bankimport.model;

public final class MobileSdkDataProviderKt {
    public static final String DEVICE_SYSTEM_NAME = "Android";
    public static final String MCC = "250";
    public static final String MANUFACTURER = "Samsung";
    public static final String MNC = "02";
}
