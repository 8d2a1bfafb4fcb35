package com.lanbevan.grpc;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class SbpPaymentState extends
        GeneratedMessageLite<SbpPaymentState, SbpPaymentState.PaymentStateBuilder> implements
        MessageLiteOrBuilder {
    public static final int STATUS_FIELD_NUMBER = 1;
    public static final int LICENCEINFO_FIELD_NUMBER = 2;
    private static final SbpPaymentState DEFAULT_INSTANCE;
    private static volatile Parser<SbpPaymentState> PARSER;
    private int status_;
    private LicenseInfo licenceInfo_;

    private SbpPaymentState() {
    }

    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1
    ) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new SbpPaymentState();
            }
            case NEW_BUILDER: {
                return new SbpPaymentState.PaymentStateBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                final Object[] objects = new Object[]{
                        "status_",
                        "licenceInfo_",
                };
                final String info =
                        "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\f\u0002\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<SbpPaymentState> parser = PARSER;
                if (parser == null) {
                    synchronized (SbpPaymentState.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(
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

    public SbpPaymentStatus getStatus() {
        final SbpPaymentStatus result = SbpPaymentStatus.forNumber(this.status_);
        return result == null ? SbpPaymentStatus.UNRECOGNIZED : result;
    }

    public static SbpPaymentState.PaymentStateBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static SbpPaymentState.PaymentStateBuilder newBuilder(final SbpPaymentState prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static SbpPaymentState parseDelimitedFrom(final InputStream input) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SbpPaymentState parseDelimitedFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SbpPaymentState parseFrom(final ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SbpPaymentState parseFrom(final ByteBuffer data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SbpPaymentState parseFrom(final ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SbpPaymentState parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SbpPaymentState parseFrom(final byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SbpPaymentState parseFrom(final byte[] data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SbpPaymentState parseFrom(final InputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SbpPaymentState parseFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SbpPaymentState parseFrom(final CodedInputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SbpPaymentState parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static SbpPaymentState defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    private void clearLicenceInfo() {
        this.licenceInfo_ = null;
    }

    private void clearStatus() {
        this.status_ = 0;
    }

    public static SbpPaymentState getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<SbpPaymentState> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void mergeLicenceInfo(final LicenseInfo licenceInfo) {
        licenceInfo.getClass();
        if (
                this.licenceInfo_ != null && this.licenceInfo_ != LicenseInfo.getDefaultInstance()
        ) {
            this.licenceInfo_ = LicenseInfo.newBuilder(this.licenceInfo_).mergeFrom(licenceInfo).buildPartial();
        } else {
            this.licenceInfo_ = licenceInfo;
        }
    }

    private void setLicenceInfo(final LicenseInfo licenceInfo) {
        licenceInfo.getClass();
        this.licenceInfo_ = licenceInfo;
    }

    private void setStatus(final SbpPaymentStatus param) {
        this.status_ = param.getNumber();
    }

    private void setStatusValue(final int valueParam) {
        this.status_ = valueParam;
    }

    public LicenseInfo getLicenceInfo() {
        return this.licenceInfo_ == null ? LicenseInfo.getDefaultInstance() : this.licenceInfo_;
    }

    public int getStatusValue() {
        return this.status_;
    }

    public boolean hasLicenceInfo() {
        return this.licenceInfo_ != null;
    }

    static {
        DEFAULT_INSTANCE = new SbpPaymentState();
        GeneratedMessageLite.registerDefaultInstance(
                SbpPaymentState.class,
                DEFAULT_INSTANCE
        );
    }

    public static final class PaymentStateBuilder extends GeneratedMessageLite.Builder<SbpPaymentState, SbpPaymentState.PaymentStateBuilder> implements MessageLiteOrBuilder {
        private PaymentStateBuilder() {
            super(SbpPaymentState.defaultInstanceForBuilder());
        }
    }
}
