package com.lanbevan.sync;

public final class TagRateMessage extends
        com.google.protobuf.GeneratedMessageLite<
                TagRateMessage, TagRateMessage.TagRateMessageBuilder> implements
        TagRateMessageOrBuilder {
    private TagRateMessage() {
        id_ = "";
        tagId_ = "";
        sourceAccountId_ = "";
        destinationAccountId_ = "";
    }
    public static final int ID_FIELD_NUMBER = 1;
    private String id_;
    /**
     * <code>string id = 1;</code>
     * @return The id.
     */
    public String getId() {
        return id_;
    }
    /**
     * <code>string id = 1;</code>
     * @return The bytes for id.
     */
    public com.google.protobuf.ByteString
    getIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(id_);
    }
    /**
     * <code>string id = 1;</code>
     * @param value The id to set.
     */
    private void setId(
            String value) {
        value.getClass();
        id_ = value;
    }
    /**
     * <code>string id = 1;</code>
     */
    private void clearId() {
        id_ = getDefaultInstance().getId();
    }
    /**
     * <code>string id = 1;</code>
     * @param value The bytes for id to set.
     */
    private void setIdBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        id_ = value.toStringUtf8();
    }

    public static final int RATE_FIELD_NUMBER = 2;
    private float rate_;
    /**
     * <code>float rate = 2;</code>
     * @return The rate.
     */
    public float getRate() {
        return rate_;
    }
    /**
     * <code>float rate = 2;</code>
     * @param value The rate to set.
     */
    private void setRate(float value) {

        rate_ = value;
    }
    /**
     * <code>float rate = 2;</code>
     */
    private void clearRate() {

        rate_ = 0F;
    }

    public static final int ISDELETED_FIELD_NUMBER = 3;
    private boolean isDeleted_;
    /**
     * <code>bool is_deleted = 3;</code>
     * @return The isDeleted.
     */
    public boolean getIsDeleted() {
        return isDeleted_;
    }
    /**
     * <code>bool is_deleted = 3;</code>
     * @param value The isDeleted to set.
     */
    private void setIsDeleted(boolean value) {

        isDeleted_ = value;
    }
    /**
     * <code>bool is_deleted = 3;</code>
     */
    private void clearIsDeleted() {

        isDeleted_ = false;
    }

    public static final int TAGID_FIELD_NUMBER = 4;
    private String tagId_;
    /**
     * <code>string tag_id = 4;</code>
     * @return The tagId.
     */
    public String getTagId() {
        return tagId_;
    }
    /**
     * <code>string tag_id = 4;</code>
     * @return The bytes for tagId.
     */
    public com.google.protobuf.ByteString
    getTagIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(tagId_);
    }
    /**
     * <code>string tag_id = 4;</code>
     * @param value The tagId to set.
     */
    private void setTagId(
            String value) {
        value.getClass();
        tagId_ = value;
    }
    /**
     * <code>string tag_id = 4;</code>
     */
    private void clearTagId() {
        tagId_ = getDefaultInstance().getTagId();
    }
    /**
     * <code>string tag_id = 4;</code>
     * @param value The bytes for tagId to set.
     */
    private void setTagIdBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        tagId_ = value.toStringUtf8();
    }

    public static final int SOURCEACCOUNTID_FIELD_NUMBER = 5;
    private String sourceAccountId_;
    /**
     * <code>string source_account_id = 5;</code>
     * @return The sourceAccountId.
     */
    public String getSourceAccountId() {
        return sourceAccountId_;
    }
    /**
     * <code>string source_account_id = 5;</code>
     * @return The bytes for sourceAccountId.
     */
    public com.google.protobuf.ByteString
    getSourceAccountIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(sourceAccountId_);
    }
    /**
     * <code>string source_account_id = 5;</code>
     * @param value The sourceAccountId to set.
     */
    private void setSourceAccountId(
            String value) {
        value.getClass();
        sourceAccountId_ = value;
    }
    /**
     * <code>string source_account_id = 5;</code>
     */
    private void clearSourceAccountId() {
        sourceAccountId_ = getDefaultInstance().getSourceAccountId();
    }
    /**
     * <code>string source_account_id = 5;</code>
     * @param value The bytes for sourceAccountId to set.
     */
    private void setSourceAccountIdBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        sourceAccountId_ = value.toStringUtf8();
    }

    public static final int DESTINATIONACCOUNTID_FIELD_NUMBER = 6;
    private String destinationAccountId_;
    /**
     * <code>string destination_account_id = 6;</code>
     * @return The destinationAccountId.
     */
    public String getDestinationAccountId() {
        return destinationAccountId_;
    }
    /**
     * <code>string destination_account_id = 6;</code>
     * @return The bytes for destinationAccountId.
     */
    public com.google.protobuf.ByteString
    getDestinationAccountIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(destinationAccountId_);
    }
    /**
     * <code>string destination_account_id = 6;</code>
     * @param value The destinationAccountId to set.
     */
    private void setDestinationAccountId(
            String value) {
        value.getClass();
        destinationAccountId_ = value;
    }
    /**
     * <code>string destination_account_id = 6;</code>
     */
    private void clearDestinationAccountId() {
        destinationAccountId_ = getDefaultInstance().getDestinationAccountId();
    }
    /**
     * <code>string destination_account_id = 6;</code>
     * @param value The bytes for destinationAccountId to set.
     */
    private void setDestinationAccountIdBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        destinationAccountId_ = value.toStringUtf8();
    }

    public static TagRateMessage parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static TagRateMessage parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TagRateMessage parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static TagRateMessage parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TagRateMessage parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static TagRateMessage parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TagRateMessage parseFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static TagRateMessage parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TagRateMessage parseDelimitedFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static TagRateMessage parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TagRateMessage parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static TagRateMessage parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TagRateMessageBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
    public static TagRateMessageBuilder newBuilder(TagRateMessage prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class TagRateMessageBuilder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    TagRateMessage, TagRateMessageBuilder> implements
            TagRateMessageOrBuilder {
        // Construct using com.lanbevan.sync.TagRateMessage.newBuilder()
        private TagRateMessageBuilder() {
            super(TagRateMessage.defaultInstanceForBuilder());
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new TagRateMessage();
            }
            case NEW_BUILDER: {
                return new TagRateMessageBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "id_",
                        "rate_",
                        "isDeleted_",
                        "tagId_",
                        "sourceAccountId_",
                        "destinationAccountId_",
                };
                String info =
                        "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\u0001\u0003\u0007\u0004\u0208\u0005\u0208\u0006\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<TagRateMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (TagRateMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<TagRateMessage>(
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


    private static final TagRateMessage DEFAULT_INSTANCE;
    static {
        TagRateMessage defaultInstance = new TagRateMessage();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                TagRateMessage.class, defaultInstance);
    }

    static TagRateMessage defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static TagRateMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<TagRateMessage> PARSER;

    public static com.google.protobuf.Parser<TagRateMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
