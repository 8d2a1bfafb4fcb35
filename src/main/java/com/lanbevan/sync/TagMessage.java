package com.lanbevan.sync;

public final class TagMessage extends
        com.google.protobuf.GeneratedMessageLite<
                TagMessage, TagMessage.TagMessageBuilder> implements
        TagMessageOrBuilder {
    private TagMessage() {
        id_ = "";
        name_ = "";
        profileId_ = "";
        icon_ = "";
        createdBy_ = "";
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

    public static final int NAME_FIELD_NUMBER = 2;
    private String name_;
    /**
     * <code>string name = 2;</code>
     * @return The name.
     */
    public String getName() {
        return name_;
    }
    /**
     * <code>string name = 2;</code>
     * @return The bytes for name.
     */
    public com.google.protobuf.ByteString
    getNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(name_);
    }
    /**
     * <code>string name = 2;</code>
     * @param value The name to set.
     */
    private void setName(
            String value) {
        value.getClass();
        name_ = value;
    }
    /**
     * <code>string name = 2;</code>
     */
    private void clearName() {
        name_ = getDefaultInstance().getName();
    }
    /**
     * <code>string name = 2;</code>
     * @param value The bytes for name to set.
     */
    private void setNameBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        name_ = value.toStringUtf8();
    }

    public static final int KIND_FIELD_NUMBER = 3;
    private int kind_;
    /**
     * <code>TagKind kind = 3;</code>
     * @return The enum numeric value on the wire for kind.
     */
    public int getKindValue() {
        return kind_;
    }
    /**
     * <code>TagKind kind = 3;</code>
     * @return The kind.
     */
    public TagKind getKind() {
        TagKind result = TagKind.forNumber(kind_);
        return result == null ? TagKind.UNRECOGNIZED : result;
    }
    /**
     * <code>TagKind kind = 3;</code>
     * @param value The enum numeric value on the wire for kind to set.
     */
    private void setKindValue(int value) {
        kind_ = value;
    }
    /**
     * <code>TagKind kind = 3;</code>
     * @param value The kind to set.
     */
    private void setKind(TagKind value) {
        kind_ = value.getNumber();

    }
    /**
     * <code>TagKind kind = 3;</code>
     */
    private void clearKind() {
        kind_ = 0;
    }

    public static final int ISCATEGORY_FIELD_NUMBER = 4;
    private boolean isCategory_;
    /**
     * <code>bool is_category = 4;</code>
     * @return The isCategory.
     */
    public boolean getIsCategory() {
        return isCategory_;
    }
    /**
     * <code>bool is_category = 4;</code>
     * @param value The isCategory to set.
     */
    private void setIsCategory(boolean value) {

        isCategory_ = value;
    }
    /**
     * <code>bool is_category = 4;</code>
     */
    private void clearIsCategory() {

        isCategory_ = false;
    }

    public static final int PROFILEID_FIELD_NUMBER = 5;
    private String profileId_;
    /**
     * <code>string profile_id = 5;</code>
     * @return The profileId.
     */
    public String getProfileId() {
        return profileId_;
    }
    /**
     * <code>string profile_id = 5;</code>
     * @return The bytes for profileId.
     */
    public com.google.protobuf.ByteString
    getProfileIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(profileId_);
    }
    /**
     * <code>string profile_id = 5;</code>
     * @param value The profileId to set.
     */
    private void setProfileId(
            String value) {
        value.getClass();
        profileId_ = value;
    }
    /**
     * <code>string profile_id = 5;</code>
     */
    private void clearProfileId() {
        profileId_ = getDefaultInstance().getProfileId();
    }
    /**
     * <code>string profile_id = 5;</code>
     * @param value The bytes for profileId to set.
     */
    private void setProfileIdBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        profileId_ = value.toStringUtf8();
    }

    public static final int ICON_FIELD_NUMBER = 6;
    private String icon_;
    /**
     * <code>string icon = 6;</code>
     * @return The icon.
     */
    public String getIcon() {
        return icon_;
    }
    /**
     * <code>string icon = 6;</code>
     * @return The bytes for icon.
     */
    public com.google.protobuf.ByteString
    getIconBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(icon_);
    }
    /**
     * <code>string icon = 6;</code>
     * @param value The icon to set.
     */
    private void setIcon(
            String value) {
        value.getClass();
        icon_ = value;
    }
    /**
     * <code>string icon = 6;</code>
     */
    private void clearIcon() {
        icon_ = getDefaultInstance().getIcon();
    }
    /**
     * <code>string icon = 6;</code>
     * @param value The bytes for icon to set.
     */
    private void setIconBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        icon_ = value.toStringUtf8();
    }

    public static final int ISDELETED_FIELD_NUMBER = 7;
    private boolean isDeleted_;
    /**
     * <code>bool is_deleted = 7;</code>
     * @return The isDeleted.
     */
    public boolean getIsDeleted() {
        return isDeleted_;
    }
    /**
     * <code>bool is_deleted = 7;</code>
     * @param value The isDeleted to set.
     */
    private void setIsDeleted(boolean value) {

        isDeleted_ = value;
    }
    /**
     * <code>bool is_deleted = 7;</code>
     */
    private void clearIsDeleted() {

        isDeleted_ = false;
    }

    public static final int ISHIDDEN_FIELD_NUMBER = 8;
    private boolean isHidden_;
    /**
     * <code>bool is_hidden = 8;</code>
     * @return The isHidden.
     */
    public boolean getIsHidden() {
        return isHidden_;
    }
    /**
     * <code>bool is_hidden = 8;</code>
     * @param value The isHidden to set.
     */
    private void setIsHidden(boolean value) {

        isHidden_ = value;
    }
    /**
     * <code>bool is_hidden = 8;</code>
     */
    private void clearIsHidden() {

        isHidden_ = false;
    }

    public static final int CREATEDAT_FIELD_NUMBER = 9;
    private long createdAt_;
    /**
     * <code>int64 created_at = 9;</code>
     * @return The createdAt.
     */
    public long getCreatedAt() {
        return createdAt_;
    }
    /**
     * <code>int64 created_at = 9;</code>
     * @param value The createdAt to set.
     */
    private void setCreatedAt(long value) {

        createdAt_ = value;
    }
    /**
     * <code>int64 created_at = 9;</code>
     */
    private void clearCreatedAt() {

        createdAt_ = 0L;
    }

    public static final int SOURCESECTIONORDER_FIELD_NUMBER = 10;
    private double sourceSectionOrder_;
    /**
     * <code>double source_section_order = 10;</code>
     * @return The sourceSectionOrder.
     */
    public double getSourceSectionOrder() {
        return sourceSectionOrder_;
    }
    /**
     * <code>double source_section_order = 10;</code>
     * @param value The sourceSectionOrder to set.
     */
    private void setSourceSectionOrder(double value) {

        sourceSectionOrder_ = value;
    }
    /**
     * <code>double source_section_order = 10;</code>
     */
    private void clearSourceSectionOrder() {

        sourceSectionOrder_ = 0D;
    }

    public static final int DESTINATIONSECTIONORDER_FIELD_NUMBER = 11;
    private double destinationSectionOrder_;
    /**
     * <code>double destination_section_order = 11;</code>
     * @return The destinationSectionOrder.
     */
    public double getDestinationSectionOrder() {
        return destinationSectionOrder_;
    }
    /**
     * <code>double destination_section_order = 11;</code>
     * @param value The destinationSectionOrder to set.
     */
    private void setDestinationSectionOrder(double value) {

        destinationSectionOrder_ = value;
    }
    /**
     * <code>double destination_section_order = 11;</code>
     */
    private void clearDestinationSectionOrder() {

        destinationSectionOrder_ = 0D;
    }

    public static final int CREATEDBY_FIELD_NUMBER = 12;
    private String createdBy_;
    /**
     * <code>string created_by = 12;</code>
     * @return The createdBy.
     */
    public String getCreatedBy() {
        return createdBy_;
    }
    /**
     * <code>string created_by = 12;</code>
     * @return The bytes for createdBy.
     */
    public com.google.protobuf.ByteString
    getCreatedByBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(createdBy_);
    }
    /**
     * <code>string created_by = 12;</code>
     * @param value The createdBy to set.
     */
    private void setCreatedBy(
            String value) {
        value.getClass();
        createdBy_ = value;
    }
    /**
     * <code>string created_by = 12;</code>
     */
    private void clearCreatedBy() {
        createdBy_ = getDefaultInstance().getCreatedBy();
    }
    /**
     * <code>string created_by = 12;</code>
     * @param value The bytes for createdBy to set.
     */
    private void setCreatedByBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        createdBy_ = value.toStringUtf8();
    }

    public static TagMessage parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static TagMessage parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TagMessage parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static TagMessage parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TagMessage parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static TagMessage parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TagMessage parseFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static TagMessage parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TagMessage parseDelimitedFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static TagMessage parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TagMessage parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static TagMessage parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TagMessageBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
    public static TagMessageBuilder newBuilder(TagMessage prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class TagMessageBuilder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    TagMessage, TagMessageBuilder> implements
            TagMessageOrBuilder {
        // Construct using com.lanbevan.sync.TagMessage.newBuilder()
        private TagMessageBuilder() {
            super(TagMessage.defaultInstanceForBuilder());
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new TagMessage();
            }
            case NEW_BUILDER: {
                return new TagMessageBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "id_",
                        "name_",
                        "kind_",
                        "isCategory_",
                        "profileId_",
                        "icon_",
                        "isDeleted_",
                        "isHidden_",
                        "createdAt_",
                        "sourceSectionOrder_",
                        "destinationSectionOrder_",
                        "createdBy_",
                };
                String info =
                        "\u0000\f\u0000\u0000\u0001\f\f\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003" +
                                "\f\u0004\u0007\u0005\u0208\u0006\u0208\u0007\u0007\b\u0007\t\u0002\n\u0000\u000b\u0000" +
                                "\f\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<TagMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (TagMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<TagMessage>(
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


    private static final TagMessage DEFAULT_INSTANCE;
    static {
        TagMessage defaultInstance = new TagMessage();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                TagMessage.class, defaultInstance);
    }

    static TagMessage defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static TagMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<TagMessage> PARSER;

    public static com.google.protobuf.Parser<TagMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
