package com.lanbevan.grpc;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Protobuf type {@code AuthTypeRequest}
 */
public final class AuthTypeRequest extends
        com.google.protobuf.GeneratedMessageLite<
                AuthTypeRequest, AuthTypeRequest.Builder> implements
        MessageLiteOrBuilder {
    private AuthTypeRequest() {
    }

    public static final int BANK_FIELD_NUMBER = 1;
    private int bank_;

    /**
     * <code>.BankEnum bank = 1;</code>
     */
    public int getBankValue() {
        return bank_;
    }

    /**
     * <code>.BankEnum bank = 1;</code>
     */
    public BankEnum getBank() {
        BankEnum result = BankEnum.forNumber(bank_);
        return result == null ? BankEnum.UNRECOGNIZED : result;
    }

    /**
     * <code>.BankEnum bank = 1;</code>
     */
    private void setBankValue(int value) {
        bank_ = value;
    }

    /**
     * <code>.BankEnum bank = 1;</code>
     */
    private void setBank(BankEnum value) {
        bank_ = value.getNumber();

    }

    /**
     * <code>.BankEnum bank = 1;</code>
     */
    private void clearBank() {

        bank_ = 0;
    }

    public static final int PREFERREDAUTH_FIELD_NUMBER = 2;
    private int preferredAuth_;

    /**
     * <code>.BankAuthType preferredAuth = 2;</code>
     */
    public int getPreferredAuthValue() {
        return preferredAuth_;
    }

    /**
     * <code>.BankAuthType preferredAuth = 2;</code>
     */
    public BankAuthType getPreferredAuth() {
        BankAuthType result = BankAuthType.forNumber(preferredAuth_);
        return result == null ? BankAuthType.UNRECOGNIZED : result;
    }

    /**
     * <code>.BankAuthType preferredAuth = 2;</code>
     */
    private void setPreferredAuthValue(int value) {
        preferredAuth_ = value;
    }

    /**
     * <code>.BankAuthType preferredAuth = 2;</code>
     */
    private void setPreferredAuth(BankAuthType value) {
        preferredAuth_ = value.getNumber();

    }

    /**
     * <code>.BankAuthType preferredAuth = 2;</code>
     */
    private void clearPreferredAuth() {

        preferredAuth_ = 0;
    }

    public static AuthTypeRequest parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static AuthTypeRequest parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AuthTypeRequest parseFrom(com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static AuthTypeRequest parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AuthTypeRequest parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static AuthTypeRequest parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AuthTypeRequest parseFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static AuthTypeRequest parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AuthTypeRequest parseDelimitedFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AuthTypeRequest parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AuthTypeRequest parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static AuthTypeRequest parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(AuthTypeRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code AuthTypeRequest}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    AuthTypeRequest, Builder> implements
            MessageLiteOrBuilder {
        // Construct using AuthTypeRequest.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <code>.BankEnum bank = 1;</code>
         */
        public Builder setBank(BankEnum value) {
            copyOnWrite();
            instance.setBank(value);
            return this;
        }

        /**
         * <code>.BankAuthType preferredAuth = 2;</code>
         */
        public Builder setPreferredAuth(BankAuthType value) {
            copyOnWrite();
            instance.setPreferredAuth(value);
            return this;
        }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new AuthTypeRequest();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{
                        "bank_",
                        "preferredAuth_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\f";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<AuthTypeRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (AuthTypeRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<AuthTypeRequest>(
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


    private static final AuthTypeRequest DEFAULT_INSTANCE;

    static {
        AuthTypeRequest defaultInstance = new AuthTypeRequest();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                AuthTypeRequest.class, defaultInstance);
    }

    public static AuthTypeRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<AuthTypeRequest> PARSER;

    public static com.google.protobuf.Parser<AuthTypeRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
