package com.lanbevan.sync;

/**
 * Protobuf type {@code RequiredSyncRequest}
 */
public final class RequiredSyncRequest extends
        com.google.protobuf.GeneratedMessageLite<
            RequiredSyncRequest, RequiredSyncRequest.RequiredSyncRequestBuilder> implements
        RequiredSyncRequestOrBuilder {
  private RequiredSyncRequest() {
    primaryKey_ = emptyProtobufList();
  }

  public static final int ACTION_FIELD_NUMBER = 1;
  private int action_;

  public int getActionValue() {
    return action_;
  }

  @SuppressWarnings("unused")

  public RequiredSyncAction getAction() {
    com.lanbevan.sync.RequiredSyncAction result = com.lanbevan.sync.RequiredSyncAction.forNumber(action_);
    return result == null ? com.lanbevan.sync.RequiredSyncAction.UNRECOGNIZED : result;
  }
  private void setActionValue(int value) {
    action_ = value;
  }
  private void setAction(RequiredSyncAction value) {
    action_ = value.getNumber();

  }
  @SuppressWarnings("unused")
  private void clearAction() {

    action_ = 0;
  }

  public static final int ENTITY_FIELD_NUMBER = 2;
  private int entity_;

  public int getEntityValue() {
    return entity_;
  }

  @SuppressWarnings("unused")
  public EntityName getEntity() {
    com.lanbevan.sync.EntityName result = com.lanbevan.sync.EntityName.forNumber(entity_);
    return result == null ? com.lanbevan.sync.EntityName.UNRECOGNIZED : result;
  }
  private void setEntityValue(int value) {
    entity_ = value;
  }
  private void setEntity(EntityName value) {
    entity_ = value.getNumber();

  }
  @SuppressWarnings("unused")
  private void clearEntity() {

    entity_ = 0;
  }

  public static final int PRIMARYKEY_FIELD_NUMBER = 3;
  private com.google.protobuf.Internal.ProtobufList<PrimaryKey> primaryKey_;

  @SuppressWarnings("unused")
  public java.util.List<PrimaryKey> getPrimaryKeyList() {
    return primaryKey_;
  }

  @SuppressWarnings("unused")
  public java.util.List<? extends PrimaryKeyOrBuilder>
          getPrimaryKeyOrBuilderList() {
    return primaryKey_;
  }

  @SuppressWarnings("unused")
  public int getPrimaryKeyCount() {
    return primaryKey_.size();
  }
  @SuppressWarnings("unused")
  public PrimaryKey getPrimaryKey(int index) {
    return primaryKey_.get(index);
  }

  @SuppressWarnings("unused")
  public PrimaryKeyOrBuilder getPrimaryKeyOrBuilder(
      int index) {
    return primaryKey_.get(index);
  }
  private void ensurePrimaryKeyIsMutable() {
    com.google.protobuf.Internal.ProtobufList<PrimaryKey> tmp = primaryKey_;
    if (!tmp.isModifiable()) {
      primaryKey_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  private void setPrimaryKey(
      int index, PrimaryKey value) {
    value.getClass();  ensurePrimaryKeyIsMutable();
    primaryKey_.set(index, value);
  }
  private void addPrimaryKey(PrimaryKey value) {
    value.getClass();  ensurePrimaryKeyIsMutable();
    primaryKey_.add(value);
  }
  private void addPrimaryKey(
      int index, PrimaryKey value) {
    value.getClass();  ensurePrimaryKeyIsMutable();
    primaryKey_.add(index, value);
  }
  private void addAllPrimaryKey(
      Iterable<? extends PrimaryKey> values) {
    ensurePrimaryKeyIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, primaryKey_);
  }
  @SuppressWarnings("unused")
  private void clearPrimaryKey() {
    primaryKey_ = emptyProtobufList();
  }
  @SuppressWarnings("unused")
  private void removePrimaryKey(int index) {
    ensurePrimaryKeyIsMutable();
    primaryKey_.remove(index);
  }

  public static RequiredSyncRequest parseFrom(
          java.nio.ByteBuffer data)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }
  public static RequiredSyncRequest parseFrom(
          java.nio.ByteBuffer data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RequiredSyncRequest parseFrom(com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }
  public static RequiredSyncRequest parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RequiredSyncRequest parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }
  public static RequiredSyncRequest parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RequiredSyncRequest parseFrom(java.io.InputStream input)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
  }
  public static RequiredSyncRequest parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RequiredSyncRequest parseDelimitedFrom(java.io.InputStream input)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static RequiredSyncRequest parseDelimitedFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RequiredSyncRequest parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
  }
  public static RequiredSyncRequest parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static RequiredSyncRequestBuilder newBuilder() {
    return (RequiredSyncRequestBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static RequiredSyncRequestBuilder newBuilder(RequiredSyncRequest prototype) {
    return (RequiredSyncRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code RequiredSyncRequest}
   */
  public static final class RequiredSyncRequestBuilder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
                  RequiredSyncRequest, RequiredSyncRequestBuilder> implements
          RequiredSyncRequestOrBuilder {
    // Construct using com.lanbevan.sync.RequiredSyncRequest.newBuilder()
    private RequiredSyncRequestBuilder() {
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
        return new RequiredSyncRequest();
      }
      case NEW_BUILDER: {
        return new RequiredSyncRequestBuilder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
                "action_",
                "entity_",
                "primaryKey_",
                PrimaryKey.class,
        };
        String info =
                "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\f\u0002\f" +
                        "\u0003\u001b";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<RequiredSyncRequest> parser = PARSER;
        if (parser == null) {
          synchronized (RequiredSyncRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                      new DefaultInstanceBasedParser<RequiredSyncRequest>(DEFAULT_INSTANCE);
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


  private static final RequiredSyncRequest DEFAULT_INSTANCE;
  static {
    RequiredSyncRequest defaultInstance = new RequiredSyncRequest();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      RequiredSyncRequest.class, defaultInstance);
  }

  public static RequiredSyncRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<RequiredSyncRequest> PARSER;

  public static com.google.protobuf.Parser<RequiredSyncRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
