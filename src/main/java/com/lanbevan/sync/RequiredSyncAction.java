/*
 * Maps wire numbers to RequiredSyncAction constants for protobuf lite messages, where
 * CREATE_ENTITY (0) is the only known action. forNumber holds the sole number-to-constant switch,
 * and valueOf, the value map and the verifier all call it, so they agree on which numbers are
 * known. UNRECOGNIZED represents any other number, and getNumber refuses to turn it back into one.
 */
package com.lanbevan.sync;

/**
 * Protobuf enum {@code RequiredSyncAction}
 */
public enum RequiredSyncAction
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>CREATE_ENTITY = 0;</code>
   */
  CREATE_ENTITY(0),
  /**
   * RequiredSyncRequest.getAction returns this constant whenever forNumber yields null for the
   * stored number.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>CREATE_ENTITY = 0;</code>
   */
  public static final int CREATE_ENTITY_VALUE = 0;


  @java.lang.Override
  public final int getNumber() {
    // Throwing keeps the -1 from being written as a field value, so setAction(UNRECOGNIZED) fails
    // here.
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @param value The number of the enum to look for.
   * @return The enum associated with the given number.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static RequiredSyncAction valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Any number other than 0 gives null, not UNRECOGNIZED; for example forNumber(5) is null, and
   * callers choose the fallback.
   */
  public static RequiredSyncAction forNumber(int value) {
    switch (value) {
      case 0: return CREATE_ENTITY;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<RequiredSyncAction>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      RequiredSyncAction> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<RequiredSyncAction>() {
          @java.lang.Override
          public RequiredSyncAction findValueByNumber(int number) {
            return RequiredSyncAction.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return RequiredSyncActionVerifier.INSTANCE;
  }

  private static final class RequiredSyncActionVerifier implements 
       com.google.protobuf.Internal.EnumVerifier { 
          static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new RequiredSyncActionVerifier();
          @java.lang.Override
          public boolean isInRange(int number) {
            // A number is in range exactly when forNumber maps it, so 0 passes while 1 or -1 fail.
            return RequiredSyncAction.forNumber(number) != null;
          }
        };

  private final int value;

  private RequiredSyncAction(int value) {
    this.value = value;
  }
}
