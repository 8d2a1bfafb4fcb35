package com.lanbevan.sync;

public final class RemindMessage extends
        com.google.protobuf.GeneratedMessageLite<
                RemindMessage, RemindMessage.Builder> implements
        RemindMessageOrBuilder {
  private RemindMessage() {
    id_ = "";
    userId_ = "";
    accountId_ = "";
    sourceAccountId_ = "";
    groupId_ = "";
    comment_ = "";
    currency_ = "";
    mainTagId_ = "";
    mcc_ = "";
    merchantName_ = "";
    tags_ = "";
    goalId_ = "";
    debitCreditorId_ = "";
    profileId_ = "";
  }
  public static final int ID_FIELD_NUMBER = 1;
  private java.lang.String id_;
  /**
   * <code>string id = 1;</code>
   */
  public java.lang.String getId() {
    return id_;
  }
  /**
   * <code>string id = 1;</code>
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
      java.lang.String value) {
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
    checkByteStringIsUtf8(value);
    id_ = value.toStringUtf8();
    
  }

  public static final int USERID_FIELD_NUMBER = 2;
  private java.lang.String userId_;
  /**
   * <code>string userId = 2;</code>
   */
  public java.lang.String getUserId() {
    return userId_;
  }
  /**
   * <code>string userId = 2;</code>
   */
  public com.google.protobuf.ByteString
      getUserIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(userId_);
  }
  /**
   * <code>string userId = 2;</code>
   * @param value The userId to set.
   */
  private void setUserId(
      java.lang.String value) {
    value.getClass();
  
    userId_ = value;
  }
  /**
   * <code>string userId = 2;</code>
   */
  private void clearUserId() {
    
    userId_ = getDefaultInstance().getUserId();
  }
  /**
   * <code>string userId = 2;</code>
   * @param value The bytes for userId to set.
   */
  private void setUserIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    userId_ = value.toStringUtf8();
    
  }

  public static final int ACCOUNTID_FIELD_NUMBER = 3;
  private java.lang.String accountId_;
  /**
   * <code>string accountId = 3;</code>
   */
  public java.lang.String getAccountId() {
    return accountId_;
  }
  /**
   * <code>string accountId = 3;</code>
   */
  public com.google.protobuf.ByteString
      getAccountIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(accountId_);
  }
  /**
   * <code>string accountId = 3;</code>
   * @param value The accountId to set.
   */
  private void setAccountId(
      java.lang.String value) {
    value.getClass();
  
    accountId_ = value;
  }
  /**
   * <code>string accountId = 3;</code>
   */
  private void clearAccountId() {
    
    accountId_ = getDefaultInstance().getAccountId();
  }
  /**
   * <code>string accountId = 3;</code>
   * @param value The bytes for accountId to set.
   */
  private void setAccountIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    accountId_ = value.toStringUtf8();
    
  }

  public static final int SOURCEACCOUNTID_FIELD_NUMBER = 4;
  private java.lang.String sourceAccountId_;
  /**
   * <code>string sourceAccountId = 4;</code>
   */
  public java.lang.String getSourceAccountId() {
    return sourceAccountId_;
  }
  /**
   * <code>string sourceAccountId = 4;</code>
   */
  public com.google.protobuf.ByteString
      getSourceAccountIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(sourceAccountId_);
  }
  /**
   * <code>string sourceAccountId = 4;</code>
   * @param value The sourceAccountId to set.
   */
  private void setSourceAccountId(
      java.lang.String value) {
    value.getClass();
  
    sourceAccountId_ = value;
  }
  /**
   * <code>string sourceAccountId = 4;</code>
   */
  private void clearSourceAccountId() {
    
    sourceAccountId_ = getDefaultInstance().getSourceAccountId();
  }
  /**
   * <code>string sourceAccountId = 4;</code>
   * @param value The bytes for sourceAccountId to set.
   */
  private void setSourceAccountIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    sourceAccountId_ = value.toStringUtf8();
    
  }

  public static final int GROUPID_FIELD_NUMBER = 5;
  private java.lang.String groupId_;
  /**
   * <code>string groupId = 5;</code>
   */
  public java.lang.String getGroupId() {
    return groupId_;
  }
  /**
   * <code>string groupId = 5;</code>
   */
  public com.google.protobuf.ByteString
      getGroupIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(groupId_);
  }
  /**
   * <code>string groupId = 5;</code>
   * @param value The groupId to set.
   */
  private void setGroupId(
      java.lang.String value) {
    value.getClass();
  
    groupId_ = value;
  }
  /**
   * <code>string groupId = 5;</code>
   */
  private void clearGroupId() {
    
    groupId_ = getDefaultInstance().getGroupId();
  }
  /**
   * <code>string groupId = 5;</code>
   * @param value The bytes for groupId to set.
   */
  private void setGroupIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    groupId_ = value.toStringUtf8();
    
  }

  public static final int COMMENT_FIELD_NUMBER = 6;
  private java.lang.String comment_;
  /**
   * <code>string comment = 6;</code>
   */
  public java.lang.String getComment() {
    return comment_;
  }
  /**
   * <code>string comment = 6;</code>
   */
  public com.google.protobuf.ByteString
      getCommentBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(comment_);
  }
  /**
   * <code>string comment = 6;</code>
   * @param value The comment to set.
   */
  private void setComment(
      java.lang.String value) {
    value.getClass();
  
    comment_ = value;
  }
  /**
   * <code>string comment = 6;</code>
   */
  private void clearComment() {
    
    comment_ = getDefaultInstance().getComment();
  }
  /**
   * <code>string comment = 6;</code>
   * @param value The bytes for comment to set.
   */
  private void setCommentBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    comment_ = value.toStringUtf8();
    
  }

  public static final int AMOUNT_FIELD_NUMBER = 7;
  private double amount_;
  /**
   * <code>double amount = 7;</code>
   */
  public double getAmount() {
    return amount_;
  }
  /**
   * <code>double amount = 7;</code>
   * @param value The amount to set.
   */
  private void setAmount(double value) {
    
    amount_ = value;
  }
  /**
   * <code>double amount = 7;</code>
   */
  private void clearAmount() {
    
    amount_ = 0D;
  }

  public static final int SIGN_FIELD_NUMBER = 8;
  private int sign_;
  /**
   * <code>.Sign sign = 8;</code>
   */
  public int getSignValue() {
    return sign_;
  }
  /**
   * <code>.Sign sign = 8;</code>
   * @return The sign.
   */
  public Sign getSign() {
    Sign result = Sign.forNumber(sign_);
    return result == null ? Sign.UNRECOGNIZED : result;
  }
  /**
   * <code>.Sign sign = 8;</code>
   * @param value The enum numeric value on the wire for sign to set.
   */
  private void setSignValue(int value) {
      sign_ = value;
  }
  /**
   * <code>.Sign sign = 8;</code>
   * @param value The sign to set.
   */
  private void setSign(Sign value) {
    sign_ = value.getNumber();
    
  }
  /**
   * <code>.Sign sign = 8;</code>
   */
  private void clearSign() {
    
    sign_ = 0;
  }

  public static final int CURRENCY_FIELD_NUMBER = 9;
  private java.lang.String currency_;
  /**
   * <code>string currency = 9;</code>
   */
  public java.lang.String getCurrency() {
    return currency_;
  }
  /**
   * <code>string currency = 9;</code>
   */
  public com.google.protobuf.ByteString
      getCurrencyBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(currency_);
  }
  /**
   * <code>string currency = 9;</code>
   * @param value The currency to set.
   */
  private void setCurrency(
      java.lang.String value) {
    value.getClass();
  
    currency_ = value;
  }
  /**
   * <code>string currency = 9;</code>
   */
  private void clearCurrency() {
    
    currency_ = getDefaultInstance().getCurrency();
  }
  /**
   * <code>string currency = 9;</code>
   * @param value The bytes for currency to set.
   */
  private void setCurrencyBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    currency_ = value.toStringUtf8();
    
  }

  public static final int CURRENCYRATE_FIELD_NUMBER = 10;
  private double currencyRate_;
  /**
   * <code>double currencyRate = 10;</code>
   */
  public double getCurrencyRate() {
    return currencyRate_;
  }
  /**
   * <code>double currencyRate = 10;</code>
   * @param value The currencyRate to set.
   */
  private void setCurrencyRate(double value) {
    
    currencyRate_ = value;
  }
  /**
   * <code>double currencyRate = 10;</code>
   */
  private void clearCurrencyRate() {
    
    currencyRate_ = 0D;
  }

  public static final int MAINTAGID_FIELD_NUMBER = 11;
  private java.lang.String mainTagId_;
  /**
   * <code>string mainTagId = 11;</code>
   */
  public java.lang.String getMainTagId() {
    return mainTagId_;
  }
  /**
   * <code>string mainTagId = 11;</code>
   */
  public com.google.protobuf.ByteString
      getMainTagIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(mainTagId_);
  }
  /**
   * <code>string mainTagId = 11;</code>
   * @param value The mainTagId to set.
   */
  private void setMainTagId(
      java.lang.String value) {
    value.getClass();
  
    mainTagId_ = value;
  }
  /**
   * <code>string mainTagId = 11;</code>
   */
  private void clearMainTagId() {
    
    mainTagId_ = getDefaultInstance().getMainTagId();
  }
  /**
   * <code>string mainTagId = 11;</code>
   * @param value The bytes for mainTagId to set.
   */
  private void setMainTagIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    mainTagId_ = value.toStringUtf8();
    
  }

  public static final int MCC_FIELD_NUMBER = 12;
  private java.lang.String mcc_;
  /**
   * <code>string mcc = 12;</code>
   */
  public java.lang.String getMcc() {
    return mcc_;
  }
  /**
   * <code>string mcc = 12;</code>
   */
  public com.google.protobuf.ByteString
      getMccBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(mcc_);
  }
  /**
   * <code>string mcc = 12;</code>
   * @param value The mcc to set.
   */
  private void setMcc(
      java.lang.String value) {
    value.getClass();
  
    mcc_ = value;
  }
  /**
   * <code>string mcc = 12;</code>
   */
  private void clearMcc() {
    
    mcc_ = getDefaultInstance().getMcc();
  }
  /**
   * <code>string mcc = 12;</code>
   * @param value The bytes for mcc to set.
   */
  private void setMccBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    mcc_ = value.toStringUtf8();
    
  }

  public static final int ISDELETED_FIELD_NUMBER = 13;
  private boolean isDeleted_;
  /**
   * <code>bool isDeleted = 13;</code>
   */
  public boolean getIsDeleted() {
    return isDeleted_;
  }
  /**
   * <code>bool isDeleted = 13;</code>
   * @param value The isDeleted to set.
   */
  private void setIsDeleted(boolean value) {
    
    isDeleted_ = value;
  }
  /**
   * <code>bool isDeleted = 13;</code>
   */
  private void clearIsDeleted() {
    
    isDeleted_ = false;
  }

  public static final int MERCHANTNAME_FIELD_NUMBER = 14;
  private java.lang.String merchantName_;
  /**
   * <code>string merchantName = 14;</code>
   */
  public java.lang.String getMerchantName() {
    return merchantName_;
  }
  /**
   * <code>string merchantName = 14;</code>
   */
  public com.google.protobuf.ByteString
      getMerchantNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(merchantName_);
  }
  /**
   * <code>string merchantName = 14;</code>
   * @param value The merchantName to set.
   */
  private void setMerchantName(
      java.lang.String value) {
    value.getClass();
  
    merchantName_ = value;
  }
  /**
   * <code>string merchantName = 14;</code>
   */
  private void clearMerchantName() {
    
    merchantName_ = getDefaultInstance().getMerchantName();
  }
  /**
   * <code>string merchantName = 14;</code>
   * @param value The bytes for merchantName to set.
   */
  private void setMerchantNameBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    merchantName_ = value.toStringUtf8();
    
  }

  public static final int PLANNEDAT_FIELD_NUMBER = 15;
  private long plannedAt_;
  /**
   * <code>int64 plannedAt = 15;</code>
   */
  public long getPlannedAt() {
    return plannedAt_;
  }
  /**
   * <code>int64 plannedAt = 15;</code>
   * @param value The plannedAt to set.
   */
  private void setPlannedAt(long value) {
    
    plannedAt_ = value;
  }
  /**
   * <code>int64 plannedAt = 15;</code>
   */
  private void clearPlannedAt() {
    
    plannedAt_ = 0L;
  }

  public static final int ISCONFIRMED_FIELD_NUMBER = 17;
  private boolean isConfirmed_;
  /**
   * <code>bool isConfirmed = 17;</code>
   */
  public boolean getIsConfirmed() {
    return isConfirmed_;
  }
  /**
   * <code>bool isConfirmed = 17;</code>
   * @param value The isConfirmed to set.
   */
  private void setIsConfirmed(boolean value) {
    
    isConfirmed_ = value;
  }
  /**
   * <code>bool isConfirmed = 17;</code>
   */
  private void clearIsConfirmed() {
    
    isConfirmed_ = false;
  }

  public static final int NOTIFICATIONTYPE_FIELD_NUMBER = 18;
  private int notificationType_;
  /**
   * <code>.OperationNotificationRangeType notificationType = 18;</code>
   */
  public int getNotificationTypeValue() {
    return notificationType_;
  }
  /**
   * <code>.OperationNotificationRangeType notificationType = 18;</code>
   * @return The notificationType.
   */
  public OperationNotificationRangeType getNotificationType() {
    OperationNotificationRangeType result = OperationNotificationRangeType.forNumber(notificationType_);
    return result == null ? OperationNotificationRangeType.UNRECOGNIZED : result;
  }
  /**
   * <code>.OperationNotificationRangeType notificationType = 18;</code>
   * @param value The enum numeric value on the wire for notificationType to set.
   */
  private void setNotificationTypeValue(int value) {
      notificationType_ = value;
  }
  /**
   * <code>.OperationNotificationRangeType notificationType = 18;</code>
   * @param value The notificationType to set.
   */
  private void setNotificationType(OperationNotificationRangeType value) {
    notificationType_ = value.getNumber();
    
  }
  /**
   * <code>.OperationNotificationRangeType notificationType = 18;</code>
   */
  private void clearNotificationType() {
    
    notificationType_ = 0;
  }

  public static final int TAGS_FIELD_NUMBER = 19;
  private java.lang.String tags_;
  /**
   * <code>string tags = 19;</code>
   */
  public java.lang.String getTags() {
    return tags_;
  }
  /**
   * <code>string tags = 19;</code>
   */
  public com.google.protobuf.ByteString
      getTagsBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(tags_);
  }
  /**
   * <code>string tags = 19;</code>
   * @param value The tags to set.
   */
  private void setTags(
      java.lang.String value) {
    value.getClass();
  
    tags_ = value;
  }
  /**
   * <code>string tags = 19;</code>
   */
  private void clearTags() {
    
    tags_ = getDefaultInstance().getTags();
  }
  /**
   * <code>string tags = 19;</code>
   * @param value The bytes for tags to set.
   */
  private void setTagsBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    tags_ = value.toStringUtf8();
    
  }

  public static final int GOALID_FIELD_NUMBER = 20;
  private java.lang.String goalId_;
  /**
   * <code>string goalId = 20;</code>
   */
  public java.lang.String getGoalId() {
    return goalId_;
  }
  /**
   * <code>string goalId = 20;</code>
   */
  public com.google.protobuf.ByteString
      getGoalIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(goalId_);
  }
  /**
   * <code>string goalId = 20;</code>
   * @param value The goalId to set.
   */
  private void setGoalId(
      java.lang.String value) {
    value.getClass();
  
    goalId_ = value;
  }
  /**
   * <code>string goalId = 20;</code>
   */
  private void clearGoalId() {
    
    goalId_ = getDefaultInstance().getGoalId();
  }
  /**
   * <code>string goalId = 20;</code>
   * @param value The bytes for goalId to set.
   */
  private void setGoalIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    goalId_ = value.toStringUtf8();
    
  }

  public static final int DEBITCREDITORID_FIELD_NUMBER = 21;
  private java.lang.String debitCreditorId_;
  /**
   * <code>string debitCreditorId = 21;</code>
   */
  public java.lang.String getDebitCreditorId() {
    return debitCreditorId_;
  }
  /**
   * <code>string debitCreditorId = 21;</code>
   */
  public com.google.protobuf.ByteString
      getDebitCreditorIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(debitCreditorId_);
  }
  /**
   * <code>string debitCreditorId = 21;</code>
   * @param value The debitCreditorId to set.
   */
  private void setDebitCreditorId(
      java.lang.String value) {
    value.getClass();
  
    debitCreditorId_ = value;
  }
  /**
   * <code>string debitCreditorId = 21;</code>
   */
  private void clearDebitCreditorId() {
    
    debitCreditorId_ = getDefaultInstance().getDebitCreditorId();
  }
  /**
   * <code>string debitCreditorId = 21;</code>
   * @param value The bytes for debitCreditorId to set.
   */
  private void setDebitCreditorIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    debitCreditorId_ = value.toStringUtf8();
    
  }

  public static final int ISREAD_FIELD_NUMBER = 22;
  private boolean isRead_;
  /**
   * <code>bool isRead = 22 [deprecated = true];</code>
   */
  @java.lang.Deprecated
  public boolean getIsRead() {
    return isRead_;
  }
  /**
   * <code>bool isRead = 22 [deprecated = true];</code>
   * @param value The isRead to set.
   */
  private void setIsRead(boolean value) {
    
    isRead_ = value;
  }
  /**
   * <code>bool isRead = 22 [deprecated = true];</code>
   */
  private void clearIsRead() {
    
    isRead_ = false;
  }

  public static final int PROFILEID_FIELD_NUMBER = 23;
  private java.lang.String profileId_;
  /**
   * <code>string profileId = 23;</code>
   */
  public java.lang.String getProfileId() {
    return profileId_;
  }
  /**
   * <code>string profileId = 23;</code>
   */
  public com.google.protobuf.ByteString
      getProfileIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(profileId_);
  }
  /**
   * <code>string profileId = 23;</code>
   * @param value The profileId to set.
   */
  private void setProfileId(
      java.lang.String value) {
    value.getClass();
  
    profileId_ = value;
  }
  /**
   * <code>string profileId = 23;</code>
   */
  private void clearProfileId() {
    
    profileId_ = getDefaultInstance().getProfileId();
  }
  /**
   * <code>string profileId = 23;</code>
   * @param value The bytes for profileId to set.
   */
  private void setProfileIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    profileId_ = value.toStringUtf8();
    
  }

  public static RemindMessage parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static RemindMessage parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RemindMessage parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static RemindMessage parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RemindMessage parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static RemindMessage parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RemindMessage parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static RemindMessage parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RemindMessage parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static RemindMessage parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RemindMessage parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static RemindMessage parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(RemindMessage prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code RemindMessage}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        RemindMessage, Builder> implements
      RemindMessageOrBuilder {
    // Construct using RemindMessage.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new RemindMessage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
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
            "plannedAt_",
            "isConfirmed_",
            "notificationType_",
            "tags_",
            "goalId_",
            "debitCreditorId_",
            "isRead_",
            "profileId_",
          };
          java.lang.String info =
              "\u0000\u0016\u0000\u0000\u0001\u0017\u0016\u0000\u0000\u0000\u0001\u0208\u0002" +
              "\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0000\b\f\t\u0208\n" +
              "\u0000\u000b\u0208\f\u0208\r\u0007\u000e\u0208\u000f\u0002\u0011\u0007\u0012\f" +
              "\u0013\u0208\u0014\u0208\u0015\u0208\u0016\u0007\u0017\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<RemindMessage> parser = PARSER;
        if (parser == null) {
          synchronized (RemindMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<RemindMessage>(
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


  private static final RemindMessage DEFAULT_INSTANCE;
  static {
    RemindMessage defaultInstance = new RemindMessage();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      RemindMessage.class, defaultInstance);
  }

  public static RemindMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<RemindMessage> PARSER;

  public static com.google.protobuf.Parser<RemindMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
