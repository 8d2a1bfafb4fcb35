package com.lanbevan.grpc;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

@SuppressWarnings({"rawtypes"})
public final class CurrencyTranslation extends GeneratedMessageLite<CurrencyTranslation, CurrencyTranslation.CurrencyTranslationBuilder> implements CurrencyTranslationOrBuilder {
    public static final int CODE_FIELD_NUMBER = 1;
    public static final int ORDER_FIELD_NUMBER = 4;
    public static final int SYMBOL_FIELD_NUMBER = 3;
    public static final int TRANSLATIONS_FIELD_NUMBER = 2;
    private static final CurrencyTranslation DEFAULT_INSTANCE = new CurrencyTranslation();
    private static volatile Parser<CurrencyTranslation> PARSER;
    private String code_;
    private int order_;
    private String symbol_;
    private Internal.ProtobufList<Translation> translations_;

    private CurrencyTranslation() {
        String str = "";
        this.code_ = str;
        this.translations_ = emptyProtobufList();
        this.symbol_ = str;
    }

    private void addAllTranslations(Iterable<? extends Translation> iterable) {
        ensureTranslationsIsMutable();
        AbstractMessageLite.addAll(iterable, this.translations_);
    }

    private void addTranslations(Translation translation) {
        translation.getClass();
        ensureTranslationsIsMutable();
        this.translations_.add(translation);
    }

    private void addTranslations(int i, Translation translation) {
        translation.getClass();
        ensureTranslationsIsMutable();
        this.translations_.add(i, translation);
    }

    private void clearCode() {
        this.code_ = getDefaultInstance().getCode();
    }

    private void clearOrder() {
        this.order_ = 0;
    }

    private void clearSymbol() {
        this.symbol_ = getDefaultInstance().getSymbol();
    }

    private void clearTranslations() {
        this.translations_ = emptyProtobufList();
    }

    private void ensureTranslationsIsMutable() {
        Internal.ProtobufList<Translation> protobufList = this.translations_;
        if (!protobufList.isModifiable()) {
            this.translations_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    public static CurrencyTranslation getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Gives the builder the default instance it starts from.
    static CurrencyTranslation defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CurrencyTranslationBuilder newBuilder() {
        return (CurrencyTranslationBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static CurrencyTranslationBuilder newBuilder(CurrencyTranslation currencyTranslation) {
        return (CurrencyTranslationBuilder) DEFAULT_INSTANCE.createBuilder(currencyTranslation);
    }

    public static CurrencyTranslation parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (CurrencyTranslation) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CurrencyTranslation parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (CurrencyTranslation) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static CurrencyTranslation parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (CurrencyTranslation) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<CurrencyTranslation> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeTranslations(int i) {
        ensureTranslationsIsMutable();
        this.translations_.remove(i);
    }

    private void setCode(String str) {
        str.getClass();
        this.code_ = str;
    }

    private void setCodeBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.code_ = byteString.toStringUtf8();
    }

    private void setOrder(int i) {
        this.order_ = i;
    }

    private void setSymbol(String str) {
        str.getClass();
        this.symbol_ = str;
    }

    private void setSymbolBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.symbol_ = byteString.toStringUtf8();
    }

    private void setTranslations(int i, Translation translation) {
        translation.getClass();
        ensureTranslationsIsMutable();
        this.translations_.set(i, translation);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new CurrencyTranslation();
            case NEW_BUILDER:
                return new CurrencyTranslationBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"code_", "translations_", Translation.class, "symbol_", "order_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001Ȉ\u0002\u001b\u0003Ȉ\u0004\u0004", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CurrencyTranslation> parser = PARSER;
                if (parser == null) {
                    synchronized (CurrencyTranslation.class) {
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

    public static CurrencyTranslation parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (CurrencyTranslation) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static CurrencyTranslation parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (CurrencyTranslation) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static CurrencyTranslation parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (CurrencyTranslation) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public String getCode() {
        return this.code_;
    }

    public ByteString getCodeBytes() {
        return ByteString.copyFromUtf8(this.code_);
    }

    public int getOrder() {
        return this.order_;
    }

    public String getSymbol() {
        return this.symbol_;
    }

    public ByteString getSymbolBytes() {
        return ByteString.copyFromUtf8(this.symbol_);
    }

    public Translation getTranslations(int i) {
        return (Translation) this.translations_.get(i);
    }

    public int getTranslationsCount() {
        return this.translations_.size();
    }

    public List<Translation> getTranslationsList() {
        return this.translations_;
    }

    public TranslationOrBuilder getTranslationsOrBuilder(int i) {
        return (TranslationOrBuilder) this.translations_.get(i);
    }

    public List<? extends TranslationOrBuilder> getTranslationsOrBuilderList() {
        return this.translations_;
    }

    public static CurrencyTranslation parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (CurrencyTranslation) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static CurrencyTranslation parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (CurrencyTranslation) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static CurrencyTranslation parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (CurrencyTranslation) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CurrencyTranslation parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (CurrencyTranslation) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static CurrencyTranslation parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (CurrencyTranslation) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static CurrencyTranslation parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (CurrencyTranslation) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static final class CurrencyTranslationBuilder extends GeneratedMessageLite.Builder<CurrencyTranslation, CurrencyTranslationBuilder> implements CurrencyTranslationOrBuilder {
        private CurrencyTranslationBuilder() {
            super(CurrencyTranslation.defaultInstance());
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(CurrencyTranslation.class, DEFAULT_INSTANCE);
    }
}
