package com.lanbevan.grpc;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Protobuf type {@code HCLogMessage}
 */
public final class HCLogMessage extends
    GeneratedMessageLite<
        HCLogMessage, HCLogMessage.Builder> implements
    MessageLiteOrBuilder {
  private HCLogMessage() {
    fromDate_ = "";
    toDate_ = "";
    hcResponse_ = "";
    request_ = "";
  }
  public static final int FROMDATE_FIELD_NUMBER = 1;
  private String fromDate_;
  /**
   * <code>string fromDate = 1;</code>
   * @return The fromDate.
   */
  public String getFromDate() {
    return fromDate_;
  }
  /**
   * <code>string fromDate = 1;</code>
   * @return The bytes for fromDate.
   */
  public com.google.protobuf.ByteString
      getFromDateBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(fromDate_);
  }
  /**
   * <code>string fromDate = 1;</code>
   * @param value The fromDate to set.
   */
  private void setFromDate(
      String value) {
    value.getClass();
  
    fromDate_ = value;
  }
  /**
   * <code>string fromDate = 1;</code>
   */
  private void clearFromDate() {
    
    fromDate_ = getDefaultInstance().getFromDate();
  }
  /**
   * <code>string fromDate = 1;</code>
   * @param value The bytes for fromDate to set.
   */
  private void setFromDateBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    fromDate_ = value.toStringUtf8();
    
  }

  public static final int TODATE_FIELD_NUMBER = 2;
  private String toDate_;
  /**
   * <code>string toDate = 2;</code>
   * @return The toDate.
   */
  public String getToDate() {
    return toDate_;
  }
  /**
   * <code>string toDate = 2;</code>
   * @return The bytes for toDate.
   */
  public com.google.protobuf.ByteString
      getToDateBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(toDate_);
  }
  /**
   * <code>string toDate = 2;</code>
   * @param value The toDate to set.
   */
  private void setToDate(
      String value) {
    value.getClass();
  
    toDate_ = value;
  }
  /**
   * <code>string toDate = 2;</code>
   */
  private void clearToDate() {
    
    toDate_ = getDefaultInstance().getToDate();
  }
  /**
   * <code>string toDate = 2;</code>
   * @param value The bytes for toDate to set.
   */
  private void setToDateBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    toDate_ = value.toStringUtf8();
    
  }

  public static final int COUNT_FIELD_NUMBER = 3;
  private long count_;
  /**
   * <code>int64 count = 3;</code>
   * @return The count.
   */
  public long getCount() {
    return count_;
  }
  /**
   * <code>int64 count = 3;</code>
   * @param value The count to set.
   */
  private void setCount(long value) {
    
    count_ = value;
  }
  /**
   * <code>int64 count = 3;</code>
   */
  private void clearCount() {
    
    count_ = 0L;
  }

  public static final int STARTPOSITION_FIELD_NUMBER = 4;
  private long startPosition_;
  /**
   * <code>int64 startPosition = 4;</code>
   * @return The startPosition.
   */
  public long getStartPosition() {
    return startPosition_;
  }
  /**
   * <code>int64 startPosition = 4;</code>
   * @param value The startPosition to set.
   */
  private void setStartPosition(long value) {
    
    startPosition_ = value;
  }
  /**
   * <code>int64 startPosition = 4;</code>
   */
  private void clearStartPosition() {
    
    startPosition_ = 0L;
  }

  public static final int HCRESPONSE_FIELD_NUMBER = 5;
  private String hcResponse_;
  /**
   * <code>string hcResponse = 5;</code>
   * @return The hcResponse.
   */
  public String getHcResponse() {
    return hcResponse_;
  }
  /**
   * <code>string hcResponse = 5;</code>
   * @return The bytes for hcResponse.
   */
  public com.google.protobuf.ByteString
      getHcResponseBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(hcResponse_);
  }
  /**
   * <code>string hcResponse = 5;</code>
   * @param value The hcResponse to set.
   */
  private void setHcResponse(
      String value) {
    value.getClass();
  
    hcResponse_ = value;
  }
  /**
   * <code>string hcResponse = 5;</code>
   */
  private void clearHcResponse() {
    
    hcResponse_ = getDefaultInstance().getHcResponse();
  }
  /**
   * <code>string hcResponse = 5;</code>
   * @param value The bytes for hcResponse to set.
   */
  private void setHcResponseBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    hcResponse_ = value.toStringUtf8();
    
  }

  public static final int REQUEST_FIELD_NUMBER = 6;
  private String request_;
  /**
   * <code>string request = 6;</code>
   * @return The request.
   */
  public String getRequest() {
    return request_;
  }
  /**
   * <code>string request = 6;</code>
   * @return The bytes for request.
   */
  public com.google.protobuf.ByteString
      getRequestBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(request_);
  }
  /**
   * <code>string request = 6;</code>
   * @param value The request to set.
   */
  private void setRequest(
      String value) {
    value.getClass();
  
    request_ = value;
  }
  /**
   * <code>string request = 6;</code>
   */
  private void clearRequest() {
    
    request_ = getDefaultInstance().getRequest();
  }
  /**
   * <code>string request = 6;</code>
   * @param value The bytes for request to set.
   */
  private void setRequestBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    request_ = value.toStringUtf8();
    
  }

  public static HCLogMessage parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static HCLogMessage parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static HCLogMessage parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static HCLogMessage parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static HCLogMessage parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static HCLogMessage parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static HCLogMessage parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static HCLogMessage parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static HCLogMessage parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static HCLogMessage parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static HCLogMessage parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static HCLogMessage parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(HCLogMessage prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code HCLogMessage}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        HCLogMessage, Builder> implements
      MessageLiteOrBuilder {
    // Construct using com.lanbevan.grpc.HCLogMessage.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * <code>string hcResponse = 5;</code>
     * @param value The hcResponse to set.
     * @return This builder for chaining.
     */
    public Builder setHcResponse(
        String value) {
      copyOnWrite();
      instance.setHcResponse(value);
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
        return new HCLogMessage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "fromDate_",
            "toDate_",
            "count_",
            "startPosition_",
            "hcResponse_",
            "request_",
          };
          String info =
              "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
              "\u0003\u0002\u0004\u0002\u0005\u0208\u0006\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<HCLogMessage> parser = PARSER;
        if (parser == null) {
          synchronized (HCLogMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<HCLogMessage>(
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


  private static final HCLogMessage DEFAULT_INSTANCE;
  static {
    HCLogMessage defaultInstance = new HCLogMessage();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      HCLogMessage.class, defaultInstance);
  }

  public static HCLogMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<HCLogMessage> PARSER;

  public static com.google.protobuf.Parser<HCLogMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
