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

/**
 * Request message carrying the phone number whose carrier is looked up.
 */
public final class SmsBillingGetCarrierRequest extends
        GeneratedMessageLite<SmsBillingGetCarrierRequest, SmsBillingGetCarrierRequest.RequestBuilder> implements
        MessageLiteOrBuilder {
    /**
     * <code>string phoneNumber = 1;</code>
     */
    public static final int PHONENUMBER_FIELD_NUMBER = 1;
    private static final SmsBillingGetCarrierRequest DEFAULT_INSTANCE;
    private static volatile Parser<SmsBillingGetCarrierRequest> PARSER;
    private String phoneNumber_ = "";

    static {
        SmsBillingGetCarrierRequest defaultInstance = new SmsBillingGetCarrierRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                SmsBillingGetCarrierRequest.class,
                defaultInstance);
    }

    private SmsBillingGetCarrierRequest() {
    }

    static void applyPhoneNumber(SmsBillingGetCarrierRequest instance, String value) {
        instance.setPhoneNumber(value);
    }

    static SmsBillingGetCarrierRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * <code>string phoneNumber = 1;</code>
     *
     * @return The phoneNumber.
     */
    public String getPhoneNumber() {
        return this.phoneNumber_;
    }

    /**
     * <code>string phoneNumber = 1;</code>
     *
     * @return The bytes for phoneNumber.
     */
    public ByteString getPhoneNumberBytes() {
        return ByteString.copyFromUtf8(this.phoneNumber_);
    }

    /**
     * <code>string phoneNumber = 1;</code>
     *
     * @param value The phoneNumber to set.
     */
    private void setPhoneNumber(
            String value) {
        value.getClass();
        this.phoneNumber_ = value;
    }

    private void setPhoneNumberBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.phoneNumber_ = value.toStringUtf8();
    }

    /**
     * <code>string phoneNumber = 1;</code>
     */
    private void clearPhoneNumber() {
        this.phoneNumber_ = getDefaultInstance().getPhoneNumber();
    }

    public static SmsBillingGetCarrierRequest parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SmsBillingGetCarrierRequest parseFrom(ByteBuffer data,
                                                        ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SmsBillingGetCarrierRequest parseDelimitedFrom(
            InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SmsBillingGetCarrierRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SmsBillingGetCarrierRequest parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SmsBillingGetCarrierRequest parseFrom(ByteString data,
                                                        ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SmsBillingGetCarrierRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SmsBillingGetCarrierRequest parseFrom(byte[] data,
                                                        ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SmsBillingGetCarrierRequest parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SmsBillingGetCarrierRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SmsBillingGetCarrierRequest parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SmsBillingGetCarrierRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SmsBillingGetCarrierRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RequestBuilder newBuilder() {
        return (RequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static RequestBuilder newBuilder(SmsBillingGetCarrierRequest prototype) {
        return (RequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<SmsBillingGetCarrierRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new SmsBillingGetCarrierRequest();
            }
            case NEW_BUILDER: {
                return new RequestBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "phoneNumber_"
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<SmsBillingGetCarrierRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (SmsBillingGetCarrierRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<SmsBillingGetCarrierRequest>(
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

    /**
     * Builder for {@link SmsBillingGetCarrierRequest}.
     */
    public static final class RequestBuilder extends
            Builder<SmsBillingGetCarrierRequest, RequestBuilder> implements
            MessageLiteOrBuilder {
        // Construct using com.lanbevan.grpc.SmsBillingGetCarrierRequest.newBuilder()
        private RequestBuilder() {
            super(SmsBillingGetCarrierRequest.defaultInstance());
        }

        /**
         * <code>string phoneNumber = 1;</code>
         *
         * @param value The phoneNumber to set.
         * @return This builder for chaining.
         */
        public RequestBuilder setPhoneNumber(
                String value) {
            copyOnWrite();
            SmsBillingGetCarrierRequest.applyPhoneNumber(instance, value);
            return this;
        }
    }
}
