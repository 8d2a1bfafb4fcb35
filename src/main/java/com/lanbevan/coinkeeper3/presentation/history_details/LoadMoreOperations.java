/*
 * Carries three integers as a history details event: a count, a last visible position and a dy
 * value, all fixed at construction.
 */
package com.lanbevan.coinkeeper3.presentation.history_details;

public final class LoadMoreOperations extends HistoryDetailsEvent {
	private final int count;
	private final int lastVisiblePosition;
	private final int dy;

	public LoadMoreOperations(int count, int lastVisiblePosition, int dy) {
		super();
		this.count = count;
		this.lastVisiblePosition = lastVisiblePosition;
		this.dy = dy;
	}

	public final int getCount() {
		return this.count;
	}

	public final int getLastVisiblePosition() {
		return this.lastVisiblePosition;
	}

	public final int getDy() {
		return this.dy;
	}

	@Override
	public String toString() {
		// Fields print in constructor order, so the text reads like the argument list.
		return "LoadMoreOperations(count=" + this.count + ", lastVisiblePosition=" + this.lastVisiblePosition + ", dy=" + this.dy + (")");
	}

	@Override
	public int hashCode() {
		// Integer.hashCode returns its argument unchanged, so for count 20, position 18 and dy 5
		// the result is (20*31+18)*31+5 = 19783.
		int countHash = Integer.hashCode(this.count);
		int positionHash = Integer.hashCode(this.lastVisiblePosition);
		int dyValue = this.dy;
		return ((countHash * 31 + positionHash) * 31 + Integer.hashCode(dyValue));
	}

	@Override
	public boolean equals(Object other) {
		// Same reference counts as equal; otherwise the fields are checked count, then position,
		// then dy, and the first mismatch returns false.
		if(this != other) {
			if(other instanceof LoadMoreOperations) {
				LoadMoreOperations that = (LoadMoreOperations)other;
				if(this.count == that.count) {
					if(this.lastVisiblePosition == that.lastVisiblePosition) {
						if(this.dy == that.dy) {
							return true;
						}

						return false;
					}

					return false;
				}

				return false;
			}

			return false;
		} else {
			return true;
		}
	}
}
