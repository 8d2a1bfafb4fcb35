/*
 * Singleton SealedBase state for failure, shared through its INSTANCE field.
 */
package com.lanbevan.domain.utils;

public final class Failed extends SealedBase {
   public static final Failed INSTANCE = new Failed();

   private Failed() {
      super();
   }
}
