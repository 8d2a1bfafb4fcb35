/*
 * Wraps one focus flag as a questionnaire action; equality and hashing use only that flag, so any
 * two instances built with the same boolean are interchangeable.
 */
package com.lanbevan.coinkeeper3.presentation.externalcards_order.questionnaire;

public final class AnyFieldsFocusChanges extends QuestionnaireAction {
	private final boolean hasFocus;

	public AnyFieldsFocusChanges(boolean hasFocus) {
		super(null);
		this.hasFocus = hasFocus;
	}

	public final boolean getHasFocus() {
		return this.hasFocus;
	}

	@Override
	public String toString() {
		return "AnyFieldsFocusChanges(hasFocus=" + this.hasFocus + ")";
	}

	@Override
	public int hashCode() {
		// Returns 1 for true and 0 for false, which keeps equal instances on equal hash codes.
		return this.hasFocus ? 1 : 0;
	}

	@Override
	public boolean equals(Object other) {
		// The same reference is equal at once; a different type or a differing flag ends in false.
		if(this != other) {
			if(other instanceof AnyFieldsFocusChanges) {
				AnyFieldsFocusChanges that = (AnyFieldsFocusChanges)other;
				boolean same;
				if(this.hasFocus == that.hasFocus) {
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
