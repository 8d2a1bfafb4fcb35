/*
 * Maps the numeric codes of a trial length to enum constants and back: forNumber turns 0, 1 and 2
 * into constants and anything else into null, while getNumber returns a constant's code. The value
 * map and the verifier both delegate to forNumber, so all three agree on which numbers are known.
 */
package com.lanbevan.grpc;

import com.google.protobuf.Internal;

public enum TrialDuration
    implements Internal.EnumLite {
  SEVEN_DAYS(0),
  FOURTEEN_DAYS(1),
  ONE_DAY(2),
  /**
   * Marks a code that forNumber does not know; its -1 is never reported, because getNumber throws
   * for it.
   */
  UNRECOGNIZED(-1),
  ;

  public static final int SEVEN_DAYS_VALUE = 0;
  public static final int FOURTEEN_DAYS_VALUE = 1;
  public static final int ONE_DAY_VALUE = 2;


  @Override
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @param value The number of the enum to look for.
   * @return The enum associated with the given number.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static TrialDuration valueOf(int value) {
    return forNumber(value);
  }

  public static TrialDuration forNumber(int value) {
    switch (value) {
      case 0: return SEVEN_DAYS;
      case 1: return FOURTEEN_DAYS;
      case 2: return ONE_DAY;
      // Any other number, including -1, yields null; for example, forNumber(3) is null, so callers
      // must handle null.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<TrialDuration>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      TrialDuration> internalValueMap =
        new Internal.EnumLiteMap<TrialDuration>() {
          @Override
          public TrialDuration findValueByNumber(int number) {
            return TrialDuration.forNumber(number);
          }
        };

  public static Internal.EnumVerifier 
      internalGetVerifier() {
    return TrialDurationVerifier.INSTANCE;
  }

  private static final class TrialDurationVerifier implements 
           Internal.EnumVerifier { 
              static final Internal.EnumVerifier           INSTANCE = new TrialDurationVerifier();
              @Override
              public boolean isInRange(int number) {
                // Accepts exactly 0, 1 and 2, the codes forNumber maps.
                return TrialDuration.forNumber(number) != null;
              }
            }

  private final int value;

  private TrialDuration(int value) {
    this.value = value;
  }
}
