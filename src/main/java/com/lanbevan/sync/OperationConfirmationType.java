/*
 * Maps the integer codes 0 and 1 to the AUTO and MANUALLY confirmation modes for protobuf lite.
 * forNumber holds the only number-to-constant lookup, and both the value map and the verifier
 * delegate to it. getNumber returns the stored code, except for UNRECOGNIZED, where it throws.
 */
package com.lanbevan.sync;

import com.google.protobuf.Internal;

public enum OperationConfirmationType
    implements Internal.EnumLite {
  AUTO(0),
  MANUALLY(1),
  /**
   * forNumber never returns this constant, and getNumber throws for it, so its -1 is never handed
   * out.
   */
  UNRECOGNIZED(-1),
  ;
  public static final int AUTO_VALUE = 0;
  public static final int MANUALLY_VALUE = 1;


  @Override
  public final int getNumber() {
    if (this ==  UNRECOGNIZED) {
      throw new IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  @Deprecated
  public static OperationConfirmationType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Any number other than 0 or 1, such as 2 or -1, yields null, so callers must check for null.
   */
  public static OperationConfirmationType forNumber(int value) {
    switch (value) {
      case 0: return AUTO;
      case 1: return MANUALLY;
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<OperationConfirmationType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      OperationConfirmationType> internalValueMap =
        new Internal.EnumLiteMap<OperationConfirmationType>() {
          @Override
          public OperationConfirmationType findValueByNumber(int number) {
            return OperationConfirmationType.forNumber(number);
          }
        };

  public static Internal.EnumVerifier 
      internalGetVerifier() {
    return OperationConfirmationTypeVerifier.INSTANCE;
  }

  private static final class OperationConfirmationTypeVerifier implements 
       Internal.EnumVerifier { 
          static final Internal.EnumVerifier INSTANCE = new OperationConfirmationTypeVerifier();
          @Override
          public boolean isInRange(int number) {
            // Accepts 1 but rejects 2, because 2 makes forNumber return null.
            return OperationConfirmationType.forNumber(number) != null;
          }
        };

  private final int value;

  private OperationConfirmationType(int value) {
    this.value = value;
  }
}
