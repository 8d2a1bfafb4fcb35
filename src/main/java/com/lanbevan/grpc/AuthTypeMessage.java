package com.lanbevan.grpc;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Protobuf type {@code AuthTypeMessage}
 */
public final class AuthTypeMessage extends
        com.google.protobuf.GeneratedMessageLite<
                AuthTypeMessage, AuthTypeMessage.Builder> implements
        MessageLiteOrBuilder {
    private AuthTypeMessage() {
        extendedAuthProperties_ = emptyProtobufList();
        cardId_ = "";
    }

    public static final int WEBVIEWURL_FIELD_NUMBER = 1;
    private WebViewUrls webViewURL_;
    /**
     * <code>.WebViewUrls webViewURL = 1;</code>
     */
    public boolean hasWebViewURL() {
        return webViewURL_ != null;
    }
    /**
     * <code>.WebViewUrls webViewURL = 1;</code>
     */
    public WebViewUrls getWebViewURL() {
        return webViewURL_ == null ? WebViewUrls.getDefaultInstance() : webViewURL_;
    }
    /**
     * <code>.WebViewUrls webViewURL = 1;</code>
     */
    private void setWebViewURL(WebViewUrls value) {
        value.getClass();
        webViewURL_ = value;
    }
    /**
     * <code>.WebViewUrls webViewURL = 1;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeWebViewURL(WebViewUrls value) {
        value.getClass();
        if (webViewURL_ != null &&
                webViewURL_ != WebViewUrls.getDefaultInstance()) {
            webViewURL_ =
                    WebViewUrls.newBuilder(webViewURL_).mergeFrom(value).buildPartial();
        } else {
            webViewURL_ = value;
        }
    }
    /**
     * <code>.WebViewUrls webViewURL = 1;</code>
     */
    private void clearWebViewURL() {  webViewURL_ = null;
    }

    public static final int EXTENDEDAUTHPROPERTIES_FIELD_NUMBER = 2;
    private com.google.protobuf.Internal.ProtobufList<AuthProperty> extendedAuthProperties_;
    /**
     * <code>repeated .AuthProperty extendedAuthProperties = 2;</code>
     */
    public java.util.List<AuthProperty> getExtendedAuthPropertiesList() {
        return extendedAuthProperties_;
    }
    /**
     * <code>repeated .AuthProperty extendedAuthProperties = 2;</code>
     */
    public java.util.List<? extends AuthPropertyOrBuilder>
    getExtendedAuthPropertiesOrBuilderList() {
        return extendedAuthProperties_;
    }
    /**
     * <code>repeated .AuthProperty extendedAuthProperties = 2;</code>
     */
    public int getExtendedAuthPropertiesCount() {
        return extendedAuthProperties_.size();
    }
    /**
     * <code>repeated .AuthProperty extendedAuthProperties = 2;</code>
     */
    public AuthProperty getExtendedAuthProperties(int index) {
        return extendedAuthProperties_.get(index);
    }
    /**
     * <code>repeated .AuthProperty extendedAuthProperties = 2;</code>
     */
    public AuthPropertyOrBuilder getExtendedAuthPropertiesOrBuilder(
            int index) {
        return extendedAuthProperties_.get(index);
    }
    private void ensureExtendedAuthPropertiesIsMutable() {
        com.google.protobuf.Internal.ProtobufList<AuthProperty> tmp = extendedAuthProperties_;
        if (!tmp.isModifiable()) {
            extendedAuthProperties_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <code>repeated .AuthProperty extendedAuthProperties = 2;</code>
     */
    private void setExtendedAuthProperties(
            int index, AuthProperty value) {
        value.getClass();
        ensureExtendedAuthPropertiesIsMutable();
        extendedAuthProperties_.set(index, value);
    }
    /**
     * <code>repeated .AuthProperty extendedAuthProperties = 2;</code>
     */
    private void addExtendedAuthProperties(AuthProperty value) {
        value.getClass();
        ensureExtendedAuthPropertiesIsMutable();
        extendedAuthProperties_.add(value);
    }
    /**
     * <code>repeated .AuthProperty extendedAuthProperties = 2;</code>
     */
    private void addExtendedAuthProperties(
            int index, AuthProperty value) {
        value.getClass();
        ensureExtendedAuthPropertiesIsMutable();
        extendedAuthProperties_.add(index, value);
    }
    /**
     * <code>repeated .AuthProperty extendedAuthProperties = 2;</code>
     */
    private void addAllExtendedAuthProperties(
            Iterable<? extends AuthProperty> values) {
        ensureExtendedAuthPropertiesIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, extendedAuthProperties_);
    }
    /**
     * <code>repeated .AuthProperty extendedAuthProperties = 2;</code>
     */
    private void clearExtendedAuthProperties() {
        extendedAuthProperties_ = emptyProtobufList();
    }
    /**
     * <code>repeated .AuthProperty extendedAuthProperties = 2;</code>
     */
    private void removeExtendedAuthProperties(int index) {
        ensureExtendedAuthPropertiesIsMutable();
        extendedAuthProperties_.remove(index);
    }

    public static final int CARDID_FIELD_NUMBER = 3;
    private String cardId_;
    /**
     * <code>string cardId = 3;</code>
     */
    public String getCardId() {
        return cardId_;
    }
    /**
     * <code>string cardId = 3;</code>
     */
    public com.google.protobuf.ByteString
    getCardIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(cardId_);
    }
    /**
     * <code>string cardId = 3;</code>
     */
    private void setCardId(
            String value) {
        value.getClass();
        cardId_ = value;
    }
    /**
     * <code>string cardId = 3;</code>
     */
    private void clearCardId() {

        cardId_ = getDefaultInstance().getCardId();
    }
    /**
     * <code>string cardId = 3;</code>
     */
    private void setCardIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        cardId_ = value.toStringUtf8();
    }

    public static final int AUTHTYPE_FIELD_NUMBER = 4;
    private int authType_;
    /**
     * <code>.BankAuthType authType = 4;</code>
     */
    public int getAuthTypeValue() {
        return authType_;
    }
    /**
     * <code>.BankAuthType authType = 4;</code>
     */
    public BankAuthType getAuthType() {
        BankAuthType result = BankAuthType.forNumber(authType_);
        return result == null ? BankAuthType.UNRECOGNIZED : result;
    }
    /**
     * <code>.BankAuthType authType = 4;</code>
     */
    private void setAuthTypeValue(int value) {
        authType_ = value;
    }
    /**
     * <code>.BankAuthType authType = 4;</code>
     */
    private void setAuthType(BankAuthType value) {
        authType_ = value.getNumber();

    }
    /**
     * <code>.BankAuthType authType = 4;</code>
     */
    private void clearAuthType() {

        authType_ = 0;
    }

    public static AuthTypeMessage parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static AuthTypeMessage parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AuthTypeMessage parseFrom(com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static AuthTypeMessage parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AuthTypeMessage parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static AuthTypeMessage parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AuthTypeMessage parseFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static AuthTypeMessage parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AuthTypeMessage parseDelimitedFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static AuthTypeMessage parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AuthTypeMessage parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static AuthTypeMessage parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(AuthTypeMessage prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code AuthTypeMessage}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    AuthTypeMessage, Builder> implements
            MessageLiteOrBuilder {
        // Construct using AuthTypeMessage.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new AuthTypeMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[] {
                        "webViewURL_",
                        "extendedAuthProperties_",
                        AuthProperty.class,
                        "cardId_",
                        "authType_",
                };
                String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\t\u0002" +
                                "\u001b\u0003\u0208\u0004\f";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<AuthTypeMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (AuthTypeMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<AuthTypeMessage>(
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


    private static final AuthTypeMessage DEFAULT_INSTANCE;
    static {
        AuthTypeMessage defaultInstance = new AuthTypeMessage();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                AuthTypeMessage.class, defaultInstance);
    }

    public static AuthTypeMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<AuthTypeMessage> PARSER;

    public static com.google.protobuf.Parser<AuthTypeMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
