package com.lanbevan.sync;

public final class GoalOperationMessage extends
        com.google.protobuf.GeneratedMessageLite<
                GoalOperationMessage, GoalOperationMessage.Builder> implements
        GoalOperationMessageOrBuilder {
    private GoalOperationMessage() {
        id_ = "";
        goalAccountId_ = "";
        operationId_ = "";
        groupId_ = "";
        goalId_ = "";
        comment_ = "";
        profileId_ = "";
        createdBy_ = "";
    }

    public static final int ID_FIELD_NUMBER = 1;
    private String id_;

    /**
     * <code>string id = 1;</code>
     * @return The id.
     */
    public String getId() {
        return id_;
    }

    /**
     * <code>string id = 1;</code>
     * @return The bytes for id.
     */
    public com.google.protobuf.ByteString getIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(id_);
    }

    /**
     * <code>string id = 1;</code>
     * @param value The id to set.
     */
    private void setId(String value) {
        value.getClass();
        id_ = value;
    }

    /**
     * <code>string id = 1;</code>
     */
    private void clearId() {
        id_ = getDefaultInstance().getId();
    }

    /**
     * <code>string id = 1;</code>
     * @param value The bytes for id to set.
     */
    private void setIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        id_ = value.toStringUtf8();

    }

    public static final int GOALACCOUNTID_FIELD_NUMBER = 2;
    private String goalAccountId_;

    /**
     * <code>string goalAccountId = 2;</code>
     * @return The goalAccountId.
     */
    public String getGoalAccountId() {
        return goalAccountId_;
    }

    /**
     * <code>string goalAccountId = 2;</code>
     * @return The bytes for goalAccountId.
     */
    public com.google.protobuf.ByteString getGoalAccountIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(goalAccountId_);
    }

    /**
     * <code>string goalAccountId = 2;</code>
     * @param value The goalAccountId to set.
     */
    private void setGoalAccountId(String value) {
        value.getClass();
        goalAccountId_ = value;
    }

    /**
     * <code>string goalAccountId = 2;</code>
     */
    private void clearGoalAccountId() {
        goalAccountId_ = getDefaultInstance().getGoalAccountId();
    }

    /**
     * <code>string goalAccountId = 2;</code>
     * @param value The bytes for goalAccountId to set.
     */
    private void setGoalAccountIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        goalAccountId_ = value.toStringUtf8();

    }

    public static final int AMOUNT_FIELD_NUMBER = 3;
    private double amount_;

    /**
     * <code>double amount = 3;</code>
     * @return The amount.
     */
    public double getAmount() {
        return amount_;
    }

    /**
     * <code>double amount = 3;</code>
     * @param value The amount to set.
     */
    private void setAmount(double value) {

        amount_ = value;
    }

    /**
     * <code>double amount = 3;</code>
     */
    private void clearAmount() {

        amount_ = 0D;
    }

    public static final int CREATEDAT_FIELD_NUMBER = 4;
    private long createdAt_;

    /**
     * <code>int64 createdAt = 4;</code>
     * @return The createdAt.
     */
    public long getCreatedAt() {
        return createdAt_;
    }

    /**
     * <code>int64 createdAt = 4;</code>
     * @param value The createdAt to set.
     */
    private void setCreatedAt(long value) {

        createdAt_ = value;
    }

    /**
     * <code>int64 createdAt = 4;</code>
     */
    private void clearCreatedAt() {

        createdAt_ = 0L;
    }

    public static final int OPERATIONID_FIELD_NUMBER = 5;
    private String operationId_;

    /**
     * <code>string operationId = 5;</code>
     * @return The operationId.
     */
    public String getOperationId() {
        return operationId_;
    }

    /**
     * <code>string operationId = 5;</code>
     * @return The bytes for operationId.
     */
    public com.google.protobuf.ByteString getOperationIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(operationId_);
    }

    /**
     * <code>string operationId = 5;</code>
     * @param value The operationId to set.
     */
    private void setOperationId(String value) {
        value.getClass();
        operationId_ = value;
    }

    /**
     * <code>string operationId = 5;</code>
     */
    private void clearOperationId() {
        operationId_ = getDefaultInstance().getOperationId();
    }

    /**
     * <code>string operationId = 5;</code>
     * @param value The bytes for operationId to set.
     */
    private void setOperationIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        operationId_ = value.toStringUtf8();

    }

    public static final int GROUPID_FIELD_NUMBER = 6;
    private String groupId_;

    /**
     * <code>string groupId = 6;</code>
     * @return The groupId.
     */
    public String getGroupId() {
        return groupId_;
    }

    /**
     * <code>string groupId = 6;</code>
     * @return The bytes for groupId.
     */
    public com.google.protobuf.ByteString getGroupIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(groupId_);
    }

    /**
     * <code>string groupId = 6;</code>
     * @param value The groupId to set.
     */
    private void setGroupId(String value) {
        value.getClass();
        groupId_ = value;
    }

    /**
     * <code>string groupId = 6;</code>
     */
    private void clearGroupId() {
        groupId_ = getDefaultInstance().getGroupId();
    }

    /**
     * <code>string groupId = 6;</code>
     * @param value The bytes for groupId to set.
     */
    private void setGroupIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        groupId_ = value.toStringUtf8();

    }

    public static final int SIGN_FIELD_NUMBER = 7;
    private int sign_;

    /**
     * <code>.Sign sign = 7;</code>
     * @return The enum numeric value on the wire for sign.
     */
    public int getSignValue() {
        return sign_;
    }

    /**
     * <code>.Sign sign = 7;</code>
     * @return The sign.
     */
    public Sign getSign() {
        Sign result = Sign.forNumber(sign_);
        return result == null ? Sign.UNRECOGNIZED : result;
    }

    /**
     * <code>.Sign sign = 7;</code>
     * @param value The enum numeric value on the wire for sign to set.
     */
    private void setSignValue(int value) {
        sign_ = value;
    }

    /**
     * <code>.Sign sign = 7;</code>
     * @param value The sign to set.
     */
    private void setSign(Sign value) {
        sign_ = value.getNumber();

    }

    /**
     * <code>.Sign sign = 7;</code>
     */
    private void clearSign() {

        sign_ = 0;
    }

    public static final int GOALOPERATIONTYPE_FIELD_NUMBER = 8;
    private int goalOperationType_;

    /**
     * <code>.GoalOperationType goalOperationType = 8;</code>
     * @return The enum numeric value on the wire for goalOperationType.
     */
    public int getGoalOperationTypeValue() {
        return goalOperationType_;
    }

    /**
     * <code>.GoalOperationType goalOperationType = 8;</code>
     * @return The goalOperationType.
     */
    public GoalOperationType getGoalOperationType() {
        GoalOperationType result = GoalOperationType.forNumber(goalOperationType_);
        return result == null ? GoalOperationType.UNRECOGNIZED : result;
    }

    /**
     * <code>.GoalOperationType goalOperationType = 8;</code>
     * @param value The enum numeric value on the wire for goalOperationType to set.
     */
    private void setGoalOperationTypeValue(int value) {
        goalOperationType_ = value;
    }

    /**
     * <code>.GoalOperationType goalOperationType = 8;</code>
     * @param value The goalOperationType to set.
     */
    private void setGoalOperationType(GoalOperationType value) {
        goalOperationType_ = value.getNumber();

    }

    /**
     * <code>.GoalOperationType goalOperationType = 8;</code>
     */
    private void clearGoalOperationType() {

        goalOperationType_ = 0;
    }

    public static final int GOALID_FIELD_NUMBER = 9;
    private String goalId_;

    /**
     * <code>string goalId = 9;</code>
     * @return The goalId.
     */
    public String getGoalId() {
        return goalId_;
    }

    /**
     * <code>string goalId = 9;</code>
     * @return The bytes for goalId.
     */
    public com.google.protobuf.ByteString getGoalIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(goalId_);
    }

    /**
     * <code>string goalId = 9;</code>
     * @param value The goalId to set.
     */
    private void setGoalId(String value) {
        value.getClass();
        goalId_ = value;
    }

    /**
     * <code>string goalId = 9;</code>
     */
    private void clearGoalId() {
        goalId_ = getDefaultInstance().getGoalId();
    }

    /**
     * <code>string goalId = 9;</code>
     * @param value The bytes for goalId to set.
     */
    private void setGoalIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        goalId_ = value.toStringUtf8();

    }

    public static final int ISDELETED_FIELD_NUMBER = 10;
    private boolean isDeleted_;

    /**
     * <code>bool isDeleted = 10;</code>
     * @return The isDeleted.
     */
    public boolean getIsDeleted() {
        return isDeleted_;
    }

    /**
     * <code>bool isDeleted = 10;</code>
     * @param value The isDeleted to set.
     */
    private void setIsDeleted(boolean value) {

        isDeleted_ = value;
    }

    /**
     * <code>bool isDeleted = 10;</code>
     */
    private void clearIsDeleted() {

        isDeleted_ = false;
    }

    public static final int COMMENT_FIELD_NUMBER = 11;
    private String comment_;

    /**
     * <code>string comment = 11;</code>
     * @return The comment.
     */
    public String getComment() {
        return comment_;
    }

    /**
     * <code>string comment = 11;</code>
     * @return The bytes for comment.
     */
    public com.google.protobuf.ByteString getCommentBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(comment_);
    }

    /**
     * <code>string comment = 11;</code>
     * @param value The comment to set.
     */
    private void setComment(String value) {
        value.getClass();
        comment_ = value;
    }

    /**
     * <code>string comment = 11;</code>
     */
    private void clearComment() {
        comment_ = getDefaultInstance().getComment();
    }

    /**
     * <code>string comment = 11;</code>
     * @param value The bytes for comment to set.
     */
    private void setCommentBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        comment_ = value.toStringUtf8();

    }

    public static final int CHARGEDAT_FIELD_NUMBER = 12;
    private long chargedAt_;

    /**
     * <code>int64 chargedAt = 12;</code>
     * @return The chargedAt.
     */
    public long getChargedAt() {
        return chargedAt_;
    }

    /**
     * <code>int64 chargedAt = 12;</code>
     * @param value The chargedAt to set.
     */
    private void setChargedAt(long value) {
        chargedAt_ = value;
    }

    /**
     * <code>int64 chargedAt = 12;</code>
     */
    private void clearChargedAt() {
        chargedAt_ = 0L;
    }

    public static final int PROFILEID_FIELD_NUMBER = 13;
    private String profileId_;

    /**
     * <code>string profileId = 13;</code>
     * @return The profileId.
     */
    public String getProfileId() {
        return profileId_;
    }

    /**
     * <code>string profileId = 13;</code>
     * @return The bytes for profileId.
     */
    public com.google.protobuf.ByteString getProfileIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(profileId_);
    }

    /**
     * <code>string profileId = 13;</code>
     * @param value The profileId to set.
     */
    private void setProfileId(String value) {
        value.getClass();
        profileId_ = value;
    }

    /**
     * <code>string profileId = 13;</code>
     */
    private void clearProfileId() {
        profileId_ = getDefaultInstance().getProfileId();
    }

    /**
     * <code>string profileId = 13;</code>
     * @param value The bytes for profileId to set.
     */
    private void setProfileIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        profileId_ = value.toStringUtf8();
    }

    public static final int CREATEDBY_FIELD_NUMBER = 14;
    private String createdBy_;

    /**
     * <code>string createdBy = 14;</code>
     * @return The createdBy.
     */
    public String getCreatedBy() {
        return createdBy_;
    }

    /**
     * <code>string createdBy = 14;</code>
     * @return The bytes for createdBy.
     */
    public com.google.protobuf.ByteString getCreatedByBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(createdBy_);
    }

    /**
     * <code>string createdBy = 14;</code>
     * @param value The createdBy to set.
     */
    private void setCreatedBy(String value) {
        value.getClass();
        createdBy_ = value;
    }

    /**
     * <code>string createdBy = 14;</code>
     */
    private void clearCreatedBy() {
        createdBy_ = getDefaultInstance().getCreatedBy();
    }

    /**
     * <code>string createdBy = 14;</code>
     * @param value The bytes for createdBy to set.
     */
    private void setCreatedByBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        createdBy_ = value.toStringUtf8();

    }

    public static GoalOperationMessage parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GoalOperationMessage parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GoalOperationMessage parseFrom(com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GoalOperationMessage parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GoalOperationMessage parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GoalOperationMessage parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GoalOperationMessage parseFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GoalOperationMessage parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GoalOperationMessage parseDelimitedFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GoalOperationMessage parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GoalOperationMessage parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GoalOperationMessage parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(GoalOperationMessage prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code GoalOperationMessage}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    GoalOperationMessage, Builder> implements
            GoalOperationMessageOrBuilder {
        // Construct using com.lanbevan.sync.GoalOperationMessage.newBuilder()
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
                return new GoalOperationMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "id_",
                        "goalAccountId_",
                        "amount_",
                        "createdAt_",
                        "operationId_",
                        "groupId_",
                        "sign_",
                        "goalOperationType_",
                        "goalId_",
                        "isDeleted_",
                        "comment_",
                        "chargedAt_",
                        "profileId_",
                        "createdBy_",
                };
                String info =
                        "\u0000\u000e\u0000\u0000\u0001\u000e\u000e\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\u0208\u0003\u0000\u0004\u0002\u0005\u0208\u0006\u0208\u0007\f\b\f\t\u0208\n" +
                                "\u0007\u000b\u0208\f\u0002\r\u0208\u000e\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<GoalOperationMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (GoalOperationMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GoalOperationMessage>(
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


    private static final GoalOperationMessage DEFAULT_INSTANCE;
    static {
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = new GoalOperationMessage();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                GoalOperationMessage.class, DEFAULT_INSTANCE);
    }

    public static GoalOperationMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GoalOperationMessage> PARSER;

    public static com.google.protobuf.Parser<GoalOperationMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
