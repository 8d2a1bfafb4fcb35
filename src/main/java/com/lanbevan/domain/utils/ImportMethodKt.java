/*
 * Maps an integer id to an ImportMethod; ids other than 1 or 2, such as 0 or 7, give UNDEFINED.
 */
package com.lanbevan.domain.utils;

public final class ImportMethodKt {
   public static final ImportMethod fromId(int $this$fromId) {
      return $this$fromId == ImportMethod.SMS.getId() ? ImportMethod.SMS : ($this$fromId == ImportMethod.BANK.getId() ? ImportMethod.BANK : ImportMethod.UNDEFINED);
   }
}
