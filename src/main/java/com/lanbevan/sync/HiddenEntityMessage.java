package com.lanbevan.sync;

import com.google.protobuf.GeneratedMessageLite;

public final class HiddenEntityMessage extends
    GeneratedMessageLite<HiddenEntityMessage, HiddenEntityMessage.Builder> implements
    HiddenEntityMessageOrBuilder {
  public static HiddenEntityMessage parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(HiddenEntityMessage prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<HiddenEntityMessage, Builder> implements
      HiddenEntityMessageOrBuilder {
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
        return new HiddenEntityMessage();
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
        com.google.protobuf.Parser<HiddenEntityMessage> parser = PARSER;
        if (parser == null) {
          synchronized (HiddenEntityMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<HiddenEntityMessage>(DEFAULT_INSTANCE);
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

  private static final HiddenEntityMessage DEFAULT_INSTANCE;
  static {
    HiddenEntityMessage defaultInstance = new HiddenEntityMessage();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      HiddenEntityMessage.class, defaultInstance);
  }

  public static HiddenEntityMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<HiddenEntityMessage> PARSER;

  public static com.google.protobuf.Parser<HiddenEntityMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
