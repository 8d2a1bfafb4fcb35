package com.lanbevan.grpc;

import com.google.protobuf.GeneratedMessageLite;

public final class QuasaviaPurchaseMessage extends
    GeneratedMessageLite<QuasaviaPurchaseMessage, QuasaviaPurchaseMessage.PurchaseMessageBuilder> implements
    com.google.protobuf.MessageLiteOrBuilder {

  private QuasaviaPurchaseMessage() {
  }

  public static final int PRICEID_FIELD_NUMBER = 1;
  private long priceId_ = 0L;

  public static final int CRYPTOGRAM_FIELD_NUMBER = 2;
  private com.lanbevan.grpc.QuasaviaCryptogramPurchase cryptogram_;

  public static final int TOKEN_FIELD_NUMBER = 3;
  private com.lanbevan.grpc.QuasaviaTokenPurchase token_;

  public static final int SOURCE_FIELD_NUMBER = 4;
  private java.lang.String source_ = "";

  public static final int ADJUSTID_FIELD_NUMBER = 5;
  private java.lang.String adjustId_ = "";

  public static final int OAID_FIELD_NUMBER = 6;
  private java.lang.String oaid_ = "";

  public static final int ANDROIDID_FIELD_NUMBER = 7;
  private java.lang.String androidId_ = "";

  public static final int STORE_FIELD_NUMBER = 8;
  private int store_ = 0;

  public static final int ANALYTICS_FIELD_NUMBER = 9;
  private com.lanbevan.grpc.AnalyticsData analytics_;

  @Override
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.lanbevan.grpc.QuasaviaPurchaseMessage();
      }
      case NEW_BUILDER: {
        return new PurchaseMessageBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "priceId_",
            "cryptogram_",
            "token_",
            "source_",
            "adjustId_",
            "oaid_",
            "androidId_",
            "store_",
            "analytics_",
          };
          java.lang.String info =
              "\u0000\t\u0000\u0000\u0001\t\t\u0000\u0000\u0000\u0001\u0002\u0002\t\u0003\t\u0004"
              + "\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\f\t\t";
          return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.lanbevan.grpc.QuasaviaPurchaseMessage> parser = PARSER;
        if (parser == null) {
          synchronized (com.lanbevan.grpc.QuasaviaPurchaseMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.lanbevan.grpc.QuasaviaPurchaseMessage>(
                      DEFAULT_INSTANCE);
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

  public long getPriceId() {
    return priceId_;
  }

  private void setPriceId(
      long value) {
    priceId_ = value;
  }

  private void clearPriceId() {
    priceId_ = 0L;
  }

  public boolean hasCryptogram() {
    return cryptogram_ != null;
  }

  public com.lanbevan.grpc.QuasaviaCryptogramPurchase getCryptogram() {
    return cryptogram_ == null ? com.lanbevan.grpc.QuasaviaCryptogramPurchase.getDefaultInstance() : cryptogram_;
  }

  private void setCryptogram(com.lanbevan.grpc.QuasaviaCryptogramPurchase value) {
    value.getClass();
    cryptogram_ = value;
    
    }

  private void clearCryptogram() {
    cryptogram_ = null;
  }

  private void mergeCryptogram(com.lanbevan.grpc.QuasaviaCryptogramPurchase value) {
    value.getClass(); 
    if (cryptogram_ != null &&
        cryptogram_ != com.lanbevan.grpc.QuasaviaCryptogramPurchase.getDefaultInstance()) {
      cryptogram_ =
        com.lanbevan.grpc.QuasaviaCryptogramPurchase.newBuilder(cryptogram_).mergeFrom(value).buildPartial();
    } else {
      cryptogram_ = value;
    }
    
  }

  public boolean hasToken() {
    return token_ != null;
  }

  public com.lanbevan.grpc.QuasaviaTokenPurchase getToken() {
    return token_ == null ? com.lanbevan.grpc.QuasaviaTokenPurchase.getDefaultInstance() : token_;
  }

  private void setToken(com.lanbevan.grpc.QuasaviaTokenPurchase value) {
    value.getClass();
    token_ = value;
    
    }

  private void clearToken() {
    token_ = null;
  }

  private void mergeToken(com.lanbevan.grpc.QuasaviaTokenPurchase value) {
    value.getClass(); 
    if (token_ != null &&
        token_ != com.lanbevan.grpc.QuasaviaTokenPurchase.getDefaultInstance()) {
      token_ =
        com.lanbevan.grpc.QuasaviaTokenPurchase.newBuilder(token_).mergeFrom(value).buildPartial();
    } else {
      token_ = value;
    }
    
  }

  public java.lang.String getSource() {
    return source_;
  }

  public com.google.protobuf.ByteString
      getSourceBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(source_);
  }

  private void setSource(
      java.lang.String value) {
    value.getClass();
    source_ = value;
  }

  private void setSourceBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    source_ = value.toStringUtf8();
  }

  private void clearSource() {
    source_ = getDefaultInstance().getSource();
  }

  public java.lang.String getAdjustId() {
    return adjustId_;
  }

  public com.google.protobuf.ByteString
      getAdjustIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(adjustId_);
  }

  private void setAdjustId(
      java.lang.String value) {
    value.getClass();
    adjustId_ = value;
  }

  private void setAdjustIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    adjustId_ = value.toStringUtf8();
  }

  private void clearAdjustId() {
    adjustId_ = getDefaultInstance().getAdjustId();
  }

  public java.lang.String getOaid() {
    return oaid_;
  }

  public com.google.protobuf.ByteString
      getOaidBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(oaid_);
  }

  private void setOaid(
      java.lang.String value) {
    value.getClass();
    oaid_ = value;
  }

  private void setOaidBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    oaid_ = value.toStringUtf8();
  }

  private void clearOaid() {
    oaid_ = getDefaultInstance().getOaid();
  }

  public java.lang.String getAndroidId() {
    return androidId_;
  }

  public com.google.protobuf.ByteString
      getAndroidIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(androidId_);
  }

  private void setAndroidId(
      java.lang.String value) {
    value.getClass();
    androidId_ = value;
  }

  private void setAndroidIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    androidId_ = value.toStringUtf8();
  }

  private void clearAndroidId() {
    androidId_ = getDefaultInstance().getAndroidId();
  }

  public int getStoreValue() {
    return store_;
  }

  public com.lanbevan.grpc.PurchaseStore getStore() {
    com.lanbevan.grpc.PurchaseStore result = com.lanbevan.grpc.PurchaseStore.forNumber(store_);
    return result == null ? com.lanbevan.grpc.PurchaseStore.UNRECOGNIZED : result;
  }

  private void setStoreValue(int value) {
    store_ = value;
  }

  private void setStore(com.lanbevan.grpc.PurchaseStore value) {
    store_ = value.getNumber();
    
    }

  private void clearStore() {
    
    store_ = 0;
  }

  public boolean hasAnalytics() {
    return analytics_ != null;
  }

  public com.lanbevan.grpc.AnalyticsData getAnalytics() {
    return analytics_ == null ? com.lanbevan.grpc.AnalyticsData.getDefaultInstance() : analytics_;
  }

  private void setAnalytics(com.lanbevan.grpc.AnalyticsData value) {
    value.getClass();
    analytics_ = value;
    
    }

  private void clearAnalytics() {
    analytics_ = null;
  }

  private void mergeAnalytics(com.lanbevan.grpc.AnalyticsData value) {
    value.getClass(); 
    if (analytics_ != null &&
        analytics_ != com.lanbevan.grpc.AnalyticsData.getDefaultInstance()) {
      analytics_ =
        com.lanbevan.grpc.AnalyticsData.newBuilder(analytics_).mergeFrom(value).buildPartial();
    } else {
      analytics_ = value;
    }
    
  }

  public static com.lanbevan.grpc.QuasaviaPurchaseMessage parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.lanbevan.grpc.QuasaviaPurchaseMessage parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.lanbevan.grpc.QuasaviaPurchaseMessage parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.lanbevan.grpc.QuasaviaPurchaseMessage parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.lanbevan.grpc.QuasaviaPurchaseMessage parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.lanbevan.grpc.QuasaviaPurchaseMessage parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.lanbevan.grpc.QuasaviaPurchaseMessage parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.lanbevan.grpc.QuasaviaPurchaseMessage parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.lanbevan.grpc.QuasaviaPurchaseMessage parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.lanbevan.grpc.QuasaviaPurchaseMessage parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.lanbevan.grpc.QuasaviaPurchaseMessage parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.lanbevan.grpc.QuasaviaPurchaseMessage parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static PurchaseMessageBuilder newBuilder() {
    return (PurchaseMessageBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static PurchaseMessageBuilder newBuilder(com.lanbevan.grpc.QuasaviaPurchaseMessage prototype) {
    return (PurchaseMessageBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class PurchaseMessageBuilder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.lanbevan.grpc.QuasaviaPurchaseMessage, PurchaseMessageBuilder>
      implements
      com.google.protobuf.MessageLiteOrBuilder {
    private PurchaseMessageBuilder() {
      super(com.lanbevan.grpc.QuasaviaPurchaseMessage.builderDefaultInstance());
    }


    public PurchaseMessageBuilder setPriceId(long value) {
      copyOnWrite();
      applyPriceId(this.instance, value);
      return this;
    }

    public PurchaseMessageBuilder setCryptogram(com.lanbevan.grpc.QuasaviaCryptogramPurchase value) {
      copyOnWrite();
      applyCryptogram(this.instance, value);
      return this;
    }

    public PurchaseMessageBuilder setToken(com.lanbevan.grpc.QuasaviaTokenPurchase.Builder value) {
      copyOnWrite();
      com.lanbevan.grpc.QuasaviaPurchaseMessage.applyToken(this.instance, value.build());
      return this;
    }

    public PurchaseMessageBuilder setSource(java.lang.String value) {
      copyOnWrite();
      applySource(this.instance, value);
      return this;
    }

    public PurchaseMessageBuilder setOaid(java.lang.String value) {
      copyOnWrite();
      applyOaid(this.instance, value);
      return this;
    }

    public PurchaseMessageBuilder setAndroidId(java.lang.String value) {
      copyOnWrite();
      applyAndroidId(this.instance, value);
      return this;
    }

    public PurchaseMessageBuilder setStore(com.lanbevan.grpc.PurchaseStore value) {
      copyOnWrite();
      applyStore(this.instance, value);
      return this;
    }
  }

  private static final com.lanbevan.grpc.QuasaviaPurchaseMessage DEFAULT_INSTANCE;
  static {
    QuasaviaPurchaseMessage defaultInstance = new QuasaviaPurchaseMessage();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      QuasaviaPurchaseMessage.class, defaultInstance);
  }

  public static com.lanbevan.grpc.QuasaviaPurchaseMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  static com.lanbevan.grpc.QuasaviaPurchaseMessage builderDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<com.lanbevan.grpc.QuasaviaPurchaseMessage> PARSER;

  public static com.google.protobuf.Parser<com.lanbevan.grpc.QuasaviaPurchaseMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  static void applyPriceId(com.lanbevan.grpc.QuasaviaPurchaseMessage targetInstance, long value) {
    targetInstance.setPriceId(value);
  }
  static void applyCryptogram(com.lanbevan.grpc.QuasaviaPurchaseMessage targetInstance, com.lanbevan.grpc.QuasaviaCryptogramPurchase value) {
    targetInstance.setCryptogram(value);
  }
  static void applyToken(com.lanbevan.grpc.QuasaviaPurchaseMessage targetInstance, com.lanbevan.grpc.QuasaviaTokenPurchase value) {
    targetInstance.setToken(value);
  }
  static void applySource(com.lanbevan.grpc.QuasaviaPurchaseMessage targetInstance, java.lang.String value) {
    targetInstance.setSource(value);
  }
  static void applyOaid(com.lanbevan.grpc.QuasaviaPurchaseMessage targetInstance, java.lang.String value) {
    targetInstance.setOaid(value);
  }
  static void applyAndroidId(com.lanbevan.grpc.QuasaviaPurchaseMessage targetInstance, java.lang.String value) {
    targetInstance.setAndroidId(value);
  }
  static void applyStore(com.lanbevan.grpc.QuasaviaPurchaseMessage targetInstance, com.lanbevan.grpc.PurchaseStore value) {
    targetInstance.setStore(value);
  }
}
