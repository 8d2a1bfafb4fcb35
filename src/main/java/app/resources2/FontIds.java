/*
 * Maps six font names to consecutive int values starting at 2131230720, in alphabetical order of
 * the names.
 */
package app.resources2;

public final class FontIds
{
	public static final int avenirheavy = 2131230720;
	public static final int cera_round_pro_bold = 2131230721;
	public static final int cera_round_pro_medium = 2131230722;
	public static final int roboto_bold = 2131230723;
	public static final int roboto_medium = 2131230724;
	public static final int roboto_regular = 2131230725;
}
