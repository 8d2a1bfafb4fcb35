package com.lanbevan.sync;

/**
 * Protobuf type {@code com.lanbevan.sync.BankMessage}
 */
public final class BankMessage extends
        com.google.protobuf.GeneratedMessageLite<
                BankMessage, BankMessage.Builder> implements
        BankMessageOrBuilder {
    /**
     * <code>string id = 1;</code>
     */
    public static final int ID_FIELD_NUMBER = 1;
    /**
     * <code>string name = 2;</code>
     */
    public static final int NAME_FIELD_NUMBER = 2;
    /**
     * <code>bool isDeleted = 3;</code>
     */
    public static final int ISDELETED_FIELD_NUMBER = 3;
    /**
     * <code>string smsNumbers = 4;</code>
     */
    public static final int SMSNUMBERS_FIELD_NUMBER = 4;
    /**
     * <code>string jsonParsingData = 5;</code>
     */
    public static final int JSONPARSINGDATA_FIELD_NUMBER = 5;
    /**
     * <code>string nameAliases = 6;</code>
     */
    public static final int NAMEALIASES_FIELD_NUMBER = 6;
    /**
     * <code>string icon = 7;</code>
     */
    public static final int ICON_FIELD_NUMBER = 7;
    /**
     * <code>string importScriptPath = 8;</code>
     */
    public static final int IMPORTSCRIPTPATH_FIELD_NUMBER = 8;
    /**
     * <code>string hashedChecksum = 9;</code>
     */
    public static final int HASHEDCHECKSUM_FIELD_NUMBER = 9;
    /**
     * <code>string jsonUiProperties = 10;</code>
     */
    public static final int JSONUIPROPERTIES_FIELD_NUMBER = 10;
    /**
     * <code>int32 order = 11;</code>
     */
    public static final int ORDER_FIELD_NUMBER = 11;
    public static final int ICONURL_FIELD_NUMBER = 12;
    /**
     * <code>string countryCode = 13;</code>
     */
    public static final int COUNTRYCODE_FIELD_NUMBER = 13;
    private static final com.lanbevan.sync.BankMessage DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<com.lanbevan.sync.BankMessage> PARSER;

    static {
        DEFAULT_INSTANCE = new com.lanbevan.sync.BankMessage();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                BankMessage.class, DEFAULT_INSTANCE);
    }

    private String id_ = "";
    private String name_ = "";
    private boolean isDeleted_;
    private String smsNumbers_ = "";
    private String jsonParsingData_ = "";
    private String nameAliases_ = "";
    private String icon_ = "";
    private String importScriptPath_ = "";
    private String hashedChecksum_ = "";
    private String jsonUiProperties_ = "";
    private int order_;
    private String iconUrl_ = "";
    private String countryCode_ = "";

    private BankMessage() {
    }

    /**
     * <code>string id = 1;</code>
     *
     * @return The id.
     */
    public String getId() {
        return id_;
    }

    private void setId(
            String value) {
        value.getClass();
        id_ = value;
    }

    private void clearId() {
        id_ = getDefaultInstance().getId();
    }

    /**
     * <code>string id = 1;</code>
     *
     * @return The bytes for id.
     */
    public com.google.protobuf.ByteString
    getIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(id_);
    }

    private void setIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        id_ = value.toStringUtf8();
    }

    /**
     * <code>string name = 2;</code>
     *
     * @return The name.
     */
    public String getName() {
        return name_;
    }

    private void setName(
            String value) {
        value.getClass();
        name_ = value;
    }

    private void clearName() {
        name_ = getDefaultInstance().getName();
    }

    /**
     * <code>string name = 2;</code>
     *
     * @return The bytes for name.
     */
    public com.google.protobuf.ByteString
    getNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(name_);
    }

    private void setNameBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        name_ = value.toStringUtf8();
    }

    /**
     * <code>bool isDeleted = 3;</code>
     *
     * @return The isDeleted.
     */
    public boolean getIsDeleted() {
        return isDeleted_;
    }

    private void setIsDeleted(boolean value) {

        isDeleted_ = value;
    }

    private void clearIsDeleted() {
        isDeleted_ = false;
    }

    /**
     * <code>string smsNumbers = 4;</code>
     *
     * @return The smsNumbers.
     */
    public String getSmsNumbers() {
        return smsNumbers_;
    }

    private void setSmsNumbers(
            String value) {
        value.getClass();
        smsNumbers_ = value;
    }

    private void clearSmsNumbers() {
        smsNumbers_ = getDefaultInstance().getSmsNumbers();
    }

    /**
     * <code>string smsNumbers = 4;</code>
     *
     * @return The bytes for smsNumbers.
     */
    public com.google.protobuf.ByteString
    getSmsNumbersBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(smsNumbers_);
    }

    private void setSmsNumbersBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        smsNumbers_ = value.toStringUtf8();
    }

    /**
     * <code>string jsonParsingData = 5;</code>
     *
     * @return The jsonParsingData.
     */
    public String getJsonParsingData() {
        return jsonParsingData_;
    }

    private void setJsonParsingData(
            String value) {
        value.getClass();
        jsonParsingData_ = value;
    }

    private void clearJsonParsingData() {
        jsonParsingData_ = getDefaultInstance().getJsonParsingData();
    }

    /**
     * <code>string jsonParsingData = 5;</code>
     *
     * @return The bytes for jsonParsingData.
     */
    public com.google.protobuf.ByteString
    getJsonParsingDataBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(jsonParsingData_);
    }

    private void setJsonParsingDataBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        jsonParsingData_ = value.toStringUtf8();
    }

    /**
     * <code>string nameAliases = 6;</code>
     *
     * @return The nameAliases.
     */
    public String getNameAliases() {
        return nameAliases_;
    }

    private void setNameAliases(
            String value) {
        value.getClass();
        nameAliases_ = value;
    }

    private void clearNameAliases() {
        nameAliases_ = getDefaultInstance().getNameAliases();
    }

    /**
     * <code>string nameAliases = 6;</code>
     *
     * @return The bytes for nameAliases.
     */
    public com.google.protobuf.ByteString
    getNameAliasesBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(nameAliases_);
    }

    private void setNameAliasesBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        nameAliases_ = value.toStringUtf8();
    }

    /**
     * <code>string icon = 7;</code>
     *
     * @return The icon.
     */
    public String getIcon() {
        return icon_;
    }

    private void setIcon(
            String value) {
        value.getClass();
        icon_ = value;
    }

    private void clearIcon() {
        icon_ = getDefaultInstance().getIcon();
    }

    /**
     * <code>string icon = 7;</code>
     *
     * @return The bytes for icon.
     */
    public com.google.protobuf.ByteString
    getIconBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(icon_);
    }

    private void setIconBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        icon_ = value.toStringUtf8();
    }

    /**
     * <code>string importScriptPath = 8;</code>
     *
     * @return The importScriptPath.
     */
    public String getImportScriptPath() {
        return importScriptPath_;
    }

    private void setImportScriptPath(
            String value) {
        value.getClass();
        importScriptPath_ = value;
    }

    private void clearImportScriptPath() {
        importScriptPath_ = getDefaultInstance().getImportScriptPath();
    }

    /**
     * <code>string importScriptPath = 8;</code>
     *
     * @return The bytes for importScriptPath.
     */
    public com.google.protobuf.ByteString
    getImportScriptPathBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(importScriptPath_);
    }

    private void setImportScriptPathBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        importScriptPath_ = value.toStringUtf8();
    }

    /**
     * <code>string hashedChecksum = 9;</code>
     *
     * @return The hashedChecksum.
     */
    public String getHashedChecksum() {
        return hashedChecksum_;
    }

    private void setHashedChecksum(
            String value) {
        value.getClass();
        hashedChecksum_ = value;
    }

    private void clearHashedChecksum() {
        hashedChecksum_ = getDefaultInstance().getHashedChecksum();
    }

    /**
     * <code>string hashedChecksum = 9;</code>
     *
     * @return The bytes for hashedChecksum.
     */
    public com.google.protobuf.ByteString
    getHashedChecksumBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(hashedChecksum_);
    }

    private void setHashedChecksumBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        hashedChecksum_ = value.toStringUtf8();
    }

    /**
     * <code>string jsonUiProperties = 10;</code>
     *
     * @return The jsonUiProperties.
     */
    public String getJsonUiProperties() {
        return jsonUiProperties_;
    }

    private void setJsonUiProperties(
            String value) {
        value.getClass();
        jsonUiProperties_ = value;
    }

    private void clearJsonUiProperties() {
        jsonUiProperties_ = getDefaultInstance().getJsonUiProperties();
    }

    /**
     * <code>string jsonUiProperties = 10;</code>
     *
     * @return The bytes for jsonUiProperties.
     */
    public com.google.protobuf.ByteString
    getJsonUiPropertiesBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(jsonUiProperties_);
    }

    private void setJsonUiPropertiesBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        jsonUiProperties_ = value.toStringUtf8();
    }

    /**
     * <code>int32 order = 11;</code>
     *
     * @return The order.
     */
    public int getOrder() {
        return order_;
    }

    private void setOrder(int value) {

        order_ = value;
    }

    private void clearOrder() {
        order_ = 0;
    }

    /**
     * @return The iconUrl.
     */
    public String getIconUrl() {
        return iconUrl_;
    }

    private void setIconUrl(
            String value) {
        value.getClass();
        iconUrl_ = value;
    }

    private void clearIconUrl() {
        iconUrl_ = getDefaultInstance().getIconUrl();
    }

    /**
     * @return The bytes for iconUrl.
     */
    public com.google.protobuf.ByteString
    getIconUrlBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(iconUrl_);
    }

    private void setIconUrlBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        iconUrl_ = value.toStringUtf8();
    }

    /**
     * <code>string countryCode = 13;</code>
     *
     * @return The countryCode.
     */
    public String getCountryCode() {
        return countryCode_;
    }

    private void setCountryCode(
            String value) {
        value.getClass();
        countryCode_ = value;
    }

    private void clearCountryCode() {
        countryCode_ = getDefaultInstance().getCountryCode();
    }

    /**
     * <code>string countryCode = 13;</code>
     *
     * @return The bytes for countryCode.
     */
    public com.google.protobuf.ByteString
    getCountryCodeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(countryCode_);
    }

    private void setCountryCodeBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        countryCode_ = value.toStringUtf8();
    }

    public static com.lanbevan.sync.BankMessage parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static com.lanbevan.sync.BankMessage parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.lanbevan.sync.BankMessage parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static com.lanbevan.sync.BankMessage parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.lanbevan.sync.BankMessage parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static com.lanbevan.sync.BankMessage parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.lanbevan.sync.BankMessage parseFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static com.lanbevan.sync.BankMessage parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.lanbevan.sync.BankMessage parseDelimitedFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static com.lanbevan.sync.BankMessage parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.lanbevan.sync.BankMessage parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static com.lanbevan.sync.BankMessage parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(com.lanbevan.sync.BankMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static com.lanbevan.sync.BankMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<com.lanbevan.sync.BankMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @SuppressWarnings({"unchecked", "fallthrough"})
    @Override
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new com.lanbevan.sync.BankMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "id_",
                        "name_",
                        "isDeleted_",
                        "smsNumbers_",
                        "jsonParsingData_",
                        "nameAliases_",
                        "icon_",
                        "importScriptPath_",
                        "hashedChecksum_",
                        "jsonUiProperties_",
                        "order_",
                        "iconUrl_",
                        "countryCode_",
                };
                String info =
                        "\u0000\r\u0000\u0000\u0001\r\r\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0007" +
                                "\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\u0208\t\u0208\n\u0208\u000b" +
                                "\u0004\f\u0208\r\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<com.lanbevan.sync.BankMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (com.lanbevan.sync.BankMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<com.lanbevan.sync.BankMessage>(DEFAULT_INSTANCE);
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

    /**
     * Protobuf type {@code com.lanbevan.sync.BankMessage}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    com.lanbevan.sync.BankMessage, Builder> implements
            BankMessageOrBuilder {
        // Construct using com.lanbevan.sync.BankMessage.newBuilder()


        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
