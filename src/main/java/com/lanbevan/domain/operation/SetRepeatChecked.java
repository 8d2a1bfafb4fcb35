/*
 * Immutable OperationChange that holds one boolean flag. Equality, hashing and toString use that
 * flag alone, so two instances built with the same value are equal.
 */
package com.lanbevan.domain.operation;

public final class SetRepeatChecked extends OperationChange {
   private final boolean checked;

   public SetRepeatChecked(boolean checked) {
      // Every instance passes null up to OperationChange, so the flag is the only thing that tells
      // instances apart.
      super(null);
      this.checked = checked;
   }

   public final boolean getChecked() {
      return this.checked;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SetRepeatChecked)) {
         return false;
      } else {
         SetRepeatChecked that = (SetRepeatChecked)other;
         return this.checked == that.checked;
      }
   }

   @Override
   public int hashCode() {
      // The hash is 1 when the flag is true and 0 when it is false, which matches the flag-only
      // equals.
      int result = this.checked ? 1 : 0;
      if (result != 0) {
         result = 1;
      }

      return result;
   }

   @Override
   public String toString() {
      return "SetRepeatChecked(isChecked=" + this.checked + ")";
   }
}
