package com.lanbevan.grpc;

import com.google.protobuf.GeneratedMessageLite;

public final class Tariff extends
    GeneratedMessageLite<Tariff, Tariff.Builder> implements
    TariffOrBuilder {
  public static final int TARIFFNAME_FIELD_NUMBER = 1;
  private int tariffName_;
  /**
   * <code>TariffName tariffName = 1;</code>
   */
  public int getTariffNameValue() {
    return tariffName_;
  }
  public TariffName getTariffName() {
    TariffName result = TariffName.forNumber(tariffName_);
    return result == null ? TariffName.UNRECOGNIZED : result;
  }
  private void setTariffName(TariffName value) {
    tariffName_ = value.getNumber();
  }

  public static final int BASEPRICEID_FIELD_NUMBER = 2;
  private String basePriceId_ = "";
  /**
   * <code>string basePriceId = 2;</code>
   */
  public String getBasePriceId() {
    return basePriceId_;
  }
  private void setBasePriceId(String value) {
    value.getClass();
    basePriceId_ = value;
  }

  public static final int DURATION_FIELD_NUMBER = 3;
  private int duration_;
  /**
   * <code>Duration duration = 3;</code>
   */
  public int getDurationValue() {
    return duration_;
  }
  public Duration getDuration() {
    Duration result = Duration.forNumber(duration_);
    return result == null ? Duration.UNRECOGNIZED : result;
  }
  private void setDuration(Duration value) {
    duration_ = value.getNumber();
  }

  public static final int ORDER_FIELD_NUMBER = 4;
  private int order_;
  /**
   * <code>int32 order = 4;</code>
   */
  public int getOrder() {
    return order_;
  }
  private void setOrder(int value) {
    order_ = value;
  }

  public static final int PRICEID_FIELD_NUMBER = 5;
  private long priceId_;
  /**
   * <code>int64 priceId = 5;</code>
   */
  public long getPriceId() {
    return priceId_;
  }
  private void setPriceId(long value) {
    priceId_ = value;
  }

  public static Tariff parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Tariff prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<Tariff, Builder> implements
      TariffOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder setTariffName(TariffName value) {
      copyOnWrite();
      instance.setTariffName(value);
      return this;
    }

    public Builder setBasePriceId(String value) {
      copyOnWrite();
      instance.setBasePriceId(value);
      return this;
    }

    public Builder setDuration(Duration value) {
      copyOnWrite();
      instance.setDuration(value);
      return this;
    }

    public Builder setOrder(int value) {
      copyOnWrite();
      instance.setOrder(value);
      return this;
    }

    public Builder setPriceId(long value) {
      copyOnWrite();
      instance.setPriceId(value);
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
        return new Tariff();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
            "tariffName_",
            "basePriceId_",
            "duration_",
            "order_",
            "priceId_",
        };
        String info = "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u000c\u0002\u0208\u0003\u000c\u0004\u0004\u0005\u0002";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<Tariff> parser = PARSER;
        if (parser == null) {
          synchronized (Tariff.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<Tariff>(DEFAULT_INSTANCE);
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

  private static final Tariff DEFAULT_INSTANCE;
  static {
    Tariff defaultInstance = new Tariff();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Tariff.class, defaultInstance);
  }

  public static Tariff getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<Tariff> PARSER;

  public static com.google.protobuf.Parser<Tariff> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
