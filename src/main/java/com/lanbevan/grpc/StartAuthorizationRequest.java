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

public final class StartAuthorizationRequest extends GeneratedMessageLite<StartAuthorizationRequest,
        StartAuthorizationRequest.StartAuthorizationRequestBuilder> implements MessageLiteOrBuilder {
    public static final int ASPSP_FIELD_NUMBER = 1;
    private static final StartAuthorizationRequest DEFAULT_INSTANCE;
    private static volatile Parser<StartAuthorizationRequest> PARSER;
    private Aspsp aspsp_;

    private StartAuthorizationRequest() {
    }

    private void clearAspsp() {
        this.aspsp_ = null;
    }

    private void mergeAspsp(Aspsp aspsp) {
        aspsp.getClass();
        Aspsp currentAspsp = this.aspsp_;
        if (currentAspsp == null || currentAspsp == Aspsp.getDefaultInstance()) {
            this.aspsp_ = aspsp;
        } else {
            this.aspsp_ = Aspsp.newBuilder(this.aspsp_).mergeFrom(aspsp).buildPartial();
        }
    }

    public static StartAuthorizationRequestBuilder newBuilder() {
        return (StartAuthorizationRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static StartAuthorizationRequest parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static StartAuthorizationRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    private void setAspsp(Aspsp aspsp) {
        aspsp.getClass();
        this.aspsp_ = aspsp;
    }

    public static final class StartAuthorizationRequestBuilder extends GeneratedMessageLite.Builder<StartAuthorizationRequest,
            StartAuthorizationRequestBuilder> implements MessageLiteOrBuilder {
        private StartAuthorizationRequestBuilder() {
            super(StartAuthorizationRequest.defaultInstanceForBuilder());
        }

        public StartAuthorizationRequestBuilder setAspsp(Aspsp aspsp) {
            copyOnWrite();
            StartAuthorizationRequest.setAspspOnRequest(this.instance, aspsp);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new StartAuthorizationRequest();
            case NEW_BUILDER:
                return new StartAuthorizationRequestBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t",
                        new Object[]{"aspsp_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<StartAuthorizationRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (StartAuthorizationRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public Aspsp getAspsp() {
        Aspsp aspsp = this.aspsp_;
        return aspsp == null ? Aspsp.getDefaultInstance() : aspsp;
    }

    public boolean hasAspsp() {
        return this.aspsp_ != null;
    }

    public static StartAuthorizationRequestBuilder newBuilder(StartAuthorizationRequest startAuthorizationRequest) {
        return (StartAuthorizationRequestBuilder) DEFAULT_INSTANCE.createBuilder(startAuthorizationRequest);
    }

    public static StartAuthorizationRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static StartAuthorizationRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static StartAuthorizationRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static StartAuthorizationRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static StartAuthorizationRequest parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static StartAuthorizationRequest parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static StartAuthorizationRequest parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static StartAuthorizationRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static StartAuthorizationRequest parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static StartAuthorizationRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    static {
        StartAuthorizationRequest startAuthorizationRequest = new StartAuthorizationRequest();
        DEFAULT_INSTANCE = startAuthorizationRequest;
        GeneratedMessageLite.registerDefaultInstance(StartAuthorizationRequest.class, startAuthorizationRequest);
    }

    public static StartAuthorizationRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static void setAspspOnRequest(StartAuthorizationRequest startAuthorizationRequest, Aspsp aspsp) {
        startAuthorizationRequest.setAspsp(aspsp);
    }

    static StartAuthorizationRequest defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<StartAuthorizationRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
