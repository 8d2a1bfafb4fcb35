/*
 * Singleton SealedBase state for completion, shared through its INSTANCE field.
 */
package com.lanbevan.domain.utils;

public final class Completed extends SealedBase {
   public static final Completed INSTANCE = new Completed();

   private Completed() {
      super();
   }
}
