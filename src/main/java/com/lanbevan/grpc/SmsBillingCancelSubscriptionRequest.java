package com.lanbevan.grpc;

import com.google.protobuf.GeneratedMessageLite;

public final class SmsBillingCancelSubscriptionRequest extends
    GeneratedMessageLite<SmsBillingCancelSubscriptionRequest, SmsBillingCancelSubscriptionRequest.Builder> {
  public static final int LICENSEID_FIELD_NUMBER = 1;
  private long licenseId_;
  /**
   * <code>int64 licenseId = 1;</code>
   */
  public long getLicenseId() {
    return licenseId_;
  }
  private void setLicenseId(long value) {
    licenseId_ = value;
  }

  public static SmsBillingCancelSubscriptionRequest parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(SmsBillingCancelSubscriptionRequest prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<SmsBillingCancelSubscriptionRequest, Builder> {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder setLicenseId(long value) {
      copyOnWrite();
      instance.setLicenseId(value);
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
        return new SmsBillingCancelSubscriptionRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
            "licenseId_",
        };
        String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0002";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<SmsBillingCancelSubscriptionRequest> parser = PARSER;
        if (parser == null) {
          synchronized (SmsBillingCancelSubscriptionRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<SmsBillingCancelSubscriptionRequest>(DEFAULT_INSTANCE);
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

  private static final SmsBillingCancelSubscriptionRequest DEFAULT_INSTANCE;
  static {
    SmsBillingCancelSubscriptionRequest defaultInstance = new SmsBillingCancelSubscriptionRequest();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      SmsBillingCancelSubscriptionRequest.class, defaultInstance);
  }

  public static SmsBillingCancelSubscriptionRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<SmsBillingCancelSubscriptionRequest> PARSER;

  public static com.google.protobuf.Parser<SmsBillingCancelSubscriptionRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
