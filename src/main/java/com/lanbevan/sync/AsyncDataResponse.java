package com.lanbevan.sync;

import com.google.protobuf.MessageLiteOrBuilder;

public final class AsyncDataResponse extends com.google.protobuf.GeneratedMessageLite<
    AsyncDataResponse, AsyncDataResponse.Builder> implements
    MessageLiteOrBuilder {
  private AsyncDataResponse() {
  }
  public static final int DATA_FIELD_NUMBER = 1;
  private DataSyncResponse data_;
  /**
   * <code>DataSyncResponse data = 1;</code>
   */
  public boolean hasData() {
    return data_ != null;
  }
  /**
   * <code>DataSyncResponse data = 1;</code>
   */
  public DataSyncResponse getData() {
    return data_ == null ? DataSyncResponse.getDefaultInstance() : data_;
  }
  /**
   * <code>DataSyncResponse data = 1;</code>
   */
  private void setData(DataSyncResponse value) {
    value.getClass();
  data_ = value;
  }
  /**
   * <code>DataSyncResponse data = 1;</code>
   */
  private void mergeData(DataSyncResponse value) {
    value.getClass();
  if (data_ != null &&
        data_ != DataSyncResponse.getDefaultInstance()) {
      data_ =
        DataSyncResponse.newBuilder(data_).mergeFrom(value).buildPartial();
    } else {
      data_ = value;
    }
  }
  /**
   * <code>DataSyncResponse data = 1;</code>
   */
  private void clearData() {  data_ = null;
  }

  public static final int STATUS_FIELD_NUMBER = 2;
  private int status_;
  /**
   * <code>SyncStatus status = 2;</code>
   */
  public int getStatusValue() {
    return status_;
  }
  /**
   * <code>SyncStatus status = 2;</code>
   */
  public com.lanbevan.sync.SyncStatus getStatus() {
    com.lanbevan.sync.SyncStatus result = com.lanbevan.sync.SyncStatus.forNumber(status_);
    return result == null ? com.lanbevan.sync.SyncStatus.UNRECOGNIZED : result;
  }
  /**
   * <code>SyncStatus status = 2;</code>
   */
  private void setStatusValue(int value) {
      status_ = value;
  }
  /**
   * <code>SyncStatus status = 2;</code>
   */
  private void setStatus(com.lanbevan.sync.SyncStatus value) {
    status_ = value.getNumber();

  }
  /**
   * <code>SyncStatus status = 2;</code>
   */
  private void clearStatus() {

    status_ = 0;
  }

  public static final int PLACEINQUEUE_FIELD_NUMBER = 3;
  private int placeInQueue_;
  /**
   * <code>int32 placeInQueue = 3;</code>
   */
  public int getPlaceInQueue() {
    return placeInQueue_;
  }
  /**
   * <code>int32 placeInQueue = 3;</code>
   */
  private void setPlaceInQueue(int value) {

    placeInQueue_ = value;
  }
  /**
   * <code>int32 placeInQueue = 3;</code>
   */
  private void clearPlaceInQueue() {

    placeInQueue_ = 0;
  }

  public static AsyncDataResponse parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AsyncDataResponse parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AsyncDataResponse parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AsyncDataResponse parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AsyncDataResponse parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AsyncDataResponse parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AsyncDataResponse parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static AsyncDataResponse parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AsyncDataResponse parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static AsyncDataResponse parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AsyncDataResponse parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static AsyncDataResponse parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(AsyncDataResponse prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        AsyncDataResponse, Builder> implements
      MessageLiteOrBuilder {
    // Construct using AsyncDataResponse.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new AsyncDataResponse();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "data_",
            "status_",
            "placeInQueue_",
          };
          java.lang.String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0002\f\u0003" +
              "\u0004";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<AsyncDataResponse> parser = PARSER;
        if (parser == null) {
          synchronized (AsyncDataResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<AsyncDataResponse>(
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


  private static final AsyncDataResponse DEFAULT_INSTANCE;
  static {
    AsyncDataResponse defaultInstance = new AsyncDataResponse();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      AsyncDataResponse.class, defaultInstance);
  }

  public static AsyncDataResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<AsyncDataResponse> PARSER;

  public static com.google.protobuf.Parser<AsyncDataResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
