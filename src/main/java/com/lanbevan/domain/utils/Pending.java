/*
 * Singleton SealedBase state for pending work, shared through INSTANCE.
 */
package com.lanbevan.domain.utils;

public final class Pending extends SealedBase {
   public static final Pending INSTANCE = new Pending();

   private Pending() {
      super();
   }
}
