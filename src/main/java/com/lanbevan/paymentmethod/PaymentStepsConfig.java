/*
 * Holds fixed payment step settings on one shared instance: a default limit of 1 and two step
 * lists, which its getters return unchanged.
 */
package com.lanbevan.paymentmethod;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PaymentStepsConfig {
   public static final PaymentStepsConfig INSTANCE;
   private static final int defaultLimit = 1;
   private static final List<Integer> ascendingSteps;
   private static final List<Integer> descendingSteps;

   private PaymentStepsConfig() {
   }

   public final int getDefaultLimit() {
      return defaultLimit;
   }

   public final List<Integer> getAscendingSteps() {
      return ascendingSteps;
   }

   public final List<Integer> getDescendingSteps() {
      return descendingSteps;
   }

   static {
      PaymentStepsConfig instance = new PaymentStepsConfig();
      INSTANCE = instance;
      // Both lists are filled once in the static block, so every caller gets the same list
      // objects: ascending [1, 2] and descending [5, 4].
      ascendingSteps = CollectionsKt.listOf(new Integer[]{1, 2});
      descendingSteps = CollectionsKt.listOf(new Integer[]{5, 4});
   }
}
