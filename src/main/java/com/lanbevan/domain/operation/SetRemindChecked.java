/*
 * Immutable OperationChange that carries one boolean flag. Its equality, hash and text form all
 * depend on that flag alone, so any two instances with the same flag are interchangeable.
 */
package com.lanbevan.domain.operation;

public final class SetRemindChecked extends OperationChange {
   private final boolean checked;

   public SetRemindChecked(boolean checked) {
      // The OperationChange constructor always gets null here, so every instance differs only by
      // the flag.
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
      } else if (!(other instanceof SetRemindChecked)) {
         return false;
      } else {
         SetRemindChecked that = (SetRemindChecked)other;
         return this.checked == that.checked;
      }
   }

   @Override
   public int hashCode() {
      // The hash is 1 when checked and 0 otherwise, which matches equals because both look only at
      // the flag.
      int result = this.checked ? 1 : 0;
      if (result != 0) {
         result = 1;
      }

      return result;
   }

   @Override
   public String toString() {
      return "SetRemindChecked(isChecked=" + this.checked + ")";
   }
}
