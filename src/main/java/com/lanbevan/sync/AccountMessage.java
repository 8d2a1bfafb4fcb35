package com.lanbevan.sync;

public final class AccountMessage extends com.google.protobuf.GeneratedMessageLite<
    AccountMessage, AccountMessage.Builder> implements
    AccountMessageOrBuilder {
  private AccountMessage() {
    id_ = "";
    name_ = "";
    profileId_ = "";
    bankId_ = "";
    currency_ = "";
    color_ = "";
    icon_ = "";
    externalId_ = "";
    createdBy_ = "";
    bankConnectedBy_ = "";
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
   */
  public java.lang.String getName() {
    return name_;
  }
  /**
   * <code>string name = 2;</code>
   */
  public com.google.protobuf.ByteString
      getNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(name_);
  }
  /**
   * <code>string name = 2;</code>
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
   */
  public java.lang.String getProfileId() {
    return profileId_;
  }
  /**
   * <code>string profileId = 3;</code>
   */
  public com.google.protobuf.ByteString
      getProfileIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(profileId_);
  }
  /**
   * <code>string profileId = 3;</code>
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
   */
  private void setProfileIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    profileId_ = value.toStringUtf8();

  }

  public static final int BANKID_FIELD_NUMBER = 4;
  private java.lang.String bankId_;
  /**
   * <code>string bankId = 4;</code>
   */
  public java.lang.String getBankId() {
    return bankId_;
  }
  /**
   * <code>string bankId = 4;</code>
   */
  public com.google.protobuf.ByteString
      getBankIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(bankId_);
  }
  /**
   * <code>string bankId = 4;</code>
   */
  private void setBankId(
      java.lang.String value) {
    value.getClass();

    bankId_ = value;
  }
  /**
   * <code>string bankId = 4;</code>
   */
  private void clearBankId() {

    bankId_ = getDefaultInstance().getBankId();
  }
  /**
   * <code>string bankId = 4;</code>
   */
  private void setBankIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    bankId_ = value.toStringUtf8();

  }

  public static final int AMOUNT_FIELD_NUMBER = 5;
  private double amount_;
  /**
   * <code>double amount = 5;</code>
   */
  public double getAmount() {
    return amount_;
  }
  /**
   * <code>double amount = 5;</code>
   */
  private void setAmount(double value) {

    amount_ = value;
  }
  /**
   * <code>double amount = 5;</code>
   */
  private void clearAmount() {

    amount_ = 0D;
  }

  public static final int CURRENCY_FIELD_NUMBER = 6;
  private java.lang.String currency_;
  /**
   * <code>string currency = 6;</code>
   */
  public java.lang.String getCurrency() {
    return currency_;
  }
  /**
   * <code>string currency = 6;</code>
   */
  public com.google.protobuf.ByteString
      getCurrencyBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(currency_);
  }
  /**
   * <code>string currency = 6;</code>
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
   */
  private void setCurrencyBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    currency_ = value.toStringUtf8();

  }

  public static final int COLOR_FIELD_NUMBER = 7;
  private java.lang.String color_;
  /**
   * <code>string color = 7;</code>
   */
  public java.lang.String getColor() {
    return color_;
  }
  /**
   * <code>string color = 7;</code>
   */
  public com.google.protobuf.ByteString
      getColorBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(color_);
  }
  /**
   * <code>string color = 7;</code>
   */
  private void setColor(
      java.lang.String value) {
    value.getClass();

    color_ = value;
  }
  /**
   * <code>string color = 7;</code>
   */
  private void clearColor() {

    color_ = getDefaultInstance().getColor();
  }
  /**
   * <code>string color = 7;</code>
   */
  private void setColorBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    color_ = value.toStringUtf8();

  }

  public static final int ICON_FIELD_NUMBER = 8;
  private java.lang.String icon_;
  /**
   * <code>string icon = 8;</code>
   */
  public java.lang.String getIcon() {
    return icon_;
  }
  /**
   * <code>string icon = 8;</code>
   */
  public com.google.protobuf.ByteString
      getIconBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(icon_);
  }
  /**
   * <code>string icon = 8;</code>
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
   */
  public long getCreatedAt() {
    return createdAt_;
  }
  /**
   * <code>int64 createdAt = 9;</code>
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

  public static final int ORDER_FIELD_NUMBER = 10;
  private float order_;
  /**
   * <code>float order = 10;</code>
   */
  public float getOrder() {
    return order_;
  }
  /**
   * <code>float order = 10;</code>
   */
  private void setOrder(float value) {

    order_ = value;
  }
  /**
   * <code>float order = 10;</code>
   */
  private void clearOrder() {

    order_ = 0F;
  }

  public static final int ISDELETED_FIELD_NUMBER = 11;
  private boolean isDeleted_;
  /**
   * <code>bool isDeleted = 11;</code>
   */
  public boolean getIsDeleted() {
    return isDeleted_;
  }
  /**
   * <code>bool isDeleted = 11;</code>
   */
  private void setIsDeleted(boolean value) {

    isDeleted_ = value;
  }
  /**
   * <code>bool isDeleted = 11;</code>
   */
  private void clearIsDeleted() {

    isDeleted_ = false;
  }

  public static final int ISNEW_FIELD_NUMBER = 12;
  private boolean isNew_;
  /**
   * <code>bool isNew = 12;</code>
   */
  public boolean getIsNew() {
    return isNew_;
  }
  /**
   * <code>bool isNew = 12;</code>
   */
  private void setIsNew(boolean value) {

    isNew_ = value;
  }
  /**
   * <code>bool isNew = 12;</code>
   */
  private void clearIsNew() {

    isNew_ = false;
  }

  public static final int ISHIDDEN_FIELD_NUMBER = 13;
  private boolean isHidden_;
  /**
   * <code>bool isHidden = 13;</code>
   */
  public boolean getIsHidden() {
    return isHidden_;
  }
  /**
   * <code>bool isHidden = 13;</code>
   */
  private void setIsHidden(boolean value) {

    isHidden_ = value;
  }
  /**
   * <code>bool isHidden = 13;</code>
   */
  private void clearIsHidden() {

    isHidden_ = false;
  }

  public static final int ISEXCEPTFROMBALANCE_FIELD_NUMBER = 14;
  private boolean isExceptFromBalance_;
  /**
   * <code>bool isExceptFromBalance = 14;</code>
   */
  public boolean getIsExceptFromBalance() {
    return isExceptFromBalance_;
  }
  /**
   * <code>bool isExceptFromBalance = 14;</code>
   */
  private void setIsExceptFromBalance(boolean value) {

    isExceptFromBalance_ = value;
  }
  /**
   * <code>bool isExceptFromBalance = 14;</code>
   */
  private void clearIsExceptFromBalance() {

    isExceptFromBalance_ = false;
  }

  public static final int EXTERNALID_FIELD_NUMBER = 15;
  private java.lang.String externalId_;
  /**
   * <code>string externalId = 15;</code>
   */
  public java.lang.String getExternalId() {
    return externalId_;
  }
  /**
   * <code>string externalId = 15;</code>
   */
  public com.google.protobuf.ByteString
      getExternalIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(externalId_);
  }
  /**
   * <code>string externalId = 15;</code>
   */
  private void setExternalId(
      java.lang.String value) {
    value.getClass();

    externalId_ = value;
  }
  /**
   * <code>string externalId = 15;</code>
   */
  private void clearExternalId() {

    externalId_ = getDefaultInstance().getExternalId();
  }
  /**
   * <code>string externalId = 15;</code>
   */
  private void setExternalIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    externalId_ = value.toStringUtf8();

  }

  public static final int STATE_FIELD_NUMBER = 16;
  private int state_;
  /**
   * <code>BankProductState state = 16;</code>
   */
  public int getStateValue() {
    return state_;
  }
  /**
   * <code>BankProductState state = 16;</code>
   */
  public com.lanbevan.sync.BankProductState getState() {
    com.lanbevan.sync.BankProductState result = com.lanbevan.sync.BankProductState.forNumber(state_);
    return result == null ? com.lanbevan.sync.BankProductState.UNRECOGNIZED : result;
  }
  /**
   * <code>BankProductState state = 16;</code>
   */
  private void setStateValue(int value) {
    state_ = value;
  }
  /**
   * <code>BankProductState state = 16;</code>
   */
  private void setState(com.lanbevan.sync.BankProductState value) {
    state_ = value.getNumber();

  }
  /**
   * <code>BankProductState state = 16;</code>
   */
  private void clearState() {

    state_ = 0;
  }

  public static final int CURRENCYRATE_FIELD_NUMBER = 17;
  private double currencyRate_;
  /**
   * <code>double currencyRate = 17;</code>
   */
  public double getCurrencyRate() {
    return currencyRate_;
  }
  /**
   * <code>double currencyRate = 17;</code>
   */
  private void setCurrencyRate(double value) {

    currencyRate_ = value;
  }
  /**
   * <code>double currencyRate = 17;</code>
   */
  private void clearCurrencyRate() {

    currencyRate_ = 0D;
  }

  public static final int SOURCESECTIONORDER_FIELD_NUMBER = 18;
  private double sourceSectionOrder_;
  /**
   * <code>double sourceSectionOrder = 18;</code>
   */
  public double getSourceSectionOrder() {
    return sourceSectionOrder_;
  }
  /**
   * <code>double sourceSectionOrder = 18;</code>
   */
  private void setSourceSectionOrder(double value) {

    sourceSectionOrder_ = value;
  }
  /**
   * <code>double sourceSectionOrder = 18;</code>
   */
  private void clearSourceSectionOrder() {

    sourceSectionOrder_ = 0D;
  }

  public static final int DESTINATIONSECTIONORDER_FIELD_NUMBER = 19;
  private double destinationSectionOrder_;
  /**
   * <code>double destinationSectionOrder = 19;</code>
   */
  public double getDestinationSectionOrder() {
    return destinationSectionOrder_;
  }
  /**
   * <code>double destinationSectionOrder = 19;</code>
   */
  private void setDestinationSectionOrder(double value) {

    destinationSectionOrder_ = value;
  }
  /**
   * <code>double destinationSectionOrder = 19;</code>
   */
  private void clearDestinationSectionOrder() {

    destinationSectionOrder_ = 0D;
  }

  public static final int CREATEDBY_FIELD_NUMBER = 20;
  private java.lang.String createdBy_;
  /**
   * <code>string createdBy = 20;</code>
   */
  public java.lang.String getCreatedBy() {
    return createdBy_;
  }
  /**
   * <code>string createdBy = 20;</code>
   */
  public com.google.protobuf.ByteString
      getCreatedByBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(createdBy_);
  }
  /**
   * <code>string createdBy = 20;</code>
   */
  private void setCreatedBy(
      java.lang.String value) {
    value.getClass();

    createdBy_ = value;
  }
  /**
   * <code>string createdBy = 20;</code>
   */
  private void clearCreatedBy() {

    createdBy_ = getDefaultInstance().getCreatedBy();
  }
  /**
   * <code>string createdBy = 20;</code>
   */
  private void setCreatedByBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    createdBy_ = value.toStringUtf8();

  }

  public static final int BANKCONNECTEDBY_FIELD_NUMBER = 21;
  private java.lang.String bankConnectedBy_;
  /**
   * <code>string bankConnectedBy = 21;</code>
   */
  public java.lang.String getBankConnectedBy() {
    return bankConnectedBy_;
  }
  /**
   * <code>string bankConnectedBy = 21;</code>
   */
  public com.google.protobuf.ByteString
      getBankConnectedByBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(bankConnectedBy_);
  }
  /**
   * <code>string bankConnectedBy = 21;</code>
   */
  private void setBankConnectedBy(
      java.lang.String value) {
    value.getClass();

    bankConnectedBy_ = value;
  }
  /**
   * <code>string bankConnectedBy = 21;</code>
   */
  private void clearBankConnectedBy() {

    bankConnectedBy_ = getDefaultInstance().getBankConnectedBy();
  }
  /**
   * <code>string bankConnectedBy = 21;</code>
   */
  private void setBankConnectedByBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    bankConnectedBy_ = value.toStringUtf8();

  }

  public static com.lanbevan.sync.AccountMessage parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.lanbevan.sync.AccountMessage parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.lanbevan.sync.AccountMessage parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.lanbevan.sync.AccountMessage parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.lanbevan.sync.AccountMessage parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.lanbevan.sync.AccountMessage parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.lanbevan.sync.AccountMessage parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.lanbevan.sync.AccountMessage parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.lanbevan.sync.AccountMessage parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.lanbevan.sync.AccountMessage parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.lanbevan.sync.AccountMessage parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.lanbevan.sync.AccountMessage parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.lanbevan.sync.AccountMessage prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.lanbevan.sync.AccountMessage, Builder> implements
      com.lanbevan.sync.AccountMessageOrBuilder {
    // Construct using com.lanbevan.sync.AccountMessage.newBuilder()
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
        return new com.lanbevan.sync.AccountMessage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "id_",
            "name_",
            "profileId_",
            "bankId_",
            "amount_",
            "currency_",
            "color_",
            "icon_",
            "createdAt_",
            "order_",
            "isDeleted_",
            "isNew_",
            "isHidden_",
            "isExceptFromBalance_",
            "externalId_",
            "state_",
            "currencyRate_",
            "sourceSectionOrder_",
            "destinationSectionOrder_",
            "createdBy_",
            "bankConnectedBy_",
          };
          java.lang.String info =
              "\u0000\u0015\u0000\u0000\u0001\u0015\u0015\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208" +
              "\u0004\u0208\u0005\u0000\u0006\u0208\u0007\u0208\b\u0208\t\u0002\n\u0001\u000b\u0007\f\u0007\r\u0007" +
              "\u000e\u0007\u000f\u0208\u0010\f\u0011\u0000\u0012\u0000\u0013\u0000\u0014\u0208\u0015\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.lanbevan.sync.AccountMessage> parser = PARSER;
        if (parser == null) {
          synchronized (com.lanbevan.sync.AccountMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.lanbevan.sync.AccountMessage>(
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


  private static final com.lanbevan.sync.AccountMessage DEFAULT_INSTANCE;
  static {
    AccountMessage defaultInstance = new AccountMessage();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      AccountMessage.class, defaultInstance);
  }

  public static com.lanbevan.sync.AccountMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<AccountMessage> PARSER;

  public static com.google.protobuf.Parser<AccountMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
