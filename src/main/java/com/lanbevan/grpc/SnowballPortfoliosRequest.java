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

public final class SnowballPortfoliosRequest extends GeneratedMessageLite<SnowballPortfoliosRequest,
        SnowballPortfoliosRequest.SnowballPortfoliosRequestBuilder> implements MessageLiteOrBuilder {
    public static final int CURRENCY_FIELD_NUMBER = 2;
    public static final int IDS_FIELD_NUMBER = 1;
    private static final SnowballPortfoliosRequest DEFAULT_INSTANCE;
    public static final int PROFILEID_FIELD_NUMBER = 3;
    private static volatile Parser<SnowballPortfoliosRequest> PARSER;
    private String currency_ = "";
    private Internal.ProtobufList<String> ids_ = emptyProtobufList();
    private String profileId_ = "";

    private SnowballPortfoliosRequest() {
    }

    private void addAllIds(Iterable<String> iterable) {
        ensureIdsIsMutable();
        AbstractMessageLite.addAll(iterable, this.ids_);
    }

    private void addIds(String str) {
        str.getClass();
        ensureIdsIsMutable();
        this.ids_.add(str);
    }

    private void addIdsBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        ensureIdsIsMutable();
        this.ids_.add(byteString.toStringUtf8());
    }

    private void clearCurrency() {
        this.currency_ = getDefaultInstance().getCurrency();
    }

    private void clearIds() {
        this.ids_ = emptyProtobufList();
    }

    private void clearProfileId() {
        this.profileId_ = getDefaultInstance().getProfileId();
    }

    private void ensureIdsIsMutable() {
        Internal.ProtobufList<String> protoBufList = this.ids_;
        if (!protoBufList.isModifiable()) {
            this.ids_ = GeneratedMessageLite.mutableCopy(protoBufList);
        }
    }

    public static SnowballPortfoliosRequestBuilder newBuilder() {
        return (SnowballPortfoliosRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SnowballPortfoliosRequest parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SnowballPortfoliosRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    private void setCurrency(String str) {
        str.getClass();
        this.currency_ = str;
    }

    private void setCurrencyBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.currency_ = byteString.toStringUtf8();
    }

    private void setIds(int i, String str) {
        str.getClass();
        ensureIdsIsMutable();
        this.ids_.set(i, str);
    }

    private void setProfileId(String str) {
        str.getClass();
        this.profileId_ = str;
    }

    private void setProfileIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.profileId_ = byteString.toStringUtf8();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new SnowballPortfoliosRequest();
            case NEW_BUILDER:
                return new SnowballPortfoliosRequestBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u021a\u0002\u0208\u0003\u0208",
                        new Object[]{"ids_", "currency_", "profileId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SnowballPortfoliosRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (SnowballPortfoliosRequest.class) {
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

    public static final class SnowballPortfoliosRequestBuilder extends GeneratedMessageLite.Builder<SnowballPortfoliosRequest,
            SnowballPortfoliosRequestBuilder> implements MessageLiteOrBuilder {
        private SnowballPortfoliosRequestBuilder() {
            super(SnowballPortfoliosRequest.defaultInstanceForBuilder());
        }
    }
    public String getCurrency() {
        return this.currency_;
    }

    public ByteString getCurrencyBytes() {
        return ByteString.copyFromUtf8(this.currency_);
    }

    public String getIds(int i) {
        return this.ids_.get(i);
    }

    public ByteString getIdsBytes(int i) {
        return ByteString.copyFromUtf8(this.ids_.get(i));
    }

    public int getIdsCount() {
        return this.ids_.size();
    }

    public List<String> getIdsList() {
        return this.ids_;
    }

    public String getProfileId() {
        return this.profileId_;
    }

    public ByteString getProfileIdBytes() {
        return ByteString.copyFromUtf8(this.profileId_);
    }

    public static SnowballPortfoliosRequestBuilder newBuilder(SnowballPortfoliosRequest snowballPortfoliosRequest) {
        return (SnowballPortfoliosRequestBuilder) DEFAULT_INSTANCE.createBuilder(snowballPortfoliosRequest);
    }

    public static SnowballPortfoliosRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static SnowballPortfoliosRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static SnowballPortfoliosRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static SnowballPortfoliosRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static SnowballPortfoliosRequest parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static SnowballPortfoliosRequest parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static SnowballPortfoliosRequest parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SnowballPortfoliosRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static SnowballPortfoliosRequest parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static SnowballPortfoliosRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    static {
        SnowballPortfoliosRequest snowballPortfoliosRequest = new SnowballPortfoliosRequest();
        DEFAULT_INSTANCE = snowballPortfoliosRequest;
        GeneratedMessageLite.registerDefaultInstance(SnowballPortfoliosRequest.class, snowballPortfoliosRequest);
    }

    public static SnowballPortfoliosRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static SnowballPortfoliosRequest defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<SnowballPortfoliosRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
