/*
 * Singleton ImportState for the idle state, shared through its INSTANCE field.
 */
package com.lanbevan.domain.usecase;

public final class Idle extends ImportState {
   public static final Idle INSTANCE = new Idle();

   private Idle() {
      super();
   }
}
