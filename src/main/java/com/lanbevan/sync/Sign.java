/*
 * Maps the wire numbers 0, 1 and 2 to MINUS, UNASSIGNED and PLUS for protobuf lite enum handling.
 * forNumber holds the only number-to-constant switch, and valueOf, the value map and the verifier
 * all call it, so they agree on which numbers are known. UNRECOGNIZED represents any other number
 * and cannot be turned back into one.
 */
package com.lanbevan.sync;

/**
 * Protobuf enum {@code Sign}
 */
public enum Sign
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>MINUS = 0;</code>
   */
  MINUS(0),
  /**
   * <code>UNASSIGNED = 1;</code>
   */
  UNASSIGNED(1),
  /**
   * <code>PLUS = 2;</code>
   */
  PLUS(2),
  /**
   * Its -1 is only a constructor argument, because getNumber rejects this constant instead of
   * returning it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>MINUS = 0;</code>
   */
  public static final int MINUS_VALUE = 0;
  /**
   * <code>UNASSIGNED = 1;</code>
   */
  public static final int UNASSIGNED_VALUE = 1;
  /**
   * <code>PLUS = 2;</code>
   */
  public static final int PLUS_VALUE = 2;


  @java.lang.Override
  public final int getNumber() {
    // Throwing keeps UNRECOGNIZED from being serialized as -1, a number that forNumber would not
    // map back.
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
  public static Sign valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Numbers outside 0 to 2 give null rather than UNRECOGNIZED; for example forNumber(3) and
   * forNumber(-1) both return null.
   */
  public static Sign forNumber(int value) {
    switch (value) {
      case 0: return MINUS;
      case 1: return UNASSIGNED;
      case 2: return PLUS;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<Sign>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      Sign> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<Sign>() {
          @java.lang.Override
          public Sign findValueByNumber(int number) {
            return Sign.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return SignVerifier.INSTANCE;
  }

  private static final class SignVerifier implements 
       com.google.protobuf.Internal.EnumVerifier { 
          static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new SignVerifier();
          @java.lang.Override
          public boolean isInRange(int number) {
            // A number is in range exactly when forNumber finds a constant, so 0, 1 and 2 pass and
            // every other number fails.
            return Sign.forNumber(number) != null;
          }
        };

  private final int value;

  private Sign(int value) {
    this.value = value;
  }
}
