package com.lanbevan.grpc;

import com.google.protobuf.Internal;

public enum PromoCardPlace
    implements Internal.EnumLite {
  CHART_BUBBLE(0),
  CHART_PIE(1),
  ACCOUNT_LIST(2),
  PROFILE(3),
  MAIN_SCREEN(4),
  ARTICLES_INTERFACE(5),
  COURSES_INTERFACE(6),
  /**
   * UNRECOGNIZED stands for any wire number with no constant here. forNumber never returns it, and
   * its -1 is not a valid wire number.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>CHART_BUBBLE = 0;</code>
   */
  public static final int CHART_BUBBLE_VALUE = 0;
  /**
   * <code>CHART_PIE = 1;</code>
   */
  public static final int CHART_PIE_VALUE = 1;
  /**
   * <code>ACCOUNT_LIST = 2;</code>
   */
  public static final int ACCOUNT_LIST_VALUE = 2;
  /**
   * <code>PROFILE = 3;</code>
   */
  public static final int PROFILE_VALUE = 3;
  /**
   * <code>MAIN_SCREEN = 4;</code>
   */
  public static final int MAIN_SCREEN_VALUE = 4;
  /**
   * <code>ARTICLES_INTERFACE = 5;</code>
   */
  public static final int ARTICLES_INTERFACE_VALUE = 5;
  /**
   * <code>COURSES_INTERFACE = 6;</code>
   */
  public static final int COURSES_INTERFACE_VALUE = 6;


  @Override
  public final int getNumber() {
    // Asking UNRECOGNIZED for its number throws, so test for it before writing a value back out.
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
  public static PromoCardPlace valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static PromoCardPlace forNumber(int value) {
    // Each new constant needs a case here, or its number reads as unknown. Any other number, such
    // as 7 or -1, yields null rather than UNRECOGNIZED, so callers must handle null.
    switch (value) {
      case 0: return CHART_BUBBLE;
      case 1: return CHART_PIE;
      case 2: return ACCOUNT_LIST;
      case 3: return PROFILE;
      case 4: return MAIN_SCREEN;
      case 5: return ARTICLES_INTERFACE;
      case 6: return COURSES_INTERFACE;
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<PromoCardPlace>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      PromoCardPlace> internalValueMap =
        new Internal.EnumLiteMap<PromoCardPlace>() {
          @Override
          public PromoCardPlace findValueByNumber(int number) {
            return PromoCardPlace.forNumber(number);
          }
        };

  public static Internal.EnumVerifier 
      internalGetVerifier() {
    return PromoCardPlaceVerifier.INSTANCE;
  }

  private static final class PromoCardPlaceVerifier implements 
       Internal.EnumVerifier { 
          static final Internal.EnumVerifier INSTANCE =
              new PromoCardPlaceVerifier();
          @Override
          public boolean isInRange(int number) {
            // This reuses forNumber, so exactly 0 through 6 pass, and any new case is picked up
            // without further change.
            return PromoCardPlace.forNumber(number) != null;
          }
        };

  private final int value;

  private PromoCardPlace(int value) {
    this.value = value;
  }
}
