/*
 * Package-private OperationAction holding one boolean flag. Equality, hashing and text all rest on
 * the flag alone, so this value can be built and compared only within the operation package.
 */
package com.lanbevan.domain.operation;

final class SetRepeatCheckedAction extends OperationAction {
   private final boolean checked;

   public SetRepeatCheckedAction(boolean checked) {
      // Null always goes to the OperationAction constructor, leaving the flag as the only state
      // that tells instances apart.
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
      } else if (!(other instanceof SetRepeatCheckedAction)) {
         return false;
      } else {
         SetRepeatCheckedAction that = (SetRepeatCheckedAction)other;
         return this.checked == that.checked;
      }
   }

   @Override
   public int hashCode() {
      // The hash is 1 for a true flag and 0 for false, e.g. new
      // SetRepeatCheckedAction(false).hashCode() returns 0.
      int result = this.checked ? 1 : 0;
      if (result != 0) {
         result = 1;
      }

      return result;
   }

   @Override
   public String toString() {
      return "SetRepeatCheckedAction(isChecked=" + this.checked + ")";
   }
}
