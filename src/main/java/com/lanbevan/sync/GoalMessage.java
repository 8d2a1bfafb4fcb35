package com.lanbevan.sync;

public final class GoalMessage extends com.google.protobuf.GeneratedMessageLite<
    GoalMessage, GoalMessage.Builder> implements
    // @@protoc_insertion_point(message_implements:GoalMessage)
    GoalMessageOrBuilder {
  private GoalMessage() {
    id_ = "";
    name_ = "";
    profileId_ = "";
    currency_ = "";
    startColor_ = "";
    icon_ = "";
    endColor_ = "";
    createdBy_ = "";
  }
  public static final int ID_FIELD_NUMBER = 1;
  private java.lang.String id_;
  /**
   * <code>string id = 1;</code>
   * @return The id.
   */
  public java.lang.String getId() {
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

  public static final int NAME_FIELD_NUMBER = 2;
  private java.lang.String name_;
  /**
   * <code>string name = 2;</code>
   * @return The name.
   */
  public java.lang.String getName() {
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
      java.lang.String value) {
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
    checkByteStringIsUtf8(value);
    name_ = value.toStringUtf8();
    
  }

  public static final int PROFILEID_FIELD_NUMBER = 3;
  private java.lang.String profileId_;
  /**
   * <code>string profileId = 3;</code>
   * @return The profileId.
   */
  public java.lang.String getProfileId() {
    return profileId_;
  }
  /**
   * <code>string profileId = 3;</code>
   * @return The bytes for profileId.
   */
  public com.google.protobuf.ByteString
      getProfileIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(profileId_);
  }
  /**
   * <code>string profileId = 3;</code>
   * @param value The profileId to set.
   */
  private void setProfileId(
      java.lang.String value) {
    value.getClass();
  
    profileId_ = value;
  }
  /**
   * <code>string profileId = 3;</code>
   */
  private void clearProfileId() {
    
    profileId_ = getDefaultInstance().getProfileId();
  }
  /**
   * <code>string profileId = 3;</code>
   * @param value The bytes for profileId to set.
   */
  private void setProfileIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    profileId_ = value.toStringUtf8();
    
  }

  public static final int TARGETAMOUNT_FIELD_NUMBER = 5;
  private double targetAmount_;
  /**
   * <code>double targetAmount = 5;</code>
   * @return The targetAmount.
   */
  public double getTargetAmount() {
    return targetAmount_;
  }
  /**
   * <code>double targetAmount = 5;</code>
   * @param value The targetAmount to set.
   */
  private void setTargetAmount(double value) {
    
    targetAmount_ = value;
  }
  /**
   * <code>double targetAmount = 5;</code>
   */
  private void clearTargetAmount() {
    
    targetAmount_ = 0D;
  }

  public static final int CURRENCY_FIELD_NUMBER = 6;
  private java.lang.String currency_;
  /**
   * <code>string currency = 6;</code>
   * @return The currency.
   */
  public java.lang.String getCurrency() {
    return currency_;
  }
  /**
   * <code>string currency = 6;</code>
   * @return The bytes for currency.
   */
  public com.google.protobuf.ByteString
      getCurrencyBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(currency_);
  }
  /**
   * <code>string currency = 6;</code>
   * @param value The currency to set.
   */
  private void setCurrency(
      java.lang.String value) {
    value.getClass();
  
    currency_ = value;
  }
  /**
   * <code>string currency = 6;</code>
   */
  private void clearCurrency() {
    
    currency_ = getDefaultInstance().getCurrency();
  }
  /**
   * <code>string currency = 6;</code>
   * @param value The bytes for currency to set.
   */
  private void setCurrencyBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    currency_ = value.toStringUtf8();
    
  }

  public static final int STARTCOLOR_FIELD_NUMBER = 7;
  private java.lang.String startColor_;
  /**
   * <code>string startColor = 7;</code>
   * @return The startColor.
   */
  public java.lang.String getStartColor() {
    return startColor_;
  }
  /**
   * <code>string startColor = 7;</code>
   * @return The bytes for startColor.
   */
  public com.google.protobuf.ByteString
      getStartColorBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(startColor_);
  }
  /**
   * <code>string startColor = 7;</code>
   * @param value The startColor to set.
   */
  private void setStartColor(
      java.lang.String value) {
    value.getClass();
  
    startColor_ = value;
  }
  /**
   * <code>string startColor = 7;</code>
   */
  private void clearStartColor() {
    
    startColor_ = getDefaultInstance().getStartColor();
  }
  /**
   * <code>string startColor = 7;</code>
   * @param value The bytes for startColor to set.
   */
  private void setStartColorBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    startColor_ = value.toStringUtf8();
    
  }

  public static final int ICON_FIELD_NUMBER = 8;
  private java.lang.String icon_;
  /**
   * <code>string icon = 8;</code>
   * @return The icon.
   */
  public java.lang.String getIcon() {
    return icon_;
  }
  /**
   * <code>string icon = 8;</code>
   * @return The bytes for icon.
   */
  public com.google.protobuf.ByteString
      getIconBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(icon_);
  }
  /**
   * <code>string icon = 8;</code>
   * @param value The icon to set.
   */
  private void setIcon(
      java.lang.String value) {
    value.getClass();
  
    icon_ = value;
  }
  /**
   * <code>string icon = 8;</code>
   */
  private void clearIcon() {
    
    icon_ = getDefaultInstance().getIcon();
  }
  /**
   * <code>string icon = 8;</code>
   * @param value The bytes for icon to set.
   */
  private void setIconBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    icon_ = value.toStringUtf8();
    
  }

  public static final int CREATEDAT_FIELD_NUMBER = 9;
  private long createdAt_;
  /**
   * <code>int64 createdAt = 9;</code>
   * @return The createdAt.
   */
  public long getCreatedAt() {
    return createdAt_;
  }
  /**
   * <code>int64 createdAt = 9;</code>
   * @param value The createdAt to set.
   */
  private void setCreatedAt(long value) {
    
    createdAt_ = value;
  }
  /**
   * <code>int64 createdAt = 9;</code>
   */
  private void clearCreatedAt() {
    
    createdAt_ = 0L;
  }

  public static final int GOALESTIMATEMONTH_FIELD_NUMBER = 10;
  private int goalEstimateMonth_;
  /**
   * <code>uint32 goalEstimateMonth = 10;</code>
   * @return The goalEstimateMonth.
   */
  public int getGoalEstimateMonth() {
    return goalEstimateMonth_;
  }
  /**
   * <code>uint32 goalEstimateMonth = 10;</code>
   * @param value The goalEstimateMonth to set.
   */
  private void setGoalEstimateMonth(int value) {
    
    goalEstimateMonth_ = value;
  }
  /**
   * <code>uint32 goalEstimateMonth = 10;</code>
   */
  private void clearGoalEstimateMonth() {
    
    goalEstimateMonth_ = 0;
  }

  public static final int GOALESTIMATEPAYMENT_FIELD_NUMBER = 11;
  private double goalEstimatePayment_;
  /**
   * <code>double goalEstimatePayment = 11;</code>
   * @return The goalEstimatePayment.
   */
  public double getGoalEstimatePayment() {
    return goalEstimatePayment_;
  }
  /**
   * <code>double goalEstimatePayment = 11;</code>
   * @param value The goalEstimatePayment to set.
   */
  private void setGoalEstimatePayment(double value) {
    
    goalEstimatePayment_ = value;
  }
  /**
   * <code>double goalEstimatePayment = 11;</code>
   */
  private void clearGoalEstimatePayment() {
    
    goalEstimatePayment_ = 0D;
  }

  public static final int ENDCOLOR_FIELD_NUMBER = 12;
  private java.lang.String endColor_;
  /**
   * <code>string endColor = 12;</code>
   * @return The endColor.
   */
  public java.lang.String getEndColor() {
    return endColor_;
  }
  /**
   * <code>string endColor = 12;</code>
   * @return The bytes for endColor.
   */
  public com.google.protobuf.ByteString
      getEndColorBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(endColor_);
  }
  /**
   * <code>string endColor = 12;</code>
   * @param value The endColor to set.
   */
  private void setEndColor(
      java.lang.String value) {
    value.getClass();
  
    endColor_ = value;
  }
  /**
   * <code>string endColor = 12;</code>
   */
  private void clearEndColor() {
    
    endColor_ = getDefaultInstance().getEndColor();
  }
  /**
   * <code>string endColor = 12;</code>
   * @param value The bytes for endColor to set.
   */
  private void setEndColorBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    endColor_ = value.toStringUtf8();
    
  }

  public static final int ISDELETED_FIELD_NUMBER = 13;
  private boolean isDeleted_;
  /**
   * <code>bool isDeleted = 13;</code>
   * @return The isDeleted.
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

  public static final int GOALCREATEVERSION_FIELD_NUMBER = 14;
  private int goalCreateVersion_;
  /**
   * <code>.GoalCreateVersion goalCreateVersion = 14;</code>
   * @return The enum numeric value on the wire for goalCreateVersion.
   */
  public int getGoalCreateVersionValue() {
    return goalCreateVersion_;
  }
  /**
   * <code>.GoalCreateVersion goalCreateVersion = 14;</code>
   * @return The goalCreateVersion.
   */
  public GoalCreateVersion getGoalCreateVersion() {
    GoalCreateVersion result = GoalCreateVersion.forNumber(goalCreateVersion_);
    return result == null ? GoalCreateVersion.UNRECOGNIZED : result;
  }
  /**
   * <code>.GoalCreateVersion goalCreateVersion = 14;</code>
   * @param value The enum numeric value on the wire for goalCreateVersion to set.
   */
  private void setGoalCreateVersionValue(int value) {
      goalCreateVersion_ = value;
  }
  /**
   * <code>.GoalCreateVersion goalCreateVersion = 14;</code>
   * @param value The goalCreateVersion to set.
   */
  private void setGoalCreateVersion(GoalCreateVersion value) {
    goalCreateVersion_ = value.getNumber();
      
  }
  /**
   * <code>.GoalCreateVersion goalCreateVersion = 14;</code>
   */
  private void clearGoalCreateVersion() {
    
    goalCreateVersion_ = 0;
  }

  public static final int CREATEDBY_FIELD_NUMBER = 15;
  private java.lang.String createdBy_;
  /**
   * <code>string createdBy = 15;</code>
   * @return The createdBy.
   */
  public java.lang.String getCreatedBy() {
    return createdBy_;
  }
  /**
   * <code>string createdBy = 15;</code>
   * @return The bytes for createdBy.
   */
  public com.google.protobuf.ByteString
      getCreatedByBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(createdBy_);
  }
  /**
   * <code>string createdBy = 15;</code>
   * @param value The createdBy to set.
   */
  private void setCreatedBy(
      java.lang.String value) {
    value.getClass();
  
    createdBy_ = value;
  }
  /**
   * <code>string createdBy = 15;</code>
   */
  private void clearCreatedBy() {
    
    createdBy_ = getDefaultInstance().getCreatedBy();
  }
  /**
   * <code>string createdBy = 15;</code>
   * @param value The bytes for createdBy to set.
   */
  private void setCreatedByBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    createdBy_ = value.toStringUtf8();
    
  }

  public static GoalMessage parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GoalMessage parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GoalMessage parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GoalMessage parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GoalMessage parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GoalMessage parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GoalMessage parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GoalMessage parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GoalMessage parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GoalMessage parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GoalMessage parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GoalMessage parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(GoalMessage prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code GoalMessage}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        GoalMessage, Builder> implements
      // @@protoc_insertion_point(builder_implements:GoalMessage)
      GoalMessageOrBuilder {
    // Construct using com.lanbevan.sync.GoalMessage.newBuilder()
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
        return new GoalMessage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "id_",
            "name_",
            "profileId_",
            "targetAmount_",
            "currency_",
            "startColor_",
            "icon_",
            "createdAt_",
            "goalEstimateMonth_",
            "goalEstimatePayment_",
            "endColor_",
            "isDeleted_",
            "goalCreateVersion_",
            "createdBy_",
          };
          java.lang.String info =
              "\u0000\u000e\u0000\u0000\u0001\u000f\u000e\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
              "\u0003\u0208\u0005\u0000\u0006\u0208\u0007\u0208\b\u0208\t\u0002\n\u000b\u000b\u0000\f" +
              "\u0208\r\u0007\u000e\f\u000f\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<GoalMessage> parser = PARSER;
        if (parser == null) {
          synchronized (GoalMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GoalMessage>(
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


  // @@protoc_insertion_point(class_scope:GoalMessage)
  private static final GoalMessage DEFAULT_INSTANCE;
  static {
    GoalMessage defaultInstance = new GoalMessage();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      GoalMessage.class, defaultInstance);
  }

  public static GoalMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<GoalMessage> PARSER;

  public static com.google.protobuf.Parser<GoalMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
