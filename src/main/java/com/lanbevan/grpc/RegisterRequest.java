package com.lanbevan.grpc;

import com.google.protobuf.GeneratedMessageLite;

public final class RegisterRequest extends
    GeneratedMessageLite<RegisterRequest, RegisterRequest.Builder> {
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

  public static final int OLDPASSWORD_FIELD_NUMBER = 2;
  private String oldPassword_ = "";
  /**
   * <code>string oldPassword = 2;</code>
   */
  public String getOldPassword() {
    return oldPassword_;
  }
  private void setOldPassword(String value) {
    value.getClass();
    oldPassword_ = value;
  }

  public static final int NEWPASSWORD_FIELD_NUMBER = 3;
  private String newPassword_ = "";
  /**
   * <code>string newPassword = 3;</code>
   */
  public String getNewPassword() {
    return newPassword_;
  }
  private void setNewPassword(String value) {
    value.getClass();
    newPassword_ = value;
  }

  public static RegisterRequest parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(RegisterRequest prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<RegisterRequest, Builder> {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder setEmail(String value) {
      copyOnWrite();
      instance.setEmail(value);
      return this;
    }

    public Builder setOldPassword(String value) {
      copyOnWrite();
      instance.setOldPassword(value);
      return this;
    }

    public Builder setNewPassword(String value) {
      copyOnWrite();
      instance.setNewPassword(value);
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
        return new RegisterRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
            "email_",
            "oldPassword_",
            "newPassword_",
        };
        String info = "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<RegisterRequest> parser = PARSER;
        if (parser == null) {
          synchronized (RegisterRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<RegisterRequest>(DEFAULT_INSTANCE);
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

  private static final RegisterRequest DEFAULT_INSTANCE;
  static {
    RegisterRequest defaultInstance = new RegisterRequest();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      RegisterRequest.class, defaultInstance);
  }

  public static RegisterRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<RegisterRequest> PARSER;

  public static com.google.protobuf.Parser<RegisterRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
