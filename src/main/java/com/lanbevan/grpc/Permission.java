package com.lanbevan.grpc;

import com.google.protobuf.Internal;

public enum Permission
    implements Internal.EnumLite {
  APP_SYNC(0),
  APP_REGISTER(1),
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

  public static Permission forNumber(int value) {
    switch (value) {
      case 0: return APP_SYNC;
      case 1: return APP_REGISTER;
      default: return null;
    }
  }

  private final int value;

  private Permission(int value) {
    this.value = value;
  }
}
