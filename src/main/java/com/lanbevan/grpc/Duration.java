package com.lanbevan.grpc;

import com.google.protobuf.Internal;

/**
 * Tariff period: P1W is one week, P1M one month, P1Y one year, P999Y without end.
 */
public enum Duration
    implements Internal.EnumLite {
  P1W(0),
  P2W(1),
  P1M(2),
  P2M(3),
  P3M(4),
  P6M(5),
  P9M(6),
  P1Y(7),
  P2Y(8),
  P3Y(9),
  P999Y(10),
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

  public static Duration forNumber(int value) {
    switch (value) {
      case 0: return P1W;
      case 1: return P2W;
      case 2: return P1M;
      case 3: return P2M;
      case 4: return P3M;
      case 5: return P6M;
      case 6: return P9M;
      case 7: return P1Y;
      case 8: return P2Y;
      case 9: return P3Y;
      case 10: return P999Y;
      default: return null;
    }
  }

  private final int value;

  private Duration(int value) {
    this.value = value;
  }
}
