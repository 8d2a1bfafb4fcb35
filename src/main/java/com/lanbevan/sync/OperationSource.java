package com.lanbevan.sync;

import com.google.protobuf.Internal;

/**
 * Protobuf enum {@code OperationSource}
 */
public enum OperationSource
    implements Internal.EnumLite {
  /**
   * <code>MANUAL = 0;</code>
   */
  MANUAL(0),
  /**
   * <code>SALTEDGE = 1;</code>
   */
  SALTEDGE(1),
  /**
   * <code>SMS = 2;</code>
   */
  SMS(2),
  /**
   * <code>HOMECREDIT = 3;</code>
   */
  HOMECREDIT(3),
  /**
   * <code>ZENPLUGIN = 4;</code>
   */
  ZENPLUGIN(4),
  /**
   * <code>AKBARS = 5;</code>
   */
  AKBARS(5),
  /**
   * <code>APIBANK = 6;</code>
   */
  APIBANK(6),
  /**
   * <code>ENABLE_BANKING = 7;</code>
   */
  ENABLE_BANKING(7),
  /**
   * <code>REMIND = 8;</code>
   */
  REMIND(8),
  /**
   * <code>REPEATABLE = 9;</code>
   */
  REPEATABLE(9),
  /**
   * This entry stands for a wire number that has no entry here. Its -1 is never returned by
   * getNumber, and forNumber never maps to it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>MANUAL = 0;</code>
   */
  public static final int MANUAL_VALUE = 0;
  /**
   * <code>SALTEDGE = 1;</code>
   */
  public static final int SALTEDGE_VALUE = 1;
  /**
   * <code>SMS = 2;</code>
   */
  public static final int SMS_VALUE = 2;
  /**
   * <code>HOMECREDIT = 3;</code>
   */
  public static final int HOMECREDIT_VALUE = 3;
  /**
   * <code>ZENPLUGIN = 4;</code>
   */
  public static final int ZENPLUGIN_VALUE = 4;
  /**
   * <code>AKBARS = 5;</code>
   */
  public static final int AKBARS_VALUE = 5;
  /**
   * <code>APIBANK = 6;</code>
   */
  public static final int APIBANK_VALUE = 6;
  /**
   * <code>ENABLE_BANKING = 7;</code>
   */
  public static final int ENABLE_BANKING_VALUE = 7;
  /**
   * <code>REMIND = 8;</code>
   */
  public static final int REMIND_VALUE = 8;
  /**
   * <code>REPEATABLE = 9;</code>
   */
  public static final int REPEATABLE_VALUE = 9;


  @Override
  public final int getNumber() {
    // UNRECOGNIZED has no real wire number to write back, so asking for one throws instead of
    // leaking -1.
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
  public static OperationSource valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static OperationSource forNumber(int value) {
    // These cases must match the constants and the _VALUE fields. A new entry needs a case here,
    // or it reads back as null.
    switch (value) {
      case 0: return MANUAL;
      case 1: return SALTEDGE;
      case 2: return SMS;
      case 3: return HOMECREDIT;
      case 4: return ZENPLUGIN;
      case 5: return AKBARS;
      case 6: return APIBANK;
      case 7: return ENABLE_BANKING;
      case 8: return REMIND;
      case 9: return REPEATABLE;
      // Unknown numbers give null, never UNRECOGNIZED, so callers must check for null. For
      // example, forNumber(10) and forNumber(-1) both return null.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<OperationSource>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      OperationSource> internalValueMap =
        new Internal.EnumLiteMap<OperationSource>() {
          @Override
          public OperationSource findValueByNumber(int number) {
            // Lookups by number follow forNumber's rule of null for unknown numbers.
            return OperationSource.forNumber(number);
          }
        };

  public static Internal.EnumVerifier
      internalGetVerifier() {
    return OperationSourceVerifier.INSTANCE;
  }

  private static final class OperationSourceVerifier implements
       Internal.EnumVerifier{ 
          static final Internal.EnumVerifier           INSTANCE = new OperationSourceVerifier();
          @Override
          public boolean isInRange(int number) {
            // This is true only for 0 through 9, the numbers forNumber maps.
            return OperationSource.forNumber(number) != null;
          }
        };

  private final int value;

  private OperationSource(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:OperationSource)
}
