package com.lanbevan.grpc;

public final class GooglePurchaseMessage extends
        com.google.protobuf.GeneratedMessageLite<
                GooglePurchaseMessage, GooglePurchaseMessage.Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
    private GooglePurchaseMessage() {
        orderId_ = "";
        productId_ = "";
        purchaseToken_ = "";
        adjustId_ = "";
        gpsAdid_ = "";
        androidId_ = "";
        currency_ = "";
        source_ = "";
    }

    public static final int ORDERID_FIELD_NUMBER = 1;
    private String orderId_;

    /**
     * <code>string orderId = 1;</code>
     */
    public String getOrderId() {
        return orderId_;
    }

    /**
     * <code>string orderId = 1;</code>
     */
    public com.google.protobuf.ByteString getOrderIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(orderId_);
    }

    /**
     * <code>string orderId = 1;</code>
     */
    private void setOrderId(
            String value) {
        value.getClass();

        orderId_ = value;
    }

    /**
     * <code>string orderId = 1;</code>
     */
    private void clearOrderId() {
        orderId_ = getDefaultInstance().getOrderId();
    }

    /**
     * <code>string orderId = 1;</code>
     */
    private void setOrderIdBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

        orderId_ = value.toStringUtf8();
    }

    public static final int PRODUCTID_FIELD_NUMBER = 2;
    private String productId_;

    /**
     * <code>string productId = 2;</code>
     */
    public String getProductId() {
        return productId_;
    }

    /**
     * <code>string productId = 2;</code>
     */
    public com.google.protobuf.ByteString getProductIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(productId_);
    }

    /**
     * <code>string productId = 2;</code>
     */
    private void setProductId(
            String value) {
        value.getClass();

        productId_ = value;
    }

    /**
     * <code>string productId = 2;</code>
     */
    private void clearProductId() {
        productId_ = getDefaultInstance().getProductId();
    }

    /**
     * <code>string productId = 2;</code>
     */
    private void setProductIdBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

        productId_ = value.toStringUtf8();
    }

    public static final int PURCHASETOKEN_FIELD_NUMBER = 3;
    private String purchaseToken_;

    /**
     * <code>string purchaseToken = 3;</code>
     */
    public String getPurchaseToken() {
        return purchaseToken_;
    }

    /**
     * <code>string purchaseToken = 3;</code>
     */
    public com.google.protobuf.ByteString getPurchaseTokenBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(purchaseToken_);
    }

    /**
     * <code>string purchaseToken = 3;</code>
     */
    private void setPurchaseToken(
            String value) {
        value.getClass();

        purchaseToken_ = value;
    }

    /**
     * <code>string purchaseToken = 3;</code>
     */
    private void clearPurchaseToken() {
        purchaseToken_ = getDefaultInstance().getPurchaseToken();
    }

    /**
     * <code>string purchaseToken = 3;</code>
     */
    private void setPurchaseTokenBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

        purchaseToken_ = value.toStringUtf8();
    }

    public static final int ADJUSTID_FIELD_NUMBER = 4;
    private String adjustId_;

    /**
     * <code>string adjustId = 4;</code>
     */
    public String getAdjustId() {
        return adjustId_;
    }

    /**
     * <code>string adjustId = 4;</code>
     */
    public com.google.protobuf.ByteString getAdjustIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(adjustId_);
    }

    /**
     * <code>string adjustId = 4;</code>
     */
    private void setAdjustId(
            String value) {
        value.getClass();

        adjustId_ = value;
    }

    /**
     * <code>string adjustId = 4;</code>
     */
    private void clearAdjustId() {
        adjustId_ = getDefaultInstance().getAdjustId();
    }

    /**
     * <code>string adjustId = 4;</code>
     */
    private void setAdjustIdBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

        adjustId_ = value.toStringUtf8();
    }

    public static final int GPSADID_FIELD_NUMBER = 5;
    private String gpsAdid_;

    /**
     * <code>string gpsAdid = 5;</code>
     */
    public String getGpsAdid() {
        return gpsAdid_;
    }

    /**
     * <code>string gpsAdid = 5;</code>
     */
    public com.google.protobuf.ByteString getGpsAdidBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(gpsAdid_);
    }

    /**
     * <code>string gpsAdid = 5;</code>
     */
    private void setGpsAdid(
            String value) {
        value.getClass();

        gpsAdid_ = value;
    }

    /**
     * <code>string gpsAdid = 5;</code>
     */
    private void clearGpsAdid() {
        gpsAdid_ = getDefaultInstance().getGpsAdid();
    }

    /**
     * <code>string gpsAdid = 5;</code>
     */
    private void setGpsAdidBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

        gpsAdid_ = value.toStringUtf8();
    }

    public static final int ANDROIDID_FIELD_NUMBER = 6;
    private String androidId_;

    /**
     * <code>string androidId = 6;</code>
     */
    public String getAndroidId() {
        return androidId_;
    }

    /**
     * <code>string androidId = 6;</code>
     */
    public com.google.protobuf.ByteString getAndroidIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(androidId_);
    }

    /**
     * <code>string androidId = 6;</code>
     */
    private void setAndroidId(
            String value) {
        value.getClass();

        androidId_ = value;
    }

    /**
     * <code>string androidId = 6;</code>
     */
    private void clearAndroidId() {
        androidId_ = getDefaultInstance().getAndroidId();
    }

    /**
     * <code>string androidId = 6;</code>
     */
    private void setAndroidIdBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

        androidId_ = value.toStringUtf8();
    }

    public static final int PRICE_FIELD_NUMBER = 7;
    private double price_;

    /**
     * <code>double price = 7;</code>
     */
    public double getPrice() {
        return price_;
    }

    /**
     * <code>double price = 7;</code>
     */
    private void setPrice(double value) {

        price_ = value;
    }

    /**
     * <code>double price = 7;</code>
     */
    private void clearPrice() {

        price_ = 0.0;
    }

    public static final int CURRENCY_FIELD_NUMBER = 8;
    private String currency_;

    /**
     * <code>string currency = 8;</code>
     */
    public String getCurrency() {
        return currency_;
    }

    /**
     * <code>string currency = 8;</code>
     */
    public com.google.protobuf.ByteString getCurrencyBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(currency_);
    }

    /**
     * <code>string currency = 8;</code>
     */
    private void setCurrency(
            String value) {
        value.getClass();

        currency_ = value;
    }

    /**
     * <code>string currency = 8;</code>
     */
    private void clearCurrency() {
        currency_ = getDefaultInstance().getCurrency();
    }

    /**
     * <code>string currency = 8;</code>
     */
    private void setCurrencyBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

        currency_ = value.toStringUtf8();
    }

    public static final int SOURCE_FIELD_NUMBER = 9;
    private String source_;

    /**
     * <code>string source = 9;</code>
     */
    public String getSource() {
        return source_;
    }

    /**
     * <code>string source = 9;</code>
     */
    public com.google.protobuf.ByteString getSourceBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(source_);
    }

    /**
     * <code>string source = 9;</code>
     */
    private void setSource(
            String value) {
        value.getClass();

        source_ = value;
    }

    /**
     * <code>string source = 9;</code>
     */
    private void clearSource() {
        source_ = getDefaultInstance().getSource();
    }

    /**
     * <code>string source = 9;</code>
     */
    private void setSourceBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

        source_ = value.toStringUtf8();
    }

    public static GooglePurchaseMessage parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GooglePurchaseMessage parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GooglePurchaseMessage parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GooglePurchaseMessage parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GooglePurchaseMessage parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GooglePurchaseMessage parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GooglePurchaseMessage parseFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static GooglePurchaseMessage parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GooglePurchaseMessage parseDelimitedFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GooglePurchaseMessage parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GooglePurchaseMessage parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static GooglePurchaseMessage parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GooglePurchaseMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GooglePurchaseMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "orderId_",
                        "productId_",
                        "purchaseToken_",
                        "adjustId_",
                        "gpsAdid_",
                        "androidId_",
                        "price_",
                        "currency_",
                        "source_",
                };
                String info =
                        "\u0000\t\u0000\u0000\u0001\t\t\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
                                "\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0000" +
                                "\b\u0208\t\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<GooglePurchaseMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (GooglePurchaseMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GooglePurchaseMessage>(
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

    // Accessors the builder uses to set fields on its instance.
    static void applyAndroidId(GooglePurchaseMessage message, String value) {
        message.setAndroidId(value);
    }

    static void applyCurrency(GooglePurchaseMessage message, String value) {
        message.setCurrency(value);
    }

    static void applyGpsAdid(GooglePurchaseMessage message, String value) {
        message.setGpsAdid(value);
    }

    static void applyOrderId(GooglePurchaseMessage message, String value) {
        message.setOrderId(value);
    }

    static void applyPrice(GooglePurchaseMessage message, double value) {
        message.setPrice(value);
    }

    static void applyProductId(GooglePurchaseMessage message, String value) {
        message.setProductId(value);
    }

    static void applyPurchaseToken(GooglePurchaseMessage message, String value) {
        message.setPurchaseToken(value);
    }

    static void applySource(GooglePurchaseMessage message, String value) {
        message.setSource(value);
    }

    // Default instance the builder starts from.
    static GooglePurchaseMessage builderDefaultInstance() {
        return DEFAULT_INSTANCE;
    }


    private static final GooglePurchaseMessage DEFAULT_INSTANCE;

    static {
        GooglePurchaseMessage defaultInstance = new GooglePurchaseMessage();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                GooglePurchaseMessage.class, defaultInstance);
    }

    public static GooglePurchaseMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GooglePurchaseMessage> PARSER;

    public static com.google.protobuf.Parser<GooglePurchaseMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    GooglePurchaseMessage, Builder> implements
            com.google.protobuf.MessageLiteOrBuilder {
        // Construct using com.lanbevan.grpc.GooglePurchaseMessage.newBuilder()
        private Builder() {
            super(GooglePurchaseMessage.builderDefaultInstance());
        }


        /**
         * <code>string orderId = 1;</code>
         */
        public Builder setOrderId2(
                String value) {
            copyOnWrite();
            GooglePurchaseMessage.applyOrderId(instance, value);
            return this;
        }


        /**
         * <code>string androidId = 6;</code>
         */
        public Builder setAndroidId3(
                String value) {
            copyOnWrite();
            GooglePurchaseMessage.applyAndroidId(instance, value);
            return this;
        }


        /**
         * <code>double price = 7;</code>
         */
        public Builder setPrice2(double value) {
            copyOnWrite();
            GooglePurchaseMessage.applyPrice(instance, value);
            return this;
        }


        /**
         * <code>string currency = 8;</code>
         */
        public Builder setCurrency2(
                String value) {
            copyOnWrite();
            GooglePurchaseMessage.applyCurrency(instance, value);
            return this;
        }


        /**
         * <code>string source = 9;</code>
         */
        public Builder setSource3(
                String value) {
            copyOnWrite();
            GooglePurchaseMessage.applySource(instance, value);
            return this;
        }

        /**
         * <code>string purchaseToken = 3;</code>
         */
        public Builder setPurchaseToken2(
                String value) {
            copyOnWrite();
            GooglePurchaseMessage.applyPurchaseToken(instance, value);
            return this;
        }

        /**
         * <code>string productId = 2;</code>
         */
        public Builder setProductId2(
                String value) {
            copyOnWrite();
            GooglePurchaseMessage.applyProductId(instance, value);
            return this;
        }

        /**
         * <code>string gpsAdid = 5;</code>
         */
        public Builder setGpsAdid2(
                String value) {
            copyOnWrite();
            GooglePurchaseMessage.applyGpsAdid(instance, value);
            return this;
        }
    }


}
