package com.lanbevan.grpc;

import com.google.protobuf.Internal;

public enum ExperimentGroup
    implements Internal.EnumLite {
  A(0),
  B(1),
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

  public static ExperimentGroup forNumber(int value) {
    switch (value) {
      case 0: return A;
      case 1: return B;
      default: return null;
    }
  }

  private final int value;

  private ExperimentGroup(int value) {
    this.value = value;
  }
}
