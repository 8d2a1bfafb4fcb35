/*
 * Singleton NoInstanceUseCase marking a result as ignored, shared through INSTANCE.
 */
package com.lanbevan.domain.usecase;

public final class Ignored extends NoInstanceUseCase {
   public static final Ignored INSTANCE = new Ignored();

   private Ignored() {
      super();
   }
}
