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
import java.util.Objects;

/**
 * Protobuf type {@code CardDataMessage}
 */
public final class CardDataMessage extends
        GeneratedMessageLite<CardDataMessage, CardDataMessage.CardDataBuilder> implements
        MessageLiteOrBuilder {
    private CardDataMessage() {
        webViewUrl_ = "";
        jsonData_ = "";
    }

    public static final int WEBVIEWURL_FIELD_NUMBER = 1;
    private String webViewUrl_;
    /**
     * <code>string webViewUrl = 1;</code>
     * @return The webViewUrl.
     */
    public String getWebViewUrl() {
        return webViewUrl_;
    }
    /**
     * <code>string webViewUrl = 1;</code>
     * @return The bytes for webViewUrl.
     */
    public ByteString
    getWebViewUrlBytes() {
        return ByteString.copyFromUtf8(webViewUrl_);
    }
    /**
     * <code>string webViewUrl = 1;</code>
     * @param value The webViewUrl to set.
     */
    private void setWebViewUrl(
            String value) {
        Objects.requireNonNull(value);

        webViewUrl_ = value;
    }
    /**
     * <code>string webViewUrl = 1;</code>
     */
    private void clearWebViewUrl() {

        webViewUrl_ = getDefaultInstance().getWebViewUrl();
    }
    /**
     * <code>string webViewUrl = 1;</code>
     * @param value The bytes for webViewUrl to set.
     */
    private void setWebViewUrlBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        webViewUrl_ = value.toStringUtf8();

    }

    public static final int JSONDATA_FIELD_NUMBER = 2;
    private String jsonData_;
    /**
     * <code>string jsonData = 2;</code>
     * @return The jsonData.
     */
    public String getJsonData() {
        return jsonData_;
    }
    /**
     * <code>string jsonData = 2;</code>
     * @return The bytes for jsonData.
     */
    public ByteString
    getJsonDataBytes() {
        return ByteString.copyFromUtf8(jsonData_);
    }
    /**
     * <code>string jsonData = 2;</code>
     * @param value The jsonData to set.
     */
    private void setJsonData(
            String value) {
        Objects.requireNonNull(value);

        jsonData_ = value;
    }
    /**
     * <code>string jsonData = 2;</code>
     */
    private void clearJsonData() {

        jsonData_ = getDefaultInstance().getJsonData();
    }
    /**
     * <code>string jsonData = 2;</code>
     * @param value The bytes for jsonData to set.
     */
    private void setJsonDataBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        jsonData_ = value.toStringUtf8();

    }

    public static CardDataMessage parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static CardDataMessage parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CardDataMessage parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static CardDataMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CardDataMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static CardDataMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CardDataMessage parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static CardDataMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CardDataMessage parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static CardDataMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CardDataMessage parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static CardDataMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CardDataBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
    public static CardDataBuilder newBuilder(CardDataMessage prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Builder for {@code CardDataMessage}.
     */
    public static final class CardDataBuilder extends
            GeneratedMessageLite.Builder<
                    CardDataMessage, CardDataBuilder> implements
            MessageLiteOrBuilder {
        // Construct using com.lanbevan.grpc.CardDataMessage.newBuilder()
        private CardDataBuilder() {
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
                return new CardDataMessage();
            }
            case NEW_BUILDER: {
                return new CardDataBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "webViewUrl_",
                        "jsonData_",
                };
                // Encoded schema: two UTF-8 validated string fields, numbers 1 and 2
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<CardDataMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (CardDataMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<CardDataMessage>(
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


    private static final CardDataMessage DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new CardDataMessage();
        GeneratedMessageLite.registerDefaultInstance(
                CardDataMessage.class, DEFAULT_INSTANCE);
    }

    public static CardDataMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<CardDataMessage> PARSER;

    public static Parser<CardDataMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
