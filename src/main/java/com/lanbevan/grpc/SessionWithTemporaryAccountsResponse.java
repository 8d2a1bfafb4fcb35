package com.lanbevan.grpc;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class SessionWithTemporaryAccountsResponse extends
        com.google.protobuf.GeneratedMessageLite<
                SessionWithTemporaryAccountsResponse, SessionWithTemporaryAccountsResponse.Builder> implements
        MessageLiteOrBuilder {
    private SessionWithTemporaryAccountsResponse() {
        sessionId_ = "";
        temporaryAccounts_ = emptyProtobufList();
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

    public static final int TEMPORARYACCOUNTS_FIELD_NUMBER = 4;
    private com.google.protobuf.Internal.ProtobufList<TemporaryAccount> temporaryAccounts_;

    public java.util.List<TemporaryAccount> getTemporaryAccountsList() {
        return temporaryAccounts_;
    }

    public java.util.List<? extends TemporaryAccountOrBuilder>
    getTemporaryAccountsOrBuilderList() {
        return temporaryAccounts_;
    }

    public int getTemporaryAccountsCount() {
        return temporaryAccounts_.size();
    }

    public TemporaryAccount getTemporaryAccounts(int index) {
        return temporaryAccounts_.get(index);
    }

    public TemporaryAccountOrBuilder getTemporaryAccountsOrBuilder(
            int index) {
        return temporaryAccounts_.get(index);
    }

    private void ensureTemporaryAccountsIsMutable() {
        com.google.protobuf.Internal.ProtobufList<TemporaryAccount> tmp = temporaryAccounts_;
        if (!tmp.isModifiable()) {
            temporaryAccounts_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setTemporaryAccounts(
            int index, TemporaryAccount value) {
        value.getClass();
        ensureTemporaryAccountsIsMutable();
        temporaryAccounts_.set(index, value);
    }

    private void addTemporaryAccounts(TemporaryAccount value) {
        value.getClass();
        ensureTemporaryAccountsIsMutable();
        temporaryAccounts_.add(value);
    }

    private void addTemporaryAccounts(
            int index, TemporaryAccount value) {
        value.getClass();
        ensureTemporaryAccountsIsMutable();
        temporaryAccounts_.add(index, value);
    }

    private void addAllTemporaryAccounts(
            Iterable<? extends TemporaryAccount> values) {
        ensureTemporaryAccountsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, temporaryAccounts_);
    }

    private void clearTemporaryAccounts() {
        temporaryAccounts_ = emptyProtobufList();
    }

    private void removeTemporaryAccounts(int index) {
        ensureTemporaryAccountsIsMutable();
        temporaryAccounts_.remove(index);
    }

    public static SessionWithTemporaryAccountsResponse parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SessionWithTemporaryAccountsResponse parseFrom(ByteBuffer data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SessionWithTemporaryAccountsResponse parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SessionWithTemporaryAccountsResponse parseFrom(ByteString data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SessionWithTemporaryAccountsResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SessionWithTemporaryAccountsResponse parseFrom(byte[] data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SessionWithTemporaryAccountsResponse parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SessionWithTemporaryAccountsResponse parseFrom(InputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SessionWithTemporaryAccountsResponse parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SessionWithTemporaryAccountsResponse parseDelimitedFrom(InputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SessionWithTemporaryAccountsResponse parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SessionWithTemporaryAccountsResponse parseFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(SessionWithTemporaryAccountsResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static SessionWithTemporaryAccountsResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<SessionWithTemporaryAccountsResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @java.lang.Override
    protected final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new SessionWithTemporaryAccountsResponse();
            }
            case NEW_BUILDER: {
                return new SessionWithTemporaryAccountsResponse.Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{
                        "sessionId_",
                        "validUntil_",
                        "aspsp_",
                        "temporaryAccounts_",
                        TemporaryAccount.class,
                };
                java.lang.String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u0208" +
                                "\u0002\u0002\u0003\t\u0004\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<SessionWithTemporaryAccountsResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (SessionWithTemporaryAccountsResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser =
                                    new DefaultInstanceBasedParser<SessionWithTemporaryAccountsResponse>(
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
                    SessionWithTemporaryAccountsResponse, Builder> implements
            MessageLiteOrBuilder {
        // Construct using com.lanbevan.grpc.SessionWithTemporaryAccountsResponse.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    private static final SessionWithTemporaryAccountsResponse DEFAULT_INSTANCE;

    static {
        SessionWithTemporaryAccountsResponse defaultInstance = new SessionWithTemporaryAccountsResponse();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                SessionWithTemporaryAccountsResponse.class, defaultInstance);
    }

    private static volatile com.google.protobuf.Parser<SessionWithTemporaryAccountsResponse> PARSER;
}
