package com.lanbevan.grpc;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PromoCardsResponse extends
        GeneratedMessageLite<PromoCardsResponse, PromoCardsResponse.Builder> implements
        MessageLiteOrBuilder {
    private PromoCardsResponse() {
        cards_ = emptyProtobufList();
    }

    public static final int CARDS_FIELD_NUMBER = 1;
    private Internal.ProtobufList<PromoCardsMessage> cards_;

    public java.util.List<PromoCardsMessage> getCardsList() {
        return cards_;
    }

    public java.util.List<? extends PromoCardsMessageOrBuilder> getCardsOrBuilderList() {
        return cards_;
    }

    public int getCardsCount() {
        return cards_.size();
    }

    public PromoCardsMessage getCards(int index) {
        return cards_.get(index);
    }

    public PromoCardsMessageOrBuilder getCardsOrBuilder(int index) {
        return cards_.get(index);
    }

    private void ensureCardsIsMutable() {
        Internal.ProtobufList<PromoCardsMessage> tmp = cards_;
        if (!tmp.isModifiable()) {
            cards_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setCards(
            int index, PromoCardsMessage value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureCardsIsMutable();
        cards_.set(index, value);
    }

    private void addCards(PromoCardsMessage value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureCardsIsMutable();
        cards_.add(value);
    }

    private void addCards(
            int index, PromoCardsMessage value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureCardsIsMutable();
        cards_.add(index, value);
    }

    private void addAllCards(
            Iterable<? extends PromoCardsMessage> values) {
        ensureCardsIsMutable();
        AbstractMessageLite.addAll(
                values, cards_);
    }

    private void clearCards() {
        cards_ = emptyProtobufList();
    }

    private void removeCards(int index) {
        ensureCardsIsMutable();
        cards_.remove(index);
    }

    public static final int OVERWRITE_FIELD_NUMBER = 2;
    private boolean overwrite_;

    /**
     * @return The overwrite.
     */
    public boolean getOverwrite() {
        return overwrite_;
    }

    /**
     * @param value The overwrite to set.
     */
    private void setOverwrite(boolean value) {

        overwrite_ = value;
    }

    private void clearOverwrite() {

        overwrite_ = false;
    }

    public static final int VERSION_FIELD_NUMBER = 3;
    private long version_;

    /**
     * @return The version.
     */
    public long getVersion() {
        return version_;
    }

    /**
     * @param value The version to set.
     */
    private void setVersion(long value) {

        version_ = value;
    }

    private void clearVersion() {

        version_ = 0L;
    }

    public static PromoCardsResponse parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PromoCardsResponse parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PromoCardsResponse parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PromoCardsResponse parseFrom(
            ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PromoCardsResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PromoCardsResponse parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PromoCardsResponse parseFrom(java.io.InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PromoCardsResponse parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PromoCardsResponse parseDelimitedFrom(java.io.InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PromoCardsResponse parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PromoCardsResponse parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PromoCardsResponse parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PromoCardsResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    PromoCardsResponse, Builder> implements
            MessageLiteOrBuilder {
        // Construct using com.lanbevan.grpc.PromoCardsResponse.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    // Answers the lite runtime's requests for instances, builders, schema and parser.
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PromoCardsResponse();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "cards_",
                        PromoCardsMessage.class,
                        "overwrite_",
                        "version_",
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u001b\u0002" +
                                "\u0007\u0003\u0002";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<PromoCardsResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (PromoCardsResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<PromoCardsResponse>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final PromoCardsResponse DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new PromoCardsResponse();
        GeneratedMessageLite.registerDefaultInstance(
                PromoCardsResponse.class, DEFAULT_INSTANCE);
    }

    public static PromoCardsResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<PromoCardsResponse> PARSER;

    public static Parser<PromoCardsResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
