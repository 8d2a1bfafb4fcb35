package com.lanbevan.sync;

import com.google.protobuf.AbstractMessageLite;

/**
 * Protobuf type {@code com.lanbevan.sync.UserMessage}
 */
public final class UserMessage extends
        com.google.protobuf.GeneratedMessageLite<
                UserMessage, UserMessage.Builder> implements
        UserMessageOrBuilder {
    private UserMessage() {
        id_ = "";
        loginName_ = "";
        nickname_ = "";
        currency_ = "";
    }
    public static final int ID_FIELD_NUMBER = 1;
    private java.lang.String id_;
    /**
     * <code>string id = 1;</code>
     */
    public java.lang.String getId() {
        return id_;
    }
    /**
     * <code>string id = 1;</code>
     */
    public com.google.protobuf.ByteString
    getIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(id_);
    }
    /**
     * <code>string id = 1;</code>
     */
    private void setId(
            java.lang.String value) {
        value.getClass();

        id_ = value;
    }

    /**
     * <code>string id = 1;</code>
     */
    private void setIdBytes(
            com.google.protobuf.ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);

        id_ = value.toStringUtf8();
    }

    /**
     * <code>string id = 1;</code>
     */
    private void clearId() {
        id_ = getDefaultInstance().getId();
    }

    public static final int LOGINNAME_FIELD_NUMBER = 2;
    private java.lang.String loginName_;
    /**
     * <code>string loginName = 2;</code>
     */
    public java.lang.String getLoginName() {
        return loginName_;
    }
    /**
     * <code>string loginName = 2;</code>
     */
    public com.google.protobuf.ByteString
    getLoginNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(loginName_);
    }
    /**
     * <code>string loginName = 2;</code>
     */
    private void setLoginName(
            java.lang.String value) {
        value.getClass();

        loginName_ = value;
    }

    /**
     * <code>string loginName = 2;</code>
     */
    private void setLoginNameBytes(
            com.google.protobuf.ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);

        loginName_ = value.toStringUtf8();
    }

    /**
     * <code>string loginName = 2;</code>
     */
    private void clearLoginName() {
        loginName_ = getDefaultInstance().getLoginName();
    }

    public static final int NICKNAME_FIELD_NUMBER = 3;
    private java.lang.String nickname_;
    /**
     * <code>string nickname = 3;</code>
     */
    public java.lang.String getNickname() {
        return nickname_;
    }
    /**
     * <code>string nickname = 3;</code>
     */
    public com.google.protobuf.ByteString
    getNicknameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(nickname_);
    }
    /**
     * <code>string nickname = 3;</code>
     */
    private void setNickname(
            java.lang.String value) {
        value.getClass();

        nickname_ = value;
    }

    /**
     * <code>string nickname = 3;</code>
     */
    private void setNicknameBytes(
            com.google.protobuf.ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);

        nickname_ = value.toStringUtf8();
    }

    /**
     * <code>string nickname = 3;</code>
     */
    private void clearNickname() {
        nickname_ = getDefaultInstance().getNickname();
    }

    public static final int CURRENCY_FIELD_NUMBER = 5;
    private java.lang.String currency_;
    /**
     * <pre>
     * deprecated
     * </pre>
     *
     * <code>string currency = 5 [deprecated = true];</code>
     */
    @java.lang.Deprecated public java.lang.String getCurrency() {
        return currency_;
    }
    /**
     * <pre>
     * deprecated
     * </pre>
     *
     * <code>string currency = 5 [deprecated = true];</code>
     */
    @java.lang.Deprecated public com.google.protobuf.ByteString
    getCurrencyBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(currency_);
    }
    /**
     * <pre>
     * deprecated
     * </pre>
     *
     * <code>string currency = 5 [deprecated = true];</code>
     */
    private void setCurrency(
            java.lang.String value) {
        value.getClass();

        currency_ = value;
    }

    /**
     * <pre>
     * deprecated
     * </pre>
     *
     * <code>string currency = 5 [deprecated = true];</code>
     */
    private void setCurrencyBytes(
            com.google.protobuf.ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);

        currency_ = value.toStringUtf8();
    }

    /**
     * <pre>
     * deprecated
     * </pre>
     *
     * <code>string currency = 5 [deprecated = true];</code>
     */
    private void clearCurrency() {
        currency_ = getDefaultInstance().getCurrency();
    }

    public static final int ISDELETED_FIELD_NUMBER = 6;
    private boolean isDeleted_;
    /**
     * <code>bool isDeleted = 6;</code>
     */
    public boolean getIsDeleted() {
        return isDeleted_;
    }
    /**
     * <code>bool isDeleted = 6;</code>
     */
    private void setIsDeleted(boolean value) {

        isDeleted_ = value;
    }

    /**
     * <code>bool isDeleted = 6;</code>
     */
    private void clearIsDeleted() {

        isDeleted_ = false;
    }

    public static final int ISFAKE_FIELD_NUMBER = 7;
    private boolean isFake_;
    /**
     * <code>bool isFake = 7;</code>
     */
    public boolean getIsFake() {
        return isFake_;
    }
    /**
     * <code>bool isFake = 7;</code>
     */
    private void setIsFake(boolean value) {

        isFake_ = value;
    }

    /**
     * <code>bool isFake = 7;</code>
     */
    private void clearIsFake() {

        isFake_ = false;
    }

    public static final int OFFERSNOTIFICATIONSENABLED_FIELD_NUMBER = 8;
    private boolean offersNotificationsEnabled_;
    /**
     * <code>bool offersNotificationsEnabled = 8;</code>
     */
    public boolean getOffersNotificationsEnabled() {
        return offersNotificationsEnabled_;
    }
    /**
     * <code>bool offersNotificationsEnabled = 8;</code>
     */
    private void setOffersNotificationsEnabled(boolean value) {

        offersNotificationsEnabled_ = value;
    }

    /**
     * <code>bool offersNotificationsEnabled = 8;</code>
     */
    private void clearOffersNotificationsEnabled() {

        offersNotificationsEnabled_ = false;
    }

    public static UserMessage parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static UserMessage parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserMessage parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static UserMessage parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserMessage parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static UserMessage parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserMessage parseFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static UserMessage parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UserMessage parseDelimitedFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static UserMessage parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UserMessage parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static UserMessage parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(UserMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code com.lanbevan.sync.UserMessage}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    UserMessage, Builder> implements
            UserMessageOrBuilder {
        // Construct using com.lanbevan.sync.UserMessage.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UserMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "id_",
                        "loginName_",
                        "nickname_",
                        "currency_",
                        "isDeleted_",
                        "isFake_",
                        "offersNotificationsEnabled_",
                };
                String info =
                        "\u0000\u0007\u0000\u0000\u0001\b\u0007\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
                                "\u0003\u0208\u0005\u0208\u0006\u0007\u0007\u0007\b\u0007";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<UserMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (UserMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<UserMessage>(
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


    private static final UserMessage DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new UserMessage();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                UserMessage.class, DEFAULT_INSTANCE);
    }

    public static UserMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<UserMessage> PARSER;

    public static com.google.protobuf.Parser<UserMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
