package com.lanbevan.grpc;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Protobuf type {@code HuaweiPurchaseMessage}
 */
public final class HuaweiPurchaseMessage extends
    GeneratedMessageLite<
        HuaweiPurchaseMessage, HuaweiPurchaseMessage.Builder> implements
    MessageLiteOrBuilder {
  private HuaweiPurchaseMessage() {
    productId_ = "";
    purchaseToken_ = "";
    subscriptionId_ = "";
    source_ = "";
    adjustId_ = "";
    oaid_ = "";
    androidId_ = "";
  }
  public static final int PRODUCTID_FIELD_NUMBER = 1;
  private String productId_;
  /**
   * <code>string productId = 1;</code>
   * @return The productId.
   */
  public String getProductId() {
    return productId_;
  }
  /**
   * <code>string productId = 1;</code>
   * @return The bytes for productId.
   */
  public com.google.protobuf.ByteString
      getProductIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(productId_);
  }
  /**
   * <code>string productId = 1;</code>
   * @param value The productId to set.
   */
  private void setProductId(
      String value) {
    value.getClass();
  
    productId_ = value;
  }
  /**
   * <code>string productId = 1;</code>
   */
  private void clearProductId() {
    
    productId_ = getDefaultInstance().getProductId();
  }
  /**
   * <code>string productId = 1;</code>
   * @param value The bytes for productId to set.
   */
  private void setProductIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    productId_ = value.toStringUtf8();
    
  }

  public static final int PURCHASETOKEN_FIELD_NUMBER = 2;
  private String purchaseToken_;
  /**
   * <code>string purchaseToken = 2;</code>
   * @return The purchaseToken.
   */
  public String getPurchaseToken() {
    return purchaseToken_;
  }
  /**
   * <code>string purchaseToken = 2;</code>
   * @return The bytes for purchaseToken.
   */
  public com.google.protobuf.ByteString
      getPurchaseTokenBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(purchaseToken_);
  }
  /**
   * <code>string purchaseToken = 2;</code>
   * @param value The purchaseToken to set.
   */
  private void setPurchaseToken(
      String value) {
    value.getClass();
  
    purchaseToken_ = value;
  }
  /**
   * <code>string purchaseToken = 2;</code>
   */
  private void clearPurchaseToken() {
    
    purchaseToken_ = getDefaultInstance().getPurchaseToken();
  }
  /**
   * <code>string purchaseToken = 2;</code>
   * @param value The bytes for purchaseToken to set.
   */
  private void setPurchaseTokenBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    purchaseToken_ = value.toStringUtf8();
    
  }

  public static final int SUBSCRIPTIONID_FIELD_NUMBER = 3;
  private String subscriptionId_;
  /**
   * <code>string subscriptionId = 3;</code>
   * @return The subscriptionId.
   */
  public String getSubscriptionId() {
    return subscriptionId_;
  }
  /**
   * <code>string subscriptionId = 3;</code>
   * @return The bytes for subscriptionId.
   */
  public com.google.protobuf.ByteString
      getSubscriptionIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(subscriptionId_);
  }
  /**
   * <code>string subscriptionId = 3;</code>
   * @param value The subscriptionId to set.
   */
  private void setSubscriptionId(
      String value) {
    value.getClass();
  
    subscriptionId_ = value;
  }
  /**
   * <code>string subscriptionId = 3;</code>
   */
  private void clearSubscriptionId() {
    
    subscriptionId_ = getDefaultInstance().getSubscriptionId();
  }
  /**
   * <code>string subscriptionId = 3;</code>
   * @param value The bytes for subscriptionId to set.
   */
  private void setSubscriptionIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    subscriptionId_ = value.toStringUtf8();
    
  }

  public static final int SOURCE_FIELD_NUMBER = 4;
  private String source_;
  /**
   * <code>string source = 4;</code>
   * @return The source.
   */
  public String getSource() {
    return source_;
  }
  /**
   * <code>string source = 4;</code>
   * @return The bytes for source.
   */
  public com.google.protobuf.ByteString
      getSourceBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(source_);
  }
  /**
   * <code>string source = 4;</code>
   * @param value The source to set.
   */
  private void setSource(
      String value) {
    value.getClass();
  
    source_ = value;
  }
  /**
   * <code>string source = 4;</code>
   */
  private void clearSource() {
    
    source_ = getDefaultInstance().getSource();
  }
  /**
   * <code>string source = 4;</code>
   * @param value The bytes for source to set.
   */
  private void setSourceBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    source_ = value.toStringUtf8();
    
  }

  public static final int ADJUSTID_FIELD_NUMBER = 5;
  private String adjustId_;
  /**
   * <code>string adjustId = 5;</code>
   * @return The adjustId.
   */
  public String getAdjustId() {
    return adjustId_;
  }
  /**
   * <code>string adjustId = 5;</code>
   * @return The bytes for adjustId.
   */
  public com.google.protobuf.ByteString
      getAdjustIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(adjustId_);
  }
  /**
   * <code>string adjustId = 5;</code>
   * @param value The adjustId to set.
   */
  private void setAdjustId(
      String value) {
    value.getClass();
  
    adjustId_ = value;
  }
  /**
   * <code>string adjustId = 5;</code>
   */
  private void clearAdjustId() {
    
    adjustId_ = getDefaultInstance().getAdjustId();
  }
  /**
   * <code>string adjustId = 5;</code>
   * @param value The bytes for adjustId to set.
   */
  private void setAdjustIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    adjustId_ = value.toStringUtf8();
    
  }

  public static final int OAID_FIELD_NUMBER = 6;
  private String oaid_;
  /**
   * <code>string oaid = 6;</code>
   * @return The oaid.
   */
  public String getOaid() {
    return oaid_;
  }
  /**
   * <code>string oaid = 6;</code>
   * @return The bytes for oaid.
   */
  public com.google.protobuf.ByteString
      getOaidBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(oaid_);
  }
  /**
   * <code>string oaid = 6;</code>
   * @param value The oaid to set.
   */
  private void setOaid(
      String value) {
    value.getClass();
  
    oaid_ = value;
  }
  /**
   * <code>string oaid = 6;</code>
   */
  private void clearOaid() {
    
    oaid_ = getDefaultInstance().getOaid();
  }
  /**
   * <code>string oaid = 6;</code>
   * @param value The bytes for oaid to set.
   */
  private void setOaidBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    oaid_ = value.toStringUtf8();
    
  }

  public static final int ANDROIDID_FIELD_NUMBER = 7;
  private String androidId_;
  /**
   * <code>string androidId = 7;</code>
   * @return The androidId.
   */
  public String getAndroidId() {
    return androidId_;
  }
  /**
   * <code>string androidId = 7;</code>
   * @return The bytes for androidId.
   */
  public com.google.protobuf.ByteString
      getAndroidIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(androidId_);
  }
  /**
   * <code>string androidId = 7;</code>
   * @param value The androidId to set.
   */
  private void setAndroidId(
      String value) {
    value.getClass();
  
    androidId_ = value;
  }
  /**
   * <code>string androidId = 7;</code>
   */
  private void clearAndroidId() {
    
    androidId_ = getDefaultInstance().getAndroidId();
  }
  /**
   * <code>string androidId = 7;</code>
   * @param value The bytes for androidId to set.
   */
  private void setAndroidIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    androidId_ = value.toStringUtf8();
    
  }

  public static HuaweiPurchaseMessage parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static HuaweiPurchaseMessage parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static HuaweiPurchaseMessage parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static HuaweiPurchaseMessage parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static HuaweiPurchaseMessage parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static HuaweiPurchaseMessage parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static HuaweiPurchaseMessage parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static HuaweiPurchaseMessage parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static HuaweiPurchaseMessage parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static HuaweiPurchaseMessage parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static HuaweiPurchaseMessage parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static HuaweiPurchaseMessage parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(HuaweiPurchaseMessage prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code HuaweiPurchaseMessage}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        HuaweiPurchaseMessage, Builder> implements
      MessageLiteOrBuilder {
    // Construct using com.lanbevan.grpc.HuaweiPurchaseMessage.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * <code>string productId = 1;</code>
     * @param value The productId to set.
     * @return This builder for chaining.
     */
    public Builder setProductId(
        String value) {
      copyOnWrite();
      instance.setProductId(value);
      return this;
    }

    /**
     * <code>string purchaseToken = 2;</code>
     * @param value The purchaseToken to set.
     * @return This builder for chaining.
     */
    public Builder setPurchaseToken(
        String value) {
      copyOnWrite();
      instance.setPurchaseToken(value);
      return this;
    }

    /**
     * <code>string subscriptionId = 3;</code>
     * @param value The subscriptionId to set.
     * @return This builder for chaining.
     */
    public Builder setSubscriptionId(
        String value) {
      copyOnWrite();
      instance.setSubscriptionId(value);
      return this;
    }

    /**
     * <code>string source = 4;</code>
     * @param value The source to set.
     * @return This builder for chaining.
     */
    public Builder setSource(
        String value) {
      copyOnWrite();
      instance.setSource(value);
      return this;
    }

    /**
     * <code>string oaid = 6;</code>
     * @param value The oaid to set.
     * @return This builder for chaining.
     */
    public Builder setOaid(
        String value) {
      copyOnWrite();
      instance.setOaid(value);
      return this;
    }

    /**
     * <code>string androidId = 7;</code>
     * @param value The androidId to set.
     * @return This builder for chaining.
     */
    public Builder setAndroidId(
        String value) {
      copyOnWrite();
      instance.setAndroidId(value);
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
        return new HuaweiPurchaseMessage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "productId_",
            "purchaseToken_",
            "subscriptionId_",
            "source_",
            "adjustId_",
            "oaid_",
            "androidId_",
          };
          String info =
              "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
              "\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<HuaweiPurchaseMessage> parser = PARSER;
        if (parser == null) {
          synchronized (HuaweiPurchaseMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<HuaweiPurchaseMessage>(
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


  private static final HuaweiPurchaseMessage DEFAULT_INSTANCE;
  static {
    HuaweiPurchaseMessage defaultInstance = new HuaweiPurchaseMessage();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      HuaweiPurchaseMessage.class, defaultInstance);
  }

  public static HuaweiPurchaseMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<HuaweiPurchaseMessage> PARSER;

  public static com.google.protobuf.Parser<HuaweiPurchaseMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
