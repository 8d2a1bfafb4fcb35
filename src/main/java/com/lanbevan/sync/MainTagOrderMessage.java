package com.lanbevan.sync;

import com.google.protobuf.GeneratedMessageLite;

public final class MainTagOrderMessage extends
    GeneratedMessageLite<MainTagOrderMessage, MainTagOrderMessage.Builder> implements
    MainTagOrderMessageOrBuilder {
  public static final int MAINTAGID_FIELD_NUMBER = 1;
  private String mainTagId_ = "";
  /**
   * <code>string mainTagId = 1;</code>
   */
  public String getMainTagId() {
    return mainTagId_;
  }
  private void setMainTagId(String value) {
    value.getClass();
    mainTagId_ = value;
  }

  public static final int RATE_FIELD_NUMBER = 2;
  private float rate_;
  /**
   * <code>float rate = 2;</code>
   */
  public float getRate() {
    return rate_;
  }
  private void setRate(float value) {
    rate_ = value;
  }

  public static final int ISDELETED_FIELD_NUMBER = 3;
  private boolean isDeleted_;
  /**
   * <code>bool isDeleted = 3;</code>
   */
  public boolean getIsDeleted() {
    return isDeleted_;
  }
  private void setIsDeleted(boolean value) {
    isDeleted_ = value;
  }

  public static MainTagOrderMessage parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(MainTagOrderMessage prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<MainTagOrderMessage, Builder> implements
      MainTagOrderMessageOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder setMainTagId(String value) {
      copyOnWrite();
      instance.setMainTagId(value);
      return this;
    }

    public Builder setRate(float value) {
      copyOnWrite();
      instance.setRate(value);
      return this;
    }

    public Builder setIsDeleted(boolean value) {
      copyOnWrite();
      instance.setIsDeleted(value);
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
        return new MainTagOrderMessage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
            "mainTagId_",
            "rate_",
            "isDeleted_",
        };
        String info = "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0001\u0003\u0007";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<MainTagOrderMessage> parser = PARSER;
        if (parser == null) {
          synchronized (MainTagOrderMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<MainTagOrderMessage>(DEFAULT_INSTANCE);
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

  private static final MainTagOrderMessage DEFAULT_INSTANCE;
  static {
    MainTagOrderMessage defaultInstance = new MainTagOrderMessage();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      MainTagOrderMessage.class, defaultInstance);
  }

  public static MainTagOrderMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<MainTagOrderMessage> PARSER;

  public static com.google.protobuf.Parser<MainTagOrderMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
