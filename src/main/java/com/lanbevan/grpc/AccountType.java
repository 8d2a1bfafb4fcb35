package com.lanbevan.grpc;

import com.google.protobuf.Internal;

/**
 * Type of a TemporaryAccount. Callers only read the constant name, so no named type is
 * declared: every wire number reads back as UNRECOGNIZED.
 */
public enum AccountType
    implements Internal.EnumLite {
  UNRECOGNIZED(-1),
  ;

  @Override
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  public static AccountType forNumber(int value) {
    switch (value) {
      default: return null;
    }
  }

  private final int value;

  private AccountType(int value) {
    this.value = value;
  }
}
