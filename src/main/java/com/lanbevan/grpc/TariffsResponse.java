package com.lanbevan.grpc;

import com.google.protobuf.GeneratedMessageLite;

public final class TariffsResponse extends
    GeneratedMessageLite<TariffsResponse, TariffsResponse.Builder> {
  public static final int TARIFFMESSAGES_FIELD_NUMBER = 1;
  private com.google.protobuf.Internal.ProtobufList<TariffMessage> tariffMessages_ = emptyProtobufList();
  /**
   * <code>repeated TariffMessage tariffMessages = 1;</code>
   */
  public java.util.List<TariffMessage> getTariffMessagesList() {
    return tariffMessages_;
  }
  public int getTariffMessagesCount() {
    return tariffMessages_.size();
  }
  public TariffMessage getTariffMessages(int index) {
    return tariffMessages_.get(index);
  }
  private void ensureTariffMessagesIsMutable() {
    if (!tariffMessages_.isModifiable()) {
      tariffMessages_ = GeneratedMessageLite.mutableCopy(tariffMessages_);
    }
  }
  private void addTariffMessages(TariffMessage value) {
    value.getClass();
    ensureTariffMessagesIsMutable();
    tariffMessages_.add(value);
  }
  private void addAllTariffMessages(Iterable<? extends TariffMessage> values) {
    ensureTariffMessagesIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(values, tariffMessages_);
  }

  public static final int SALETARIFFS_FIELD_NUMBER = 2;
  private com.google.protobuf.Internal.ProtobufList<Tariff> saleTariffs_ = emptyProtobufList();
  /**
   * <code>repeated Tariff saleTariffs = 2;</code>
   */
  public java.util.List<Tariff> getSaleTariffsList() {
    return saleTariffs_;
  }
  public int getSaleTariffsCount() {
    return saleTariffs_.size();
  }
  public Tariff getSaleTariffs(int index) {
    return saleTariffs_.get(index);
  }
  private void ensureSaleTariffsIsMutable() {
    if (!saleTariffs_.isModifiable()) {
      saleTariffs_ = GeneratedMessageLite.mutableCopy(saleTariffs_);
    }
  }
  private void addSaleTariffs(Tariff value) {
    value.getClass();
    ensureSaleTariffsIsMutable();
    saleTariffs_.add(value);
  }
  private void addAllSaleTariffs(Iterable<? extends Tariff> values) {
    ensureSaleTariffsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(values, saleTariffs_);
  }

  public static final int SALESTARTAT_FIELD_NUMBER = 3;
  private long saleStartAt_;
  /**
   * <code>int64 saleStartAt = 3;</code>
   */
  public long getSaleStartAt() {
    return saleStartAt_;
  }
  private void setSaleStartAt(long value) {
    saleStartAt_ = value;
  }

  public static final int SALEFINISHAT_FIELD_NUMBER = 4;
  private long saleFinishAt_;
  /**
   * <code>int64 saleFinishAt = 4;</code>
   */
  public long getSaleFinishAt() {
    return saleFinishAt_;
  }
  private void setSaleFinishAt(long value) {
    saleFinishAt_ = value;
  }

  public static TariffsResponse parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(TariffsResponse prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<TariffsResponse, Builder> {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder addTariffMessages(TariffMessage value) {
      copyOnWrite();
      instance.addTariffMessages(value);
      return this;
    }

    public Builder addAllTariffMessages(Iterable<? extends TariffMessage> values) {
      copyOnWrite();
      instance.addAllTariffMessages(values);
      return this;
    }

    public Builder addSaleTariffs(Tariff value) {
      copyOnWrite();
      instance.addSaleTariffs(value);
      return this;
    }

    public Builder addAllSaleTariffs(Iterable<? extends Tariff> values) {
      copyOnWrite();
      instance.addAllSaleTariffs(values);
      return this;
    }

    public Builder setSaleStartAt(long value) {
      copyOnWrite();
      instance.setSaleStartAt(value);
      return this;
    }

    public Builder setSaleFinishAt(long value) {
      copyOnWrite();
      instance.setSaleFinishAt(value);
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
        return new TariffsResponse();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
            "tariffMessages_",
            TariffMessage.class,
            "saleTariffs_",
            Tariff.class,
            "saleStartAt_",
            "saleFinishAt_",
        };
        String info = "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0002\u0000\u0001\u001b\u0002\u001b\u0003\u0002\u0004\u0002";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<TariffsResponse> parser = PARSER;
        if (parser == null) {
          synchronized (TariffsResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<TariffsResponse>(DEFAULT_INSTANCE);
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

  private static final TariffsResponse DEFAULT_INSTANCE;
  static {
    TariffsResponse defaultInstance = new TariffsResponse();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      TariffsResponse.class, defaultInstance);
  }

  public static TariffsResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<TariffsResponse> PARSER;

  public static com.google.protobuf.Parser<TariffsResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
