/*
 * Six font IDs, consecutive from 2131230720 to 2131230725; the three set in the static block are
 * not compile-time constants, unlike the roboto ones.
 */
package app.resources3;

public final class Font {
    public static final int avenirheavy;

    public static final int cera_round_pro_bold;

    public static final int cera_round_pro_medium;

    public static final int roboto_bold = 2131230723;

    public static final int roboto_medium = 2131230724;

    public static final int roboto_regular = 2131230725;

    static {
        avenirheavy = 2131230720;
        cera_round_pro_bold = 2131230721;
        cera_round_pro_medium = 2131230722;
    }
}
