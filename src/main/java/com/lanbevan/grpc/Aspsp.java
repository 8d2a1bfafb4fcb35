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

public final class Aspsp extends GeneratedMessageLite<Aspsp, Aspsp.AspspBuilder> implements MessageLiteOrBuilder
{
    public static final int COUNTRY_FIELD_NUMBER = 1;
    private static final Aspsp DEFAULT_INSTANCE = new Aspsp();
    public static final int NAME_FIELD_NUMBER = 2;
    private static volatile Parser<Aspsp> PARSER = null;
    private String country_;
    private String name_;

    public static final class AspspBuilder extends Builder<Aspsp, AspspBuilder> implements MessageLiteOrBuilder
    {
        private AspspBuilder()
        {
            super(Aspsp.defaultInstanceForBuilder());
        }

        public AspspBuilder setCountry(String str)
        {
            copyOnWrite();
            applyCountry(this.instance, str);
            return this;
        }

        public AspspBuilder setName(String str)
        {
            copyOnWrite();
            applyName(this.instance, str);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1)
    {
        switch (methodToInvoke)
        {
            case NEW_MUTABLE_INSTANCE:
                return new Aspsp();
            case NEW_BUILDER:
                return new AspspBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\u0208", new Object[]{"country_", "name_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Aspsp> tmp = PARSER;
                if (tmp == null) {
                    synchronized (Aspsp.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Aspsp.class, DEFAULT_INSTANCE);
    }

    private Aspsp()
    {
        this.country_ = "";
        this.name_ = "";
    }

    public static AspspBuilder newBuilder()
    {
        return (AspspBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AspspBuilder newBuilder(Aspsp prototype)
    {
        return (AspspBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Aspsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Aspsp parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Aspsp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Aspsp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Aspsp parseFrom(ByteString data) throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Aspsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Aspsp parseFrom(CodedInputStream input) throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Aspsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Aspsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Aspsp parseFrom(InputStream input) throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Aspsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Aspsp parseFrom(byte[] data) throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    static void applyCountry(Aspsp instance, String value)
    {
        instance.setCountry(value);
    }

    static void applyName(Aspsp instance, String value)
    {
        instance.setName(value);
    }

    static Aspsp defaultInstanceForBuilder()
    {
        return DEFAULT_INSTANCE;
    }

    private void clearCountry()
    {
        this.country_ = getDefaultInstance().getCountry();
    }

    private void clearName()
    {
        this.name_ = getDefaultInstance().getName();
    }

    public static Aspsp getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Aspsp> parser()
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

    private void setName(String value)
    {
        value.getClass();
        this.name_ = value;
    }

    private void setNameBytes(ByteString value)
    {
        checkByteStringIsUtf8(value);
        this.name_ = value.toStringUtf8();
    }

    public String getCountry()
    {
        return this.country_;
    }

    public ByteString getCountryBytes()
    {
        return ByteString.copyFromUtf8(this.country_);
    }

    public String getName()
    {
        return this.name_;
    }

    public ByteString getNameBytes()
    {
        return ByteString.copyFromUtf8(this.name_);
    }
}
