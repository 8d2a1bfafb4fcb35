/*
 * Field-free HelpStatics subtype, reached only through the shared INSTANCE constant.
 */
package com.lanbevan.coinkeeper3.presentation.profile.help;

public final class HelpActionA extends HelpStatics {
    public static final HelpActionA INSTANCE = new HelpActionA();

    private HelpActionA() {
    }
}
