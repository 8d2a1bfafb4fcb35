package com.lanbevan.grpc;

import com.google.protobuf.GeneratedMessageLite;

public final class TemporaryAccount extends
    GeneratedMessageLite<TemporaryAccount, TemporaryAccount.Builder> implements
    TemporaryAccountOrBuilder {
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

  public static final int ACCOUNTTYPE_FIELD_NUMBER = 2;
  private int accountType_;
  /**
   * <code>AccountType accountType = 2;</code>
   */
  public int getAccountTypeValue() {
    return accountType_;
  }
  public AccountType getAccountType() {
    AccountType result = AccountType.forNumber(accountType_);
    return result == null ? AccountType.UNRECOGNIZED : result;
  }
  private void setAccountType(AccountType value) {
    accountType_ = value.getNumber();
  }

  public static final int NAME_FIELD_NUMBER = 3;
  private String name_ = "";
  /**
   * <code>string name = 3;</code>
   */
  public String getName() {
    return name_;
  }
  private void setName(String value) {
    value.getClass();
    name_ = value;
  }

  public static final int AMOUNT_FIELD_NUMBER = 4;
  private double amount_;
  /**
   * <code>double amount = 4;</code>
   */
  public double getAmount() {
    return amount_;
  }
  private void setAmount(double value) {
    amount_ = value;
  }

  public static final int CURRENCY_FIELD_NUMBER = 5;
  private String currency_ = "";
  /**
   * <code>string currency = 5;</code>
   */
  public String getCurrency() {
    return currency_;
  }
  private void setCurrency(String value) {
    value.getClass();
    currency_ = value;
  }

  public static TemporaryAccount parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(TemporaryAccount prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<TemporaryAccount, Builder> implements
      TemporaryAccountOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder setId(String value) {
      copyOnWrite();
      instance.setId(value);
      return this;
    }

    public Builder setAccountType(AccountType value) {
      copyOnWrite();
      instance.setAccountType(value);
      return this;
    }

    public Builder setName(String value) {
      copyOnWrite();
      instance.setName(value);
      return this;
    }

    public Builder setAmount(double value) {
      copyOnWrite();
      instance.setAmount(value);
      return this;
    }

    public Builder setCurrency(String value) {
      copyOnWrite();
      instance.setCurrency(value);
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
        return new TemporaryAccount();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
            "id_",
            "accountType_",
            "name_",
            "amount_",
            "currency_",
        };
        String info = "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002\u000c\u0003\u0208\u0004\u0000\u0005\u0208";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<TemporaryAccount> parser = PARSER;
        if (parser == null) {
          synchronized (TemporaryAccount.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<TemporaryAccount>(DEFAULT_INSTANCE);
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

  private static final TemporaryAccount DEFAULT_INSTANCE;
  static {
    TemporaryAccount defaultInstance = new TemporaryAccount();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      TemporaryAccount.class, defaultInstance);
  }

  public static TemporaryAccount getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<TemporaryAccount> PARSER;

  public static com.google.protobuf.Parser<TemporaryAccount> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
