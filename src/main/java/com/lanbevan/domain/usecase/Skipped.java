/*
 * Singleton NoInstanceUseCase marking a step as skipped, shared through INSTANCE.
 */
package com.lanbevan.domain.usecase;

public final class Skipped extends NoInstanceUseCase {
   public static final Skipped INSTANCE = new Skipped();

   private Skipped() {
      super();
   }
}
