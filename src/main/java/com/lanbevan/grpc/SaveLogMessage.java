package com.lanbevan.grpc;

import com.google.protobuf.GeneratedMessageLite;

public final class SaveLogMessage extends
    GeneratedMessageLite<SaveLogMessage, SaveLogMessage.Builder> {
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

  public static final int APP_FIELD_NUMBER = 2;
  private String app_ = "";
  /**
   * <code>string app = 2;</code>
   */
  public String getApp() {
    return app_;
  }
  private void setApp(String value) {
    value.getClass();
    app_ = value;
  }

  public static final int BANK_FIELD_NUMBER = 3;
  private String bank_ = "";
  /**
   * <code>string bank = 3;</code>
   */
  public String getBank() {
    return bank_;
  }
  private void setBank(String value) {
    value.getClass();
    bank_ = value;
  }

  public static final int LOG_FIELD_NUMBER = 4;
  private String log_ = "";
  /**
   * <code>string log = 4;</code>
   */
  public String getLog() {
    return log_;
  }
  private void setLog(String value) {
    value.getClass();
    log_ = value;
  }

  public static SaveLogMessage parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(SaveLogMessage prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<SaveLogMessage, Builder> {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder setEmail(String value) {
      copyOnWrite();
      instance.setEmail(value);
      return this;
    }

    public Builder setApp(String value) {
      copyOnWrite();
      instance.setApp(value);
      return this;
    }

    public Builder setBank(String value) {
      copyOnWrite();
      instance.setBank(value);
      return this;
    }

    public Builder setLog(String value) {
      copyOnWrite();
      instance.setLog(value);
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
        return new SaveLogMessage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
            "email_",
            "app_",
            "bank_",
            "log_",
        };
        String info = "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<SaveLogMessage> parser = PARSER;
        if (parser == null) {
          synchronized (SaveLogMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<SaveLogMessage>(DEFAULT_INSTANCE);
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

  private static final SaveLogMessage DEFAULT_INSTANCE;
  static {
    SaveLogMessage defaultInstance = new SaveLogMessage();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      SaveLogMessage.class, defaultInstance);
  }

  public static SaveLogMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<SaveLogMessage> PARSER;

  public static com.google.protobuf.Parser<SaveLogMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
