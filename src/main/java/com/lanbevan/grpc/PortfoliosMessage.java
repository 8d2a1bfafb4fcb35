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
import java.util.List;

/**
 * Message that contains a list of Snowball portfolios.
 */
public final class PortfoliosMessage extends
        GeneratedMessageLite<
            PortfoliosMessage, PortfoliosMessage.PortfoliosBuilder> implements
        // @@protoc_insertion_point(message_implements:com.lanbevan.grpc.PortfoliosMessage)
        MessageLiteOrBuilder {
    private PortfoliosMessage() {
        this.portfolios_ = emptyProtobufList();
    }

    public static final int PORTFOLIOS_FIELD_NUMBER = 1;
    private Internal.ProtobufList<
            com.lanbevan.sync.SnowballPortfolioMessage> portfolios_;

    /**
     * <pre>
     * A list of Snowball portfolios.
     * </pre>
     *
     * <code>repeated .com.lanbevan.sync.SnowballPortfolioMessage portfolios = 1;</code>
     */
    public List<
            com.lanbevan.sync.SnowballPortfolioMessage>
    getPortfoliosList() {
        return portfolios_;
    }

    /**
     * <pre>
     * A list of Snowball portfolios.
     * </pre>
     *
     * <code>repeated .com.lanbevan.sync.SnowballPortfolioMessage portfolios = 1;</code>
     */
    public List<
            ? extends com.lanbevan.sync.SnowballPortfolioMessageOrBuilder>
    getPortfoliosOrBuilderList() {
        return portfolios_;
    }

    /**
     * <pre>
     * A list of Snowball portfolios.
     * </pre>
     *
     * <code>repeated .com.lanbevan.sync.SnowballPortfolioMessage portfolios = 1;</code>
     */
    public int getPortfoliosCount() {
        return portfolios_.size();
    }
    /**
     * <pre>
     * A list of Snowball portfolios.
     * </pre>
     *
     * <code>repeated .com.lanbevan.sync.SnowballPortfolioMessage portfolios = 1;</code>
     */
    public com.lanbevan.sync.SnowballPortfolioMessage getPortfolios(int index) {
        return portfolios_.get(index);
    }
    /**
     * <pre>
     * A list of Snowball portfolios.
     * </pre>
     *
     * <code>repeated .com.lanbevan.sync.SnowballPortfolioMessage portfolios = 1;</code>
     */
    public com.lanbevan.sync.SnowballPortfolioMessageOrBuilder getPortfoliosOrBuilder(
            int index) {
        return portfolios_.get(index);
    }
    private void ensurePortfoliosIsMutable() {
        Internal.ProtobufList<com.lanbevan.sync.SnowballPortfolioMessage> tmp = portfolios_;
        if (!tmp.isModifiable()) {
            portfolios_ =
                    GeneratedMessageLite.mutableCopy(tmp);
         }
    }

    /**
     * <pre>
     * A list of Snowball portfolios.
     * </pre>
     *
     * <code>repeated .com.lanbevan.sync.SnowballPortfolioMessage portfolios = 1;</code>
     */
    private void setPortfolios(
            int index, com.lanbevan.sync.SnowballPortfolioMessage value) {
        value.getClass();
    ensurePortfoliosIsMutable();
        portfolios_.set(index, value);
        }
    /**
     * <pre>
     * A list of Snowball portfolios.
     * </pre>
     *
     * <code>repeated .com.lanbevan.sync.SnowballPortfolioMessage portfolios = 1;</code>
     */
    private void addPortfolios(com.lanbevan.sync.SnowballPortfolioMessage value) {
        value.getClass();
    ensurePortfoliosIsMutable();
        portfolios_.add(value);
        }
    /**
     * <pre>
     * A list of Snowball portfolios.
     * </pre>
     *
     * <code>repeated .com.lanbevan.sync.SnowballPortfolioMessage portfolios = 1;</code>
     */
    private void addPortfolios(
            int index, com.lanbevan.sync.SnowballPortfolioMessage value) {
        value.getClass();
    ensurePortfoliosIsMutable();
        portfolios_.add(index, value);
        }
    /**
     * <pre>
     * A list of Snowball portfolios.
     * </pre>
     *
     * <code>repeated .com.lanbevan.sync.SnowballPortfolioMessage portfolios = 1;</code>
     */
    private void addAllPortfolios(
            Iterable<? extends com.lanbevan.sync.SnowballPortfolioMessage> values) {
    ensurePortfoliosIsMutable();
        AbstractMessageLite.addAll(
            values, portfolios_);
    }
    /**
     * <pre>
     * A list of Snowball portfolios.
     * </pre>
     *
     * <code>repeated .com.lanbevan.sync.SnowballPortfolioMessage portfolios = 1;</code>
     */
    private void clearPortfolios() {
        portfolios_ = emptyProtobufList();
    }
    /**
     * <pre>
     * A list of Snowball portfolios.
     * </pre>
     *
     * <code>repeated .com.lanbevan.sync.SnowballPortfolioMessage portfolios = 1;</code>
     */
    private void removePortfolios(int index) {
        ensurePortfoliosIsMutable();
        portfolios_.remove(index);
    }

    public static PortfoliosMessage parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
    }

    public static PortfoliosMessage parseDelimitedFrom(
            InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PortfoliosMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PortfoliosBuilder newBuilder() {
        return (PortfoliosBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static PortfoliosBuilder newBuilder(PortfoliosMessage prototype) {
        return (PortfoliosBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
    public static final class PortfoliosBuilder extends
            GeneratedMessageLite.Builder<
                PortfoliosMessage, PortfoliosBuilder> implements
            // @@protoc_insertion_point(builder_implements:com.lanbevan.grpc.PortfoliosMessage)
            MessageLiteOrBuilder {
        // Construct using com.lanbevan.grpc.PortfoliosMessage.newBuilder()
        private PortfoliosBuilder() {
            super(DEFAULT_INSTANCE);
        }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PortfoliosMessage();
            }
            case NEW_BUILDER: {
                return new PortfoliosBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "portfolios_",
                        com.lanbevan.sync.SnowballPortfolioMessage.class,
                    };
                    String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<PortfoliosMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (PortfoliosMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                new DefaultInstanceBasedParser<PortfoliosMessage>(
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


    // @@protoc_insertion_point(class_scope:com.lanbevan.grpc.PortfoliosMessage)
    private static final PortfoliosMessage DEFAULT_INSTANCE;
    static {
        PortfoliosMessage defaultInstance = new PortfoliosMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
          PortfoliosMessage.class, defaultInstance);
    }

    private static volatile Parser<PortfoliosMessage> PARSER;

    public static PortfoliosMessage parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
    }


    public static PortfoliosMessage parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
    }
    public static PortfoliosMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PortfoliosMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
    }
    public static PortfoliosMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PortfoliosMessage parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
    }
    public static PortfoliosMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PortfoliosMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PortfoliosMessage parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
    }
    public static PortfoliosMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.google.protobuf.Parser<PortfoliosMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
