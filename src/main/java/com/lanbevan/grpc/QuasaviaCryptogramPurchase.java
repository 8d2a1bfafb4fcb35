package com.lanbevan.grpc;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class QuasaviaCryptogramPurchase extends
    GeneratedMessageLite<
        QuasaviaCryptogramPurchase,
        QuasaviaCryptogramPurchase.Builder> implements
    MessageLiteOrBuilder {
  private QuasaviaCryptogramPurchase() {
    cardCryptogramPacket_ = "";
    name_ = "";
  }
  public static final int CARDCRYPTOGRAMPACKET_FIELD_NUMBER = 1;
  private String cardCryptogramPacket_;
  /**
   * <code>string cardCryptogramPacket = 1;</code>
   * @return The cardCryptogramPacket.
   */
  public String getCardCryptogramPacket() {
    return cardCryptogramPacket_;
  }
  /**
   * <code>string cardCryptogramPacket = 1;</code>
   * @return The bytes for cardCryptogramPacket.
   */
  public com.google.protobuf.ByteString
      getCardCryptogramPacketBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(cardCryptogramPacket_);
  }
  /**
   * <code>string cardCryptogramPacket = 1;</code>
   * @param value The cardCryptogramPacket to set.
   */
  private void setCardCryptogramPacket(
      String value) {
    value.getClass();

    cardCryptogramPacket_ = value;
  }
  /**
   * <code>string cardCryptogramPacket = 1;</code>
   */
  private void clearCardCryptogramPacket() {

    cardCryptogramPacket_ = getDefaultInstance().getCardCryptogramPacket();
  }
  /**
   * <code>string cardCryptogramPacket = 1;</code>
   * @param value The bytes for cardCryptogramPacket to set.
   */
  private void setCardCryptogramPacketBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    cardCryptogramPacket_ = value.toStringUtf8();

  }

  public static final int NAME_FIELD_NUMBER = 2;
  private String name_;
  /**
   * <code>string name = 2;</code>
   * @return The name.
   */
  public String getName() {
    return name_;
  }
  /**
   * <code>string name = 2;</code>
   * @return The bytes for name.
   */
  public com.google.protobuf.ByteString
      getNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(name_);
  }
  /**
   * <code>string name = 2;</code>
   * @param value The name to set.
   */
  private void setName(
      String value) {
    value.getClass();

    name_ = value;
  }
  /**
   * <code>string name = 2;</code>
   */
  private void clearName() {

    name_ = getDefaultInstance().getName();
  }
  /**
   * <code>string name = 2;</code>
   * @param value The bytes for name to set.
   */
  private void setNameBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    name_ = value.toStringUtf8();

  }

  public static final int CRYPTOGRAMSOURCE_FIELD_NUMBER = 3;
  private int cryptogramSource_;
  /**
   * <code>.CryptogramSource cryptogramSource = 3;</code>
   * @return The enum numeric value on the wire for cryptogramSource.
   */
  public int getCryptogramSourceValue() {
    return cryptogramSource_;
  }
  /**
   * <code>.CryptogramSource cryptogramSource = 3;</code>
   * @return The cryptogramSource.
   */
  public CryptogramSource getCryptogramSource() {
    CryptogramSource result = CryptogramSource.forNumber(cryptogramSource_);
    return result == null ? CryptogramSource.UNRECOGNIZED : result;
  }
  /**
   * <code>.CryptogramSource cryptogramSource = 3;</code>
   * @param value The enum numeric value on the wire for cryptogramSource to set.
   */
  private void setCryptogramSourceValue(int value) {
      cryptogramSource_ = value;
  }
  /**
   * <code>.CryptogramSource cryptogramSource = 3;</code>
   * @param value The cryptogramSource to set.
   */
  private void setCryptogramSource(CryptogramSource value) {
    cryptogramSource_ = value.getNumber();

  }
  /**
   * <code>.CryptogramSource cryptogramSource = 3;</code>
   */
  private void clearCryptogramSource() {
    cryptogramSource_ = 0;
  }

  public static QuasaviaCryptogramPurchase parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static QuasaviaCryptogramPurchase parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static QuasaviaCryptogramPurchase parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static QuasaviaCryptogramPurchase parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static QuasaviaCryptogramPurchase parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static QuasaviaCryptogramPurchase parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static QuasaviaCryptogramPurchase parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static QuasaviaCryptogramPurchase parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static QuasaviaCryptogramPurchase parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static QuasaviaCryptogramPurchase parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static QuasaviaCryptogramPurchase parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static QuasaviaCryptogramPurchase parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(QuasaviaCryptogramPurchase prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code QuasaviaCryptogramPurchase}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        QuasaviaCryptogramPurchase, Builder> implements
      MessageLiteOrBuilder {
    // Construct using com.lanbevan.grpc.QuasaviaCryptogramPurchase.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string cardCryptogramPacket = 1;</code>
     * @param value The cardCryptogramPacket to set.
     * @return This builder for chaining.
     */
    public Builder setCardCryptogramPacket(
         String value) {
      copyOnWrite();
      instance.setCardCryptogramPacket(value);
      return this;
    }

    /**
     * <code>.CryptogramSource cryptogramSource = 3;</code>
     * @param value The cryptogramSource to set.
     * @return This builder for chaining.
     */
    public Builder setCryptogramSource(CryptogramSource value) {
      copyOnWrite();
      instance.setCryptogramSource(value);
      return this;
      }

    /**
     * <code>string name = 2;</code>
     * @param value The name to set.
     * @return This builder for chaining.
     */
    public Builder setName(
         String value) {
      copyOnWrite();
      instance.setName(value);
      return this;
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new QuasaviaCryptogramPurchase();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "cardCryptogramPacket_",
            "name_",
            "cryptogramSource_",
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003" +
              "\f";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<QuasaviaCryptogramPurchase> parser = PARSER;
        if (parser == null) {
          synchronized (QuasaviaCryptogramPurchase.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<QuasaviaCryptogramPurchase>(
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


  private static final QuasaviaCryptogramPurchase DEFAULT_INSTANCE;
  static {
    QuasaviaCryptogramPurchase defaultInstance = new QuasaviaCryptogramPurchase();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      QuasaviaCryptogramPurchase.class, defaultInstance);
  }

  public static QuasaviaCryptogramPurchase getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<QuasaviaCryptogramPurchase> PARSER;

  public static com.google.protobuf.Parser<QuasaviaCryptogramPurchase> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
