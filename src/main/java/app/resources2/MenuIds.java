/*
 * Holds a single menu constant, menu_select_currency, with the value 2131623936.
 */
package app.resources2;

public final class MenuIds
{
	public static final int menu_select_currency = 2131623936;
}
