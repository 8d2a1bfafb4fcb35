/*
 * Holds one main-screen flag as a history details event; equals and hashCode both depend on that
 * flag alone.
 */
package com.lanbevan.coinkeeper3.presentation.history_details;

public final class SetMainScreenOption extends HistoryDetailsEvent {
	private final boolean isMainScreen;

	public SetMainScreenOption(boolean isMainScreen) {
		super();
		this.isMainScreen = isMainScreen;
	}

	public final boolean getIsMainScreen() {
		return this.isMainScreen;
	}

	@Override
	public String toString() {
		return "SetMainScreenOption(isMainScreen=" + this.isMainScreen + ")";
	}

	@Override
	public int hashCode() {
		// Maps true to 1 and false to 0, matching equals on the single flag.
		return this.isMainScreen ? 1 : 0;
	}

	@Override
	public boolean equals(Object other) {
		// Identical references return true; a different type or a different flag reaches the final
		// false.
		if(this != other) {
			if(other instanceof SetMainScreenOption) {
				SetMainScreenOption that = (SetMainScreenOption)other;
				boolean same;
				if(this.isMainScreen == that.isMainScreen) {
					same = true;
				} else {
					same = false;
				}

				if(same) {
					return true;
				}
			}

			return false;
		} else {
			return true;
		}
	}
}
