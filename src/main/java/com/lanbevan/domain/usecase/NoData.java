/*
 * Singleton ImportState for when no data was found, shared through INSTANCE.
 */
package com.lanbevan.domain.usecase;

public final class NoData extends ImportState {
   public static final NoData INSTANCE = new NoData();

   private NoData() {
      super();
   }
}
