package com.lanbevan.grpc;

import com.google.protobuf.GeneratedMessageLite;

public final class QuasaviaSubscription extends
    GeneratedMessageLite<QuasaviaSubscription, QuasaviaSubscription.Builder> implements
    QuasaviaSubscriptionOrBuilder {
  public static final int ID_FIELD_NUMBER = 1;
  private String id_ = "";

  /** The subscription's id, which cancelSubscription takes. */
  public String getId() {
    return id_;
  }

  public static QuasaviaSubscription parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(QuasaviaSubscription prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<QuasaviaSubscription, Builder> implements
      QuasaviaSubscriptionOrBuilder {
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
        return new QuasaviaSubscription();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {"id_"};
        String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<QuasaviaSubscription> parser = PARSER;
        if (parser == null) {
          synchronized (QuasaviaSubscription.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<QuasaviaSubscription>(DEFAULT_INSTANCE);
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

  private static final QuasaviaSubscription DEFAULT_INSTANCE;
  static {
    QuasaviaSubscription defaultInstance = new QuasaviaSubscription();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      QuasaviaSubscription.class, defaultInstance);
  }

  public static QuasaviaSubscription getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<QuasaviaSubscription> PARSER;

  public static com.google.protobuf.Parser<QuasaviaSubscription> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
