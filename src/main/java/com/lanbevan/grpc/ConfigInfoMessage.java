package com.lanbevan.grpc;

import com.google.protobuf.GeneratedMessageLite;

public final class ConfigInfoMessage extends
    GeneratedMessageLite<ConfigInfoMessage, ConfigInfoMessage.Builder> {
  public static final int DEBTACCOUNTSAMOUNT_FIELD_NUMBER = 1;
  private double debtAccountsAmount_;
  /**
   * <code>double debtAccountsAmount = 1;</code>
   */
  public double getDebtAccountsAmount() {
    return debtAccountsAmount_;
  }
  private void setDebtAccountsAmount(double value) {
    debtAccountsAmount_ = value;
  }

  public static final int CK3HELPURL_FIELD_NUMBER = 2;
  private String ck3HelpUrl_ = "";
  /**
   * <code>string ck3HelpUrl = 2;</code>
   */
  public String getCk3HelpUrl() {
    return ck3HelpUrl_;
  }
  private void setCk3HelpUrl(String value) {
    value.getClass();
    ck3HelpUrl_ = value;
  }

  public static final int BANKSCRIPTSURL_FIELD_NUMBER = 3;
  private String bankScriptsUrl_ = "";
  /**
   * <code>string bankScriptsUrl = 3;</code>
   */
  public String getBankScriptsUrl() {
    return bankScriptsUrl_;
  }
  private void setBankScriptsUrl(String value) {
    value.getClass();
    bankScriptsUrl_ = value;
  }

  public static ConfigInfoMessage parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(ConfigInfoMessage prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<ConfigInfoMessage, Builder> {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder setDebtAccountsAmount(double value) {
      copyOnWrite();
      instance.setDebtAccountsAmount(value);
      return this;
    }

    public Builder setCk3HelpUrl(String value) {
      copyOnWrite();
      instance.setCk3HelpUrl(value);
      return this;
    }

    public Builder setBankScriptsUrl(String value) {
      copyOnWrite();
      instance.setBankScriptsUrl(value);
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
        return new ConfigInfoMessage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
            "debtAccountsAmount_",
            "ck3HelpUrl_",
            "bankScriptsUrl_",
        };
        String info = "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0000\u0002\u0208\u0003\u0208";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<ConfigInfoMessage> parser = PARSER;
        if (parser == null) {
          synchronized (ConfigInfoMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<ConfigInfoMessage>(DEFAULT_INSTANCE);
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

  private static final ConfigInfoMessage DEFAULT_INSTANCE;
  static {
    ConfigInfoMessage defaultInstance = new ConfigInfoMessage();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      ConfigInfoMessage.class, defaultInstance);
  }

  public static ConfigInfoMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ConfigInfoMessage> PARSER;

  public static com.google.protobuf.Parser<ConfigInfoMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
