package com.lanbevan.sync;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Protobuf type {@code SmsMessage}
 */
public final class SmsMessage extends
        com.google.protobuf.GeneratedMessageLite<
            SmsMessage, SmsMessage.SmsMessageBuilder> implements
        SmsMessageOrBuilder {
  private SmsMessage() {
    id_ = "";
    message_ = "";
    bankId_ = "";
    merchantId_ = "";
    operationId_ = "";
  }
  public static final int ID_FIELD_NUMBER = 1;
  private String id_;
  public String getId() {
    return id_;
  }
  public ByteString getIdBytes() {
    return ByteString.copyFromUtf8(id_);
  }
  private void setId(String value) {
    value.getClass();
    id_ = value;
  }
  @SuppressWarnings("unused")
  private void clearId() {
    id_ = getDefaultInstance().getId();
  }
  @SuppressWarnings("unused")
  private void setIdBytes(com.google.protobuf.ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    id_ = value.toStringUtf8();
  }

  public static final int MESSAGE_FIELD_NUMBER = 2;
  private String message_;
  public String getMessage() {
    return message_;
  }
  public ByteString getMessageBytes() {
    return ByteString.copyFromUtf8(message_);
  }
  private void setMessage(String value) {
    value.getClass();
    message_ = value;
  }
  @SuppressWarnings("unused")
  private void clearMessage() {
    message_ = getDefaultInstance().getMessage();
  }
  @SuppressWarnings("unused")
  private void setMessageBytes(com.google.protobuf.ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    message_ = value.toStringUtf8();
  }

  public static final int BANKID_FIELD_NUMBER = 3;
  private String bankId_;
  public String getBankId() {
    return bankId_;
  }
  public ByteString getBankIdBytes() {
    return ByteString.copyFromUtf8(bankId_);
  }
  private void setBankId(String value) {
    value.getClass();
    bankId_ = value;
  }
  @SuppressWarnings("unused")
  private void clearBankId() {
    bankId_ = getDefaultInstance().getBankId();
  }
  @SuppressWarnings("unused")
  private void setBankIdBytes(com.google.protobuf.ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    bankId_ = value.toStringUtf8();
  }

  public static final int MERCHANTID_FIELD_NUMBER = 4;
  private String merchantId_;
  public String getMerchantId() {
    return merchantId_;
  }
  public ByteString getMerchantIdBytes() {
    return ByteString.copyFromUtf8(merchantId_);
  }
  private void setMerchantId(String value) {
    value.getClass();
    merchantId_ = value;
  }
  @SuppressWarnings("unused")
  private void clearMerchantId() {
    merchantId_ = getDefaultInstance().getMerchantId();
  }
  @SuppressWarnings("unused")
  private void setMerchantIdBytes(com.google.protobuf.ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    merchantId_ = value.toStringUtf8();
  }

  public static final int CREATEDAT_FIELD_NUMBER = 5;
  private long createdAt_;
  public long getCreatedAt() {
    return createdAt_;
  }
  private void setCreatedAt(long value) {

    createdAt_ = value;
  }
  @SuppressWarnings("unused")
  private void clearCreatedAt() {

    createdAt_ = 0L;
  }

  public static final int OPERATIONID_FIELD_NUMBER = 6;
  private String operationId_;
  public String getOperationId() {
    return operationId_;
  }
  public ByteString getOperationIdBytes() {
    return ByteString.copyFromUtf8(operationId_);
  }
  private void setOperationId(String value) {
    value.getClass();
    operationId_ = value;
  }
  @SuppressWarnings("unused")
  private void clearOperationId() {
    operationId_ = getDefaultInstance().getOperationId();
  }
  @SuppressWarnings("unused")
  private void setOperationIdBytes(com.google.protobuf.ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    operationId_ = value.toStringUtf8();
  }

  public static final int ISDELETED_FIELD_NUMBER = 7;
  private boolean isDeleted_;
  public boolean getIsDeleted() {
    return isDeleted_;
  }
  private void setIsDeleted(boolean value) {

    isDeleted_ = value;
  }
  @SuppressWarnings("unused")
  private void clearIsDeleted() {

    isDeleted_ = false;
  }

  public static SmsMessage parseFrom(
          java.nio.ByteBuffer data)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }
  public static SmsMessage parseFrom(
          java.nio.ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SmsMessage parseFrom(com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }
  public static SmsMessage parseFrom(
          com.google.protobuf.ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SmsMessage parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }
  public static SmsMessage parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SmsMessage parseFrom(java.io.InputStream input)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
  }
  public static SmsMessage parseFrom(
          java.io.InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SmsMessage parseDelimitedFrom(java.io.InputStream input)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static SmsMessage parseDelimitedFrom(
          java.io.InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SmsMessage parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
  }
  public static SmsMessage parseFrom(
          com.google.protobuf.CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static SmsMessageBuilder newBuilder() {
    return (SmsMessageBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static SmsMessageBuilder newBuilder(SmsMessage prototype) {
    return (SmsMessageBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code SmsMessage}
   */
  public static final class SmsMessageBuilder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
                  com.lanbevan.sync.SmsMessage, SmsMessageBuilder> implements
          com.lanbevan.sync.SmsMessageOrBuilder {
    // Construct using com.lanbevan.sync.SmsMessage.newBuilder()
    private SmsMessageBuilder() {
      super(DEFAULT_INSTANCE);
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
          com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new SmsMessage();
      }
      case NEW_BUILDER: {
        return new SmsMessageBuilder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
                "id_",
                "message_",
                "bankId_",
                "merchantId_",
                "createdAt_",
                "operationId_",
                "isDeleted_",
        };
        String info =
                "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0208\u0002" +
                        "\u0208\u0003\u0208\u0004\u0208\u0005\u0002\u0006\u0208\u0007\u0007";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<SmsMessage> parser = PARSER;
        if (parser == null) {
          synchronized (SmsMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                      new DefaultInstanceBasedParser<SmsMessage>(DEFAULT_INSTANCE);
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


  private static final SmsMessage DEFAULT_INSTANCE;
  static {
    SmsMessage defaultInstance = new SmsMessage();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
            SmsMessage.class, defaultInstance);
  }

  public static SmsMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<SmsMessage> PARSER;

  public static com.google.protobuf.Parser<SmsMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
