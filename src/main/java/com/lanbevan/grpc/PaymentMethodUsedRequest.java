package com.lanbevan.grpc;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class PaymentMethodUsedRequest
        extends GeneratedMessageLite<
        PaymentMethodUsedRequest, PaymentMethodUsedRequest.PaymentMethodUsedRequestBuilder>
        implements
        MessageLiteOrBuilder {
    private PaymentMethodUsedRequest() {}
    public static final int LICENSEID_FIELD_NUMBER = 1;
    private String licenseId_ = "";

    public static PaymentMethodUsedRequestBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
    public static PaymentMethodUsedRequestBuilder newBuilder(PaymentMethodUsedRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class PaymentMethodUsedRequestBuilder
            extends Builder<PaymentMethodUsedRequest, PaymentMethodUsedRequestBuilder>
            implements
            MessageLiteOrBuilder {
        private PaymentMethodUsedRequestBuilder() {
            super(PaymentMethodUsedRequest.getDefaultInstanceForBuilder());
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PaymentMethodUsedRequest();
            case NEW_BUILDER:
                return new PaymentMethodUsedRequestBuilder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects =
                        new Object[] {
                                "licenseId_",
                        };
                String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<PaymentMethodUsedRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (PaymentMethodUsedRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<PaymentMethodUsedRequest>(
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
    public String getLicenseId() {
        return licenseId_;
    }
    public ByteString getLicenseIdBytes() {
        return ByteString.copyFromUtf8(licenseId_);
    }
    @SuppressWarnings("unused")
    private void setLicenseId(String value) {
        value.getClass();
        licenseId_ = value;
    }
    @SuppressWarnings("unused")
    private void clearLicenseId() {

        licenseId_ = getDefaultInstance().getLicenseId();
    }
    @SuppressWarnings("unused")
    private void setLicenseIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        licenseId_ = value.toStringUtf8();
    }
    private static final PaymentMethodUsedRequest DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new PaymentMethodUsedRequest();
        GeneratedMessageLite.registerDefaultInstance(
                PaymentMethodUsedRequest.class, DEFAULT_INSTANCE);
    }
    public static PaymentMethodUsedRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    private static volatile Parser<PaymentMethodUsedRequest> PARSER;
    public static PaymentMethodUsedRequest parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PaymentMethodUsedRequest parseFrom(
            ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    static PaymentMethodUsedRequest getDefaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }
    public static PaymentMethodUsedRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PaymentMethodUsedRequest parseFrom(
            byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PaymentMethodUsedRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static PaymentMethodUsedRequest parseFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PaymentMethodUsedRequest parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PaymentMethodUsedRequest parseDelimitedFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PaymentMethodUsedRequest parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static PaymentMethodUsedRequest parseFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PaymentMethodUsedRequest parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PaymentMethodUsedRequest parseFrom(
            ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Parser<PaymentMethodUsedRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
