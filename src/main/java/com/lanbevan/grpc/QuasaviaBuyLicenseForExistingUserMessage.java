package com.lanbevan.grpc;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class QuasaviaBuyLicenseForExistingUserMessage extends
    GeneratedMessageLite<
        QuasaviaBuyLicenseForExistingUserMessage,
        QuasaviaBuyLicenseForExistingUserMessage.Builder> implements
    MessageLiteOrBuilder {
  private QuasaviaBuyLicenseForExistingUserMessage() {
  }
  public static final int EMAIL_FIELD_NUMBER = 1;
  private String email_ = "";
  /**
   * <code>string email = 1;</code>
   * @return The email.
   */
  public String getEmail() {
    return email_;
  }
  /**
   * <code>string email = 1;</code>
   * @return The bytes for email.
   */
  public com.google.protobuf.ByteString
      getEmailBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(email_);
  }
  /**
   * <code>string email = 1;</code>
   * @param value The email to set.
   */
  private void setEmail(
      String value) {
    value.getClass();

    email_ = value;
  }
  /**
   * <code>string email = 1;</code>
   */
  private void clearEmail() {

    email_ = getDefaultInstance().getEmail();
  }
  /**
   * <code>string email = 1;</code>
   * @param value The bytes for email to set.
   */
  private void setEmailBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    email_ = value.toStringUtf8();

  }

  public static final int CLOUDPAYMENTSPURCHASEMESSAGE_FIELD_NUMBER = 2;
  private QuasaviaPurchaseMessage quasaviaPurchaseMessage_;
  /**
   * <code>.QuasaviaPurchaseMessage quasaviaPurchaseMessage = 2;</code>
   */
  public boolean hasQuasaviaPurchaseMessage() {
    return quasaviaPurchaseMessage_ != null;
  }
  /**
   * <code>.QuasaviaPurchaseMessage quasaviaPurchaseMessage = 2;</code>
   */
  public QuasaviaPurchaseMessage getQuasaviaPurchaseMessage() {
    return quasaviaPurchaseMessage_ == null ? QuasaviaPurchaseMessage.getDefaultInstance() : quasaviaPurchaseMessage_;
  }
  /**
   * <code>.QuasaviaPurchaseMessage quasaviaPurchaseMessage = 2;</code>
   */
  private void setQuasaviaPurchaseMessage(QuasaviaPurchaseMessage value) {
    value.getClass();
  quasaviaPurchaseMessage_ = value;

  }
  /**
   * <code>.QuasaviaPurchaseMessage quasaviaPurchaseMessage = 2;</code>
   */
  private void clearQuasaviaPurchaseMessage() {  quasaviaPurchaseMessage_ = null;

  }
  /**
   * <code>.QuasaviaPurchaseMessage quasaviaPurchaseMessage = 2;</code>
   */
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeQuasaviaPurchaseMessage(QuasaviaPurchaseMessage value) {
    value.getClass();
  if (quasaviaPurchaseMessage_ != null &&
        quasaviaPurchaseMessage_ != QuasaviaPurchaseMessage.getDefaultInstance()) {
      quasaviaPurchaseMessage_ =
        QuasaviaPurchaseMessage.newBuilder(quasaviaPurchaseMessage_).mergeFrom(value).buildPartial();
    } else {
      quasaviaPurchaseMessage_ = value;
    }

  }

  public static final int CONTINUE3DSPURCHASEMESSAGE_FIELD_NUMBER = 3;
  private Continue3DSPurchaseMessage continue3DSPurchaseMessage_;
  /**
   * <code>.Continue3DSPurchaseMessage continue3DSPurchaseMessage = 3;</code>
   */
  public boolean hasContinue3DSPurchaseMessage() {
    return continue3DSPurchaseMessage_ != null;
  }
  /**
   * <code>.Continue3DSPurchaseMessage continue3DSPurchaseMessage = 3;</code>
   */
  public Continue3DSPurchaseMessage getContinue3DSPurchaseMessage() {
    return continue3DSPurchaseMessage_ == null ? Continue3DSPurchaseMessage.getDefaultInstance() : continue3DSPurchaseMessage_;
  }
  /**
   * <code>.Continue3DSPurchaseMessage continue3DSPurchaseMessage = 3;</code>
   */
  private void setContinue3DSPurchaseMessage(Continue3DSPurchaseMessage value) {
    value.getClass();
  continue3DSPurchaseMessage_ = value;

  }
  /**
   * <code>.Continue3DSPurchaseMessage continue3DSPurchaseMessage = 3;</code>
   */
  private void clearContinue3DSPurchaseMessage() {  continue3DSPurchaseMessage_ = null;

  }
  /**
   * <code>.Continue3DSPurchaseMessage continue3DSPurchaseMessage = 3;</code>
   */
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeContinue3DSPurchaseMessage(Continue3DSPurchaseMessage value) {
    value.getClass();
  if (continue3DSPurchaseMessage_ != null &&
        continue3DSPurchaseMessage_ != Continue3DSPurchaseMessage.getDefaultInstance()) {
      continue3DSPurchaseMessage_ =
        Continue3DSPurchaseMessage.newBuilder(continue3DSPurchaseMessage_).mergeFrom(value).buildPartial();
    } else {
      continue3DSPurchaseMessage_ = value;
    }

  }

  public static QuasaviaBuyLicenseForExistingUserMessage parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static QuasaviaBuyLicenseForExistingUserMessage parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static QuasaviaBuyLicenseForExistingUserMessage parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static QuasaviaBuyLicenseForExistingUserMessage parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static QuasaviaBuyLicenseForExistingUserMessage parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static QuasaviaBuyLicenseForExistingUserMessage parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static QuasaviaBuyLicenseForExistingUserMessage parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static QuasaviaBuyLicenseForExistingUserMessage parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static QuasaviaBuyLicenseForExistingUserMessage parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static QuasaviaBuyLicenseForExistingUserMessage parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static QuasaviaBuyLicenseForExistingUserMessage parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static QuasaviaBuyLicenseForExistingUserMessage parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(QuasaviaBuyLicenseForExistingUserMessage prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code QuasaviaBuyLicenseForExistingUserMessage}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        QuasaviaBuyLicenseForExistingUserMessage, Builder> implements
      MessageLiteOrBuilder {
    // Construct using com.lanbevan.grpc.QuasaviaBuyLicenseForExistingUserMessage.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string email = 1;</code>
     * @param value The email to set.
     * @return This builder for chaining.
     */
    public Builder setEmail(
         String value) {
      copyOnWrite();
      instance.setEmail(value);
      return this;
    }

    /**
     * <code>.QuasaviaPurchaseMessage quasaviaPurchaseMessage = 2;</code>
     */
    public Builder setQuasaviaPurchaseMessage(QuasaviaPurchaseMessage value) {
      copyOnWrite();
      instance.setQuasaviaPurchaseMessage(value);
      return this;
      }

    /**
     * <code>.Continue3DSPurchaseMessage continue3DSPurchaseMessage = 3;</code>
     */
    public Builder setContinue3DSPurchaseMessage(Continue3DSPurchaseMessage value) {
      copyOnWrite();
      instance.setContinue3DSPurchaseMessage(value);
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
        return new QuasaviaBuyLicenseForExistingUserMessage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "email_",
            "quasaviaPurchaseMessage_",
            "continue3DSPurchaseMessage_",
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001Ȉ\u0002\t\u0003" +
              "\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<QuasaviaBuyLicenseForExistingUserMessage> parser = PARSER;
        if (parser == null) {
          synchronized (QuasaviaBuyLicenseForExistingUserMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<QuasaviaBuyLicenseForExistingUserMessage>(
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


  private static final QuasaviaBuyLicenseForExistingUserMessage DEFAULT_INSTANCE;
  static {
    QuasaviaBuyLicenseForExistingUserMessage defaultInstance = new QuasaviaBuyLicenseForExistingUserMessage();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      QuasaviaBuyLicenseForExistingUserMessage.class, defaultInstance);
  }

  public static QuasaviaBuyLicenseForExistingUserMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<QuasaviaBuyLicenseForExistingUserMessage> PARSER;

  public static com.google.protobuf.Parser<QuasaviaBuyLicenseForExistingUserMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
