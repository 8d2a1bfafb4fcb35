package com.lanbevan.grpc;

import com.google.protobuf.Internal;

/**
 * Card status of CardInfoMessage. No caller reads a named status, so only UNRECOGNIZED is
 * declared: every wire number reads back as UNRECOGNIZED.
 */
public enum CardStatusEnum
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

  public static CardStatusEnum forNumber(int value) {
    switch (value) {
      default: return null;
    }
  }

  private final int value;

  private CardStatusEnum(int value) {
    this.value = value;
  }
}
