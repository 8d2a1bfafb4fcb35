/*
 * Finds the character that separates parts of a date in the default locale.
 */
package com.lanbevan.domain.utils;

import java.text.DateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DateSeparatorDetector {
   public static final DateSeparatorDetector INSTANCE = new DateSeparatorDetector();

   public final String detectSeparator() {
      // Formats the current moment with the default date-time format and returns the first
      // non-word character, e.g. "/" from "1/5/24, 3:30 PM". It returns null if there is none.
      String dateString = DateFormat.getInstance().format(new Date());
      Matcher matcher = Pattern.compile("[^\\w]").matcher(dateString);
      return matcher.find() ? matcher.group(0) : null;
   }

   private DateSeparatorDetector() {
   }
}
