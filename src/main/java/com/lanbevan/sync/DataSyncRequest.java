package com.lanbevan.sync;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DataSyncRequest
    extends GeneratedMessageLite<
        DataSyncRequest, DataSyncRequest.Builder> implements
    // @@protoc_insertion_point(message_implements:DataSyncRequest)
    com.google.protobuf.MessageLiteOrBuilder {
  private DataSyncRequest() {
    entities_ = emptyProtobufList();
    serverInternalId_ = "";
    syncRequestId_ = "";
  }
  public static final int VERSION_FIELD_NUMBER = 1;
  private long version_;
  public long getVersion() {
    return version_;
  }
  private void setVersion(long value) {
    
    version_ = value;
  }
  private void clearVersion() {
    
    version_ = 0L;
  }

  public static final int ENTITIES_FIELD_NUMBER = 2;
  private com.google.protobuf.Internal.ProtobufList<EntitySyncRequest> entities_;
  public java.util.List<EntitySyncRequest> getEntitiesList() {
    return entities_;
  }
  public java.util.List<? extends EntitySyncRequestOrBuilder> 
      getEntitiesOrBuilderList() {
    return entities_;
  }
  public int getEntitiesCount() {
    return entities_.size();
  }
  public EntitySyncRequest getEntities(int index) {
    return entities_.get(index);
  }
  public EntitySyncRequestOrBuilder getEntitiesOrBuilder(
      int index) {
    return entities_.get(index);
  }
  private void ensureEntitiesIsMutable() {
    com.google.protobuf.Internal.ProtobufList<EntitySyncRequest> tmp = entities_;
    if (!tmp.isModifiable()) {
      entities_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  private void setEntities(
      int index, EntitySyncRequest value) {
    value.getClass();
  ensureEntitiesIsMutable();
    entities_.set(index, value);
  }
  private void addEntities(EntitySyncRequest value) {
    value.getClass();
  ensureEntitiesIsMutable();
    entities_.add(value);
  }
  private void addEntities(
      int index, EntitySyncRequest value) {
    value.getClass();
  ensureEntitiesIsMutable();
    entities_.add(index, value);
  }
  private void addAllEntities(
      java.lang.Iterable<? extends EntitySyncRequest> values) {
    ensureEntitiesIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, entities_);
  }
  private void clearEntities() {
    entities_ = emptyProtobufList();
  }
  private void removeEntities(int index) {
    ensureEntitiesIsMutable();
    entities_.remove(index);
  }

  public static final int SERVERINTERNALID_FIELD_NUMBER = 3;
  private java.lang.String serverInternalId_;
  public java.lang.String getServerInternalId() {
    return serverInternalId_;
  }
  public com.google.protobuf.ByteString
      getServerInternalIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(serverInternalId_);
  }
  private void setServerInternalId(
      java.lang.String value) {
    value.getClass();
  
    serverInternalId_ = value;
  }
  private void clearServerInternalId() {
    
    serverInternalId_ = getDefaultInstance().getServerInternalId();
  }
  private void setServerInternalIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    serverInternalId_ = value.toStringUtf8();

  }

  public static final int SYNCREQUESTID_FIELD_NUMBER = 4;
  private java.lang.String syncRequestId_;
  public java.lang.String getSyncRequestId() {
    return syncRequestId_;
  }
  public com.google.protobuf.ByteString
      getSyncRequestIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(syncRequestId_);
  }
  private void setSyncRequestId(
      java.lang.String value) {
    value.getClass();
  
    syncRequestId_ = value;
  }
  private void clearSyncRequestId() {
    
    syncRequestId_ = getDefaultInstance().getSyncRequestId();
  }
  private void setSyncRequestIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    syncRequestId_ = value.toStringUtf8();

  }

  public static DataSyncRequest parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static DataSyncRequest parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DataSyncRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static DataSyncRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DataSyncRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static DataSyncRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DataSyncRequest parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static DataSyncRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DataSyncRequest parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static DataSyncRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DataSyncRequest parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static DataSyncRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(DataSyncRequest prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static com.google.protobuf.Parser<DataSyncRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  @java.lang.Override
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new DataSyncRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "version_",
            "entities_",
            EntitySyncRequest.class,
            "serverInternalId_",
            "syncRequestId_",
          };
          java.lang.String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u0002\u0002" +
              "\u001b\u0003\u0208\u0004\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<DataSyncRequest> parser = PARSER;
        if (parser == null) {
          synchronized (DataSyncRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<DataSyncRequest>(DEFAULT_INSTANCE);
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


  // @@protoc_insertion_point(class_scope:DataSyncRequest)
  private static final DataSyncRequest DEFAULT_INSTANCE;
  static {
    DataSyncRequest defaultInstance = new DataSyncRequest();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      DataSyncRequest.class, defaultInstance);
  }

  public static DataSyncRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<DataSyncRequest> PARSER;

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        DataSyncRequest, Builder> implements
      // @@protoc_insertion_point(builder_implements:DataSyncRequest)
      com.google.protobuf.MessageLiteOrBuilder {
    // Construct using com.lanbevan.sync.DataSyncRequest.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder addAllEntities(
        java.lang.Iterable<? extends EntitySyncRequest> values) {
      copyOnWrite();
      instance.addAllEntities(values);
      return this;
    }

    public Builder setVersion(long value) {
      copyOnWrite();
      instance.setVersion(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:DataSyncRequest)
  }

}
