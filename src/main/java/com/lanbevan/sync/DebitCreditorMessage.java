package com.lanbevan.sync;

public final class DebitCreditorMessage extends
        com.google.protobuf.GeneratedMessageLite<
                DebitCreditorMessage, DebitCreditorMessage.DebitCreditorMessageBuilder> implements
        DebitCreditorMessageOrBuilder {
    private DebitCreditorMessage() {
        id_ = "";
        name_ = "";
        userId_ = "";
        accountId_ = "";
        profileId_ = "";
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
    public com.google.protobuf.ByteString
    getIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(id_);
    }
    /**
     * <code>string id = 1;</code>
     * @param value The id to set.
     */
    private void setId(
            String value) {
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
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

        id_ = value.toStringUtf8();
    }

    public static final int CREATEDAT_FIELD_NUMBER = 2;
    private long createdAt_;
    /**
     * <code>int64 createdAt = 2;</code>
     * @return The createdAt.
     */
    public long getCreatedAt() {
        return createdAt_;
    }
    /**
     * <code>int64 createdAt = 2;</code>
     * @param value The createdAt to set.
     */
    private void setCreatedAt(long value) {

        createdAt_ = value;
    }
    /**
     * <code>int64 createdAt = 2;</code>
     */
    private void clearCreatedAt() {

        createdAt_ = 0L;
    }

    public static final int NAME_FIELD_NUMBER = 3;
    private String name_;
    /**
     * <code>string name = 3;</code>
     * @return The name.
     */
    public String getName() {
        return name_;
    }
    /**
     * <code>string name = 3;</code>
     * @return The bytes for name.
     */
    public com.google.protobuf.ByteString
    getNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(name_);
    }
    /**
     * <code>string name = 3;</code>
     * @param value The name to set.
     */
    private void setName(
            String value) {
        value.getClass();

        name_ = value;
    }
    /**
     * <code>string name = 3;</code>
     */
    private void clearName() {

        name_ = getDefaultInstance().getName();
    }
    /**
     * <code>string name = 3;</code>
     * @param value The bytes for name to set.
     */
    private void setNameBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

        name_ = value.toStringUtf8();
    }

    public static final int BALANCE_FIELD_NUMBER = 4;
    private double balance_;
    /**
     * <code>double balance = 4;</code>
     * @return The balance.
     */
    public double getBalance() {
        return balance_;
    }
    /**
     * <code>double balance = 4;</code>
     * @param value The balance to set.
     */
    private void setBalance(double value) {

        balance_ = value;
    }
    /**
     * <code>double balance = 4;</code>
     */
    private void clearBalance() {

        balance_ = 0D;
    }

    public static final int USERID_FIELD_NUMBER = 5;
    private String userId_;
    /**
     * <code>string userId = 5;</code>
     * @return The userId.
     */
    public String getUserId() {
        return userId_;
    }
    /**
     * <code>string userId = 5;</code>
     * @return The bytes for userId.
     */
    public com.google.protobuf.ByteString
    getUserIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(userId_);
    }
    /**
     * <code>string userId = 5;</code>
     * @param value The userId to set.
     */
    private void setUserId(
            String value) {
        value.getClass();

        userId_ = value;
    }
    /**
     * <code>string userId = 5;</code>
     */
    private void clearUserId() {

        userId_ = getDefaultInstance().getUserId();
    }
    /**
     * <code>string userId = 5;</code>
     * @param value The bytes for userId to set.
     */
    private void setUserIdBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

        userId_ = value.toStringUtf8();
    }

    public static final int ACCOUNTID_FIELD_NUMBER = 6;
    private String accountId_;
    /**
     * <code>string accountId = 6;</code>
     * @return The accountId.
     */
    public String getAccountId() {
        return accountId_;
    }
    /**
     * <code>string accountId = 6;</code>
     * @return The bytes for accountId.
     */
    public com.google.protobuf.ByteString
    getAccountIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(accountId_);
    }
    /**
     * <code>string accountId = 6;</code>
     * @param value The accountId to set.
     */
    private void setAccountId(
            String value) {
        value.getClass();

        accountId_ = value;
    }
    /**
     * <code>string accountId = 6;</code>
     */
    private void clearAccountId() {

        accountId_ = getDefaultInstance().getAccountId();
    }
    /**
     * <code>string accountId = 6;</code>
     * @param value The bytes for accountId to set.
     */
    private void setAccountIdBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

        accountId_ = value.toStringUtf8();
    }

    public static final int TEMPORARYFLAGFORBALANCEMIGRATION_FIELD_NUMBER = 7;
    private boolean temporaryFlagForBalanceMigration_;
    /**
     * <code>bool temporaryFlagForBalanceMigration = 7;</code>
     * @return The temporaryFlagForBalanceMigration.
     */
    public boolean getTemporaryFlagForBalanceMigration() {
        return temporaryFlagForBalanceMigration_;
    }
    /**
     * <code>bool temporaryFlagForBalanceMigration = 7;</code>
     * @param value The temporaryFlagForBalanceMigration to set.
     */
    private void setTemporaryFlagForBalanceMigration(boolean value) {

        temporaryFlagForBalanceMigration_ = value;
    }
    /**
     * <code>bool temporaryFlagForBalanceMigration = 7;</code>
     */
    private void clearTemporaryFlagForBalanceMigration() {

        temporaryFlagForBalanceMigration_ = false;
    }

    public static final int ISDELETED_FIELD_NUMBER = 8;
    private boolean isDeleted_;
    /**
     * <code>bool isDeleted = 8;</code>
     * @return The isDeleted.
     */
    public boolean getIsDeleted() {
        return isDeleted_;
    }
    /**
     * <code>bool isDeleted = 8;</code>
     * @param value The isDeleted to set.
     */
    private void setIsDeleted(boolean value) {

        isDeleted_ = value;
    }
    /**
     * <code>bool isDeleted = 8;</code>
     */
    private void clearIsDeleted() {

        isDeleted_ = false;
    }

    public static final int PROFILEID_FIELD_NUMBER = 9;
    private String profileId_;
    /**
     * <code>string profileId = 9;</code>
     * @return The profileId.
     */
    public String getProfileId() {
        return profileId_;
    }
    /**
     * <code>string profileId = 9;</code>
     * @return The bytes for profileId.
     */
    public com.google.protobuf.ByteString
    getProfileIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(profileId_);
    }
    /**
     * <code>string profileId = 9;</code>
     * @param value The profileId to set.
     */
    private void setProfileId(
            String value) {
        value.getClass();

        profileId_ = value;
    }
    /**
     * <code>string profileId = 9;</code>
     */
    private void clearProfileId() {

        profileId_ = getDefaultInstance().getProfileId();
    }
    /**
     * <code>string profileId = 9;</code>
     * @param value The bytes for profileId to set.
     */
    private void setProfileIdBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

        profileId_ = value.toStringUtf8();
    }

    public static DebitCreditorMessage parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static DebitCreditorMessage parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DebitCreditorMessage parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static DebitCreditorMessage parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DebitCreditorMessage parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static DebitCreditorMessage parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DebitCreditorMessage parseFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static DebitCreditorMessage parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DebitCreditorMessage parseDelimitedFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static DebitCreditorMessage parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DebitCreditorMessage parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static DebitCreditorMessage parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DebitCreditorMessageBuilder newBuilder() {
        return (DebitCreditorMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DebitCreditorMessageBuilder newBuilder(DebitCreditorMessage prototype) {
        return (DebitCreditorMessageBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
    /**
     * Protobuf type {@code DebitCreditorMessage}
     */
    public static final class DebitCreditorMessageBuilder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    DebitCreditorMessage, DebitCreditorMessageBuilder> implements
            DebitCreditorMessageOrBuilder {
        private DebitCreditorMessageBuilder() {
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
                return new DebitCreditorMessage();
            }
            case NEW_BUILDER: {
                return new DebitCreditorMessageBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "id_",
                        "createdAt_",
                        "name_",
                        "balance_",
                        "userId_",
                        "accountId_",
                        "temporaryFlagForBalanceMigration_",
                        "isDeleted_",
                        "profileId_",
                };
                String info =
                        "\u0000\t\u0000\u0000\u0001\t\t\u0000\u0000\u0000\u0001\u0208\u0002\u0002" +
                                "\u0003\u0208\u0004\u0000\u0005\u0208\u0006\u0208\u0007\u0007\b\u0007" +
                                "\t\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<DebitCreditorMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (DebitCreditorMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<DebitCreditorMessage>(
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


    private static final DebitCreditorMessage DEFAULT_INSTANCE;
    static {
        DebitCreditorMessage defaultInstance = new DebitCreditorMessage();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                DebitCreditorMessage.class, defaultInstance);
    }

    public static DebitCreditorMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<DebitCreditorMessage> PARSER;

    public static com.google.protobuf.Parser<DebitCreditorMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
