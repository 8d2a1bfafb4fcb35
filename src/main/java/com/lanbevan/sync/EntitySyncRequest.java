package com.lanbevan.sync;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class EntitySyncRequest extends
        GeneratedMessageLite<EntitySyncRequest, EntitySyncRequest.EntitySyncRequestBuilder> implements
        EntitySyncRequestOrBuilder {

    public static final int ACTION_FIELD_NUMBER = 3;
    public static final int CREATEDAT_FIELD_NUMBER = 2;
    public static final int DATA_FIELD_NUMBER = 5;
    public static final int ENTITY_FIELD_NUMBER = 4;
    private static final EntitySyncRequest DEFAULT_INSTANCE;
    private static volatile Parser<EntitySyncRequest> PARSER;
    private int action_;
    private long createdAt_;
    private int entity_;
    private String data_ = "";

    static {
        EntitySyncRequest messageLite = new EntitySyncRequest();
        DEFAULT_INSTANCE = messageLite;
        GeneratedMessageLite.registerDefaultInstance(EntitySyncRequest.class, messageLite);
    }

    private EntitySyncRequest() {
    }

    public static EntitySyncRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static EntitySyncRequestBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static EntitySyncRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    private void setData(String value) {
        value.getClass();
        this.data_ = value;
    }

    private void setDataBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.data_ = value.toStringUtf8();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new EntitySyncRequest();
            case NEW_BUILDER:
                return new EntitySyncRequestBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0002\u0005\u0004\u0000\u0000\u0000\u0002\u0002\u0003\f\u0004\f\u0005\u0208", new Object[]{"createdAt_", "action_", "entity_", "data_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EntitySyncRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (EntitySyncRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public SyncAction getAction() {
        SyncAction result = SyncAction.forNumber(this.action_);
        return result == null ? SyncAction.UNRECOGNIZED : result;
    }

    public long getCreatedAt() {
        return this.createdAt_;
    }

    public String getData() {
        return this.data_;
    }

    public ByteString getDataBytes() {
        return ByteString.copyFromUtf8(this.data_);
    }

    public EntityName getEntity() {
        EntityName result = EntityName.forNumber(this.entity_);
        return result == null ? EntityName.UNRECOGNIZED : result;
    }

    public static EntitySyncRequestBuilder newBuilder(EntitySyncRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static EntitySyncRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EntitySyncRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EntitySyncRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EntitySyncRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EntitySyncRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EntitySyncRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EntitySyncRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EntitySyncRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EntitySyncRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EntitySyncRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static void applyAction(EntitySyncRequest message, SyncAction value) {
        message.setAction(value);
    }

    static void applyCreatedAt(EntitySyncRequest message, long value) {
        message.setCreatedAt(value);
    }

    static void applyData(EntitySyncRequest message, String value) {
        message.setData(value);
    }

    private void clearAction() {
        this.action_ = 0;
    }

    private void clearCreatedAt() {
        this.createdAt_ = 0L;
    }

    private void clearData() {
        this.data_ = getDefaultInstance().getData();
    }

    private void clearEntity() {
        this.entity_ = 0;
    }

    static void applyEntity(EntitySyncRequest message, EntityName value) {
        message.setEntity(value);
    }

    static EntitySyncRequest getDefaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static EntitySyncRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<EntitySyncRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAction(SyncAction value) {
        this.action_ = value.getNumber();
    }

    private void setActionValue(int value) {
        this.action_ = value;
    }

    private void setCreatedAt(long value) {
        this.createdAt_ = value;
    }

    private void setEntity(EntityName value) {
        this.entity_ = value.getNumber();
    }

    private void setEntityValue(int value) {
        this.entity_ = value;
    }

    public int getActionValue() {
        return this.action_;
    }

    public int getEntityValue() {
        return this.entity_;
    }

    public static final class EntitySyncRequestBuilder extends GeneratedMessageLite.Builder<EntitySyncRequest, EntitySyncRequestBuilder> implements EntitySyncRequestOrBuilder {
        private EntitySyncRequestBuilder() {
            super(EntitySyncRequest.getDefaultInstanceForBuilder());
        }

        public EntitySyncRequestBuilder setAction(SyncAction value) {
            copyOnWrite();
            EntitySyncRequest.applyAction(this.instance, value);
            return this;
        }

        public EntitySyncRequestBuilder setCreatedAt(long value) {
            copyOnWrite();
            EntitySyncRequest.applyCreatedAt(this.instance, value);
            return this;
        }

        public EntitySyncRequestBuilder setData(String value) {
            copyOnWrite();
            EntitySyncRequest.applyData(this.instance, value);
            return this;
        }

        public EntitySyncRequestBuilder setEntity(EntityName value) {
            copyOnWrite();
            EntitySyncRequest.applyEntity(this.instance, value);
            return this;
        }
    }
}
