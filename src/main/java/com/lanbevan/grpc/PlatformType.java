package com.lanbevan.grpc;

import com.google.protobuf.Internal;

public enum PlatformType
    implements Internal.EnumLite {
  ANDROID(0),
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

  public static PlatformType forNumber(int value) {
    switch (value) {
      case 0: return ANDROID;
      default: return null;
    }
  }

  private final int value;

  private PlatformType(int value) {
    this.value = value;
  }
}
