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

/**
 * Protobuf type {@code com.lanbevan.grpc.SignupMessage}
 */
public final class SignupMessage extends
        GeneratedMessageLite<SignupMessage, SignupMessage.SignupBuilder> implements
        // @@protoc_insertion_point(message_implements:com.lanbevan.grpc.SignupMessage)
        MessageLiteOrBuilder {
    private SignupMessage() {
        userId_ = "";
        userEmail_ = "";
        password_ = "";
        nickName_ = "";
        currency_ = "";
        language_ = "";
        serviceInfo_ = "";
    }

    public static final int USERID_FIELD_NUMBER = 1;
    private String userId_;

    /**
     * <code>string userId = 1;</code>
     *
     * @return The userId.
     */
    public String getUserId() {
        return userId_;
    }

    /**
     * <code>string userId = 1;</code>
     *
     * @return The bytes for userId.
     */
    public ByteString
    getUserIdBytes() {
        return ByteString.copyFromUtf8(userId_);

    }

    /**
     * <code>string userId = 1;</code>
     *
     * @param value The userId to set.
     */
    private void setUserId(
            String value) {
        value.getClass();

        userId_ = value;
    }

    /**
     * <code>string userId = 1;</code>
     */
    private void clearUserId() {
        userId_ = getDefaultInstance().getUserId();
    }

    /**
     * <code>string userId = 1;</code>
     */
    private void setUserIdBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        userId_ = value.toStringUtf8();

    }

    public static final int USEREMAIL_FIELD_NUMBER = 2;
    private String userEmail_;

    /**
     * <code>string userEmail = 2;</code>
     *
     * @return The userEmail.
     */
    public String getUserEmail() {
        return userEmail_;
    }

    /**
     * <code>string userEmail = 2;</code>
     *
     * @return The bytes for userEmail.
     */
    public ByteString
    getUserEmailBytes() {
        return ByteString.copyFromUtf8(userEmail_);

    }

    /**
     * <code>string userEmail = 2;</code>
     *
     * @param value The userEmail to set.
     */
    private void setUserEmail(
            String value) {
        value.getClass();

        userEmail_ = value;
    }

    /**
     * <code>string userEmail = 2;</code>
     */
    private void clearUserEmail() {
        userEmail_ = getDefaultInstance().getUserEmail();
    }

    /**
     * <code>string userEmail = 2;</code>
     */
    private void setUserEmailBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        userEmail_ = value.toStringUtf8();

    }

    public static final int PASSWORD_FIELD_NUMBER = 3;
    private String password_;

    /**
     * <code>string password = 3;</code>
     *
     * @return The password.
     */
    public String getPassword() {
        return password_;
    }

    /**
     * <code>string password = 3;</code>
     *
     * @return The bytes for password.
     */
    public ByteString
    getPasswordBytes() {
        return ByteString.copyFromUtf8(password_);

    }

    /**
     * <code>string password = 3;</code>
     *
     * @param value The password to set.
     */
    private void setPassword(
            String value) {
        value.getClass();

        password_ = value;
    }

    /**
     * <code>string password = 3;</code>
     */
    private void clearPassword() {
        password_ = getDefaultInstance().getPassword();
    }

    /**
     * <code>string password = 3;</code>
     */
    private void setPasswordBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        password_ = value.toStringUtf8();

    }

    public static final int NICKNAME_FIELD_NUMBER = 4;
    private String nickName_;

    /**
     * <code>string nickName = 4;</code>
     *
     * @return The nickName.
     */
    public String getNickName() {
        return nickName_;
    }

    /**
     * <code>string nickName = 4;</code>
     *
     * @return The bytes for nickName.
     */
    public ByteString
    getNickNameBytes() {
        return ByteString.copyFromUtf8(nickName_);

    }

    /**
     * <code>string nickName = 4;</code>
     *
     * @param value The nickName to set.
     */
    private void setNickName(
            String value) {
        value.getClass();

        nickName_ = value;
    }

    /**
     * <code>string nickName = 4;</code>
     */
    private void clearNickName() {
        nickName_ = getDefaultInstance().getNickName();
    }

    /**
     * <code>string nickName = 4;</code>
     */
    private void setNickNameBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        nickName_ = value.toStringUtf8();

    }

    public static final int CURRENCY_FIELD_NUMBER = 5;
    private String currency_;

    /**
     * <code>string currency = 5;</code>
     *
     * @return The currency.
     */
    public String getCurrency() {
        return currency_;
    }

    /**
     * <code>string currency = 5;</code>
     *
     * @return The bytes for currency.
     */
    public ByteString
    getCurrencyBytes() {
        return ByteString.copyFromUtf8(currency_);

    }

    /**
     * <code>string currency = 5;</code>
     *
     * @param value The currency to set.
     */
    private void setCurrency(
            String value) {
        value.getClass();

        currency_ = value;
    }

    /**
     * <code>string currency = 5;</code>
     */
    private void clearCurrency() {
        currency_ = getDefaultInstance().getCurrency();
    }

    /**
     * <code>string currency = 5;</code>
     */
    private void setCurrencyBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        currency_ = value.toStringUtf8();

    }

    public static final int ISFAKEUSER_FIELD_NUMBER = 6;
    private boolean isFakeUser_;

    /**
     * <code>bool isFakeUser = 6;</code>
     *
     * @return The isFakeUser.
     */
    public boolean getIsFakeUser() {
        return isFakeUser_;
    }

    /**
     * <code>bool isFakeUser = 6;</code>
     *
     * @param value The isFakeUser to set.
     */
    private void setIsFakeUser(boolean value) {

        isFakeUser_ = value;
    }

    /**
     * <code>bool isFakeUser = 6;</code>
     */
    private void clearIsFakeUser() {
        isFakeUser_ = false;
    }

    public static final int LANGUAGE_FIELD_NUMBER = 8;
    private String language_;

    /**
     * <code>string language = 8;</code>
     *
     * @return The language.
     */
    public String getLanguage() {
        return language_;
    }

    /**
     * <code>string language = 8;</code>
     *
     * @return The bytes for language.
     */
    public ByteString
    getLanguageBytes() {
        return ByteString.copyFromUtf8(language_);

    }

    /**
     * <code>string language = 8;</code>
     *
     * @param value The language to set.
     */
    private void setLanguage(
            String value) {
        value.getClass();

        language_ = value;
    }

    /**
     * <code>string language = 8;</code>
     */
    private void clearLanguage() {
        language_ = getDefaultInstance().getLanguage();
    }

    /**
     * <code>string language = 8;</code>
     */
    private void setLanguageBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        language_ = value.toStringUtf8();

    }

    public static final int APPLEPURCHASEINFO_FIELD_NUMBER = 9;
    private ApplePurchaseMessage applePurchaseInfo_;

    /**
     * <code>.com.lanbevan.grpc.ApplePurchaseMessage applePurchaseInfo = 9;</code>
     */
    public boolean hasApplePurchaseInfo() {
        return applePurchaseInfo_ != null;
    }

    /**
     * <code>.com.lanbevan.grpc.ApplePurchaseMessage applePurchaseInfo = 9;</code>
     *
     * @return The applePurchaseInfo.
     */
    public ApplePurchaseMessage getApplePurchaseInfo() {
        return applePurchaseInfo_ == null ? ApplePurchaseMessage.getDefaultInstance() : applePurchaseInfo_;
    }

    /**
     * <code>.com.lanbevan.grpc.ApplePurchaseMessage applePurchaseInfo = 9;</code>
     */
    private void setApplePurchaseInfo(ApplePurchaseMessage value) {
        value.getClass();
        applePurchaseInfo_ = value;

    }

    /**
     * <code>.com.lanbevan.grpc.ApplePurchaseMessage applePurchaseInfo = 9;</code>
     */
    private void clearApplePurchaseInfo() {
        applePurchaseInfo_ = null;

    }

    /**
     * <code>.com.lanbevan.grpc.ApplePurchaseMessage applePurchaseInfo = 9;</code>
     */
    private void mergeApplePurchaseInfo(ApplePurchaseMessage value) {
        value.getClass();
        if (applePurchaseInfo_ != null &&
                applePurchaseInfo_ != ApplePurchaseMessage.getDefaultInstance()) {
            applePurchaseInfo_ =
                    ApplePurchaseMessage.newBuilder(applePurchaseInfo_).mergeFrom(value).buildPartial();
        } else {
            applePurchaseInfo_ = value;
        }

    }

    public static final int GOOGLEPURCHASEINFO_FIELD_NUMBER = 10;
    private GooglePurchaseMessage googlePurchaseInfo_;

    /**
     * <code>.com.lanbevan.grpc.GooglePurchaseMessage googlePurchaseInfo = 10;</code>
     */
    public boolean hasGooglePurchaseInfo() {
        return googlePurchaseInfo_ != null;
    }

    /**
     * <code>.com.lanbevan.grpc.GooglePurchaseMessage googlePurchaseInfo = 10;</code>
     *
     * @return The googlePurchaseInfo.
     */
    public GooglePurchaseMessage getGooglePurchaseInfo() {
        return googlePurchaseInfo_ == null ? GooglePurchaseMessage.getDefaultInstance() : googlePurchaseInfo_;
    }

    /**
     * <code>.com.lanbevan.grpc.GooglePurchaseMessage googlePurchaseInfo = 10;</code>
     */
    private void setGooglePurchaseInfo(GooglePurchaseMessage value) {
        value.getClass();
        googlePurchaseInfo_ = value;

    }

    /**
     * <code>.com.lanbevan.grpc.GooglePurchaseMessage googlePurchaseInfo = 10;</code>
     */
    private void clearGooglePurchaseInfo() {
        googlePurchaseInfo_ = null;

    }

    /**
     * <code>.com.lanbevan.grpc.GooglePurchaseMessage googlePurchaseInfo = 10;</code>
     */
    private void mergeGooglePurchaseInfo(GooglePurchaseMessage value) {
        value.getClass();
        if (googlePurchaseInfo_ != null &&
                googlePurchaseInfo_ != GooglePurchaseMessage.getDefaultInstance()) {
            googlePurchaseInfo_ =
                    GooglePurchaseMessage.newBuilder(googlePurchaseInfo_).mergeFrom(value).buildPartial();
        } else {
            googlePurchaseInfo_ = value;
        }

    }

    public static final int SERVICEINFO_FIELD_NUMBER = 11;
    private String serviceInfo_;

    /**
     * <code>string serviceInfo = 11;</code>
     *
     * @return The serviceInfo.
     */
    public String getServiceInfo() {
        return serviceInfo_;
    }

    /**
     * <code>string serviceInfo = 11;</code>
     *
     * @return The bytes for serviceInfo.
     */
    public ByteString
    getServiceInfoBytes() {
        return ByteString.copyFromUtf8(serviceInfo_);

    }

    /**
     * <code>string serviceInfo = 11;</code>
     *
     * @param value The serviceInfo to set.
     */
    private void setServiceInfo(
            String value) {
        value.getClass();

        serviceInfo_ = value;
    }

    /**
     * <code>string serviceInfo = 11;</code>
     */
    private void clearServiceInfo() {
        serviceInfo_ = getDefaultInstance().getServiceInfo();
    }

    /**
     * <code>string serviceInfo = 11;</code>
     */
    private void setServiceInfoBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        serviceInfo_ = value.toStringUtf8();

    }

    public static final int HUAWEIPURCHASEINFO_FIELD_NUMBER = 12;
    private HuaweiPurchaseMessage huaweiPurchaseInfo_;

    /**
     * <code>.com.lanbevan.grpc.HuaweiPurchaseMessage huaweiPurchaseInfo = 12;</code>
     */
    public boolean hasHuaweiPurchaseInfo() {
        return huaweiPurchaseInfo_ != null;
    }

    /**
     * <code>.com.lanbevan.grpc.HuaweiPurchaseMessage huaweiPurchaseInfo = 12;</code>
     *
     * @return The huaweiPurchaseInfo.
     */
    public HuaweiPurchaseMessage getHuaweiPurchaseInfo() {
        return huaweiPurchaseInfo_ == null ? HuaweiPurchaseMessage.getDefaultInstance() : huaweiPurchaseInfo_;
    }

    /**
     * <code>.com.lanbevan.grpc.HuaweiPurchaseMessage huaweiPurchaseInfo = 12;</code>
     */
    private void setHuaweiPurchaseInfo(HuaweiPurchaseMessage value) {
        value.getClass();
        huaweiPurchaseInfo_ = value;

    }

    /**
     * <code>.com.lanbevan.grpc.HuaweiPurchaseMessage huaweiPurchaseInfo = 12;</code>
     */
    private void clearHuaweiPurchaseInfo() {
        huaweiPurchaseInfo_ = null;

    }

    /**
     * <code>.com.lanbevan.grpc.HuaweiPurchaseMessage huaweiPurchaseInfo = 12;</code>
     */
    private void mergeHuaweiPurchaseInfo(HuaweiPurchaseMessage value) {
        value.getClass();
        if (huaweiPurchaseInfo_ != null &&
                huaweiPurchaseInfo_ != HuaweiPurchaseMessage.getDefaultInstance()) {
            huaweiPurchaseInfo_ =
                    HuaweiPurchaseMessage.newBuilder(huaweiPurchaseInfo_).mergeFrom(value).buildPartial();
        } else {
            huaweiPurchaseInfo_ = value;
        }

    }

    public static final int CLOUDPAYMENTSPURCHASEINFO_FIELD_NUMBER = 13;
    private QuasaviaPurchaseMessage quasaviaPurchaseInfo_;

    /**
     * <code>.com.lanbevan.grpc.QuasaviaPurchaseMessage quasaviaPurchaseInfo = 13;</code>
     */
    public boolean hasQuasaviaPurchaseInfo() {
        return quasaviaPurchaseInfo_ != null;
    }

    /**
     * <code>.com.lanbevan.grpc.QuasaviaPurchaseMessage quasaviaPurchaseInfo = 13;</code>
     *
     * @return The quasaviaPurchaseInfo.
     */
    public QuasaviaPurchaseMessage getQuasaviaPurchaseInfo() {
        return quasaviaPurchaseInfo_ == null ? QuasaviaPurchaseMessage.getDefaultInstance() : quasaviaPurchaseInfo_;
    }

    /**
     * <code>.com.lanbevan.grpc.QuasaviaPurchaseMessage quasaviaPurchaseInfo = 13;</code>
     */
    private void setQuasaviaPurchaseInfo(QuasaviaPurchaseMessage value) {
        value.getClass();
        quasaviaPurchaseInfo_ = value;

    }

    /**
     * <code>.com.lanbevan.grpc.QuasaviaPurchaseMessage quasaviaPurchaseInfo = 13;</code>
     */
    private void clearQuasaviaPurchaseInfo() {
        quasaviaPurchaseInfo_ = null;

    }

    /**
     * <code>.com.lanbevan.grpc.QuasaviaPurchaseMessage quasaviaPurchaseInfo = 13;</code>
     */
    private void mergeQuasaviaPurchaseInfo(QuasaviaPurchaseMessage value) {
        value.getClass();
        if (quasaviaPurchaseInfo_ != null &&
                quasaviaPurchaseInfo_ != QuasaviaPurchaseMessage.getDefaultInstance()) {
            quasaviaPurchaseInfo_ =
                    QuasaviaPurchaseMessage.newBuilder(quasaviaPurchaseInfo_).mergeFrom(value).buildPartial();
        } else {
            quasaviaPurchaseInfo_ = value;
        }

    }

    public static SignupMessage parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SignupMessage parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SignupMessage parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SignupMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SignupMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SignupMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SignupMessage parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SignupMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SignupMessage parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SignupMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SignupMessage parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SignupMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SignupBuilder newBuilder() {
        return (SignupBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SignupBuilder newBuilder(SignupMessage prototype) {
        return (SignupBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code com.lanbevan.grpc.SignupMessage}
     */
    public static final class SignupBuilder extends
            GeneratedMessageLite.Builder<
                    SignupMessage, SignupBuilder>
            implements
            // @@protoc_insertion_point(builder_implements:com.lanbevan.grpc.SignupMessage)
                    MessageLiteOrBuilder {
        // Construct using com.lanbevan.grpc.SignupMessage.newBuilder()
        private SignupBuilder() {
            super(DEFAULT_INSTANCE);
        }


        public SignupBuilder setUserId(
                String value) {
            copyOnWrite();
            instance.setUserId(value);
            return this;
        }

        public SignupBuilder setUserEmail(
                String value) {
            copyOnWrite();
            instance.setUserEmail(value);
            return this;
        }

        public SignupBuilder setPassword(
                String value) {
            copyOnWrite();
            instance.setPassword(value);
            return this;
        }

        public SignupBuilder setNickName(
                String value) {
            copyOnWrite();
            instance.setNickName(value);
            return this;
        }

        public SignupBuilder setCurrency(
                String value) {
            copyOnWrite();
            instance.setCurrency(value);
            return this;
        }

        public SignupBuilder setIsFakeUser(boolean value) {
            copyOnWrite();
            instance.setIsFakeUser(value);
            return this;
        }

        public SignupBuilder setLanguage(
                String value) {
            copyOnWrite();
            instance.setLanguage(value);
            return this;
        }

        public SignupBuilder setGooglePurchaseInfo(GooglePurchaseMessage value) {
            copyOnWrite();
            instance.setGooglePurchaseInfo(value);
            return this;
        }

        public SignupBuilder setQuasaviaPurchaseInfo(QuasaviaPurchaseMessage value) {
            copyOnWrite();
            instance.setQuasaviaPurchaseInfo(value);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:com.lanbevan.grpc.SignupMessage)
    }

    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new SignupMessage();
            }
            case NEW_BUILDER: {
                return new SignupBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "userId_",
                        "userEmail_",
                        "password_",
                        "nickName_",
                        "currency_",
                        "isFakeUser_",
                        "language_",
                        "applePurchaseInfo_",
                        "googlePurchaseInfo_",
                        "serviceInfo_",
                        "huaweiPurchaseInfo_",
                        "quasaviaPurchaseInfo_",
                };
                String info =
                        "\0\f\0\0\u0001\r\f\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0007\b\u0208\t\t\n\t\u000b\u0208\f\t\r\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<SignupMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (SignupMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<SignupMessage>(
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


    private static final SignupMessage DEFAULT_INSTANCE;

    static {
        SignupMessage defaultInstance = new SignupMessage();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                SignupMessage.class, defaultInstance);
    }

    public static SignupMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<SignupMessage> PARSER;

    public static com.google.protobuf.Parser<SignupMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
