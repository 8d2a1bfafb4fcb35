/*
 * A stateless main presentation event exposed as INSTANCE.
 */
package com.lanbevan.coinkeeper3.presentation.main;

public final class OpenProfile extends MainPresentationBase {
	public static final OpenProfile INSTANCE = new OpenProfile();

	private OpenProfile() {
		super();
	}
}
