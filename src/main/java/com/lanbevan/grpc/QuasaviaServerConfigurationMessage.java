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

public final class QuasaviaServerConfigurationMessage
        extends GeneratedMessageLite<QuasaviaServerConfigurationMessage,
        QuasaviaServerConfigurationMessage.ServerConfigurationMessageBuilder>
        implements MessageLiteOrBuilder {
    public static final int ADDITIONALDISCOUNT_FIELD_NUMBER = 2;
    private static final QuasaviaServerConfigurationMessage DEFAULT_INSTANCE;
    private static volatile Parser<QuasaviaServerConfigurationMessage> PARSER = null;
    public static final int PUBLICID_FIELD_NUMBER = 1;
    private double additionalDiscount_;
    private String publicId_ = "";

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj,
                                         Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new QuasaviaServerConfigurationMessage();
            case NEW_BUILDER:
                return new ServerConfigurationMessageBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0000",
                        new Object[]{"publicId_", "additionalDiscount_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<QuasaviaServerConfigurationMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (QuasaviaServerConfigurationMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    private QuasaviaServerConfigurationMessage() {
    }

    static QuasaviaServerConfigurationMessage internalDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class ServerConfigurationMessageBuilder extends GeneratedMessageLite.Builder<QuasaviaServerConfigurationMessage, ServerConfigurationMessageBuilder> implements MessageLiteOrBuilder {
        private ServerConfigurationMessageBuilder() {
            super(QuasaviaServerConfigurationMessage.internalDefaultInstance());
        }
    }

    public String getPublicId() {
        return this.publicId_;
    }

    public ByteString getPublicIdBytes() {
        return ByteString.copyFromUtf8(this.publicId_);
    }

    private void setPublicId(String str) {
        str.getClass();
        this.publicId_ = str;
    }

    private void setPublicIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.publicId_ = byteString.toStringUtf8();
    }

    private void clearPublicId() {
        this.publicId_ = getDefaultInstance().getPublicId();
    }

    public double getAdditionalDiscount() {
        return this.additionalDiscount_;
    }

    private void setAdditionalDiscount(double d) {
        this.additionalDiscount_ = d;
    }

    private void clearAdditionalDiscount() {
        this.additionalDiscount_ = 0.0d;
    }

    public static QuasaviaServerConfigurationMessage parseFrom(ByteBuffer byteBuffer)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static QuasaviaServerConfigurationMessage parseFrom(ByteBuffer byteBuffer,
                                                                    ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                byteBuffer, extensionRegistryLite);
    }

    public static QuasaviaServerConfigurationMessage parseFrom(ByteString byteString)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                byteString);
    }

    public static QuasaviaServerConfigurationMessage parseFrom(ByteString byteString,
                                                                    ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                byteString, extensionRegistryLite);
    }

    public static QuasaviaServerConfigurationMessage parseFrom(byte[] bArr)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static QuasaviaServerConfigurationMessage parseFrom(byte[] bArr,
                                                                    ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                bArr, extensionRegistryLite);
    }

    public static QuasaviaServerConfigurationMessage parseFrom(InputStream inputStream)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                inputStream);
    }

    public static QuasaviaServerConfigurationMessage parseFrom(InputStream inputStream,
                                                                    ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                inputStream, extensionRegistryLite);
    }

    public static QuasaviaServerConfigurationMessage parseFrom(
            CodedInputStream codedInputStream)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                codedInputStream);
    }

    public static QuasaviaServerConfigurationMessage parseFrom(
            CodedInputStream codedInputStream,
            ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                codedInputStream, extensionRegistryLite);
    }

    public static QuasaviaServerConfigurationMessage parseDelimitedFrom(InputStream inputStream)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static QuasaviaServerConfigurationMessage parseDelimitedFrom(InputStream inputStream,
                                                                             ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream,
                extensionRegistryLite);
    }

    public static ServerConfigurationMessageBuilder newBuilder() {
        return (ServerConfigurationMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ServerConfigurationMessageBuilder newBuilder(
            QuasaviaServerConfigurationMessage quasaviaServerConfigurationMessage) {
        return (ServerConfigurationMessageBuilder) DEFAULT_INSTANCE.createBuilder(quasaviaServerConfigurationMessage);
    }

    public static QuasaviaServerConfigurationMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<QuasaviaServerConfigurationMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        QuasaviaServerConfigurationMessage quasaviaServerConfigurationMessage =
                new QuasaviaServerConfigurationMessage();
        DEFAULT_INSTANCE = quasaviaServerConfigurationMessage;
        GeneratedMessageLite.registerDefaultInstance(QuasaviaServerConfigurationMessage.class,
                quasaviaServerConfigurationMessage);
    }
}
