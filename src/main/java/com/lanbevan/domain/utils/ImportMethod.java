/*
 * Import methods paired with integer ids: 0 undefined, 1 SMS, 2 bank.
 */
package com.lanbevan.domain.utils;

public enum ImportMethod {
   UNDEFINED(0),
   SMS(1),
   BANK(2);

   private final int id;

   private ImportMethod(int id) {
      this.id = id;
   }

   public final int getId() {
      return this.id;
   }
}
