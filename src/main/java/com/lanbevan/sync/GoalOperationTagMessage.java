package com.lanbevan.sync;

public final class GoalOperationTagMessage extends
        com.google.protobuf.GeneratedMessageLite<
                GoalOperationTagMessage, GoalOperationTagMessage.Builder> implements
        GoalOperationTagMessageOrBuilder {
    private GoalOperationTagMessage() {
        tagId_ = "";
        goalOperationId_ = "";
    }

    public static final int TAGID_FIELD_NUMBER = 1;
    private String tagId_;
    /**
     * <code>string tagId = 1;</code>
     * @return The tagId.
     */
    public String getTagId() {
        return tagId_;
    }
    /**
     * <code>string tagId = 1;</code>
     * @return The bytes for tagId.
     */
    public com.google.protobuf.ByteString
    getTagIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(tagId_);
    }
    /**
     * <code>string tagId = 1;</code>
     * @param value The tagId to set.
     */
    private void setTagId(
            String value) {
        value.getClass();

        tagId_ = value;
    }
    /**
     * <code>string tagId = 1;</code>
     */
    private void clearTagId() {

        tagId_ = getDefaultInstance().getTagId();
    }
    /**
     * <code>string tagId = 1;</code>
     * @param value The bytes for tagId to set.
     */
    private void setTagIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        tagId_ = value.toStringUtf8();

    }

    public static final int GOALOPERATIONID_FIELD_NUMBER = 2;
    private String goalOperationId_;
    /**
     * <code>string goalOperationId = 2;</code>
     * @return The goalOperationId.
     */
    public String getGoalOperationId() {
        return goalOperationId_;
    }
    /**
     * <code>string goalOperationId = 2;</code>
     * @return The bytes for goalOperationId.
     */
    public com.google.protobuf.ByteString
    getGoalOperationIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(goalOperationId_);
    }
    /**
     * <code>string goalOperationId = 2;</code>
     * @param value The goalOperationId to set.
     */
    private void setGoalOperationId(
            String value) {
        value.getClass();

        goalOperationId_ = value;
    }
    /**
     * <code>string goalOperationId = 2;</code>
     */
    private void clearGoalOperationId() {

        goalOperationId_ = getDefaultInstance().getGoalOperationId();
    }
    /**
     * <code>string goalOperationId = 2;</code>
     * @param value The bytes for goalOperationId to set.
     */
    private void setGoalOperationIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        goalOperationId_ = value.toStringUtf8();

    }

    public static final int ISDELETED_FIELD_NUMBER = 3;
    private boolean isDeleted_;
    /**
     * <code>bool isDeleted = 3;</code>
     * @return The isDeleted.
     */
    public boolean getIsDeleted() {
        return isDeleted_;
    }
    /**
     * <code>bool isDeleted = 3;</code>
     * @param value The isDeleted to set.
     */
    private void setIsDeleted(boolean value) {

        isDeleted_ = value;
    }
    /**
     * <code>bool isDeleted = 3;</code>
     */
    private void clearIsDeleted() {

        isDeleted_ = false;
    }

    public static GoalOperationTagMessage parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GoalOperationTagMessage parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GoalOperationTagMessage parseFrom(com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GoalOperationTagMessage parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GoalOperationTagMessage parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GoalOperationTagMessage parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GoalOperationTagMessage parseFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GoalOperationTagMessage parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GoalOperationTagMessage parseDelimitedFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GoalOperationTagMessage parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GoalOperationTagMessage parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GoalOperationTagMessage parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(GoalOperationTagMessage prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code GoalOperationTagMessage}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    GoalOperationTagMessage, Builder> implements
            GoalOperationTagMessageOrBuilder {
        // Construct using com.lanbevan.sync.GoalOperationTagMessage.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GoalOperationTagMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "tagId_",
                        "goalOperationId_",
                        "isDeleted_",
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\u0208\u0003\u0007";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<GoalOperationTagMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (GoalOperationTagMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GoalOperationTagMessage>(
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


    private static final GoalOperationTagMessage DEFAULT_INSTANCE;
    static {
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = new GoalOperationTagMessage();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                GoalOperationTagMessage.class, DEFAULT_INSTANCE);
    }

    public static GoalOperationTagMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GoalOperationTagMessage> PARSER;

    public static com.google.protobuf.Parser<GoalOperationTagMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
