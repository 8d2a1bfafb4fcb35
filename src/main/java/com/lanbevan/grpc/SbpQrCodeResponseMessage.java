package com.lanbevan.grpc;

import com.google.protobuf.GeneratedMessageLite;

public final class SbpQrCodeResponseMessage extends
    GeneratedMessageLite<SbpQrCodeResponseMessage, SbpQrCodeResponseMessage.Builder> {
  public static final int ORDERID_FIELD_NUMBER = 1;
  private String orderId_ = "";
  /**
   * <code>string orderId = 1;</code>
   */
  public String getOrderId() {
    return orderId_;
  }
  private void setOrderId(String value) {
    value.getClass();
    orderId_ = value;
  }

  public static final int QRCODEURL_FIELD_NUMBER = 2;
  private String qrCodeUrl_ = "";
  /**
   * <code>string qrCodeUrl = 2;</code>
   */
  public String getQrCodeUrl() {
    return qrCodeUrl_;
  }
  private void setQrCodeUrl(String value) {
    value.getClass();
    qrCodeUrl_ = value;
  }

  public static final int QRCODEPAYLOAD_FIELD_NUMBER = 3;
  private String qrCodePayLoad_ = "";
  /**
   * <code>string qrCodePayLoad = 3;</code>
   */
  public String getQrCodePayLoad() {
    return qrCodePayLoad_;
  }
  private void setQrCodePayLoad(String value) {
    value.getClass();
    qrCodePayLoad_ = value;
  }

  public static final int QREXPIRATIONDATE_FIELD_NUMBER = 4;
  private String qrExpirationDate_ = "";
  /**
   * <code>string qrExpirationDate = 4;</code>
   */
  public String getQrExpirationDate() {
    return qrExpirationDate_;
  }
  private void setQrExpirationDate(String value) {
    value.getClass();
    qrExpirationDate_ = value;
  }

  public static final int QRID_FIELD_NUMBER = 5;
  private String qrId_ = "";
  /**
   * <code>string qrId = 5;</code>
   */
  public String getQrId() {
    return qrId_;
  }
  private void setQrId(String value) {
    value.getClass();
    qrId_ = value;
  }

  public static final int SUBSCRIPTIONID_FIELD_NUMBER = 6;
  private String subscriptionId_ = "";
  /**
   * <code>string subscriptionId = 6;</code>
   */
  public String getSubscriptionId() {
    return subscriptionId_;
  }
  private void setSubscriptionId(String value) {
    value.getClass();
    subscriptionId_ = value;
  }

  public static SbpQrCodeResponseMessage parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(SbpQrCodeResponseMessage prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<SbpQrCodeResponseMessage, Builder> {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder setOrderId(String value) {
      copyOnWrite();
      instance.setOrderId(value);
      return this;
    }

    public Builder setQrCodeUrl(String value) {
      copyOnWrite();
      instance.setQrCodeUrl(value);
      return this;
    }

    public Builder setQrCodePayLoad(String value) {
      copyOnWrite();
      instance.setQrCodePayLoad(value);
      return this;
    }

    public Builder setQrExpirationDate(String value) {
      copyOnWrite();
      instance.setQrExpirationDate(value);
      return this;
    }

    public Builder setQrId(String value) {
      copyOnWrite();
      instance.setQrId(value);
      return this;
    }

    public Builder setSubscriptionId(String value) {
      copyOnWrite();
      instance.setSubscriptionId(value);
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
        return new SbpQrCodeResponseMessage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
            "orderId_",
            "qrCodeUrl_",
            "qrCodePayLoad_",
            "qrExpirationDate_",
            "qrId_",
            "subscriptionId_",
        };
        String info = "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<SbpQrCodeResponseMessage> parser = PARSER;
        if (parser == null) {
          synchronized (SbpQrCodeResponseMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<SbpQrCodeResponseMessage>(DEFAULT_INSTANCE);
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

  private static final SbpQrCodeResponseMessage DEFAULT_INSTANCE;
  static {
    SbpQrCodeResponseMessage defaultInstance = new SbpQrCodeResponseMessage();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      SbpQrCodeResponseMessage.class, defaultInstance);
  }

  public static SbpQrCodeResponseMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<SbpQrCodeResponseMessage> PARSER;

  public static com.google.protobuf.Parser<SbpQrCodeResponseMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
