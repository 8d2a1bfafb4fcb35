package com.lanbevan.grpc;

import com.google.protobuf.GeneratedMessageLite;

public final class AspspsResponse extends
    GeneratedMessageLite<AspspsResponse, AspspsResponse.Builder> {
  public static final int COUNTRIES_FIELD_NUMBER = 1;
  private com.google.protobuf.Internal.ProtobufList<Country> countries_ = emptyProtobufList();
  /**
   * <code>repeated Country countries = 1;</code>
   */
  public java.util.List<Country> getCountriesList() {
    return countries_;
  }
  public int getCountriesCount() {
    return countries_.size();
  }
  public Country getCountries(int index) {
    return countries_.get(index);
  }
  private void ensureCountriesIsMutable() {
    if (!countries_.isModifiable()) {
      countries_ = GeneratedMessageLite.mutableCopy(countries_);
    }
  }
  private void addCountries(Country value) {
    value.getClass();
    ensureCountriesIsMutable();
    countries_.add(value);
  }
  private void addAllCountries(Iterable<? extends Country> values) {
    ensureCountriesIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(values, countries_);
  }

  public static final int BANKS_FIELD_NUMBER = 2;
  private com.google.protobuf.Internal.ProtobufList<EnableBankingBank> banks_ = emptyProtobufList();
  /**
   * <code>repeated EnableBankingBank banks = 2;</code>
   */
  public java.util.List<EnableBankingBank> getBanksList() {
    return banks_;
  }
  public int getBanksCount() {
    return banks_.size();
  }
  public EnableBankingBank getBanks(int index) {
    return banks_.get(index);
  }
  private void ensureBanksIsMutable() {
    if (!banks_.isModifiable()) {
      banks_ = GeneratedMessageLite.mutableCopy(banks_);
    }
  }
  private void addBanks(EnableBankingBank value) {
    value.getClass();
    ensureBanksIsMutable();
    banks_.add(value);
  }
  private void addAllBanks(Iterable<? extends EnableBankingBank> values) {
    ensureBanksIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(values, banks_);
  }

  public static AspspsResponse parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(AspspsResponse prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<AspspsResponse, Builder> {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder addCountries(Country value) {
      copyOnWrite();
      instance.addCountries(value);
      return this;
    }

    public Builder addAllCountries(Iterable<? extends Country> values) {
      copyOnWrite();
      instance.addAllCountries(values);
      return this;
    }

    public Builder addBanks(EnableBankingBank value) {
      copyOnWrite();
      instance.addBanks(value);
      return this;
    }

    public Builder addAllBanks(Iterable<? extends EnableBankingBank> values) {
      copyOnWrite();
      instance.addAllBanks(values);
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
        return new AspspsResponse();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
            "countries_",
            Country.class,
            "banks_",
            EnableBankingBank.class,
        };
        String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0002\u0000\u0001\u001b\u0002\u001b";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<AspspsResponse> parser = PARSER;
        if (parser == null) {
          synchronized (AspspsResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<AspspsResponse>(DEFAULT_INSTANCE);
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

  private static final AspspsResponse DEFAULT_INSTANCE;
  static {
    AspspsResponse defaultInstance = new AspspsResponse();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      AspspsResponse.class, defaultInstance);
  }

  public static AspspsResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<AspspsResponse> PARSER;

  public static com.google.protobuf.Parser<AspspsResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
