package com.lanbevan.grpc;

import com.lanbevan.sync.AccountMessage;
import com.lanbevan.sync.AccountMessageOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Session extends
        com.google.protobuf.GeneratedMessageLite<
                Session, Session.Builder> implements
        SessionOrBuilder {
    private Session() {
        sessionId_ = "";
        accounts_ = emptyProtobufList();
    }
    public static final int SESSIONID_FIELD_NUMBER = 1;
    private java.lang.String sessionId_;

    /**
     * @return The sessionId.
     */
    public java.lang.String getSessionId() {
        return sessionId_;
    }

    /**
     * @return The bytes for sessionId.
     */
    public com.google.protobuf.ByteString
    getSessionIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(sessionId_);
    }

    /**
     * @param value The sessionId to set.
     */
    private void setSessionId(
            java.lang.String value) {
        value.getClass();
        sessionId_ = value;
    }

    private void clearSessionId() {

        sessionId_ = getDefaultInstance().getSessionId();
    }

    /**
     * @param value The bytes for sessionId to set.
     */
    private void setSessionIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        sessionId_ = value.toStringUtf8();

    }

    public static final int VALIDUNTIL_FIELD_NUMBER = 2;
    private long validUntil_;

    /**
     * @return The validUntil.
     */
    public long getValidUntil() {
        return validUntil_;
    }

    /**
     * @param value The validUntil to set.
     */
    private void setValidUntil(long value) {

        validUntil_ = value;
    }

    private void clearValidUntil() {

        validUntil_ = 0L;
    }

    public static final int ASPSP_FIELD_NUMBER = 3;
    private Aspsp aspsp_;

    public boolean hasAspsp() {
        return aspsp_ != null;
    }

    /**
     * @return The aspsp.
     */
    public Aspsp getAspsp() {
        return aspsp_ == null ? Aspsp.getDefaultInstance() : aspsp_;
    }

    private void setAspsp(Aspsp value) {
        value.getClass();
        aspsp_ = value;
    }

    private void mergeAspsp(Aspsp value) {
        value.getClass();
        Aspsp aspsp = aspsp_;
        if (aspsp != null &&
                aspsp != Aspsp.getDefaultInstance()) {
            aspsp = Aspsp.newBuilder(aspsp_).mergeFrom(value).buildPartial();
        } else {
            aspsp = value;
        }
        aspsp_ = aspsp;
    }

    private void clearAspsp() {
        aspsp_ = null;
    }

    public static final int ACCOUNTS_FIELD_NUMBER = 4;
    private com.google.protobuf.Internal.ProtobufList<AccountMessage> accounts_;

    public java.util.List<AccountMessage> getAccountsList() {
        return accounts_;
    }

    public java.util.List<? extends AccountMessageOrBuilder>
    getAccountsOrBuilderList() {
        return accounts_;
    }

    public int getAccountsCount() {
        return accounts_.size();
    }

    public AccountMessage getAccounts(int index) {
        return accounts_.get(index);
    }

    public AccountMessageOrBuilder getAccountsOrBuilder(
            int index) {
        return accounts_.get(index);
    }

    private void ensureAccountsIsMutable() {
        com.google.protobuf.Internal.ProtobufList<AccountMessage> tmp = accounts_;
        if (!tmp.isModifiable()) {
            accounts_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setAccounts(
            int index, AccountMessage value) {
        value.getClass();
        ensureAccountsIsMutable();
        accounts_.set(index, value);
    }

    private void addAccounts(AccountMessage value) {
        value.getClass();
        ensureAccountsIsMutable();
        accounts_.add(value);
    }

    private void addAccounts(
            int index, AccountMessage value) {
        value.getClass();
        ensureAccountsIsMutable();
        accounts_.add(index, value);
    }

    private void addAllAccounts(
            Iterable<? extends AccountMessage> values) {
        ensureAccountsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, accounts_);
    }

    private void clearAccounts() {
        accounts_ = emptyProtobufList();
    }

    private void removeAccounts(int index) {
        ensureAccountsIsMutable();
        accounts_.remove(index);
    }

    public static Session parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Session parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Session parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Session parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Session parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Session parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Session parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Session parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Session parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Session parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Session parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Session parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Session prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Session getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<Session> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @java.lang.Override
    protected final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Session();
            }
            case NEW_BUILDER: {
                return new Session.Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{
                        "sessionId_",
                        "validUntil_",
                        "aspsp_",
                        "accounts_",
                        AccountMessage.class,
                };
                java.lang.String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u0208\u0002" +
                                "\u0002\u0003\t\u0004\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<Session> parser = PARSER;
                if (parser == null) {
                    synchronized (Session.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser =
                                    new DefaultInstanceBasedParser<Session>(
                                            DEFAULT_INSTANCE);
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


    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    Session, Builder> implements
            SessionOrBuilder {
        // Construct using com.lanbevan.grpc.Session.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    private static final Session DEFAULT_INSTANCE;

    static {
        Session defaultInstance = new Session();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                Session.class, defaultInstance);
    }

    private static volatile com.google.protobuf.Parser<Session> PARSER;
}
