/*
 * Maps the wire numbers 0 to 3 of a notification range setting to four enum constants and back.
 * UNRECOGNIZED stands in for any other number, has no number of its own, and is never returned by
 * forNumber.
 */
package com.lanbevan.sync;

import com.google.protobuf.Internal;

public enum OperationNotificationRangeType
  implements Internal.EnumLite
{
  N_ONE_DAY(0), N_THREE_DAYS(1), N_TEN_DAYS(2), N0_REMIND(3), UNRECOGNIZED(-1);
  
  public static final int N0_REMIND_VALUE = 3;
  public static final int N_ONE_DAY_VALUE = 0;
  public static final int N_TEN_DAYS_VALUE = 2;
  public static final int N_THREE_DAYS_VALUE = 1;
  /**
   * Lookup object the protobuf runtime uses to turn a wire number into a constant; it simply
   * delegates to forNumber.
   */
  private static final Internal.EnumLiteMap<OperationNotificationRangeType> internalValueMap = new Internal.EnumLiteMap<OperationNotificationRangeType>()
  {
    @Override
    public OperationNotificationRangeType findValueByNumber(int paramAnonymousInt)
    {
      return OperationNotificationRangeType.forNumber(paramAnonymousInt);
    }
  };
  private final int value;
  
  private OperationNotificationRangeType(int paramInt)
  {
    value = paramInt;
  }
  
  /**
   * The nested checks map 0 to N_ONE_DAY, 1 to N_THREE_DAYS, 2 to N_TEN_DAYS and 3 to N0_REMIND,
   * and return null for anything else, including -1. For example, forNumber(3) fails the first
   * three tests and returns N0_REMIND.
   */
  public static OperationNotificationRangeType forNumber(int paramInt)
  {
    if (paramInt != 0)
    {
      if (paramInt != 1)
      {
        if (paramInt != 2)
        {
          if (paramInt != 3) {
            return null;
          }
          return N0_REMIND;
        }
        return N_TEN_DAYS;
      }
      return N_THREE_DAYS;
    }
    return N_ONE_DAY;
  }
  
  public static Internal.EnumLiteMap<OperationNotificationRangeType> internalGetValueMap()
  {
    return internalValueMap;
  }
  
  public static Internal.EnumVerifier internalGetVerifier()
  {
    return NotificationRangeVerifier.INSTANCE;
  }
  
  @Deprecated
  public static OperationNotificationRangeType valueOf(int paramInt)
  {
    return forNumber(paramInt);
  }
  
  @Override
  public final int getNumber()
  {
    // UNRECOGNIZED has no wire number, so asking for one throws instead of returning its internal
    // -1.
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
    return value;
  }
  
  private static final class NotificationRangeVerifier
    implements Internal.EnumVerifier
  {
    static final Internal.EnumVerifier INSTANCE = new NotificationRangeVerifier();
    
    @Override
    public boolean isInRange(int paramInt)
    {
      // A number is in range only if forNumber maps it: 0 to 3 pass, while -1 or 4 fail.
      return OperationNotificationRangeType.forNumber(paramInt) != null;
    }
  }
}
