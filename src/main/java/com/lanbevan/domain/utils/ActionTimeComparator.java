/*
 * Orders operations newest first by charge date, then newest first by creation date. Null
 * operations or dates sort last. The INSTANCE singleton is the only instance.
 */
package com.lanbevan.domain.utils;

import tariff.Operation;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class ActionTimeComparator implements Comparator<Operation> {
   public static final ActionTimeComparator INSTANCE = new ActionTimeComparator();

   @Override
   public int compare(Operation op1, Operation op2) {
      // op2 comes before op1 so the order is descending. A null op1 date against a dated op2 gives
      // positive, which moves op1 later.
      int dateComp = ComparisonsKt.compareValues(op2 != null ? op2.getChargeDate() : null, op1 != null ? op1.getChargeDate() : null);
      if (dateComp != 0) {
         return dateComp;
      } else {
         return ComparisonsKt.compareValues(op2 != null ? op2.getCreationDate() : null, op1 != null ? op1.getCreationDate() : null);
      }
   }

   private ActionTimeComparator() {
   }
}
