package com.lanbevan.sync;

import com.google.protobuf.GeneratedMessageLite;

public final class ProfileMessage extends
    GeneratedMessageLite<ProfileMessage, ProfileMessage.Builder> implements
    ProfileMessageOrBuilder {
  public static final int ID_FIELD_NUMBER = 1;
  private String id_ = "";
  /**
   * <code>string id = 1;</code>
   */
  public String getId() {
    return id_;
  }
  private void setId(String value) {
    value.getClass();
    id_ = value;
  }

  public static final int NAME_FIELD_NUMBER = 2;
  private String name_ = "";
  /**
   * <code>string name = 2;</code>
   */
  public String getName() {
    return name_;
  }
  private void setName(String value) {
    value.getClass();
    name_ = value;
  }

  public static final int CURRENCY_FIELD_NUMBER = 3;
  private String currency_ = "";
  /**
   * <code>string currency = 3;</code>
   */
  public String getCurrency() {
    return currency_;
  }
  private void setCurrency(String value) {
    value.getClass();
    currency_ = value;
  }

  public static final int CREATEDAT_FIELD_NUMBER = 4;
  private long createdAt_;
  /**
   * <code>int64 createdAt = 4;</code>
   */
  public long getCreatedAt() {
    return createdAt_;
  }
  private void setCreatedAt(long value) {
    createdAt_ = value;
  }

  public static final int DEFAULTBUDGETDURATION_FIELD_NUMBER = 5;
  private int defaultBudgetDuration_;
  /**
   * <code>BudgetDuration defaultBudgetDuration = 5;</code>
   */
  public int getDefaultBudgetDurationValue() {
    return defaultBudgetDuration_;
  }
  public BudgetDuration getDefaultBudgetDuration() {
    BudgetDuration result = BudgetDuration.forNumber(defaultBudgetDuration_);
    return result == null ? BudgetDuration.UNRECOGNIZED : result;
  }
  private void setDefaultBudgetDuration(BudgetDuration value) {
    defaultBudgetDuration_ = value.getNumber();
  }

  public static final int BUDGETSTARTAT_FIELD_NUMBER = 6;
  private long budgetStartAt_;
  /**
   * <code>int64 budgetStartAt = 6;</code>
   */
  public long getBudgetStartAt() {
    return budgetStartAt_;
  }
  private void setBudgetStartAt(long value) {
    budgetStartAt_ = value;
  }

  public static final int ISDELETED_FIELD_NUMBER = 7;
  private boolean isDeleted_;
  /**
   * <code>bool isDeleted = 7;</code>
   */
  public boolean getIsDeleted() {
    return isDeleted_;
  }
  private void setIsDeleted(boolean value) {
    isDeleted_ = value;
  }

  public static ProfileMessage parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(ProfileMessage prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<ProfileMessage, Builder> implements
      ProfileMessageOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder setId(String value) {
      copyOnWrite();
      instance.setId(value);
      return this;
    }

    public Builder setName(String value) {
      copyOnWrite();
      instance.setName(value);
      return this;
    }

    public Builder setCurrency(String value) {
      copyOnWrite();
      instance.setCurrency(value);
      return this;
    }

    public Builder setCreatedAt(long value) {
      copyOnWrite();
      instance.setCreatedAt(value);
      return this;
    }

    public Builder setDefaultBudgetDuration(BudgetDuration value) {
      copyOnWrite();
      instance.setDefaultBudgetDuration(value);
      return this;
    }

    public Builder setBudgetStartAt(long value) {
      copyOnWrite();
      instance.setBudgetStartAt(value);
      return this;
    }

    public Builder setIsDeleted(boolean value) {
      copyOnWrite();
      instance.setIsDeleted(value);
      return this;
    }
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ProfileMessage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
            "id_",
            "name_",
            "currency_",
            "createdAt_",
            "defaultBudgetDuration_",
            "budgetStartAt_",
            "isDeleted_",
        };
        String info = "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0002\u0005\u000c\u0006\u0002\u0007\u0007";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<ProfileMessage> parser = PARSER;
        if (parser == null) {
          synchronized (ProfileMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<ProfileMessage>(DEFAULT_INSTANCE);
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

  private static final ProfileMessage DEFAULT_INSTANCE;
  static {
    ProfileMessage defaultInstance = new ProfileMessage();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      ProfileMessage.class, defaultInstance);
  }

  public static ProfileMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ProfileMessage> PARSER;

  public static com.google.protobuf.Parser<ProfileMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
