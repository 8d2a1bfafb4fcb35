/*
 * Maps the wire numbers 0 to 3 to the four schedule periods DAILY, WEEKLY, MONTHLY and YEARLY.
 * UNRECOGNIZED represents any other number and has no usable number of its own.
 */
package com.lanbevan.sync;

import com.google.protobuf.Internal;

public enum OperationScheduleType
  implements Internal.EnumLite
{
  DAILY(0),  WEEKLY(1),  MONTHLY(2),  YEARLY(3),  UNRECOGNIZED(-1);

  public static final int DAILY_VALUE = 0;
  public static final int MONTHLY_VALUE = 2;
  public static final int WEEKLY_VALUE = 1;
  public static final int YEARLY_VALUE = 3;
  /**
   * Runtime lookup from a wire number to a constant, delegating to forNumber.
   */
  private static final Internal.EnumLiteMap<OperationScheduleType> internalValueMap = new Internal.EnumLiteMap<OperationScheduleType>()
  {
    @Override
    public OperationScheduleType findValueByNumber(int paramAnonymousInt)
    {
      return OperationScheduleType.forNumber(paramAnonymousInt);
    }
  };
  private final int value;
  
  private OperationScheduleType(int paramInt)
  {
    value = paramInt;
  }
  
  /**
   * Checks 0, 1, 2 and 3 in turn and returns null for any other number rather than UNRECOGNIZED.
   * For example, forNumber(2) fails the 0 and 1 tests, passes the 2 test and returns MONTHLY.
   */
  public static OperationScheduleType forNumber(int paramInt)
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
          return YEARLY;
        }
        return MONTHLY;
      }
      return WEEKLY;
    }
    return DAILY;
  }
  
  public static Internal.EnumLiteMap<OperationScheduleType> internalGetValueMap()
  {
    return internalValueMap;
  }
  
  public static Internal.EnumVerifier internalGetVerifier()
  {
    return ScheduleTypeVerifier.INSTANCE;
  }
  
  @Deprecated
  public static OperationScheduleType valueOf(int paramInt)
  {
    return forNumber(paramInt);
  }
  
  @Override
  public final int getNumber()
  {
    // Throws for UNRECOGNIZED so its internal -1 is never written out as a real schedule number.
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
    return value;
  }
  
  private static final class ScheduleTypeVerifier
    implements Internal.EnumVerifier
  {
    static final Internal.EnumVerifier INSTANCE = new ScheduleTypeVerifier();
    
    @Override
    public boolean isInRange(int paramInt)
    {
      // In range exactly when forNumber finds a constant, so only 0 to 3 are accepted.
      return OperationScheduleType.forNumber(paramInt) != null;
    }
  }
}
