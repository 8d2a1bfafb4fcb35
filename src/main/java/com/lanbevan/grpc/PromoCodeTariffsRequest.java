package com.lanbevan.grpc;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PromoCodeTariffsRequest extends
        GeneratedMessageLite<
                PromoCodeTariffsRequest, PromoCodeTariffsRequest.Builder> implements
        MessageLiteOrBuilder {
    private PromoCodeTariffsRequest() {
        promoCodeValue_ = "";
        regionCode_ = "";
    }

    public static final int PROMOCODEVALUE_FIELD_NUMBER = 1;
    private String promoCodeValue_;

    /**
     * @return The promoCodeValue.
     */
    public String getPromoCodeValue() {
        return promoCodeValue_;
    }

    /**
     * @return The bytes for promoCodeValue.
     */
    public com.google.protobuf.ByteString
    getPromoCodeValueBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(promoCodeValue_);
    }

    /**
     * @param value The promoCodeValue to set.
     */
    private void setPromoCodeValue(
            String value) {
        value.getClass();

        promoCodeValue_ = value;
    }

    private void clearPromoCodeValue() {

        promoCodeValue_ = getDefaultInstance().getPromoCodeValue();
    }

    /**
     * @param value The bytes for promoCodeValue to set.
     */
    private void setPromoCodeValueBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        promoCodeValue_ = value.toStringUtf8();

    }

    public static final int PLATFORM_FIELD_NUMBER = 2;
    private int platform_;

    /**
     * @return The enum numeric value on the wire for platform.
     */
    public int getPlatformValue() {
        return platform_;
    }

    /**
     * @return The platform.
     */
    public PromoCodePlatform getPlatform() {
        PromoCodePlatform result = PromoCodePlatform.forNumber(platform_);
        return result == null ? PromoCodePlatform.UNRECOGNIZED : result;
    }

    /**
     * @param value The enum numeric value on the wire for platform to set.
     */
    private void setPlatformValue(int value) {
        platform_ = value;
    }

    /**
     * @param value The platform to set.
     */
    private void setPlatform(PromoCodePlatform value) {
        platform_ = value.getNumber();

    }

    private void clearPlatform() {

        platform_ = 0;
    }

    public static final int REGIONCODE_FIELD_NUMBER = 3;
    private String regionCode_;

    /**
     * @return The regionCode.
     */
    public String getRegionCode() {
        return regionCode_;
    }

    /**
     * @return The bytes for regionCode.
     */
    public com.google.protobuf.ByteString
    getRegionCodeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(regionCode_);
    }

    /**
     * @param value The regionCode to set.
     */
    private void setRegionCode(
            String value) {
        value.getClass();

        regionCode_ = value;
    }

    private void clearRegionCode() {

        regionCode_ = getDefaultInstance().getRegionCode();
    }

    /**
     * @param value The bytes for regionCode to set.
     */
    private void setRegionCodeBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        regionCode_ = value.toStringUtf8();

    }

    public static PromoCodeTariffsRequest parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PromoCodeTariffsRequest parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PromoCodeTariffsRequest parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PromoCodeTariffsRequest parseFrom(
            ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PromoCodeTariffsRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PromoCodeTariffsRequest parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PromoCodeTariffsRequest parseFrom(java.io.InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PromoCodeTariffsRequest parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PromoCodeTariffsRequest parseDelimitedFrom(java.io.InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PromoCodeTariffsRequest parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PromoCodeTariffsRequest parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PromoCodeTariffsRequest parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PromoCodeTariffsRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    PromoCodeTariffsRequest, Builder> implements
            MessageLiteOrBuilder {
        // Construct using com.lanbevan.grpc.PromoCodeTariffsRequest.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * @param value The promoCodeValue to set.
         * @return This builder for chaining.
         */
        public Builder setPromoCodeValue(
                String value) {
            copyOnWrite();
            instance.setPromoCodeValue(value);
            return this;
        }

        /**
         * @param value The platform to set.
         * @return This builder for chaining.
         */
        public Builder setPlatform(PromoCodePlatform value) {
            copyOnWrite();
            instance.setPlatform(value);
            return this;
        }

        /**
         * @param value The regionCode to set.
         * @return This builder for chaining.
         */
        public Builder setRegionCode(
                String value) {
            copyOnWrite();
            instance.setRegionCode(value);
            return this;
        }
    }

    // Answers the lite runtime's requests for instances, builders, schema and parser.
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PromoCodeTariffsRequest();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "promoCodeValue_",
                        "platform_",
                        "regionCode_",
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\f\u0003\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<PromoCodeTariffsRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (PromoCodeTariffsRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<PromoCodeTariffsRequest>(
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


    private static final PromoCodeTariffsRequest DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new PromoCodeTariffsRequest();
        GeneratedMessageLite.registerDefaultInstance(
                PromoCodeTariffsRequest.class, DEFAULT_INSTANCE);
    }

    public static PromoCodeTariffsRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<PromoCodeTariffsRequest> PARSER;

    public static Parser<PromoCodeTariffsRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
