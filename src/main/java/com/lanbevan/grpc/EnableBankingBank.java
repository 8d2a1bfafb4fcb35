package com.lanbevan.grpc;

import com.google.protobuf.GeneratedMessageLite;

public final class EnableBankingBank extends
    GeneratedMessageLite<EnableBankingBank, EnableBankingBank.Builder> implements
    EnableBankingBankOrBuilder {
  public static final int BANKNAME_FIELD_NUMBER = 1;
  private String bankName_ = "";
  /**
   * <code>string bankName = 1;</code>
   */
  public String getBankName() {
    return bankName_;
  }
  private void setBankName(String value) {
    value.getClass();
    bankName_ = value;
  }

  public static final int ICON_FIELD_NUMBER = 2;
  private String icon_ = "";
  /**
   * <code>string icon = 2;</code>
   */
  public String getIcon() {
    return icon_;
  }
  private void setIcon(String value) {
    value.getClass();
    icon_ = value;
  }

  public static final int COUNTRIES_FIELD_NUMBER = 3;
  private com.google.protobuf.Internal.ProtobufList<String> countries_ = emptyProtobufList();
  /**
   * <code>repeated string countries = 3;</code>
   */
  public java.util.List<String> getCountriesList() {
    return countries_;
  }
  public int getCountriesCount() {
    return countries_.size();
  }
  public String getCountries(int index) {
    return countries_.get(index);
  }
  private void ensureCountriesIsMutable() {
    if (!countries_.isModifiable()) {
      countries_ = GeneratedMessageLite.mutableCopy(countries_);
    }
  }
  private void addCountries(String value) {
    value.getClass();
    ensureCountriesIsMutable();
    countries_.add(value);
  }
  private void addAllCountries(Iterable<String> values) {
    ensureCountriesIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(values, countries_);
  }

  public static EnableBankingBank parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(EnableBankingBank prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<EnableBankingBank, Builder> implements
      EnableBankingBankOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder setBankName(String value) {
      copyOnWrite();
      instance.setBankName(value);
      return this;
    }

    public Builder setIcon(String value) {
      copyOnWrite();
      instance.setIcon(value);
      return this;
    }

    public Builder addCountries(String value) {
      copyOnWrite();
      instance.addCountries(value);
      return this;
    }

    public Builder addAllCountries(Iterable<String> values) {
      copyOnWrite();
      instance.addAllCountries(values);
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
        return new EnableBankingBank();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
            "bankName_",
            "icon_",
            "countries_",
        };
        String info = "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0208\u0002\u0208\u0003\u021a";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<EnableBankingBank> parser = PARSER;
        if (parser == null) {
          synchronized (EnableBankingBank.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<EnableBankingBank>(DEFAULT_INSTANCE);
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

  private static final EnableBankingBank DEFAULT_INSTANCE;
  static {
    EnableBankingBank defaultInstance = new EnableBankingBank();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      EnableBankingBank.class, defaultInstance);
  }

  public static EnableBankingBank getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<EnableBankingBank> PARSER;

  public static com.google.protobuf.Parser<EnableBankingBank> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
