package com.lanbevan.grpc;

import com.google.protobuf.Internal;

public enum PromoCardSize
    implements Internal.EnumLite {
  COMPACT(0),
  STANDARD(1),
  /**
   * UNRECOGNIZED covers wire numbers other than 0 and 1. forNumber never returns it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>COMPACT = 0;</code>
   */
  public static final int COMPACT_VALUE = 0;
  /**
   * <code>STANDARD = 1;</code>
   */
  public static final int STANDARD_VALUE = 1;


  @Override
  public final int getNumber() {
    // getNumber throws for UNRECOGNIZED rather than returning -1, so check for it first.
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static PromoCardSize valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static PromoCardSize forNumber(int value) {
    // Any number but 0 or 1 yields null, not UNRECOGNIZED. For example, 2 gives null, and so does
    // -1.
    switch (value) {
      case 0: return COMPACT;
      case 1: return STANDARD;
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<PromoCardSize>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      PromoCardSize> internalValueMap =
        new Internal.EnumLiteMap<PromoCardSize>() {
          @Override
          public PromoCardSize findValueByNumber(int number) {
            return PromoCardSize.forNumber(number);
          }
        };

  public static Internal.EnumVerifier 
      internalGetVerifier() {
    return PromoCardSizeVerifier.INSTANCE;
  }

  private static final class PromoCardSizeVerifier implements 
       Internal.EnumVerifier { 
          static final Internal.EnumVerifier INSTANCE =
              new PromoCardSizeVerifier();
          @Override
          public boolean isInRange(int number) {
            // This reuses forNumber, so only 0 and 1 are in range.
            return PromoCardSize.forNumber(number) != null;
          }
        };

  private final int value;

  private PromoCardSize(int value) {
    this.value = value;
  }
}
