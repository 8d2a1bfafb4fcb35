package com.lanbevan.grpc;

import com.lanbevan.sync.BankMessage;
import com.lanbevan.sync.BankMessageOrBuilder;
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
import java.util.Objects;

public final class BanksResponse extends GeneratedMessageLite<BanksResponse, BanksResponse.BanksResponseBuilder> implements MessageLiteOrBuilder {
    public static final int BANKS_FIELD_NUMBER = 1;
    public static final int COUNTRIES_FIELD_NUMBER = 2;
    private static volatile Parser<BanksResponse> PARSER;
    private static final BanksResponse DEFAULT_INSTANCE;
    private Internal.ProtobufList<BankMessage> banks_ = emptyProtobufList();
    private Internal.ProtobufList<Country> countries_ = emptyProtobufList();

    private BanksResponse() {
    }

    private void addAllBanks(Iterable<? extends BankMessage> iterable) {
        ensureBanksIsMutable();
        AbstractMessageLite.addAll(iterable, this.banks_);
    }

    private void addAllCountries(Iterable<? extends Country> iterable) {
        ensureCountriesIsMutable();
        AbstractMessageLite.addAll(iterable, this.countries_);
    }

    private void addBanks(BankMessage bankMessage) {
        Objects.requireNonNull(bankMessage);
        ensureBanksIsMutable();
        this.banks_.add(bankMessage);
    }

    private void addBanks(int i, BankMessage bankMessage) {
        Objects.requireNonNull(bankMessage);
        ensureBanksIsMutable();
        this.banks_.add(i, bankMessage);
    }

    private void addCountries(Country country) {
        Objects.requireNonNull(country);
        ensureCountriesIsMutable();
        this.countries_.add(country);
    }

    private void addCountries(int i, Country country) {
        Objects.requireNonNull(country);
        ensureCountriesIsMutable();
        this.countries_.add(i, country);
    }

    private void clearBanks() {
        this.banks_ = emptyProtobufList();
    }

    private void clearCountries() {
        this.countries_ = emptyProtobufList();
    }

    private void ensureBanksIsMutable() {
        Internal.ProtobufList<BankMessage> protobufList = this.banks_;
        if (!protobufList.isModifiable()) {
            this.banks_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    private void ensureCountriesIsMutable() {
        Internal.ProtobufList<Country> protobufList = this.countries_;
        if (!protobufList.isModifiable()) {
            this.countries_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    static BanksResponse getDefaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static BanksResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BanksResponseBuilder newBuilder() {
        return (BanksResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static BanksResponseBuilder newBuilder(BanksResponse banksResponse) {
        return (BanksResponseBuilder) DEFAULT_INSTANCE.createBuilder(banksResponse);
    }

    public static BanksResponse parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BanksResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static BanksResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static BanksResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static BanksResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static BanksResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static BanksResponse parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static BanksResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static BanksResponse parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BanksResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static BanksResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static BanksResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    private void removeBanks(int i) {
        ensureBanksIsMutable();
        this.banks_.remove(i);
    }

    private void removeCountries(int i) {
        ensureCountriesIsMutable();
        this.countries_.remove(i);
    }

    private void setBanks(int i, BankMessage bankMessage) {
        Objects.requireNonNull(bankMessage);
        ensureBanksIsMutable();
        this.banks_.set(i, bankMessage);
    }

    private void setCountries(int i, Country country) {
        Objects.requireNonNull(country);
        ensureCountriesIsMutable();
        this.countries_.set(i, country);
    }

    public static Parser<BanksResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new BanksResponse();
            case NEW_BUILDER:
                return new BanksResponseBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0002\u0000\u0001\u001b\u0002\u001b", new Object[]{"banks_", BankMessage.class, "countries_", Country.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<BanksResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (BanksResponse.class) {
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

    public BankMessage getBanks(int i) {
        return this.banks_.get(i);
    }

    public int getBanksCount() {
        return this.banks_.size();
    }

    public List<BankMessage> getBanksList() {
        return this.banks_;
    }

    public BankMessageOrBuilder getBanksOrBuilder(int i) {
        return this.banks_.get(i);
    }

    public List<? extends BankMessageOrBuilder> getBanksOrBuilderList() {
        return this.banks_;
    }

    public Country getCountries(int i) {
        return this.countries_.get(i);
    }

    public int getCountriesCount() {
        return this.countries_.size();
    }

    public List<Country> getCountriesList() {
        return this.countries_;
    }

    public AuxMessageOrBuilderGolf getCountriesOrBuilder(int i) {
        return this.countries_.get(i);
    }

    public List<? extends AuxMessageOrBuilderGolf> getCountriesOrBuilderList() {
        return this.countries_;
    }

    public static final class BanksResponseBuilder extends GeneratedMessageLite.Builder<BanksResponse, BanksResponseBuilder> implements MessageLiteOrBuilder {
        private BanksResponseBuilder() {
            super(BanksResponse.getDefaultInstanceForBuilder());
        }
    }

    static {
        BanksResponse banksResponse = new BanksResponse();
        DEFAULT_INSTANCE = banksResponse;
        GeneratedMessageLite.registerDefaultInstance(BanksResponse.class, banksResponse);
    }
}
