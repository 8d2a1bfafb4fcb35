/*
 * Edit-operation event holding three immutable tooltip flags fixed at construction, with equality,
 * hash and toString covering all three.
 */
package events;

// Экран закрыт пользователем
public final class ScreenClosedByUser extends edit.operation.EditOperationEvent {
    private final boolean hasExpenseTooltip;
    private final boolean hasIncomeTooltip;
    private final boolean hasRepeatableOpsTooltip;
    
    public ScreenClosedByUser(boolean hasExpenseTooltip, boolean hasIncomeTooltip, boolean hasRepeatableOpsTooltip) {
        super();
        this.hasExpenseTooltip = hasExpenseTooltip;
        this.hasIncomeTooltip = hasIncomeTooltip;
        this.hasRepeatableOpsTooltip = hasRepeatableOpsTooltip;
    }
    
    public final boolean getHasExpenseTooltip() {
        return this.hasExpenseTooltip;
    }
    
    public final boolean getHasIncomeTooltip() {
        return this.hasIncomeTooltip;
    }
    
    public final boolean getHasRepeatableOpsTooltip() {
        return this.hasRepeatableOpsTooltip;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ScreenClosedByUser)) {
            return false;
        } else {
            ScreenClosedByUser event = (ScreenClosedByUser)other;
            // Flags are compared in declaration order and the first mismatch returns false; equal
            // events need all three to match.
            if (this.hasExpenseTooltip != event.hasExpenseTooltip) {
                return false;
            } else if (this.hasIncomeTooltip != event.hasIncomeTooltip) {
                return false;
            } else {
                return this.hasRepeatableOpsTooltip == event.hasRepeatableOpsTooltip;
            }
        }
    }
    
    @Override
    public int hashCode() {
        // Each flag maps to 0 or 1 and they combine as ((expense*31)+income)*31+repeatable; for
        // example true, false, true gives (31+0)*31+1 = 962, all false gives 0 and all true gives
        // 993, so the eight combinations never collide.
        int result = this.hasExpenseTooltip ? 1 : 0;
        if (result != 0) {
            result = 1;
        }
        
        result *= 31;
        int value = this.hasIncomeTooltip ? 1 : 0;
        if (value != 0) {
            value = 1;
        }
        
        result = (result + value) * 31;
        value = this.hasRepeatableOpsTooltip ? 1 : 0;
        if (value != 0) {
            value = 1;
        }
        
        return result + value;
    }
    
    @Override
    public String toString() {
        return "ScreenClosedByUser(hasExpenseTooltip=" + this.hasExpenseTooltip + ", hasIncomeTooltip=" + this.hasIncomeTooltip + ", hasRepeatableOpsTooltip=" + this.hasRepeatableOpsTooltip + ")";
    }
}
