/*
 * Wraps a cold-creation flag as a main presentation event; two events match when their flags
 * match.
 */
package com.lanbevan.coinkeeper3.presentation.main;

public final class ScreenCreated extends MainPresentationBase {
	private final boolean isColdCreation;

	public ScreenCreated(boolean isColdCreation) {
		super();
		this.isColdCreation = isColdCreation;
	}

	public final boolean getIsColdCreation() {
		return this.isColdCreation;
	}

	@Override
	public String toString() {
		return "ScreenCreated(isColdCreation=" + this.isColdCreation + ")";
	}

	@Override
	public int hashCode() {
		// Hash is 1 for a cold creation and 0 otherwise, consistent with equals.
		return this.isColdCreation ? 1 : 0;
	}

	@Override
	public boolean equals(Object other) {
		// Same reference yields true; a different type or a differing flag gives false.
		if(this != other) {
			if(other instanceof ScreenCreated) {
				ScreenCreated that = (ScreenCreated)other;
				boolean same;
				if(this.isColdCreation == that.isColdCreation) {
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
