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

@SuppressWarnings({"rawtypes"})
public final class CurrencyTranslationRequest extends GeneratedMessageLite<CurrencyTranslationRequest, CurrencyTranslationRequest.CurrencyTranslationRequestBuilder> implements MessageLiteOrBuilder {
    public static final int LANGUAGES_FIELD_NUMBER = 1;
    private static final CurrencyTranslationRequest DEFAULT_INSTANCE = new CurrencyTranslationRequest();
    private static volatile Parser<CurrencyTranslationRequest> PARSER;
    private Internal.ProtobufList<String> languages_;

    private CurrencyTranslationRequest() {
        this.languages_ = emptyProtobufList();
    }

    private void addAllLanguages(Iterable<String> iterable) {
        ensureLanguagesIsMutable();
        AbstractMessageLite.addAll(iterable, this.languages_);
    }

    private void addLanguages(String str) {
        str.getClass();
        ensureLanguagesIsMutable();
        this.languages_.add(str);
    }

    private void addLanguagesBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        ensureLanguagesIsMutable();
        this.languages_.add(byteString.toStringUtf8());
    }

    private void clearLanguages() {
        this.languages_ = emptyProtobufList();
    }

    private void ensureLanguagesIsMutable() {
        Internal.ProtobufList<String> protobufList = this.languages_;
        if (!protobufList.isModifiable()) {
            this.languages_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    public static CurrencyTranslationRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Lets the builder add languages to the message it wraps.
    static void addAllLanguagesTo(CurrencyTranslationRequest request, Iterable iterable) {
        request.addAllLanguages(iterable);
    }

    // Gives the builder the default instance it starts from.
    static CurrencyTranslationRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CurrencyTranslationRequestBuilder newBuilder() {
        return (CurrencyTranslationRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static CurrencyTranslationRequestBuilder newBuilder(CurrencyTranslationRequest currencyTranslationRequest) {
        return (CurrencyTranslationRequestBuilder) DEFAULT_INSTANCE.createBuilder(currencyTranslationRequest);
    }

    public static CurrencyTranslationRequest parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (CurrencyTranslationRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CurrencyTranslationRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (CurrencyTranslationRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static CurrencyTranslationRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (CurrencyTranslationRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<CurrencyTranslationRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setLanguages(int i, String str) {
        str.getClass();
        ensureLanguagesIsMutable();
        this.languages_.set(i, str);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new CurrencyTranslationRequest();
            case NEW_BUILDER:
                return new CurrencyTranslationRequestBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u021a", new Object[]{"languages_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CurrencyTranslationRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (CurrencyTranslationRequest.class) {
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

    public String getLanguages(int i) {
        return (String) this.languages_.get(i);
    }

    public ByteString getLanguagesBytes(int i) {
        return ByteString.copyFromUtf8((String) this.languages_.get(i));
    }

    public int getLanguagesCount() {
        return this.languages_.size();
    }

    public List<String> getLanguagesList() {
        return this.languages_;
    }

    public static CurrencyTranslationRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (CurrencyTranslationRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static CurrencyTranslationRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (CurrencyTranslationRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static CurrencyTranslationRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (CurrencyTranslationRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static CurrencyTranslationRequest parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (CurrencyTranslationRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static CurrencyTranslationRequest parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (CurrencyTranslationRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static CurrencyTranslationRequest parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (CurrencyTranslationRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CurrencyTranslationRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (CurrencyTranslationRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static CurrencyTranslationRequest parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (CurrencyTranslationRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static CurrencyTranslationRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (CurrencyTranslationRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static final class CurrencyTranslationRequestBuilder extends GeneratedMessageLite.Builder<CurrencyTranslationRequest, CurrencyTranslationRequestBuilder> implements MessageLiteOrBuilder {
        private CurrencyTranslationRequestBuilder() {
            super(CurrencyTranslationRequest.defaultInstance());
        }

        public CurrencyTranslationRequestBuilder addAllLanguages(Iterable<String> iterable) {
            copyOnWrite();
            CurrencyTranslationRequest.addAllLanguagesTo(instance, iterable);
            return this;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(CurrencyTranslationRequest.class, DEFAULT_INSTANCE);
    }
}
