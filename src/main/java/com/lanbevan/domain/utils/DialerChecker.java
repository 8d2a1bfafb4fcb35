/*
 * Reports the dialer package, whether a dialer app exists for a phone number, and whether dialing
 * is enabled. DefaultImpls supplies the phone number when it is omitted.
 */
package com.lanbevan.domain.utils;

public interface DialerChecker {

    String getDialerPackage();

    boolean hasDialerApp(String phone);

    boolean isDialerEnabled();

    public static final class DefaultImpls {

        public static boolean hasDialerApp$default(DialerChecker checker, String phone, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: hasDialerApp");
            } else {
                // Bit 1 of mask marks phone as omitted and swaps in the fixed number below. A
                // non-null marker has already thrown by this point.
                if ((mask & 1) != 0) {
                    phone = "+78000000000";
                }

                return checker.hasDialerApp(phone);
            }
        }
    }
}
