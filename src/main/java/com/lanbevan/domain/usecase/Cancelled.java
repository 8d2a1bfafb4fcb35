/*
 * Singleton ImportState for cancellation, shared through its INSTANCE field.
 */
package com.lanbevan.domain.usecase;

public final class Cancelled extends ImportState {
   public static final Cancelled INSTANCE = new Cancelled();

   private Cancelled() {
      super();
   }
}
