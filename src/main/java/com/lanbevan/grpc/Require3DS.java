package com.lanbevan.grpc;

import com.google.protobuf.GeneratedMessageLite;

public final class Require3DS extends
    GeneratedMessageLite<Require3DS, Require3DS.Builder> {
  public static final int ACSURL_FIELD_NUMBER = 1;
  private String acsUrl_ = "";
  /**
   * <code>string acsUrl = 1;</code>
   */
  public String getAcsUrl() {
    return acsUrl_;
  }
  private void setAcsUrl(String value) {
    value.getClass();
    acsUrl_ = value;
  }

  public static final int TRANSACTIONID_FIELD_NUMBER = 2;
  private long transactionId_;
  /**
   * <code>int64 transactionId = 2;</code>
   */
  public long getTransactionId() {
    return transactionId_;
  }
  private void setTransactionId(long value) {
    transactionId_ = value;
  }

  public static final int PAREQ_FIELD_NUMBER = 3;
  private String paReq_ = "";
  /**
   * <code>string paReq = 3;</code>
   */
  public String getPaReq() {
    return paReq_;
  }
  private void setPaReq(String value) {
    value.getClass();
    paReq_ = value;
  }

  public static Require3DS parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Require3DS prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<Require3DS, Builder> {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder setAcsUrl(String value) {
      copyOnWrite();
      instance.setAcsUrl(value);
      return this;
    }

    public Builder setTransactionId(long value) {
      copyOnWrite();
      instance.setTransactionId(value);
      return this;
    }

    public Builder setPaReq(String value) {
      copyOnWrite();
      instance.setPaReq(value);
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
        return new Require3DS();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
            "acsUrl_",
            "transactionId_",
            "paReq_",
        };
        String info = "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0002\u0003\u0208";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<Require3DS> parser = PARSER;
        if (parser == null) {
          synchronized (Require3DS.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<Require3DS>(DEFAULT_INSTANCE);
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

  private static final Require3DS DEFAULT_INSTANCE;
  static {
    Require3DS defaultInstance = new Require3DS();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Require3DS.class, defaultInstance);
  }

  public static Require3DS getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<Require3DS> PARSER;

  public static com.google.protobuf.Parser<Require3DS> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
