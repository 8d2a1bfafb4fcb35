package com.lanbevan.grpc;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class IdentityMessage extends
        GeneratedMessageLite<IdentityMessage, IdentityMessage.Builder> implements
        MessageLiteOrBuilder {
    private static final IdentityMessage DEFAULT_INSTANCE;
    public static final int PROPERTIES_FIELD_NUMBER = 1;
    public static final int REQUIRED_FIELD_NUMBER = 2;
    private static volatile Parser<IdentityMessage> PARSER;
    private Internal.ProtobufList<IdentityProperty> properties_ =
            GeneratedMessageLite.emptyProtobufList();
    private RequiredFields required_;

    static {
        IdentityMessage defaultInstance = new IdentityMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(IdentityMessage.class, defaultInstance);
    }

    private IdentityMessage() {
    }

    private void addAllProperties(Iterable<? extends IdentityProperty> iterable) {
        ensurePropertiesIsMutable();
        AbstractMessageLite.addAll(iterable, properties_);
    }

    private void addProperties(IdentityProperty identityProperty) {
        identityProperty.getClass();
        ensurePropertiesIsMutable();
        properties_.add(identityProperty);
    }

    private void ensurePropertiesIsMutable() {
        Internal.ProtobufList<IdentityProperty> protobufList = this.properties_;
        if (!protobufList.isModifiable()) {
            this.properties_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    private void mergeRequired(
            RequiredFields requiredFields) {
        requiredFields.getClass();
        RequiredFields requiredFields2 = this.required_;
        if (requiredFields2 == null || requiredFields2 == RequiredFields.getDefaultInstance()) {
            this.required_ = requiredFields;
        } else {
            this.required_ = RequiredFields.newBuilder(
                    this.required_).mergeFrom(requiredFields).buildPartial();
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static IdentityMessage parseDelimitedFrom(InputStream inputStream)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, inputStream);
    }

    public static IdentityMessage parseFrom(ByteBuffer byteBuffer)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                byteBuffer);
    }

    private void removeProperties(int i) {
        ensurePropertiesIsMutable();
        this.properties_.remove(i);
    }

    private void setProperties(int i, IdentityProperty identityProperty) {
        identityProperty.getClass();
        ensurePropertiesIsMutable();
        this.properties_.set(i, identityProperty);
    }

    private void setRequired(
            RequiredFields requiredFields) {
        requiredFields.getClass();
        this.required_ = requiredFields;
    }

    @Override
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new IdentityMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002\t",
                        new Object[]{"properties_", IdentityProperty.class, "required_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<IdentityMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (IdentityMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                                    DEFAULT_INSTANCE);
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

    public static Builder newBuilder(IdentityMessage identityMessage) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(identityMessage);
    }

    public static IdentityMessage parseDelimitedFrom(InputStream inputStream,
                                                     ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static IdentityMessage parseFrom(ByteBuffer byteBuffer,
                                            ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static IdentityMessage parseFrom(ByteString byteString)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                byteString);
    }

    private void addProperties(int i, IdentityProperty identityProperty) {
        identityProperty.getClass();
        ensurePropertiesIsMutable();
        this.properties_.add(i, identityProperty);
    }

    public static IdentityMessage parseFrom(ByteString byteString,
                                            ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static IdentityMessage parseFrom(byte[] bArr)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static IdentityMessage parseFrom(byte[] bArr,
                                            ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static IdentityMessage parseFrom(InputStream inputStream)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                inputStream);
    }

    public static IdentityMessage parseFrom(InputStream inputStream,
                                            ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static IdentityMessage parseFrom(CodedInputStream codedInputStream)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                codedInputStream);
    }

    public static IdentityMessage parseFrom(CodedInputStream codedInputStream,
                                            ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    static IdentityMessage defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    private void clearProperties() {
        this.properties_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearRequired() {
        this.required_ = null;
    }

    public static IdentityMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<IdentityMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public IdentityProperty getProperties(int i) {
        return this.properties_.get(i);
    }

    public int getPropertiesCount() {
        return this.properties_.size();
    }

    public List<IdentityProperty> getPropertiesList() {
        return this.properties_;
    }

    public AuxMessageOrBuilderDelta getPropertiesOrBuilder(int i) {
        return this.properties_.get(i);
    }

    public List<? extends AuxMessageOrBuilderDelta> getPropertiesOrBuilderList() {
        return this.properties_;
    }

    public RequiredFields getRequired() {
        RequiredFields requiredFields = this.required_;
        return requiredFields == null ? RequiredFields.getDefaultInstance()
                : requiredFields;
    }

    public boolean hasRequired() {
        return this.required_ != null;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<IdentityMessage, Builder> implements
            MessageLiteOrBuilder {

        private Builder() {
            super(IdentityMessage.defaultInstanceForBuilder());
        }
    }
}
