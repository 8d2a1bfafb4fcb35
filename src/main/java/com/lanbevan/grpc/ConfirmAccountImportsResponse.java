package com.lanbevan.grpc;

import com.google.protobuf.GeneratedMessageLite;

public final class ConfirmAccountImportsResponse extends
    GeneratedMessageLite<ConfirmAccountImportsResponse, ConfirmAccountImportsResponse.Builder> {
  public static final int OPERATIONSCOUNT_FIELD_NUMBER = 1;
  private int operationsCount_;
  /**
   * <code>int32 operationsCount = 1;</code>
   */
  public int getOperationsCount() {
    return operationsCount_;
  }
  private void setOperationsCount(int value) {
    operationsCount_ = value;
  }

  public static ConfirmAccountImportsResponse parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(ConfirmAccountImportsResponse prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<ConfirmAccountImportsResponse, Builder> {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder setOperationsCount(int value) {
      copyOnWrite();
      instance.setOperationsCount(value);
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
        return new ConfirmAccountImportsResponse();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
            "operationsCount_",
        };
        String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0004";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<ConfirmAccountImportsResponse> parser = PARSER;
        if (parser == null) {
          synchronized (ConfirmAccountImportsResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<ConfirmAccountImportsResponse>(DEFAULT_INSTANCE);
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

  private static final ConfirmAccountImportsResponse DEFAULT_INSTANCE;
  static {
    ConfirmAccountImportsResponse defaultInstance = new ConfirmAccountImportsResponse();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      ConfirmAccountImportsResponse.class, defaultInstance);
  }

  public static ConfirmAccountImportsResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ConfirmAccountImportsResponse> PARSER;

  public static com.google.protobuf.Parser<ConfirmAccountImportsResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
