package com.lanbevan.grpc;

import com.google.protobuf.GeneratedMessageLite;

public final class QuasaviaTokensMessage extends
    GeneratedMessageLite<QuasaviaTokensMessage, QuasaviaTokensMessage.Builder> {
  public static final int QUASAVIATOKENS_FIELD_NUMBER = 1;
  private com.google.protobuf.Internal.ProtobufList<QuasaviaToken> quasaviaTokens_ = emptyProtobufList();
  /**
   * <code>repeated QuasaviaToken quasaviaTokens = 1;</code>
   */
  public java.util.List<QuasaviaToken> getQuasaviaTokensList() {
    return quasaviaTokens_;
  }
  public int getQuasaviaTokensCount() {
    return quasaviaTokens_.size();
  }
  public QuasaviaToken getQuasaviaTokens(int index) {
    return quasaviaTokens_.get(index);
  }
  private void ensureQuasaviaTokensIsMutable() {
    if (!quasaviaTokens_.isModifiable()) {
      quasaviaTokens_ = GeneratedMessageLite.mutableCopy(quasaviaTokens_);
    }
  }
  private void addQuasaviaTokens(QuasaviaToken value) {
    value.getClass();
    ensureQuasaviaTokensIsMutable();
    quasaviaTokens_.add(value);
  }
  private void addAllQuasaviaTokens(Iterable<? extends QuasaviaToken> values) {
    ensureQuasaviaTokensIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(values, quasaviaTokens_);
  }

  public static QuasaviaTokensMessage parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(QuasaviaTokensMessage prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<QuasaviaTokensMessage, Builder> {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder addQuasaviaTokens(QuasaviaToken value) {
      copyOnWrite();
      instance.addQuasaviaTokens(value);
      return this;
    }

    public Builder addAllQuasaviaTokens(Iterable<? extends QuasaviaToken> values) {
      copyOnWrite();
      instance.addAllQuasaviaTokens(values);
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
        return new QuasaviaTokensMessage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
            "quasaviaTokens_",
            QuasaviaToken.class,
        };
        String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<QuasaviaTokensMessage> parser = PARSER;
        if (parser == null) {
          synchronized (QuasaviaTokensMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<QuasaviaTokensMessage>(DEFAULT_INSTANCE);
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

  private static final QuasaviaTokensMessage DEFAULT_INSTANCE;
  static {
    QuasaviaTokensMessage defaultInstance = new QuasaviaTokensMessage();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      QuasaviaTokensMessage.class, defaultInstance);
  }

  public static QuasaviaTokensMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<QuasaviaTokensMessage> PARSER;

  public static com.google.protobuf.Parser<QuasaviaTokensMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
