package com.lanbevan.sync;

import com.google.protobuf.Internal;

/**
 * Numbered as com.lanbevan.database.entity.WeekDay: MONDAY is 0, SUNDAY 6.
 */
public enum WeekDay
    implements Internal.EnumLite {
  MONDAY(0),
  TUESDAY(1),
  WEDNESDAY(2),
  THURSDAY(3),
  FRIDAY(4),
  SATURDAY(5),
  SUNDAY(6),
  UNRECOGNIZED(-1),
  ;

  @Override
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  public static WeekDay forNumber(int value) {
    switch (value) {
      case 0: return MONDAY;
      case 1: return TUESDAY;
      case 2: return WEDNESDAY;
      case 3: return THURSDAY;
      case 4: return FRIDAY;
      case 5: return SATURDAY;
      case 6: return SUNDAY;
      default: return null;
    }
  }

  private final int value;

  private WeekDay(int value) {
    this.value = value;
  }
}
