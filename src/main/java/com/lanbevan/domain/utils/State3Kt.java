/*
 * Builds a State3 from an integer code or from a boolean.
 */
package com.lanbevan.domain.utils;

public final class State3Kt {
   public static final State3 fromInt(int $this$fromInt) {
      switch($this$fromInt) {
         case 0:
            return State3.FALSE;
         case 1:
            return State3.TRUE;
         // Any code other than 0 or 1, such as -1 or 5, becomes UNDEFINED.
         default:
            return State3.UNDEFINED;
      }
   }

   public static final State3 fromBoolean(boolean $this$fromBoolean) {
      // A boolean never yields UNDEFINED.
      return $this$fromBoolean ? State3.TRUE : State3.FALSE;
   }
}
