package com.lanbevan.sync;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.List;

public final class RepeatableMessage extends com.google.protobuf.GeneratedMessageLite<
    RepeatableMessage, RepeatableMessage.RepeatableMessageBuilder> implements RepeatableMessageOrBuilder {

    private RepeatableMessage() {
        this.id_ = "";
        this.userId_ = "";
        this.accountId_ = "";
        this.sourceAccountId_ = "";
        this.groupId_ = "";
        this.comment_ = "";
        this.currency_ = "";
        this.mainTagId_ = "";
        this.mcc_ = "";
        this.merchantName_ = "";
        this.weekDaysForRepeat_ = emptyIntList();
        this.tags_ = "";
        this.goalId_ = "";
        this.debitCreditorId_ = "";
        this.profileId_ = "";
    }

    public static final int ID_FIELD_NUMBER = 1;
    private String id_;
    public String getId() {
        return id_;
    }

    public com.google.protobuf.ByteString getIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(id_);
    }

    private void setId(String value) {
        value.getClass();
        id_ = value;
    }

    private void clearId() {
        id_ = getDefaultInstance().getId();
    }

    private void setIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        id_ = value.toStringUtf8();
    }

    public static final int USERID_FIELD_NUMBER = 2;
    private String userId_;
    public String getUserId() {
        return userId_;
    }

    public com.google.protobuf.ByteString getUserIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(userId_);
    }

    private void setUserId(String value) {
        value.getClass();
        userId_ = value;
    }

    private void clearUserId() {
        userId_ = getDefaultInstance().getUserId();
    }

    private void setUserIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        userId_ = value.toStringUtf8();
    }

    public static final int ACCOUNTID_FIELD_NUMBER = 3;
    private String accountId_;
    public String getAccountId() {
        return accountId_;
    }

    public com.google.protobuf.ByteString getAccountIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(accountId_);
    }

    private void setAccountId(String value) {
        value.getClass();
        accountId_ = value;
    }

    private void clearAccountId() {
        accountId_ = getDefaultInstance().getAccountId();
    }

    private void setAccountIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        accountId_ = value.toStringUtf8();
    }

    public static final int SOURCEACCOUNTID_FIELD_NUMBER = 4;
    private String sourceAccountId_;
    public String getSourceAccountId() {
        return sourceAccountId_;
    }

    public com.google.protobuf.ByteString getSourceAccountIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(sourceAccountId_);
    }

    private void setSourceAccountId(String value) {
        value.getClass();
        sourceAccountId_ = value;
    }

    private void clearSourceAccountId() {
        sourceAccountId_ = getDefaultInstance().getSourceAccountId();
    }

    private void setSourceAccountIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        sourceAccountId_ = value.toStringUtf8();
    }

    public static final int GROUPID_FIELD_NUMBER = 5;
    private String groupId_;
    public String getGroupId() {
        return groupId_;
    }

    public com.google.protobuf.ByteString getGroupIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(groupId_);
    }

    private void setGroupId(String value) {
        value.getClass();
        groupId_ = value;
    }

    private void clearGroupId() {
        groupId_ = getDefaultInstance().getGroupId();
    }

    private void setGroupIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        groupId_ = value.toStringUtf8();
    }

    public static final int COMMENT_FIELD_NUMBER = 6;
    private String comment_;
    public String getComment() {
        return comment_;
    }

    public com.google.protobuf.ByteString getCommentBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(comment_);
    }

    private void setComment(String value) {
        value.getClass();
        comment_ = value;
    }

    private void clearComment() {
        comment_ = getDefaultInstance().getComment();
    }

    private void setCommentBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        comment_ = value.toStringUtf8();
    }

    public static final int AMOUNT_FIELD_NUMBER = 7;
    private double amount_;
    public double getAmount() {
        return amount_;
    }

    private void setAmount(double value) {
        amount_ = value;
    }

    private void clearAmount() {
        amount_ = 0.0;
    }

    public static final int SIGN_FIELD_NUMBER = 8;
    private int sign_;
    public int getSignValue() {
        return sign_;
    }

    public Sign getSign() {
        Sign result = Sign.forNumber(sign_);
        return result == null ? Sign.UNRECOGNIZED : result;
    }

    private void setSignValue(int value) {
        sign_ = value;
    }

    private void setSign(Sign value) {
        sign_ = value.getNumber();
    }

    private void clearSign() {
        sign_ = 0;
    }

    public static final int CURRENCY_FIELD_NUMBER = 9;
    private String currency_;
    public String getCurrency() {
        return currency_;
    }

    public com.google.protobuf.ByteString getCurrencyBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(currency_);
    }

    private void setCurrency(String value) {
        value.getClass();
        currency_ = value;
    }

    private void clearCurrency() {
        currency_ = getDefaultInstance().getCurrency();
    }

    private void setCurrencyBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        currency_ = value.toStringUtf8();
    }

    public static final int CURRENCYRATE_FIELD_NUMBER = 10;
    private double currencyRate_;
    public double getCurrencyRate() {
        return currencyRate_;
    }

    private void setCurrencyRate(double value) {
        currencyRate_ = value;
    }

    private void clearCurrencyRate() {
        currencyRate_ = 0.0;
    }

    public static final int MAINTAGID_FIELD_NUMBER = 11;
    private String mainTagId_;
    public String getMainTagId() {
        return mainTagId_;
    }

    public com.google.protobuf.ByteString getMainTagIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(mainTagId_);
    }

    private void setMainTagId(String value) {
        value.getClass();
        mainTagId_ = value;
    }

    private void clearMainTagId() {
        mainTagId_ = getDefaultInstance().getMainTagId();
    }

    private void setMainTagIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        mainTagId_ = value.toStringUtf8();
    }

    public static final int MCC_FIELD_NUMBER = 12;
    private String mcc_;
    public String getMcc() {
        return mcc_;
    }

    public com.google.protobuf.ByteString getMccBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(mcc_);
    }

    private void setMcc(String value) {
        value.getClass();
        mcc_ = value;
    }

    private void clearMcc() {
        mcc_ = getDefaultInstance().getMcc();
    }

    private void setMccBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        mcc_ = value.toStringUtf8();
    }

    public static final int ISDELETED_FIELD_NUMBER = 13;
    private boolean isDeleted_;
    public boolean getIsDeleted() {
        return isDeleted_;
    }

    private void setIsDeleted(boolean value) {
        isDeleted_ = value;
    }

    private void clearIsDeleted() {
        isDeleted_ = false;
    }

    public static final int MERCHANTNAME_FIELD_NUMBER = 14;
    private String merchantName_;
    public String getMerchantName() {
        return merchantName_;
    }

    public com.google.protobuf.ByteString getMerchantNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(merchantName_);
    }

    private void setMerchantName(String value) {
        value.getClass();
        merchantName_ = value;
    }

    private void clearMerchantName() {
        merchantName_ = getDefaultInstance().getMerchantName();
    }

    private void setMerchantNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        merchantName_ = value.toStringUtf8();
    }

    public static final int CONFIRMATIONTYPE_FIELD_NUMBER = 15;
    private int confirmationType_;
    public int getConfirmationTypeValue() {
        return confirmationType_;
    }

    public OperationConfirmationType getConfirmationType() {
        OperationConfirmationType result = OperationConfirmationType.forNumber(confirmationType_);
        return result == null ? OperationConfirmationType.UNRECOGNIZED : result;
    }

    private void setConfirmationTypeValue(int value) {
        confirmationType_ = value;
    }

    private void setConfirmationType(OperationConfirmationType value) {
        confirmationType_ = value.getNumber();
    }

    private void clearConfirmationType() {
        confirmationType_ = 0;
    }

    public static final int SCHEDULETYPE_FIELD_NUMBER = 16;
    private int scheduleType_;
    public int getScheduleTypeValue() {
        return scheduleType_;
    }

    public OperationScheduleType getScheduleType() {
        OperationScheduleType result = OperationScheduleType.forNumber(scheduleType_);
        return result == null ? OperationScheduleType.UNRECOGNIZED : result;
    }

    private void setScheduleTypeValue(int value) {
        scheduleType_ = value;
    }

    private void setScheduleType(OperationScheduleType value) {
        scheduleType_ = value.getNumber();
    }

    private void clearScheduleType() {
        scheduleType_ = 0;
    }

    public static final int NEXTEXECUTIONDATE_FIELD_NUMBER = 17;
    private long nextExecutionDate_;
    public long getNextExecutionDate() {
        return nextExecutionDate_;
    }

    private void setNextExecutionDate(long value) {
        nextExecutionDate_ = value;
    }

    private void clearNextExecutionDate() {
        nextExecutionDate_ = 0L;
    }

    public static final int NOTIFICATIONTYPE_FIELD_NUMBER = 18;
    private int notificationType_;
    public int getNotificationTypeValue() {
        return notificationType_;
    }
    public OperationNotificationRangeType getNotificationType() {
        OperationNotificationRangeType result = OperationNotificationRangeType.forNumber(notificationType_);
        return result == null ? OperationNotificationRangeType.UNRECOGNIZED : result;
    }

    private void setNotificationTypeValue(int value) {
        notificationType_ = value;
    }

    private void setNotificationType(OperationNotificationRangeType value) {
        notificationType_ = value.getNumber();
    }

    private void clearNotificationType() {
        notificationType_ = 0;
    }

    public static final int ENDDATE_FIELD_NUMBER = 19;
    private long endDate_;
    public long getEndDate() {
        return endDate_;
    }

    private void setEndDate(long value) {
        endDate_ = value;
    }

    private void clearEndDate() {
        endDate_ = 0L;
    }

    public static final int WEEKDAYSFORREPEAT_FIELD_NUMBER = 20;
    private static final com.google.protobuf.Internal.ListAdapter.Converter<
        Integer, WeekDay> weekDaysForRepeat_converter_ =
            new com.google.protobuf.Internal.ListAdapter.Converter<
                Integer, WeekDay>() {
            @Override
            public WeekDay convert(Integer from) {
                WeekDay result = WeekDay.forNumber(from);
                return result == null ? WeekDay.UNRECOGNIZED : result;
            }
        };

    private com.google.protobuf.Internal.IntList weekDaysForRepeat_;
    private int weekDaysForRepeatMemoizedSerializedSize;

    public int getWeekDaysForRepeatCount() {
        return weekDaysForRepeat_.size();
    }

    public List<WeekDay> getWeekDaysForRepeatList() {
        return new com.google.protobuf.Internal.ListAdapter<
            Integer, WeekDay>(weekDaysForRepeat_, weekDaysForRepeat_converter_);
    }

    public WeekDay getWeekDaysForRepeat(int index) {
        WeekDay result = WeekDay.forNumber(weekDaysForRepeat_.getInt(index));
        return result == null ? WeekDay.UNRECOGNIZED : result;
    }

    public List<Integer> getWeekDaysForRepeatValueList() {
        return weekDaysForRepeat_;
    }

    public int getWeekDaysForRepeatValue(int index) {
        return weekDaysForRepeat_.getInt(index);
    }

    private void ensureWeekDaysForRepeatIsMutable() {
        Internal.IntList tmp = weekDaysForRepeat_;
        if (!tmp.isModifiable()) {
            weekDaysForRepeat_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setWeekDaysForRepeat(int index, WeekDay value) {
        value.getClass();
        ensureWeekDaysForRepeatIsMutable();
        weekDaysForRepeat_.setInt(index, value.getNumber());
    }

    private void addWeekDaysForRepeat(WeekDay value) {
        value.getClass();
        ensureWeekDaysForRepeatIsMutable();
        weekDaysForRepeat_.addInt(value.getNumber());
    }

    private void addAllWeekDaysForRepeat(Iterable<? extends WeekDay> values) {
        ensureWeekDaysForRepeatIsMutable();
        for (WeekDay value : values) {
            weekDaysForRepeat_.addInt(value.getNumber());
        }
    }

    private void clearWeekDaysForRepeat() {
        weekDaysForRepeat_ = emptyIntList();
    }

    private void setWeekDaysForRepeatValue(int index, int value) {
        ensureWeekDaysForRepeatIsMutable();
        weekDaysForRepeat_.setInt(index, value);
    }

    private void addWeekDaysForRepeatValue(int value) {
        ensureWeekDaysForRepeatIsMutable();
        weekDaysForRepeat_.addInt(value);
    }

    private void addAllWeekDaysForRepeatValue(Iterable<Integer> values) {
        ensureWeekDaysForRepeatIsMutable();
        for (Integer value : values) {
            int intValue = value;
            weekDaysForRepeat_.addInt(intValue);
        }
    }

    public static final int TAGS_FIELD_NUMBER = 21;
    private String tags_;
    public String getTags() {
        return tags_;
    }

    public com.google.protobuf.ByteString getTagsBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(tags_);
    }

    private void setTags(String value) {
        value.getClass();
        tags_ = value;
    }

    private void clearTags() {
        tags_ = getDefaultInstance().getTags();
    }

    private void setTagsBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        tags_ = value.toStringUtf8();
    }

    public static final int GOALID_FIELD_NUMBER = 22;
    private String goalId_;
    public String getGoalId() {
        return goalId_;
    }

    public com.google.protobuf.ByteString getGoalIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(goalId_);
    }

    private void setGoalId(String value) {
        value.getClass();
        goalId_ = value;
    }

    private void clearGoalId() {
        goalId_ = getDefaultInstance().getGoalId();
    }

    private void setGoalIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        goalId_ = value.toStringUtf8();
    }

    public static final int DEBITCREDITORID_FIELD_NUMBER = 23;
    private String debitCreditorId_;
    public String getDebitCreditorId() {
        return debitCreditorId_;
    }

    public com.google.protobuf.ByteString getDebitCreditorIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(debitCreditorId_);
    }

    private void setDebitCreditorId(String value) {
        value.getClass();
        debitCreditorId_ = value;
    }

    private void clearDebitCreditorId() {
        debitCreditorId_ = getDefaultInstance().getDebitCreditorId();
    }

    private void setDebitCreditorIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        debitCreditorId_ = value.toStringUtf8();
    }

    public static final int EXECUTIONMONTH_FIELD_NUMBER = 24;
    private int executionMonth_;
    public int getExecutionMonth() {
        return executionMonth_;
    }

    private void setExecutionMonth(int value) {
        executionMonth_ = value;
    }

    private void clearExecutionMonth() {
        executionMonth_ = 0;
    }

    public static final int EXECUTIONDAYOFMONTH_FIELD_NUMBER = 25;
    private int executionDayOfMonth_;
    public int getExecutionDayOfMonth() {
        return executionDayOfMonth_;
    }

    private void setExecutionDayOfMonth(int value) {
        executionDayOfMonth_ = value;
    }

    private void clearExecutionDayOfMonth() {
        executionDayOfMonth_ = 0;
    }

    public static final int PROFILEID_FIELD_NUMBER = 26;
    private String profileId_;

    public String getProfileId() {
        return profileId_;
    }

    public com.google.protobuf.ByteString getProfileIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(profileId_);
    }

    private void setProfileId(String value) {
        value.getClass();
        profileId_ = value;
    }

    private void clearProfileId() {
        profileId_ = getDefaultInstance().getProfileId();
    }

    private void setProfileIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        profileId_ = value.toStringUtf8();
    }

    public static RepeatableMessage parseFrom(java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RepeatableMessage parseFrom(java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RepeatableMessage parseFrom(com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static RepeatableMessage parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RepeatableMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static RepeatableMessage parseFrom(
            byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RepeatableMessage parseFrom(java.io.InputStream input)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static RepeatableMessage parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RepeatableMessage parseDelimitedFrom(java.io.InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static RepeatableMessage parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RepeatableMessage parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static RepeatableMessage parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RepeatableMessageBuilder newBuilder() {
        return (RepeatableMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static RepeatableMessageBuilder newBuilder(RepeatableMessage other) {
        return (RepeatableMessageBuilder) DEFAULT_INSTANCE.createBuilder(other);
    }

    static RepeatableMessage defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static final class RepeatableMessageBuilder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                RepeatableMessage, RepeatableMessageBuilder> implements RepeatableMessageOrBuilder {
        private RepeatableMessageBuilder() {
            super(RepeatableMessage.defaultInstanceForBuilder());
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new RepeatableMessage();
            }
            case NEW_BUILDER: {
                return new RepeatableMessageBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                    "id_",
                    "userId_",
                    "accountId_",
                    "sourceAccountId_",
                    "groupId_",
                    "comment_",
                    "amount_",
                    "sign_",
                    "currency_",
                    "currencyRate_",
                    "mainTagId_",
                    "mcc_",
                    "isDeleted_",
                    "merchantName_",
                    "confirmationType_",
                    "scheduleType_",
                    "nextExecutionDate_",
                    "notificationType_",
                    "endDate_",
                    "weekDaysForRepeat_",
                    "tags_",
                    "goalId_",
                    "debitCreditorId_",
                    "executionMonth_",
                    "executionDayOfMonth_",
                    "profileId_"};
                // Encoded field layout for the lite runtime, matching the order of the names above.
                return newMessageInfo(DEFAULT_INSTANCE,
                    "\0\u001a\0\0\u0001\u001a\u001a\0\u0001\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\0\b\f\t\u0208\n\0\u000b\u0208\f\u0208\r\u0007\u000e\u0208\u000f\f\u0010\f\u0011\u0002\u0012\f\u0013\u0002\u0014,\u0015\u0208\u0016\u0208\u0017\u0208\u0018\u0004\u0019\u0004\u001a\u0208",
                    objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<RepeatableMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (RepeatableMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<RepeatableMessage>(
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

    private static final RepeatableMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new RepeatableMessage();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
            RepeatableMessage.class, DEFAULT_INSTANCE);
    }

    public static RepeatableMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<RepeatableMessage> PARSER;

    public static com.google.protobuf.Parser<RepeatableMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
