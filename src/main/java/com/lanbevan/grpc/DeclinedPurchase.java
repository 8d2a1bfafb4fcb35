package com.lanbevan.grpc;

import com.google.protobuf.GeneratedMessageLite;

public final class DeclinedPurchase extends
    GeneratedMessageLite<DeclinedPurchase, DeclinedPurchase.Builder> {
  public static final int REASONCODE_FIELD_NUMBER = 1;
  private int reasonCode_;
  /**
   * <code>int32 reasonCode = 1;</code>
   */
  public int getReasonCode() {
    return reasonCode_;
  }
  private void setReasonCode(int value) {
    reasonCode_ = value;
  }

  public static DeclinedPurchase parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(DeclinedPurchase prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<DeclinedPurchase, Builder> {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder setReasonCode(int value) {
      copyOnWrite();
      instance.setReasonCode(value);
      return this;
    }
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new DeclinedPurchase();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
            "reasonCode_",
        };
        String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0004";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<DeclinedPurchase> parser = PARSER;
        if (parser == null) {
          synchronized (DeclinedPurchase.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<DeclinedPurchase>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }

  private static final DeclinedPurchase DEFAULT_INSTANCE;
  static {
    DeclinedPurchase defaultInstance = new DeclinedPurchase();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      DeclinedPurchase.class, defaultInstance);
  }

  public static DeclinedPurchase getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<DeclinedPurchase> PARSER;

  public static com.google.protobuf.Parser<DeclinedPurchase> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
