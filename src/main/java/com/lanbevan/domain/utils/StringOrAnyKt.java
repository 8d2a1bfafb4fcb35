/*
 * Wraps a string as StringOrAny: null or empty gives the Empty singleton, anything else gives Str.
 */
package com.lanbevan.domain.utils;

public final class StringOrAnyKt {
   public static final StringOrAny fromString(String $this$fromString) {
      StringOrAny value;
      // Only length is checked, so a blank string like " " still becomes Str.
      if ($this$fromString != null && $this$fromString.length() != 0) {
         value = new StringOrAny.Str($this$fromString);
      } else {
         value = StringOrAny.Empty.INSTANCE;
      }

      return value;
   }
}
