/*
 * Orders operations by their effective date: the next execution date, or the charge date when
 * there is none. Earlier dates come first. Ties are broken by the next execution date in
 * descending order. The INSTANCE singleton is the only instance.
 */
package com.lanbevan.domain.utils;

import tariff.Operation;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;
import java.util.Date;

public final class ActionDateComparator implements Comparator<Operation> {
   public static final ActionDateComparator INSTANCE = new ActionDateComparator();

   @Override
   public int compare(Operation op1, Operation op2) {
      // Falls back to the charge date when there is no next execution date
      Date time1;
      if (op1 == null || (time1 = op1.getNextExecutionDate()) == null) {
         if (op1 != null) {
            time1 = op1.getChargeDate();
         } else {
            time1 = null;
         }
      }

      Date time2;
      if (op2 == null || (time2 = op2.getNextExecutionDate()) == null) {
         if (op2 != null) {
            time2 = op2.getChargeDate();
         } else {
            time2 = null;
         }
      }

      // compareValues puts null before any date, so a null operation, or one with neither date,
      // sorts ahead of all dated operations.
      int dateComp = ComparisonsKt.compareValues(time1, time2);
      if (dateComp != 0) {
         return dateComp;
      } else {
         // Arguments are swapped to make the tie-break descending. For example, if op1 has only a
         // charge date and op2 has a next execution date on that same day, this returns positive
         // and op2 sorts first.
         return ComparisonsKt.compareValues(op2 != null ? op2.getNextExecutionDate() : null, op1 != null ? op1.getNextExecutionDate() : null);
      }
   }

   private ActionDateComparator() {
   }
}
