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

public final class AspspRequest extends GeneratedMessageLite<AspspRequest, AspspRequest.AspspRequestBuilder> implements MessageLiteOrBuilder
{
    public static final int COUNTRY_FIELD_NUMBER = 1;
    private static final AspspRequest DEFAULT_INSTANCE = new AspspRequest();
    private static volatile Parser<AspspRequest> PARSER = null;
    private String country_;

    public static final class AspspRequestBuilder extends Builder<AspspRequest, AspspRequestBuilder> implements MessageLiteOrBuilder
    {
        private AspspRequestBuilder()
        {
            super(AspspRequest.defaultInstanceForBuilder());
        }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1)
    {
        switch (methodToInvoke)
        {
            case NEW_MUTABLE_INSTANCE:
                return new AspspRequest();
            case NEW_BUILDER:
                return new AspspRequestBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0208", new Object[]{"country_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<AspspRequest> tmp = PARSER;
                if (tmp == null) {
                    synchronized (AspspRequest.class) {
                        tmp = PARSER;
                        if (tmp == null) {
                            tmp = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = tmp;
                        }
                    }
                }
                return tmp;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static
    {
        GeneratedMessageLite.registerDefaultInstance(AspspRequest.class, DEFAULT_INSTANCE);
    }

    private AspspRequest()
    {
        this.country_ = "";
    }

    public static AspspRequestBuilder newBuilder()
    {
        return (AspspRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AspspRequestBuilder newBuilder(AspspRequest prototype)
    {
        return (AspspRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static AspspRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AspspRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AspspRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AspspRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AspspRequest parseFrom(ByteString data) throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AspspRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AspspRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AspspRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AspspRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AspspRequest parseFrom(InputStream input) throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AspspRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AspspRequest parseFrom(byte[] data) throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    static AspspRequest defaultInstanceForBuilder()
    {
        return DEFAULT_INSTANCE;
    }

    private void clearCountry()
    {
        this.country_ = getDefaultInstance().getCountry();
    }

    public static AspspRequest getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    public static Parser<AspspRequest> parser()
    {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCountry(String value)
    {
        value.getClass();
        this.country_ = value;
    }

    private void setCountryBytes(ByteString value)
    {
        checkByteStringIsUtf8(value);
        this.country_ = value.toStringUtf8();
    }

    public String getCountry()
    {
        return this.country_;
    }

    public ByteString getCountryBytes()
    {
        return ByteString.copyFromUtf8(this.country_);
    }
}
