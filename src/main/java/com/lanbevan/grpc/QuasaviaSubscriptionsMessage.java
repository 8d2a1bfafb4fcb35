package com.lanbevan.grpc;

import com.google.protobuf.GeneratedMessageLite;

public final class QuasaviaSubscriptionsMessage extends
    GeneratedMessageLite<QuasaviaSubscriptionsMessage, QuasaviaSubscriptionsMessage.Builder> {
  public static final int QUASAVIASUBSCRIPTION_FIELD_NUMBER = 1;
  private com.google.protobuf.Internal.ProtobufList<QuasaviaSubscription> quasaviaSubscription_ = emptyProtobufList();
  /**
   * <code>repeated QuasaviaSubscription quasaviaSubscription = 1;</code>
   */
  public java.util.List<QuasaviaSubscription> getQuasaviaSubscriptionList() {
    return quasaviaSubscription_;
  }
  public int getQuasaviaSubscriptionCount() {
    return quasaviaSubscription_.size();
  }
  public QuasaviaSubscription getQuasaviaSubscription(int index) {
    return quasaviaSubscription_.get(index);
  }
  private void ensureQuasaviaSubscriptionIsMutable() {
    if (!quasaviaSubscription_.isModifiable()) {
      quasaviaSubscription_ = GeneratedMessageLite.mutableCopy(quasaviaSubscription_);
    }
  }
  private void addQuasaviaSubscription(QuasaviaSubscription value) {
    value.getClass();
    ensureQuasaviaSubscriptionIsMutable();
    quasaviaSubscription_.add(value);
  }
  private void addAllQuasaviaSubscription(Iterable<? extends QuasaviaSubscription> values) {
    ensureQuasaviaSubscriptionIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(values, quasaviaSubscription_);
  }

  public static QuasaviaSubscriptionsMessage parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(QuasaviaSubscriptionsMessage prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<QuasaviaSubscriptionsMessage, Builder> {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder addQuasaviaSubscription(QuasaviaSubscription value) {
      copyOnWrite();
      instance.addQuasaviaSubscription(value);
      return this;
    }

    public Builder addAllQuasaviaSubscription(Iterable<? extends QuasaviaSubscription> values) {
      copyOnWrite();
      instance.addAllQuasaviaSubscription(values);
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
        return new QuasaviaSubscriptionsMessage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
            "quasaviaSubscription_",
            QuasaviaSubscription.class,
        };
        String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<QuasaviaSubscriptionsMessage> parser = PARSER;
        if (parser == null) {
          synchronized (QuasaviaSubscriptionsMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<QuasaviaSubscriptionsMessage>(DEFAULT_INSTANCE);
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

  private static final QuasaviaSubscriptionsMessage DEFAULT_INSTANCE;
  static {
    QuasaviaSubscriptionsMessage defaultInstance = new QuasaviaSubscriptionsMessage();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      QuasaviaSubscriptionsMessage.class, defaultInstance);
  }

  public static QuasaviaSubscriptionsMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<QuasaviaSubscriptionsMessage> PARSER;

  public static com.google.protobuf.Parser<QuasaviaSubscriptionsMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
