package com.lanbevan.grpc;

import com.lanbevan.sync.BudgetDuration;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;

/**
 * Message that carries the data needed to create a profile.
 */
public final class ProfileCreateRequestMessage extends
        GeneratedMessageLite<
            ProfileCreateRequestMessage, ProfileCreateRequestMessage.ProfileCreateRequestBuilder> implements
        // @@protoc_insertion_point(message_implements:com.lanbevan.grpc.ProfileCreateRequestMessage)
        MessageLiteOrBuilder {
    private ProfileCreateRequestMessage() {
    name_ = "";
    currency_ = "";
    badge_ = "";
    }
    public static final int NAME_FIELD_NUMBER = 1;
    private java.lang.String name_;
    /**
     * <pre>
     * A name for this profile.
     * </pre>
     *
     * <code>string name = 1;</code>
     */
    public java.lang.String getName() {
        return name_;
    }
    /**
     * <pre>
     * A name for this profile.
     * </pre>
     *
     * <code>string name = 1;</code>
     */
    public ByteString
            getNameBytes() {
        return ByteString.copyFromUtf8(name_);
    }
    /**
     * <pre>
     * A name for this profile.
     * </pre>
     *
     * <code>string name = 1;</code>
     */
    private void setName(
            java.lang.String value) {
        value.getClass();

        name_ = value;
    }
    /**
     * <pre>
     * A name for this profile.
     * </pre>
     *
     * <code>string name = 1;</code>
     */
    private void clearName() {

        name_ = getDefaultInstance().getName();
    }
    /**
     * <pre>
     * A name for this profile.
     * </pre>
     *
     * <code>string name = 1;</code>
     */
    private void setNameBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);

        name_ = value.toStringUtf8();
    }

    public static final int CURRENCY_FIELD_NUMBER = 2;
    private java.lang.String currency_;
    /**
     * <pre>
     * The currency for this profile.
     * </pre>
     *
     * <code>string currency = 2;</code>
     */
    public java.lang.String getCurrency() {
        return currency_;
    }
    /**
     * <pre>
     * The currency for this profile.
     * </pre>
     *
     * <code>string currency = 2;</code>
     */
    public ByteString
            getCurrencyBytes() {
        return ByteString.copyFromUtf8(currency_);
    }
    /**
     * <pre>
     * The currency for this profile.
     * </pre>
     *
     * <code>string currency = 2;</code>
     */
    private void setCurrency(
            java.lang.String value) {
        value.getClass();

        currency_ = value;
    }
    /**
     * <pre>
     * The currency for this profile.
     * </pre>
     *
     * <code>string currency = 2;</code>
     */
    private void clearCurrency() {

        currency_ = getDefaultInstance().getCurrency();
    }
    /**
     * <pre>
     * The currency for this profile.
     * </pre>
     *
     * <code>string currency = 2;</code>
     */
    private void setCurrencyBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);

        currency_ = value.toStringUtf8();
    }

    public static final int BADGE_FIELD_NUMBER = 3;
    private java.lang.String badge_;
    /**
     * <pre>
     * The badge used by this profile to display itself.
     * </pre>
     *
     * <code>string badge = 3;</code>
     */
    public java.lang.String getBadge() {
        return badge_;
    }
    /**
     * <pre>
     * The badge used by this profile to display itself.
     * </pre>
     *
     * <code>string badge = 3;</code>
     */
    public ByteString
            getBadgeBytes() {
        return ByteString.copyFromUtf8(badge_);
    }
    /**
     * <pre>
     * The badge used by this profile to display itself.
     * </pre>
     *
     * <code>string badge = 3;</code>
     */
    private void setBadge(
            java.lang.String value) {
        value.getClass();

        badge_ = value;
    }
    /**
     * <pre>
     * The badge used by this profile to display itself.
     * </pre>
     *
     * <code>string badge = 3;</code>
     */
    private void clearBadge() {

        badge_ = getDefaultInstance().getBadge();
    }
    /**
     * <pre>
     * The badge used by this profile to display itself.
     * </pre>
     *
     * <code>string badge = 3;</code>
     */
    private void setBadgeBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);

        badge_ = value.toStringUtf8();
    }

    public static final int DEFAULTBUDGETDURATION_FIELD_NUMBER = 4;
    private int defaultBudgetDuration_;
    /**
     * <pre>
     * The budget duration to use for a budget when creating one without specifying the duration.
     * </pre>
     *
     * <code>.com.lanbevan.sync.BudgetDuration defaultBudgetDuration = 4;</code>
     */
    public int getDefaultBudgetDurationValue() {
        return defaultBudgetDuration_;
    }
    /**
     * <pre>
     * The budget duration to use for a budget when creating one without specifying the duration.
     * </pre>
     *
     * <code>.com.lanbevan.sync.BudgetDuration defaultBudgetDuration = 4;</code>
     */
    public BudgetDuration getDefaultBudgetDuration() {
        BudgetDuration result = BudgetDuration.forNumber(defaultBudgetDuration_);
        return result == null ? BudgetDuration.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * The budget duration to use for a budget when creating one without specifying the duration.
     * </pre>
     *
     * <code>.com.lanbevan.sync.BudgetDuration defaultBudgetDuration = 4;</code>
     */
    private void setDefaultBudgetDurationValue(int value) {
        defaultBudgetDuration_ = value;
    }
    /**
     * <pre>
     * The budget duration to use for a budget when creating one without specifying the duration.
     * </pre>
     *
     * <code>.com.lanbevan.sync.BudgetDuration defaultBudgetDuration = 4;</code>
     */
    private void setDefaultBudgetDuration(BudgetDuration value) {
        defaultBudgetDuration_ = value.getNumber();
    }

    public static final int BUDGETSTARTAT_FIELD_NUMBER = 5;
    private long budgetStartAt_;
    /**
     * <pre>
     * The time at which budgeting starts for this profile.
     * </pre>
     *
     * <code>int64 budgetStartAt = 5;</code>
     */
    public long getBudgetStartAt() {
        return budgetStartAt_;
    }
    /**
     * <pre>
     * The time at which budgeting starts for this profile.
     * </pre>
     *
     * <code>int64 budgetStartAt = 5;</code>
     */
    private void setBudgetStartAt(long value) {

        budgetStartAt_ = value;
    }
    /**
     * <pre>
     * The time at which budgeting starts for this profile.
     * </pre>
     *
     * <code>int64 budgetStartAt = 5;</code>
     */
    private void clearBudgetStartAt() {

        budgetStartAt_ = 0L;
    }

    public static ProfileCreateRequestMessage parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
    }

    public static ProfileCreateRequestMessage parseDelimitedFrom(
            InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ProfileCreateRequestMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProfileCreateRequestBuilder newBuilder() {
        return (ProfileCreateRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static ProfileCreateRequestBuilder newBuilder(ProfileCreateRequestMessage prototype) {
        return (ProfileCreateRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
    public static final class ProfileCreateRequestBuilder extends
            GeneratedMessageLite.Builder<
                ProfileCreateRequestMessage, ProfileCreateRequestBuilder> implements
            // @@protoc_insertion_point(builder_implements:com.lanbevan.grpc.ProfileCreateRequestMessage)
            MessageLiteOrBuilder {
        // Construct using com.lanbevan.grpc.ProfileCreateRequestMessage.newBuilder()
        private ProfileCreateRequestBuilder() {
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
                return new ProfileCreateRequestMessage();
            }
            case NEW_BUILDER: {
                return new ProfileCreateRequestBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "name_",
                        "currency_",
                        "badge_",
                        "defaultBudgetDuration_",
                        "budgetStartAt_",
                    };
                    String info =
                        "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208" +
                        "\u0002\u0208\u0003\u0208\u0004\f\u0005\u0002";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<ProfileCreateRequestMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (ProfileCreateRequestMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                new DefaultInstanceBasedParser<ProfileCreateRequestMessage>(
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


    // @@protoc_insertion_point(class_scope:com.lanbevan.grpc.ProfileCreateRequestMessage)
    private static final ProfileCreateRequestMessage DEFAULT_INSTANCE;
    static {
        ProfileCreateRequestMessage defaultInstance = new ProfileCreateRequestMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
          ProfileCreateRequestMessage.class, defaultInstance);
    }

    private static volatile Parser<ProfileCreateRequestMessage> PARSER;

    public static ProfileCreateRequestMessage parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
    }


    public static ProfileCreateRequestMessage parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
    }
    public static ProfileCreateRequestMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ProfileCreateRequestMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
    }
    public static ProfileCreateRequestMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ProfileCreateRequestMessage parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
    }
    public static ProfileCreateRequestMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ProfileCreateRequestMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ProfileCreateRequestMessage parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
    }
    public static ProfileCreateRequestMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.google.protobuf.Parser<ProfileCreateRequestMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
