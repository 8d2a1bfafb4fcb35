package com.lanbevan.grpc;

import com.google.protobuf.GeneratedMessageLite;

public final class LoginRequest extends
    GeneratedMessageLite<LoginRequest, LoginRequest.Builder> {
  public static final int EMAIL_FIELD_NUMBER = 1;
  private String email_ = "";
  /**
   * <code>string email = 1;</code>
   */
  public String getEmail() {
    return email_;
  }
  private void setEmail(String value) {
    value.getClass();
    email_ = value;
  }

  public static final int PASSWORD_FIELD_NUMBER = 2;
  private String password_ = "";
  /**
   * <code>string password = 2;</code>
   */
  public String getPassword() {
    return password_;
  }
  private void setPassword(String value) {
    value.getClass();
    password_ = value;
  }

  public static final int NEEDPLUS_FIELD_NUMBER = 3;
  private boolean needPlus_;
  /**
   * <code>bool needPlus = 3;</code>
   */
  public boolean getNeedPlus() {
    return needPlus_;
  }
  private void setNeedPlus(boolean value) {
    needPlus_ = value;
  }

  public static LoginRequest parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(LoginRequest prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<LoginRequest, Builder> {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder setEmail(String value) {
      copyOnWrite();
      instance.setEmail(value);
      return this;
    }

    public Builder setPassword(String value) {
      copyOnWrite();
      instance.setPassword(value);
      return this;
    }

    public Builder setNeedPlus(boolean value) {
      copyOnWrite();
      instance.setNeedPlus(value);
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
        return new LoginRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
            "email_",
            "password_",
            "needPlus_",
        };
        String info = "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0007";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<LoginRequest> parser = PARSER;
        if (parser == null) {
          synchronized (LoginRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<LoginRequest>(DEFAULT_INSTANCE);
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

  private static final LoginRequest DEFAULT_INSTANCE;
  static {
    LoginRequest defaultInstance = new LoginRequest();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      LoginRequest.class, defaultInstance);
  }

  public static LoginRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<LoginRequest> PARSER;

  public static com.google.protobuf.Parser<LoginRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
