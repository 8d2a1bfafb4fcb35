package com.lanbevan.grpc;

/**
 * <pre>
 * Запрос на тарифы
 * </pre>
 *
 * Protobuf type {@code TariffsRequest}
 */
public final class TariffsRequest extends
        com.google.protobuf.GeneratedMessageLite<
                TariffsRequest, TariffsRequest.TariffsRequestBuilder> implements
        // @@protoc_insertion_point(message_implements:TariffsRequest)
        com.google.protobuf.MessageLiteOrBuilder {
    private TariffsRequest() {
        regionCode_ = "";
        placeKeys_ = emptyIntList();
    }

    private void ensurePlaceKeysIsMutable() {
        com.google.protobuf.Internal.IntList tmp = placeKeys_;
        if (!tmp.isModifiable()) {
            placeKeys_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public static TariffsRequest parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static final int GROUP_FIELD_NUMBER = 1;
    private int group_;

    /**
     * <pre>
     * Экспериментальная группа
     * </pre>
     *
     * <code>.ExperimentGroup group = 1;</code>
     *
     * @return The enum numeric value on the wire for group.
     */
    public int getGroupValue() {
        return group_;
    }

    /**
     * <pre>
     * Экспериментальная группа
     * </pre>
     *
     * <code>.ExperimentGroup group = 1;</code>
     *
     * @return The group.
     */
    public com.lanbevan.grpc.ExperimentGroup getGroup() {
        com.lanbevan.grpc.ExperimentGroup result = com.lanbevan.grpc.ExperimentGroup.forNumber(group_);
        return result == null ? com.lanbevan.grpc.ExperimentGroup.UNRECOGNIZED : result;
    }

    /**
     * <pre>
     * Экспериментальная группа
     * </pre>
     *
     * <code>.ExperimentGroup group = 1;</code>
     *
     * @param value The enum numeric value on the wire for group to set.
     */
    private void setGroupValue(int value) {
        group_ = value;
    }

    /**
     * <pre>
     * Экспериментальная группа
     * </pre>
     *
     * <code>.ExperimentGroup group = 1;</code>
     *
     * @param value The group to set.
     */
    private void setGroup(com.lanbevan.grpc.ExperimentGroup value) {
        group_ = value.getNumber();

    }

    /**
     * <pre>
     * Экспериментальная группа
     * </pre>
     *
     * <code>.ExperimentGroup group = 1;</code>
     */
    private void clearGroup() {

        group_ = 0;
    }

    public static final int REGIONCODE_FIELD_NUMBER = 2;
    private String regionCode_;

    /**
     * <pre>
     * Субъект Федерации
     * </pre>
     *
     * <code>string regionCode = 2;</code>
     *
     * @return The regionCode.
     */
    public String getRegionCode() {
        return regionCode_;
    }

    /**
     * <pre>
     * Субъект Федерации
     * </pre>
     *
     * <code>string regionCode = 2;</code>
     *
     * @return The bytes for regionCode.
     */
    public com.google.protobuf.ByteString
    getRegionCodeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(regionCode_);
    }

    /**
     * <pre>
     * Субъект Федерации
     * </pre>
     *
     * <code>string regionCode = 2;</code>
     *
     * @param value The regionCode to set.
     */
    private void setRegionCode(
            String value) {
        value.getClass();

        regionCode_ = value;
    }

    /**
     * <pre>
     * Субъект Федерации
     * </pre>
     *
     * <code>string regionCode = 2;</code>
     */
    private void clearRegionCode() {

        regionCode_ = getDefaultInstance().getRegionCode();
    }

    /**
     * <pre>
     * Субъект Федерации
     * </pre>
     *
     * <code>string regionCode = 2;</code>
     *
     * @param value The bytes for regionCode to set.
     */
    private void setRegionCodeBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        regionCode_ = value.toStringUtf8();

    }

    public static final int PLACEKEYS_FIELD_NUMBER = 3;
    private com.google.protobuf.Internal.IntList placeKeys_;

    private static final com.google.protobuf.Internal.ListAdapter.Converter<
            Integer, com.lanbevan.grpc.TariffShowPlace> placeKeys_converter_ =
            new com.google.protobuf.Internal.ListAdapter.Converter<
                    Integer, com.lanbevan.grpc.TariffShowPlace>() {
                @Override
                public com.lanbevan.grpc.TariffShowPlace convert(Integer from) {
                    com.lanbevan.grpc.TariffShowPlace result = com.lanbevan.grpc.TariffShowPlace.forNumber(from);
                    return result == null ? com.lanbevan.grpc.TariffShowPlace.UNRECOGNIZED : result;
                }
            };

    /**
     * <pre>
     * Код возможного места отображения
     * </pre>
     *
     * <code>repeated .TariffShowPlace placeKeys = 3;</code>
     *
     * @return A list containing the placeKeys.
     */
    public java.util.List<com.lanbevan.grpc.TariffShowPlace> getPlaceKeysList() {
        return new com.google.protobuf.Internal.ListAdapter<
                Integer, com.lanbevan.grpc.TariffShowPlace>(placeKeys_, placeKeys_converter_);
    }

    /**
     * <pre>
     * Код возможного места отображения
     * </pre>
     *
     * <code>repeated .TariffShowPlace placeKeys = 3;</code>
     *
     * @return The count of placeKeys.
     */
    public int getPlaceKeysCount() {
        return placeKeys_.size();
    }

    /**
     * <pre>
     * Код возможного места отображения
     * </pre>
     *
     * <code>repeated .TariffShowPlace placeKeys = 3;</code>
     *
     * @param index The index of the element to return.
     * @return The placeKeys at the given index.
     */
    public com.lanbevan.grpc.TariffShowPlace getPlaceKeys(int index) {
        return placeKeys_converter_.convert(placeKeys_.getInt(index));
    }

    /**
     * <pre>
     * Код возможного места отображения
     * </pre>
     *
     * <code>repeated .TariffShowPlace placeKeys = 3;</code>
     *
     * @param index The index to set the value at.
     * @param value The placeKeys to set.
     */
    private void setPlaceKeys(
            int index, com.lanbevan.grpc.TariffShowPlace value) {
        value.getClass();
        ensurePlaceKeysIsMutable();
        placeKeys_.setInt(index, value.getNumber());
    }

    /**
     * <pre>
     * Код возможного места отображения
     * </pre>
     *
     * <code>repeated .TariffShowPlace placeKeys = 3;</code>
     *
     * @param value The placeKeys to add.
     */
    private void addPlaceKeys(com.lanbevan.grpc.TariffShowPlace value) {
        value.getClass();
        ensurePlaceKeysIsMutable();
        placeKeys_.addInt(value.getNumber());
    }

    /**
     * <pre>
     * Код возможного места отображения
     * </pre>
     *
     * <code>repeated .TariffShowPlace placeKeys = 3;</code>
     *
     * @param values The placeKeys to add.
     */
    private void addAllPlaceKeys(
            Iterable<? extends com.lanbevan.grpc.TariffShowPlace> values) {
        ensurePlaceKeysIsMutable();
        for (com.lanbevan.grpc.TariffShowPlace value : values) {
            placeKeys_.addInt(value.getNumber());
        }
    }

    /**
     * <pre>
     * Код возможного места отображения
     * </pre>
     *
     * <code>repeated .TariffShowPlace placeKeys = 3;</code>
     */
    private void clearPlaceKeys() {
        placeKeys_ = emptyIntList();
    }

    /**
     * <pre>
     * Код возможного места отображения
     * </pre>
     *
     * <code>repeated .TariffShowPlace placeKeys = 3;</code>
     *
     * @return A list containing the enum numeric values on the wire for
     * placeKeys.
     */
    public java.util.List<Integer>
    getPlaceKeysValueList() {
        return placeKeys_;
    }

    /**
     * <pre>
     * Код возможного места отображения
     * </pre>
     *
     * <code>repeated .TariffShowPlace placeKeys = 3;</code>
     *
     * @param index The index of the value to return.
     * @return The enum numeric value on the wire of placeKeys at the given
     * index.
     */
    public int getPlaceKeysValue(int index) {
        return placeKeys_.getInt(index);
    }

    /**
     * <pre>
     * Код возможного места отображения
     * </pre>
     *
     * <code>repeated .TariffShowPlace placeKeys = 3;</code>
     *
     * @param index The index of the value to return.
     * @param value The enum numeric value on the wire for placeKeys to set.
     */
    private void setPlaceKeysValue(
            int index, int value) {
        ensurePlaceKeysIsMutable();
        placeKeys_.setInt(index, value);
    }

    /**
     * <pre>
     * Код возможного места отображения
     * </pre>
     *
     * <code>repeated .TariffShowPlace placeKeys = 3;</code>
     *
     * @param value The enum numeric value on the wire for placeKeys to add.
     */
    private void addPlaceKeysValue(int value) {
        ensurePlaceKeysIsMutable();
        placeKeys_.addInt(value);
    }

    /**
     * <pre>
     * Код возможного места отображения
     * </pre>
     *
     * <code>repeated .TariffShowPlace placeKeys = 3;</code>
     *
     * @param values The enum numeric values on the wire for placeKeys to add.
     */
    private void addAllPlaceKeysValue(
            Iterable<Integer> values) {
        ensurePlaceKeysIsMutable();
        for (int value : values) {
            placeKeys_.addInt(value);
        }
    }

    public static TariffsRequest parseFrom(java.nio.ByteBuffer data,
                                           com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TariffsRequest parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static TariffsRequest parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TariffsRequest parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static TariffsRequest parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TariffsRequest parseFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static TariffsRequest parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TariffsRequest parseDelimitedFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input);
    }

    public static TariffsRequest parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TariffsRequest parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static TariffsRequest parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TariffsRequestBuilder newBuilder() {
        return (TariffsRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static TariffsRequestBuilder newBuilder(TariffsRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * Запрос на тарифы
     * </pre>
     * <p>
     * Protobuf type {@code TariffsRequest}
     */
    public static final class TariffsRequestBuilder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    TariffsRequest, TariffsRequestBuilder> implements
            // @@protoc_insertion_point(builder_implements:TariffsRequest)
            com.google.protobuf.MessageLiteOrBuilder {
        // Construct using com.lanbevan.grpc.TariffsRequest.newBuilder()
        private TariffsRequestBuilder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <pre>
         * Экспериментальная группа
         * </pre>
         *
         * <code>.ExperimentGroup group = 1;</code>
         * @param value The group to set.
         * @return This builder for chaining.
         */
        public TariffsRequestBuilder setGroup(com.lanbevan.grpc.ExperimentGroup value) {
            copyOnWrite();
            instance.setGroup(value);
            return this;
        }


        /**
         * <pre>
         * Субъект Федерации
         * </pre>
         *
         * <code>string regionCode = 2;</code>
         *
         * @param value The regionCode to set.
         * @return This builder for chaining.
         */
        public TariffsRequestBuilder setRegionCode(
                String value) {
            copyOnWrite();
            instance.setRegionCode(value);
            return this;
        }

        /**
         * <pre>
         * Код возможного места отображения
         * </pre>
         *
         * <code>repeated .TariffShowPlace placeKeys = 3;</code>
         *
         * @param values The placeKeys to add.
         * @return This builder for chaining.
         */
        public TariffsRequestBuilder addAllPlaceKeys(
                Iterable<? extends com.lanbevan.grpc.TariffShowPlace> values) {
            copyOnWrite();
            instance.addAllPlaceKeys(values);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:TariffsRequest)
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new TariffsRequest();
            }
            case NEW_BUILDER: {
                return new TariffsRequestBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "group_",
                        "regionCode_",
                        "placeKeys_",
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\f\u0002\u0208" +
                                "\u0003,";
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<TariffsRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (TariffsRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser = new DefaultInstanceBasedParser<TariffsRequest>(DEFAULT_INSTANCE);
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


    // @@protoc_insertion_point(class_scope:TariffsRequest)
    private static final TariffsRequest DEFAULT_INSTANCE;

    static {
        TariffsRequest defaultInstance = new TariffsRequest();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                TariffsRequest.class, defaultInstance);
    }

    public static TariffsRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<TariffsRequest> PARSER;

    public static com.google.protobuf.Parser<TariffsRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
