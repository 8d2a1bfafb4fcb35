package com.lanbevan.grpc;

import com.google.protobuf.GeneratedMessageLite;

public final class TariffMessage extends
    GeneratedMessageLite<TariffMessage, TariffMessage.Builder> {
  public static final int TARIFFS_FIELD_NUMBER = 1;
  private com.google.protobuf.Internal.ProtobufList<Tariff> tariffs_ = emptyProtobufList();
  /**
   * <code>repeated Tariff tariffs = 1;</code>
   */
  public java.util.List<Tariff> getTariffsList() {
    return tariffs_;
  }
  public int getTariffsCount() {
    return tariffs_.size();
  }
  public Tariff getTariffs(int index) {
    return tariffs_.get(index);
  }
  private void ensureTariffsIsMutable() {
    if (!tariffs_.isModifiable()) {
      tariffs_ = GeneratedMessageLite.mutableCopy(tariffs_);
    }
  }
  private void addTariffs(Tariff value) {
    value.getClass();
    ensureTariffsIsMutable();
    tariffs_.add(value);
  }
  private void addAllTariffs(Iterable<? extends Tariff> values) {
    ensureTariffsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(values, tariffs_);
  }

  public static final int PLACEKEY_FIELD_NUMBER = 2;
  private int placeKey_;
  /**
   * <code>TariffShowPlace placeKey = 2;</code>
   */
  public int getPlaceKeyValue() {
    return placeKey_;
  }
  public TariffShowPlace getPlaceKey() {
    TariffShowPlace result = TariffShowPlace.forNumber(placeKey_);
    return result == null ? TariffShowPlace.UNRECOGNIZED : result;
  }
  private void setPlaceKey(TariffShowPlace value) {
    placeKey_ = value.getNumber();
  }

  public static TariffMessage parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(TariffMessage prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<TariffMessage, Builder> {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder addTariffs(Tariff value) {
      copyOnWrite();
      instance.addTariffs(value);
      return this;
    }

    public Builder addAllTariffs(Iterable<? extends Tariff> values) {
      copyOnWrite();
      instance.addAllTariffs(values);
      return this;
    }

    public Builder setPlaceKey(TariffShowPlace value) {
      copyOnWrite();
      instance.setPlaceKey(value);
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
        return new TariffMessage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
            "tariffs_",
            Tariff.class,
            "placeKey_",
        };
        String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002\u000c";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<TariffMessage> parser = PARSER;
        if (parser == null) {
          synchronized (TariffMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<TariffMessage>(DEFAULT_INSTANCE);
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

  private static final TariffMessage DEFAULT_INSTANCE;
  static {
    TariffMessage defaultInstance = new TariffMessage();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      TariffMessage.class, defaultInstance);
  }

  public static TariffMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<TariffMessage> PARSER;

  public static com.google.protobuf.Parser<TariffMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
