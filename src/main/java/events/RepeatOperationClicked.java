/*
 * Edit-operation event holding one immutable checked state, with equality, hash and toString
 * derived from that flag only.
 */
package events;

// Клик по переключателю повторения
public final class RepeatOperationClicked extends edit.operation.EditOperationEvent {
    
    private final boolean isChecked;
    
    public RepeatOperationClicked(boolean isChecked) {
        super();
        this.isChecked = isChecked;
    }
    
    public final boolean getIsChecked() {
        return this.isChecked;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RepeatOperationClicked)) {
            return false;
        } else {
            RepeatOperationClicked event = (RepeatOperationClicked)other;
            return this.isChecked == event.isChecked;
        }
    }
    
    @Override
    public int hashCode() {
        // false hashes to 0 and true to 1; the follow-up check keeps 1 as 1, so the two states get
        // distinct hashes that agree with equals.
        int result = this.isChecked ? 1 : 0;
        if (result != 0) {
            result = 1;
        }
        return result;
    }
    
    @Override
    public String toString() {
        return "RepeatOperationClicked(isChecked=" + this.isChecked + ")";
    }
}
