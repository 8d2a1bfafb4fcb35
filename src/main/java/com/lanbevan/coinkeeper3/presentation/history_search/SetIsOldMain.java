/*
 * Carries one boolean, oldMain, as a history search event, equal and hashed by that value alone.
 */
package com.lanbevan.coinkeeper3.presentation.history_search;

public final class SetIsOldMain extends HistorySearchEvent {
	private final boolean oldMain;

	public SetIsOldMain(boolean oldMain) {
		super();
		this.oldMain = oldMain;
	}

	public final boolean getOldMain() {
		return this.oldMain;
	}

	@Override
	public String toString() {
		return "SetIsOldMain(oldMain=" + this.oldMain + ")";
	}

	@Override
	public int hashCode() {
		// true hashes to 1 and false to 0, in step with equals.
		return this.oldMain ? 1 : 0;
	}

	@Override
	public boolean equals(Object other) {
		// Returns true for the same object, or for another SetIsOldMain with the same flag; else
		// false.
		if(this != other) {
			if(other instanceof SetIsOldMain) {
				SetIsOldMain that = (SetIsOldMain)other;
				boolean same;
				if(this.oldMain == that.oldMain) {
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
