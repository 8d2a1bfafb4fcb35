/*
 * Wraps a single focus flag as a history search event, with value equality and hashing on that
 * flag.
 */
package com.lanbevan.coinkeeper3.presentation.history_search;

public final class SearchFieldInFocus extends HistorySearchEvent {
	private final boolean inFocus;

	public SearchFieldInFocus(boolean inFocus) {
		super();
		this.inFocus = inFocus;
	}

	public final boolean getInFocus() {
		return this.inFocus;
	}

	@Override
	public String toString() {
		return "SearchFieldInFocus(inFocus=" + this.inFocus + ")";
	}

	@Override
	public int hashCode() {
		// 1 when in focus and 0 otherwise, so equal events hash alike.
		return this.inFocus ? 1 : 0;
	}

	@Override
	public boolean equals(Object other) {
		// A shared reference is equal outright; otherwise equality needs the same type and the
		// same flag.
		if(this != other) {
			if(other instanceof SearchFieldInFocus) {
				SearchFieldInFocus that = (SearchFieldInFocus)other;
				boolean same;
				if(this.inFocus == that.inFocus) {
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
