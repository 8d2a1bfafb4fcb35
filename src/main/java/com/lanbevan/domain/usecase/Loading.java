/*
 * Singleton ImportState for a load in progress, shared through its INSTANCE field.
 */
package com.lanbevan.domain.usecase;

public final class Loading extends ImportState {
   public static final Loading INSTANCE = new Loading();

   private Loading() {
      super();
   }
}
