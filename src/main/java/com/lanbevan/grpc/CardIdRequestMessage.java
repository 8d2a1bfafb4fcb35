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
 * Protobuf type {@code CardIdRequestMessage}
 */
public final class CardIdRequestMessage extends GeneratedMessageLite<CardIdRequestMessage, CardIdRequestMessage.CardIdRequestBuilder> implements
        MessageLiteOrBuilder {
    private CardIdRequestMessage() {
        phoneNumber_ = "";
        email_ = "";
        cardNumber_ = "";
    }

    public static final int PHONENUMBER_FIELD_NUMBER = 1;
    private String phoneNumber_;
    /**
     * <code>string phoneNumber = 1;</code>
     * @return The phoneNumber.
     */
    public String getPhoneNumber() {
        return phoneNumber_;
    }
    /**
     * <code>string phoneNumber = 1;</code>
     * @return The bytes for phoneNumber.
     */
    public ByteString
    getPhoneNumberBytes() {
        return ByteString.copyFromUtf8(phoneNumber_);
    }
    /**
     * <code>string phoneNumber = 1;</code>
     * @param value The phoneNumber to set.
     */
    private void setPhoneNumber(
            String value) {
        Objects.requireNonNull(value);

        phoneNumber_ = value;
    }
    /**
     * <code>string phoneNumber = 1;</code>
     */
    private void clearPhoneNumber() {

        phoneNumber_ = getDefaultInstance().getPhoneNumber();
    }
    /**
     * <code>string phoneNumber = 1;</code>
     * @param value The bytes for phoneNumber to set.
     */
    private void setPhoneNumberBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        phoneNumber_ = value.toStringUtf8();

    }

    public static final int EMAIL_FIELD_NUMBER = 2;
    private String email_;
    /**
     * <code>string email = 2;</code>
     * @return The email.
     */
    public String getEmail() {
        return email_;
    }
    /**
     * <code>string email = 2;</code>
     * @return The bytes for email.
     */
    public ByteString
    getEmailBytes() {
        return ByteString.copyFromUtf8(email_);
    }
    /**
     * <code>string email = 2;</code>
     * @param value The email to set.
     */
    private void setEmail(
            String value) {
        Objects.requireNonNull(value);

        email_ = value;
    }
    /**
     * <code>string email = 2;</code>
     */
    private void clearEmail() {

        email_ = getDefaultInstance().getEmail();
    }
    /**
     * <code>string email = 2;</code>
     * @param value The bytes for email to set.
     */
    private void setEmailBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        email_ = value.toStringUtf8();

    }

    public static final int CARDNUMBER_FIELD_NUMBER = 3;
    private String cardNumber_;
    /**
     * <code>string cardNumber = 3;</code>
     * @return The cardNumber.
     */
    public String getCardNumber() {
        return cardNumber_;
    }
    /**
     * <code>string cardNumber = 3;</code>
     * @return The bytes for cardNumber.
     */
    public ByteString
    getCardNumberBytes() {
        return ByteString.copyFromUtf8(cardNumber_);
    }
    /**
     * <code>string cardNumber = 3;</code>
     * @param value The cardNumber to set.
     */
    private void setCardNumber(
            String value) {
        Objects.requireNonNull(value);

        cardNumber_ = value;
    }
    /**
     * <code>string cardNumber = 3;</code>
     */
    private void clearCardNumber() {

        cardNumber_ = getDefaultInstance().getCardNumber();
    }
    /**
     * <code>string cardNumber = 3;</code>
     * @param value The bytes for cardNumber to set.
     */
    private void setCardNumberBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        cardNumber_ = value.toStringUtf8();

    }

    public static CardIdRequestMessage parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static CardIdRequestMessage parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CardIdRequestMessage parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static CardIdRequestMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CardIdRequestMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static CardIdRequestMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CardIdRequestMessage parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static CardIdRequestMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CardIdRequestMessage parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static CardIdRequestMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CardIdRequestMessage parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static CardIdRequestMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CardIdRequestBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
    public static CardIdRequestBuilder newBuilder(CardIdRequestMessage prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Builder for {@code CardIdRequestMessage}.
     */
    public static final class CardIdRequestBuilder extends
            GeneratedMessageLite.Builder<
                    CardIdRequestMessage, CardIdRequestBuilder> implements
            MessageLiteOrBuilder {
        // Construct using com.lanbevan.grpc.CardIdRequestMessage.newBuilder()
        private CardIdRequestBuilder() {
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
                return new CardIdRequestMessage();
            }
            case NEW_BUILDER: {
                return new CardIdRequestBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "phoneNumber_",
                        "email_",
                        "cardNumber_",
                };
                // Encoded schema: three UTF-8 validated string fields, numbers 1 to 3
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\u0208\u0003\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<CardIdRequestMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (CardIdRequestMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<CardIdRequestMessage>(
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


    private static final CardIdRequestMessage DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new CardIdRequestMessage();
        GeneratedMessageLite.registerDefaultInstance(
                CardIdRequestMessage.class, DEFAULT_INSTANCE);
    }

    public static CardIdRequestMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<CardIdRequestMessage> PARSER;

    public static Parser<CardIdRequestMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
