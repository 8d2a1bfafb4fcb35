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

public final class GoalAccountMessage extends
        GeneratedMessageLite<GoalAccountMessage, GoalAccountMessage.GoalAccountMessageBuilder> implements
        GoalAccountMessageOrBuilder {
    public static final int ACCOUNTID_FIELD_NUMBER = 3;
    public static final int CREATEDAT_FIELD_NUMBER = 5;
    private static final GoalAccountMessage DEFAULT_INSTANCE;
    public static final int GOALID_FIELD_NUMBER = 2;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int ISDELETED_FIELD_NUMBER = 7;
    public static final int ISFULLGOALACCOUNT_FIELD_NUMBER = 4;
    private static volatile Parser<GoalAccountMessage> PARSER;
    private String accountId_ = "";
    private long createdAt_;
    private String goalId_ = "";
    private String id_ = "";
    private boolean isDeleted_;
    private boolean isFullGoalAccount_;

    static {
        GoalAccountMessage messageLite = new GoalAccountMessage();
        DEFAULT_INSTANCE = messageLite;
        GeneratedMessageLite.registerDefaultInstance(GoalAccountMessage.class, messageLite);
    }

    private GoalAccountMessage() {
    }

    public static GoalAccountMessage parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GoalAccountMessageBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static GoalAccountMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    private void setAccountId(String value) {
        value.getClass();
        this.accountId_ = value;
    }

    private void setAccountIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.accountId_ = value.toStringUtf8();
    }

    private void setGoalId(String value) {
        value.getClass();
        this.goalId_ = value;
    }

    private void setGoalIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.goalId_ = value.toStringUtf8();
    }

    private void setId(String value) {
        value.getClass();
        this.id_ = value;
    }

    private void setIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.id_ = value.toStringUtf8();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new GoalAccountMessage();
            case NEW_BUILDER:
                return new GoalAccountMessageBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0007\u0006\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0007\u0005\u0002\u0007\u0007", new Object[]{"id_", "goalId_", "accountId_", "isFullGoalAccount_", "createdAt_", "isDeleted_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GoalAccountMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (GoalAccountMessage.class) {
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

    public static GoalAccountMessageBuilder newBuilder(GoalAccountMessage prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GoalAccountMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GoalAccountMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GoalAccountMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GoalAccountMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GoalAccountMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GoalAccountMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GoalAccountMessage parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GoalAccountMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GoalAccountMessage parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GoalAccountMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static GoalAccountMessage getDefaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    private void clearAccountId() {
        this.accountId_ = getDefaultInstance().getAccountId();
    }

    private void clearCreatedAt() {
        this.createdAt_ = 0L;
    }

    private void clearGoalId() {
        this.goalId_ = getDefaultInstance().getGoalId();
    }

    private void clearId() {
        this.id_ = getDefaultInstance().getId();
    }

    private void clearIsDeleted() {
        this.isDeleted_ = false;
    }

    private void clearIsFullGoalAccount() {
        this.isFullGoalAccount_ = false;
    }

    public static GoalAccountMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GoalAccountMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCreatedAt(long value) {
        this.createdAt_ = value;
    }

    private void setIsDeleted(boolean value) {
        this.isDeleted_ = value;
    }

    private void setIsFullGoalAccount(boolean value) {
        this.isFullGoalAccount_ = value;
    }

    public String getAccountId() {
        return this.accountId_;
    }

    public ByteString getAccountIdBytes() {
        return ByteString.copyFromUtf8(this.accountId_);
    }

    public long getCreatedAt() {
        return this.createdAt_;
    }

    public String getGoalId() {
        return this.goalId_;
    }

    public ByteString getGoalIdBytes() {
        return ByteString.copyFromUtf8(this.goalId_);
    }

    public String getId() {
        return this.id_;
    }

    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(this.id_);
    }

    public boolean getIsDeleted() {
        return this.isDeleted_;
    }

    public boolean getIsFullGoalAccount() {
        return this.isFullGoalAccount_;
    }

    public static final class GoalAccountMessageBuilder extends GeneratedMessageLite.Builder<GoalAccountMessage, GoalAccountMessageBuilder> implements GoalAccountMessageOrBuilder {
        private GoalAccountMessageBuilder() {
            super(GoalAccountMessage.getDefaultInstanceForBuilder());
        }
    }
}
