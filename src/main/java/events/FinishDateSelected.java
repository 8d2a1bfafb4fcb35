/*
 * Edit-operation event carrying one immutable millisecond timestamp, with equality, hash and
 * toString based on that value alone.
 */
package events;

// Событие: выбрана дата завершения
public final class FinishDateSelected extends edit.operation.EditOperationEvent {
    
    private final long dateInMillis;
    
    public FinishDateSelected(long dateInMillis) {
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
        } else if (!(other instanceof FinishDateSelected)) {
            return false;
        } else {
            FinishDateSelected event = (FinishDateSelected)other;
            // Events are equal exactly when their millisecond values match, whatever instances
            // they are.
            return this.dateInMillis == event.dateInMillis;
        }
    }
    
    @Override
    public int hashCode() {
        // Long.hashCode XORs the high and low 32 bits, so for example 1000 hashes to 1000,
        // matching equals.
        return Long.hashCode(this.dateInMillis);
    }
    
    @Override
    public String toString() {
        return "FinishDateSelected(dateInMillis=" + this.dateInMillis + ")";
    }
}
