/*
 * Holds named int constants. As static final primitives with constant initializers, they are
 * inlined into code that reads them.
 */
package com.lanbevan.login;

public final class LoginResources {

    public static final int avenirheavy = 2131230720;

    public static final int cera_round_pro_bold = 2131230721;

    public static final int cera_round_pro_medium = 2131230722;

    public static final int roboto_bold = 2131230723;

    public static final int roboto_medium = 2131230724;

    public static final int roboto_regular = 2131230725;
}
