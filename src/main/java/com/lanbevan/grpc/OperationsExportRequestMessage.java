package com.lanbevan.grpc;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class OperationsExportRequestMessage extends
    GeneratedMessageLite<OperationsExportRequestMessage, OperationsExportRequestMessage.OperationsExportRequestBuilder> implements
    MessageLiteOrBuilder {
  public static final int DATEFROM_FIELD_NUMBER = 1;
  private long dateFrom_;
  public static final int DATETO_FIELD_NUMBER = 2;
  private long dateTo_;
  public static final int EMAIL_FIELD_NUMBER = 3;
  private String email_;
  public static final int OFFSET_FIELD_NUMBER = 4;
  private Offset offset_;
  public static final int PROFILEID_FIELD_NUMBER = 5;
  private String profileId_;
  private OperationsExportRequestMessage() {
    email_ = "";
    profileId_ = "";
  }

  /**
   * @return The dateFrom.
   */
  public long getDateFrom() {
    return dateFrom_;
  }

  /**
   * @param value The dateFrom to set.
   */
  private void setDateFrom(long value) {

    dateFrom_ = value;
  }
  private void clearDateFrom() {
    dateFrom_ = 0L;
  }

  /**
   * @return The dateTo.
   */
  public long getDateTo() {
    return dateTo_;
  }

  /**
   * @param value The dateTo to set.
   */
  private void setDateTo(long value) {

    dateTo_ = value;
  }
  private void clearDateTo() {
    dateTo_ = 0L;
  }

  /**
   * @return The email.
   */
  public String getEmail() {
    return email_;
  }

  /**
   * @return The bytes for email.
   */
  public com.google.protobuf.ByteString getEmailBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(email_);
  }

  /**
   * @param value The email to set.
   */
  private void setEmail(
      String value) {
    value.getClass();
  email_ = value;
  }
  /**
   * @param value The bytes for email to set.
   */
  private void setEmailBytes(
      com.google.protobuf.ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    email_ = value.toStringUtf8();
  }
  private void clearEmail() {
    email_ = getDefaultInstance().getEmail();
  }

  /**
   * @return Whether the offset field is set.
   */
  public boolean hasOffset() {
    return (offset_ != null);
  }
  /**
   * @return The message.
   */
  public Offset getOffset() {
    Offset message = offset_;
    return (message == null) ? Offset.getDefaultInstance() : message;
  }
  /**
   * @param value The message to set.
   */
  private void setOffset(
      Offset value) {
    value.getClass();
    offset_ = value;

  }
  private void mergeOffset(
      Offset value) {
    value.getClass();
  Offset temp = offset_;
    if (temp == null || temp == Offset.getDefaultInstance()) {
      offset_ = value;
    } else {
      offset_ =  Offset.newBuilder(offset_).mergeFrom(value).buildPartial();
    }

  }
  private void clearOffset() {
    offset_ = null;
  }


  /**
   * @return The profileId.
   */
  public String getProfileId() {
    return profileId_;
  }

  /**
   * @return The bytes for profileId.
   */
  public com.google.protobuf.ByteString getProfileIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(profileId_);
  }

  /**
   * @param value The profileId to set.
   */
  private void setProfileId(
      String value) {
    value.getClass();
  profileId_ = value;
  }
  /**
   * @param value The bytes for profileId to set.
   */
  private void setProfileIdBytes(
      com.google.protobuf.ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    profileId_ = value.toStringUtf8();
  }
  private void clearProfileId() {
    profileId_ = getDefaultInstance().getProfileId();
  }

  public static OperationsExportRequestMessage parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }


  @java.lang.Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new OperationsExportRequestMessage();
      }
      case NEW_BUILDER: {
        return new OperationsExportRequestBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "dateFrom_",
            "dateTo_",
            "email_",
            "offset_",
            "profileId_",
          };
          String info =
              "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0002\u0002\u0002" +
              "\u0003\u0208\u0004\t\u0005\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<OperationsExportRequestMessage> parser = PARSER;
        if (parser == null) {
          synchronized (OperationsExportRequestMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

  /**
   * @return A builder initialized with a copy of the given message
   */
  public static OperationsExportRequestBuilder newBuilder(OperationsExportRequestMessage target) {
    return DEFAULT_INSTANCE.createBuilder(target);
  }
  public static OperationsExportRequestBuilder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static OperationsExportRequestMessage parseDelimitedFrom(
      InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static OperationsExportRequestMessage parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static OperationsExportRequestMessage parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static OperationsExportRequestMessage parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static OperationsExportRequestMessage parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static OperationsExportRequestMessage parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static OperationsExportRequestMessage parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static OperationsExportRequestMessage parseFrom(
      InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static OperationsExportRequestMessage parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static OperationsExportRequestMessage parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static OperationsExportRequestMessage parseFrom(
      com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   *
   * @return The abstract parser for proto messages
   */
  public static com.google.protobuf.Parser<OperationsExportRequestMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  /**
   *
   * @return The default instance for messages of this type
   */
  public static OperationsExportRequestMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Protobuf type {@code com.lanbevan.grpc.OperationsExportRequestMessage}
   */
  public static final class OperationsExportRequestBuilder extends
      GeneratedMessageLite.Builder<
          OperationsExportRequestMessage, OperationsExportRequestBuilder> implements
      MessageLiteOrBuilder {
    // Construct using com.lanbevan.grpc.OperationsExportRequestMessage.newBuilder()
    private OperationsExportRequestBuilder() {
      super(OperationsExportRequestMessage.defaultInstanceForBuilder());
    }

  }
  static OperationsExportRequestMessage defaultInstanceForBuilder() {
    return DEFAULT_INSTANCE;
  }

  private static final OperationsExportRequestMessage DEFAULT_INSTANCE;

  static {
    OperationsExportRequestMessage defaultInstance = new OperationsExportRequestMessage();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      OperationsExportRequestMessage.class, defaultInstance);
  }

  private static volatile com.google.protobuf.Parser<OperationsExportRequestMessage> PARSER;
}
