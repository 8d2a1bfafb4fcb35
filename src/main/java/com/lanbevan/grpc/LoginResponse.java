package com.lanbevan.grpc;

import com.google.protobuf.GeneratedMessageLite;

public final class LoginResponse extends
    GeneratedMessageLite<LoginResponse, LoginResponse.Builder> {
  public static final int TOKEN_FIELD_NUMBER = 1;
  private String token_ = "";
  /**
   * <code>string token = 1;</code>
   */
  public String getToken() {
    return token_;
  }
  private void setToken(String value) {
    value.getClass();
    token_ = value;
  }

  public static final int USERID_FIELD_NUMBER = 2;
  private String userId_ = "";
  /**
   * <code>string userId = 2;</code>
   */
  public String getUserId() {
    return userId_;
  }
  private void setUserId(String value) {
    value.getClass();
    userId_ = value;
  }

  public static final int MESSAGE_FIELD_NUMBER = 3;
  private String message_ = "";
  /**
   * <code>string message = 3;</code>
   */
  public String getMessage() {
    return message_;
  }
  private void setMessage(String value) {
    value.getClass();
    message_ = value;
  }

  public static LoginResponse parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(LoginResponse prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<LoginResponse, Builder> {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder setToken(String value) {
      copyOnWrite();
      instance.setToken(value);
      return this;
    }

    public Builder setUserId(String value) {
      copyOnWrite();
      instance.setUserId(value);
      return this;
    }

    public Builder setMessage(String value) {
      copyOnWrite();
      instance.setMessage(value);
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
        return new LoginResponse();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
            "token_",
            "userId_",
            "message_",
        };
        String info = "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<LoginResponse> parser = PARSER;
        if (parser == null) {
          synchronized (LoginResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<LoginResponse>(DEFAULT_INSTANCE);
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

  private static final LoginResponse DEFAULT_INSTANCE;
  static {
    LoginResponse defaultInstance = new LoginResponse();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      LoginResponse.class, defaultInstance);
  }

  public static LoginResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<LoginResponse> PARSER;

  public static com.google.protobuf.Parser<LoginResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
