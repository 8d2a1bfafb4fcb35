/*
 * Edit-operation event holding one immutable timestamp in milliseconds, with equality, hash and
 * toString all derived from it.
 */
package events;

// Событие: выбрана дата (день/месяц/год)
public final class DayMonthYearSelected extends edit.operation.EditOperationEvent {
    private final long dateInMillis;
    
    public DayMonthYearSelected(long dateInMillis) {
        super();
        this.dateInMillis = dateInMillis;
    }
    
    public final long getDateInMillis() {
        return this.dateInMillis;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DayMonthYearSelected)) {
            return false;
        } else {
            DayMonthYearSelected event = (DayMonthYearSelected)other;
            // Only the millisecond value is compared, so two events for the same instant are
            // equal.
            return this.dateInMillis == event.dateInMillis;
        }
    }
    
    @Override
    public int hashCode() {
        // Long.hashCode XORs the upper and lower 32 bits, so a small value such as 5000 hashes to
        // 5000, consistent with equals.
        return Long.hashCode(this.dateInMillis);
    }
    
    @Override
    public String toString() {
        return "DayMonthYearSelected(dateInMillis=" + this.dateInMillis + ")";
    }
}
