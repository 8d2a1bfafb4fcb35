package com.lanbevan.sync;

import com.google.protobuf.GeneratedMessageLite;

public final class RepeatableConfirmationMessage extends
    GeneratedMessageLite<RepeatableConfirmationMessage, RepeatableConfirmationMessage.Builder> implements
    RepeatableConfirmationMessageOrBuilder {
  public static RepeatableConfirmationMessage parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(RepeatableConfirmationMessage prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<RepeatableConfirmationMessage, Builder> implements
      RepeatableConfirmationMessageOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new RepeatableConfirmationMessage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = null;
        String info = "\u0000\u0000";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<RepeatableConfirmationMessage> parser = PARSER;
        if (parser == null) {
          synchronized (RepeatableConfirmationMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<RepeatableConfirmationMessage>(DEFAULT_INSTANCE);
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

  private static final RepeatableConfirmationMessage DEFAULT_INSTANCE;
  static {
    RepeatableConfirmationMessage defaultInstance = new RepeatableConfirmationMessage();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      RepeatableConfirmationMessage.class, defaultInstance);
  }

  public static RepeatableConfirmationMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<RepeatableConfirmationMessage> PARSER;

  public static com.google.protobuf.Parser<RepeatableConfirmationMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
