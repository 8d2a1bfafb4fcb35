package com.lanbevan.sync;

/**
 * Protobuf type {@code DataSyncRequestSingular}
 */
public final class DataSyncRequestSingular extends
        com.google.protobuf.GeneratedMessageLite<
                DataSyncRequestSingular, DataSyncRequestSingular.DataSyncRequestSingularBuilder> implements
        com.google.protobuf.MessageLiteOrBuilder {
    private DataSyncRequestSingular() {
        entities_ = emptyProtobufList();
        serverInternalId_ = "";
    }

    public static final int VERSION_FIELD_NUMBER = 1;
    private long version_;

    /**
     * <code>int64 version = 1;</code>
     *
     * @return The version.
     */
    public long getVersion() {
        return version_;
    }

    /**
     * <code>int64 version = 1;</code>
     *
     * @param value The version to set.
     */
    private void setVersion(long value) {

        version_ = value;
    }

    /**
     * <code>int64 version = 1;</code>
     */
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

    /**
     * <code>repeated .EntitySyncRequest entities = 2;</code>
     */
    private void setEntities(
            int index, EntitySyncRequest value) {
        value.getClass();
        ensureEntitiesIsMutable();
        entities_.set(index, value);
    }

    /**
     * <code>repeated .EntitySyncRequest entities = 2;</code>
     */
    private void addEntities(EntitySyncRequest value) {
        value.getClass();
        ensureEntitiesIsMutable();
        entities_.add(value);
    }

    /**
     * <code>repeated .EntitySyncRequest entities = 2;</code>
     */
    private void addEntities(
            int index, EntitySyncRequest value) {
        value.getClass();
        ensureEntitiesIsMutable();
        entities_.add(index, value);
    }

    /**
     * <code>repeated .EntitySyncRequest entities = 2;</code>
     */
    private void addAllEntities(
            Iterable<? extends EntitySyncRequest> values) {
        ensureEntitiesIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, entities_);
    }

    /**
     * <code>repeated .EntitySyncRequest entities = 2;</code>
     */
    private void clearEntities() {
        entities_ = emptyProtobufList();
    }

    /**
     * <code>repeated .EntitySyncRequest entities = 2;</code>
     */
    private void removeEntities(int index) {
        ensureEntitiesIsMutable();
        entities_.remove(index);
    }

    public static final int SERVERINTERNALID_FIELD_NUMBER = 3;
    private String serverInternalId_;

    /**
     * <code>string serverInternalId = 3;</code>
     *
     * @return The serverInternalId.
     */
    public String getServerInternalId() {
        return serverInternalId_;
    }

    /**
     * <code>string serverInternalId = 3;</code>
     *
     * @return The bytes for serverInternalId.
     */
    public com.google.protobuf.ByteString
    getServerInternalIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(serverInternalId_);
    }

    /**
     * <code>string serverInternalId = 3;</code>
     *
     * @param value The serverInternalId to set.
     */
    private void setServerInternalId(
            String value) {
        value.getClass();

        serverInternalId_ = value;
    }

    /**
     * <code>string serverInternalId = 3;</code>
     *
     */
    private void clearServerInternalId() {

        serverInternalId_ = getDefaultInstance().getServerInternalId();
    }

    /**
     * <code>string serverInternalId = 3;</code>
     *
     * @param value The bytes for serverInternalId to set.
     */
    private void setServerInternalIdBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

        serverInternalId_ = value.toStringUtf8();
    }

    public static final int TYPE_FIELD_NUMBER = 4;
    private int type_;

    /**
     * <code>.SyncSingularType type = 4;</code>
     *
     * @return The enum numeric value on the wire for type.
     */
    public int getTypeValue() {
        return type_;
    }

    /**
     * <code>.SyncSingularType type = 4;</code>
     *
     * @return The type.
     */
    public SyncSingularType getType() {
        SyncSingularType result = SyncSingularType.forNumber(type_);
        return result == null ? SyncSingularType.UNRECOGNIZED : result;
    }

    /**
     * <code>.SyncSingularType type = 4;</code>
     *
     * @param value The enum numeric value on the wire for type to set.
     */
    private void setTypeValue(int value) {
        type_ = value;
    }

    /**
     * <code>.SyncSingularType type = 4;</code>
     *
     * @param value The type to set.
     */
    private void setType(SyncSingularType value) {
        type_ = value.getNumber();

    }

    /**
     * <code>.SyncSingularType type = 4;</code>
     */
    private void clearType() {

        type_ = 0;
    }

    public static DataSyncRequestSingular parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static DataSyncRequestSingular parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataSyncRequestSingular parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static DataSyncRequestSingular parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataSyncRequestSingular parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static DataSyncRequestSingular parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataSyncRequestSingular parseFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static DataSyncRequestSingular parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DataSyncRequestSingular parseDelimitedFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DataSyncRequestSingular parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DataSyncRequestSingular parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static DataSyncRequestSingular parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DataSyncRequestSingularBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static DataSyncRequestSingularBuilder newBuilder(DataSyncRequestSingular prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code DataSyncRequestSingular}
     */
    public static final class DataSyncRequestSingularBuilder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    DataSyncRequestSingular, DataSyncRequestSingularBuilder> implements
            com.google.protobuf.MessageLiteOrBuilder {
        private DataSyncRequestSingularBuilder() {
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
                return new DataSyncRequestSingular();
            }
            case NEW_BUILDER: {
                return new DataSyncRequestSingularBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "version_",
                        "entities_",
                        EntitySyncRequest.class,
                        "serverInternalId_",
                        "type_",
                };
                String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u0002" +
                                "\u0002\u001b\u0003\u0208\u0004\f";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<DataSyncRequestSingular> parser = PARSER;
                if (parser == null) {
                    synchronized (DataSyncRequestSingular.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<DataSyncRequestSingular>(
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


    private static final DataSyncRequestSingular DEFAULT_INSTANCE;
    static {
        DataSyncRequestSingular defaultInstance = new DataSyncRequestSingular();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                DataSyncRequestSingular.class, defaultInstance);
    }

    public static DataSyncRequestSingular getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<DataSyncRequestSingular> PARSER;

    public static com.google.protobuf.Parser<DataSyncRequestSingular> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
