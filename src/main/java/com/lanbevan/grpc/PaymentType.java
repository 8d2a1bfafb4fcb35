package com.lanbevan.grpc;

import com.google.protobuf.Internal;

public enum PaymentType
    implements Internal.EnumLite {
  RECURRING(0),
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

  public static PaymentType forNumber(int value) {
    switch (value) {
      case 0: return RECURRING;
      default: return null;
    }
  }

  private final int value;

  private PaymentType(int value) {
    this.value = value;
  }
}
