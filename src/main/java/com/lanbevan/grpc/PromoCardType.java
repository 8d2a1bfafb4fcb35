package com.lanbevan.grpc;

import com.google.protobuf.Internal;

public enum PromoCardType
    implements Internal.EnumLite {
  CUSTOM(0),
  LARGE_ARTICLE(1),
  SMALL_ARTICLE(2),
  COURSE(3),
  /**
   * UNRECOGNIZED covers numbers other than 0 through 3. forNumber never returns it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>CUSTOM = 0;</code>
   */
  public static final int CUSTOM_VALUE = 0;
  /**
   * <code>LARGE_ARTICLE = 1;</code>
   */
  public static final int LARGE_ARTICLE_VALUE = 1;
  /**
   * <code>SMALL_ARTICLE = 2;</code>
   */
  public static final int SMALL_ARTICLE_VALUE = 2;
  /**
   * <code>COURSE = 3;</code>
   */
  public static final int COURSE_VALUE = 3;


  @Override
  public final int getNumber() {
    // This throws rather than exposing -1, so callers must test for UNRECOGNIZED before asking for
    // a number.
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
  public static PromoCardType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static PromoCardType forNumber(int value) {
    // Any number outside 0 through 3 yields null, for example 4 or -1. A new constant needs its
    // own case here and a matching _VALUE field.
    switch (value) {
      case 0: return CUSTOM;
      case 1: return LARGE_ARTICLE;
      case 2: return SMALL_ARTICLE;
      case 3: return COURSE;
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<PromoCardType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      PromoCardType> internalValueMap =
        new Internal.EnumLiteMap<PromoCardType>() {
          @Override
          public PromoCardType findValueByNumber(int number) {
            return PromoCardType.forNumber(number);
          }
        };

  public static Internal.EnumVerifier 
      internalGetVerifier() {
    return PromoCardTypeVerifier.INSTANCE;
  }

  private static final class PromoCardTypeVerifier implements 
       Internal.EnumVerifier { 
          static final Internal.EnumVerifier INSTANCE =
              new PromoCardTypeVerifier();
          @Override
          public boolean isInRange(int number) {
            // This reuses forNumber, so only 0 through 3 are in range, and the range grows with
            // any new case.
            return PromoCardType.forNumber(number) != null;
          }
        };

  private final int value;

  private PromoCardType(int value) {
    this.value = value;
  }
}
