package com.lanbevan.grpc;

/**
 * <pre>
 * Represents an internal operation between two cards
 * </pre>
 *
 * Protobuf type {@code CardInternalOperationMessage}
 */
public final class CardInternalOperationMessage extends
        com.google.protobuf.GeneratedMessageLite<
                CardInternalOperationMessage, CardInternalOperationMessage.Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
    private CardInternalOperationMessage() {
        idFrom_ = "";
        idTo_ = "";
        comment_ = "";
    }

    /**
     * Protobuf type {@code CardInternalOperationMessage}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    CardInternalOperationMessage, Builder> implements
            com.google.protobuf.MessageLiteOrBuilder {
        // Construct using com.lanbevan.grpc.CardInternalOperationMessage.newBuilder()
        private Builder() {
            super(CardInternalOperationMessage.builderDefaultInstance());
        }
    }



    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {

        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new CardInternalOperationMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[] {
                        "idFrom_",
                        "idTo_",
                        "amount_",
                        "comment_",
                };
                java.lang.String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\u0208\u0003\u0000\u0004\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<CardInternalOperationMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (CardInternalOperationMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<CardInternalOperationMessage>(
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


    private static final CardInternalOperationMessage DEFAULT_INSTANCE;
    static {
        CardInternalOperationMessage defaultInstance = new CardInternalOperationMessage();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                CardInternalOperationMessage.class, defaultInstance);
    }

    // Default instance handed to the builder
    static CardInternalOperationMessage builderDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CardInternalOperationMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<CardInternalOperationMessage> PARSER;

    public static com.google.protobuf.Parser<CardInternalOperationMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final int IDFROM_FIELD_NUMBER = 1;
    private java.lang.String idFrom_;
    /**
     * <pre>
     *Card id from
     * </pre>
     *
     * <code>string idFrom = 1;</code>
     * @return The idFrom.
     */
    public java.lang.String getIdFrom() {
        return idFrom_;
    }
    /**
     * <pre>
     *Card id from
     * </pre>
     *
     * <code>string idFrom = 1;</code>
     * @return The bytes for idFrom.
     */
    public com.google.protobuf.ByteString
    getIdFromBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(idFrom_);
    }
    /**
     * <pre>
     *Card id from
     * </pre>
     *
     * <code>string idFrom = 1;</code>
     * @param value The idFrom to set.
     */
    private void setIdFrom(
            java.lang.String value) {
        value.getClass();

        idFrom_ = value;
    }
    /**
     * <pre>
     *Card id from
     * </pre>
     *
     * <code>string idFrom = 1;</code>
     */
    private void clearIdFrom() {
        idFrom_ = getDefaultInstance().getIdFrom();
    }
    /**
     * <pre>
     *Card id from
     * </pre>
     *
     * <code>string idFrom = 1;</code>
     * @param value The bytes for idFrom to set.
     */
    private void setIdFromBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        idFrom_ = value.toStringUtf8();

    }

    public static final int IDTO_FIELD_NUMBER = 2;
    private java.lang.String idTo_;
    /**
     * <pre>
     *Card id to
     * </pre>
     *
     * <code>string idTo = 2;</code>
     * @return The idTo.
     */
    public java.lang.String getIdTo() {
        return idTo_;
    }
    /**
     * <pre>
     *Card id to
     * </pre>
     *
     * <code>string idTo = 2;</code>
     * @return The bytes for idTo.
     */
    public com.google.protobuf.ByteString
    getIdToBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(idTo_);
    }
    /**
     * <pre>
     *Card id to
     * </pre>
     *
     * <code>string idTo = 2;</code>
     * @param value The idTo to set.
     */
    private void setIdTo(
            java.lang.String value) {
        value.getClass();

        idTo_ = value;
    }
    /**
     * <pre>
     *Card id to
     * </pre>
     *
     * <code>string idTo = 2;</code>
     */
    private void clearIdTo() {
        idTo_ = getDefaultInstance().getIdTo();
    }
    /**
     * <pre>
     *Card id to
     * </pre>
     *
     * <code>string idTo = 2;</code>
     * @param value The bytes for idTo to set.
     */
    private void setIdToBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        idTo_ = value.toStringUtf8();

    }

    public static final int AMOUNT_FIELD_NUMBER = 3;
    private double amount_;
    /**
     * <pre>
     *Amount
     * </pre>
     *
     * <code>double amount = 3;</code>
     * @return The amount.
     */
    public double getAmount() {
        return amount_;
    }
    /**
     * <pre>
     *Amount
     * </pre>
     *
     * <code>double amount = 3;</code>
     * @param value The amount to set.
     */
    private void setAmount(double value) {

        amount_ = value;
    }
    /**
     * <pre>
     *Amount
     * </pre>
     *
     * <code>double amount = 3;</code>
     */
    private void clearAmount() {

        amount_ = 0D;
    }

    public static final int COMMENT_FIELD_NUMBER = 4;
    private java.lang.String comment_;
    /**
     * <pre>
     *Comment
     * </pre>
     *
     * <code>string comment = 4;</code>
     * @return The comment.
     */
    public java.lang.String getComment() {
        return comment_;
    }
    /**
     * <pre>
     *Comment
     * </pre>
     *
     * <code>string comment = 4;</code>
     * @return The bytes for comment.
     */
    public com.google.protobuf.ByteString
    getCommentBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(comment_);
    }
    /**
     * <pre>
     *Comment
     * </pre>
     *
     * <code>string comment = 4;</code>
     * @param value The comment to set.
     */
    private void setComment(
            java.lang.String value) {
        value.getClass();

        comment_ = value;
    }
    /**
     * <pre>
     *Comment
     * </pre>
     *
     * <code>string comment = 4;</code>
     */
    private void clearComment() {
        comment_ = getDefaultInstance().getComment();
    }
    /**
     * <pre>
     *Comment
     * </pre>
     *
     * <code>string comment = 4;</code>
     * @param value The bytes for comment to set.
     */
    private void setCommentBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        comment_ = value.toStringUtf8();

    }

    public static com.lanbevan.grpc.CardInternalOperationMessage parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static com.lanbevan.grpc.CardInternalOperationMessage parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.lanbevan.grpc.CardInternalOperationMessage parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static com.lanbevan.grpc.CardInternalOperationMessage parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.lanbevan.grpc.CardInternalOperationMessage parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static com.lanbevan.grpc.CardInternalOperationMessage parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.lanbevan.grpc.CardInternalOperationMessage parseFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static com.lanbevan.grpc.CardInternalOperationMessage parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.lanbevan.grpc.CardInternalOperationMessage parseDelimitedFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.lanbevan.grpc.CardInternalOperationMessage parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.lanbevan.grpc.CardInternalOperationMessage parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static com.lanbevan.grpc.CardInternalOperationMessage parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.lanbevan.grpc.CardInternalOperationMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

}
