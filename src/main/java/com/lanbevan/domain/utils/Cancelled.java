/*
 * Singleton SealedBase state for cancellation, shared through its INSTANCE field.
 */
package com.lanbevan.domain.utils;

public final class Cancelled extends SealedBase {
   public static final Cancelled INSTANCE = new Cancelled();

   private Cancelled() {
      super();
   }
}
