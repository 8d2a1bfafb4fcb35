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

public final class SmsPatterns
        extends GeneratedMessageLite<SmsPatterns, SmsPatterns.SmsPatternsBuilder> implements MessageLiteOrBuilder {
    public static final int PATTERNS_FIELD_NUMBER = 1;
    private static final SmsPatterns DEFAULT_INSTANCE;
    private static volatile Parser<SmsPatterns> PARSER;
    private Internal.ProtobufList<SmsPattern> patterns_ = emptyProtobufList();

    private SmsPatterns() {
    }

    private void addAllPatterns(Iterable<? extends SmsPattern> iterable) {
        ensurePatternsIsMutable();
        AbstractMessageLite.addAll(iterable, this.patterns_);
    }

    private void addPatterns(SmsPattern smsPattern) {
        smsPattern.getClass();
        ensurePatternsIsMutable();
        this.patterns_.add(smsPattern);
    }

    private void clearPatterns() {
        this.patterns_ = emptyProtobufList();
    }

    private void ensurePatternsIsMutable() {
        Internal.ProtobufList<SmsPattern> protoBufList = this.patterns_;
        if (!protoBufList.isModifiable()) {
            this.patterns_ = GeneratedMessageLite.mutableCopy(protoBufList);
        }
    }

    public static SmsPatternsBuilder newBuilder() {
        return (SmsPatternsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SmsPatterns parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SmsPatterns parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    private void removePatterns(int i) {
        ensurePatternsIsMutable();
        this.patterns_.remove(i);
    }

    private void setPatterns(int i, SmsPattern smsPattern) {
        smsPattern.getClass();
        ensurePatternsIsMutable();
        this.patterns_.set(i, smsPattern);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new SmsPatterns();
            case NEW_BUILDER:
                return new SmsPatternsBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b",
                        new Object[]{"patterns_", SmsPattern.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SmsPatterns> parser = PARSER;
                if (parser == null) {
                    synchronized (SmsPatterns.class) {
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

    public static final class SmsPatternsBuilder extends GeneratedMessageLite.Builder<SmsPatterns, SmsPatternsBuilder>
            implements MessageLiteOrBuilder {
        private SmsPatternsBuilder() {
            super(SmsPatterns.defaultInstanceForBuilder());
        }
    }
    public SmsPattern getPatterns(int i) {
        return this.patterns_.get(i);
    }

    public int getPatternsCount() {
        return this.patterns_.size();
    }

    public List<SmsPattern> getPatternsList() {
        return this.patterns_;
    }

    public ProtoMessageView getPatternsOrBuilder(int i) {
        return this.patterns_.get(i);
    }

    public List<? extends ProtoMessageView> getPatternsOrBuilderList() {
        return this.patterns_;
    }

    public static SmsPatternsBuilder newBuilder(SmsPatterns smsPatterns) {
        return (SmsPatternsBuilder) DEFAULT_INSTANCE.createBuilder(smsPatterns);
    }

    public static SmsPatterns parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static SmsPatterns parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static SmsPatterns parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    private void addPatterns(int i, SmsPattern smsPattern) {
        smsPattern.getClass();
        ensurePatternsIsMutable();
        this.patterns_.add(i, smsPattern);
    }

    public static SmsPatterns parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static SmsPatterns parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static SmsPatterns parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static SmsPatterns parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SmsPatterns parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static SmsPatterns parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static SmsPatterns parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    static {
        SmsPatterns smsPatterns = new SmsPatterns();
        DEFAULT_INSTANCE = smsPatterns;
        GeneratedMessageLite.registerDefaultInstance(SmsPatterns.class, smsPatterns);
    }

    public static SmsPatterns getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static SmsPatterns defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<SmsPatterns> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
