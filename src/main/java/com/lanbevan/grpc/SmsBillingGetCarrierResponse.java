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
 * Response message describing the carrier and its billing flow.
 */
public final class SmsBillingGetCarrierResponse extends
        GeneratedMessageLite<SmsBillingGetCarrierResponse, SmsBillingGetCarrierResponse.ResponseBuilder> implements
        MessageLiteOrBuilder {
    /**
     * <code>SmsBillingFlow flow = 1;</code>
     */
    public static final int FLOW_FIELD_NUMBER = 1;
    /**
     * <code>string billingUrl = 2;</code>
     */
    public static final int BILLINGURL_FIELD_NUMBER = 2;
    /**
     * <code>string carrierName = 3;</code>
     */
    public static final int CARRIERNAME_FIELD_NUMBER = 3;
    /**
     * <code>string billingUrlAndroid = 4;</code>
     */
    public static final int BILLINGURLANDROID_FIELD_NUMBER = 4;
    private static final SmsBillingGetCarrierResponse DEFAULT_INSTANCE;
    private static volatile Parser<SmsBillingGetCarrierResponse> PARSER;
    private int flow_;
    private String billingUrl_ = "";
    private String carrierName_ = "";
    private String billingUrlAndroid_ = "";

    static {
        SmsBillingGetCarrierResponse defaultInstance = new SmsBillingGetCarrierResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                SmsBillingGetCarrierResponse.class,
                defaultInstance);
    }

    private SmsBillingGetCarrierResponse() {
    }

    static SmsBillingGetCarrierResponse defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    /**
     * <code>SmsBillingFlow flow = 1;</code>
     *
     * @return The enum numeric value on the wire for flow.
     */
    public int getFlowValue() {
        return this.flow_;
    }

    /**
     * <code>SmsBillingFlow flow = 1;</code>
     *
     * @return The flow.
     */
    public SmsBillingFlow getFlow() {
        SmsBillingFlow result = SmsBillingFlow.forNumber(this.flow_);
        return result == null ? SmsBillingFlow.UNRECOGNIZED : result;
    }

    /**
     * <code>SmsBillingFlow flow = 1;</code>
     *
     * @param value The enum numeric value on the wire for flow to set.
     */
    private void setFlowValue(int value) {
        this.flow_ = value;
    }

    /**
     * <code>SmsBillingFlow flow = 1;</code>
     *
     * @param value The flow to set.
     */
    private void setFlow(SmsBillingFlow value) {
        this.flow_ = value.getNumber();
    }

    /**
     * <code>SmsBillingFlow flow = 1;</code>
     */
    private void clearFlow() {
        this.flow_ = 0;
    }

    /**
     * <code>string billingUrl = 2;</code>
     *
     * @return The billingUrl.
     */
    public String getBillingUrl() {
        return this.billingUrl_;
    }

    /**
     * <code>string billingUrl = 2;</code>
     *
     * @return The bytes for billingUrl.
     */
    public ByteString getBillingUrlBytes() {
        return ByteString.copyFromUtf8(this.billingUrl_);
    }

    /**
     * <code>string billingUrl = 2;</code>
     *
     * @param value The billingUrl to set.
     */
    private void setBillingUrl(
            String value) {
        value.getClass();
        this.billingUrl_ = value;
    }

    private void setBillingUrlBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.billingUrl_ = value.toStringUtf8();
    }

    /**
     * <code>string billingUrl = 2;</code>
     */
    private void clearBillingUrl() {
        this.billingUrl_ = getDefaultInstance().getBillingUrl();
    }

    /**
     * <code>string carrierName = 3;</code>
     *
     * @return The carrierName.
     */
    public String getCarrierName() {
        return this.carrierName_;
    }

    /**
     * <code>string carrierName = 3;</code>
     *
     * @return The bytes for carrierName.
     */
    public ByteString getCarrierNameBytes() {
        return ByteString.copyFromUtf8(this.carrierName_);
    }

    /**
     * <code>string carrierName = 3;</code>
     *
     * @param value The carrierName to set.
     */
    private void setCarrierName(
            String value) {
        value.getClass();
        this.carrierName_ = value;
    }

    private void setCarrierNameBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.carrierName_ = value.toStringUtf8();
    }

    /**
     * <code>string carrierName = 3;</code>
     */
    private void clearCarrierName() {
        this.carrierName_ = getDefaultInstance().getCarrierName();
    }

    /**
     * <code>string billingUrlAndroid = 4;</code>
     *
     * @return The billingUrlAndroid.
     */
    public String getBillingUrlAndroid() {
        return this.billingUrlAndroid_;
    }

    /**
     * <code>string billingUrlAndroid = 4;</code>
     *
     * @return The bytes for billingUrlAndroid.
     */
    public ByteString getBillingUrlAndroidBytes() {
        return ByteString.copyFromUtf8(this.billingUrlAndroid_);
    }

    /**
     * <code>string billingUrlAndroid = 4;</code>
     *
     * @param value The billingUrlAndroid to set.
     */
    private void setBillingUrlAndroid(
            String value) {
        value.getClass();
        this.billingUrlAndroid_ = value;
    }

    private void setBillingUrlAndroidBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.billingUrlAndroid_ = value.toStringUtf8();
    }

    /**
     * <code>string billingUrlAndroid = 4;</code>
     */
    private void clearBillingUrlAndroid() {
        this.billingUrlAndroid_ = getDefaultInstance().getBillingUrlAndroid();
    }

    public static SmsBillingGetCarrierResponse parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SmsBillingGetCarrierResponse parseFrom(ByteBuffer data,
                                                         ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SmsBillingGetCarrierResponse parseDelimitedFrom(
            InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SmsBillingGetCarrierResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SmsBillingGetCarrierResponse parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SmsBillingGetCarrierResponse parseFrom(ByteString data,
                                                         ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SmsBillingGetCarrierResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SmsBillingGetCarrierResponse parseFrom(byte[] data,
                                                         ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SmsBillingGetCarrierResponse parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SmsBillingGetCarrierResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SmsBillingGetCarrierResponse parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SmsBillingGetCarrierResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SmsBillingGetCarrierResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ResponseBuilder newBuilder() {
        return (ResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ResponseBuilder newBuilder(SmsBillingGetCarrierResponse prototype) {
        return (ResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<SmsBillingGetCarrierResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new SmsBillingGetCarrierResponse();
            }
            case NEW_BUILDER: {
                return new ResponseBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "flow_",
                        "billingUrl_",
                        "carrierName_",
                        "billingUrlAndroid_"
                };
                String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\f\u0002\u0208" +
                                "\u0003\u0208\u0004\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<SmsBillingGetCarrierResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (SmsBillingGetCarrierResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<SmsBillingGetCarrierResponse>(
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
     * Builder for {@link SmsBillingGetCarrierResponse}.
     */
    public static final class ResponseBuilder extends
            Builder<SmsBillingGetCarrierResponse, ResponseBuilder> implements
            MessageLiteOrBuilder {
        // Construct using com.lanbevan.grpc.SmsBillingGetCarrierResponse.newBuilder()
        private ResponseBuilder() {
            super(SmsBillingGetCarrierResponse.defaultInstanceForBuilder());
        }

    }
}
