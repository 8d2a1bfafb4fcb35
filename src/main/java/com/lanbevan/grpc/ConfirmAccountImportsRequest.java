package com.lanbevan.grpc;

import com.google.protobuf.GeneratedMessageLite;

public final class ConfirmAccountImportsRequest extends
    GeneratedMessageLite<ConfirmAccountImportsRequest, ConfirmAccountImportsRequest.Builder> {
  public static final int SESSIONID_FIELD_NUMBER = 1;
  private String sessionId_ = "";
  /**
   * <code>string sessionId = 1;</code>
   */
  public String getSessionId() {
    return sessionId_;
  }
  private void setSessionId(String value) {
    value.getClass();
    sessionId_ = value;
  }

  public static final int CONFIRMS_FIELD_NUMBER = 2;
  private com.google.protobuf.Internal.ProtobufList<AccountConfirm> confirms_ = emptyProtobufList();
  /**
   * <code>repeated AccountConfirm confirms = 2;</code>
   */
  public java.util.List<AccountConfirm> getConfirmsList() {
    return confirms_;
  }
  public int getConfirmsCount() {
    return confirms_.size();
  }
  public AccountConfirm getConfirms(int index) {
    return confirms_.get(index);
  }
  private void ensureConfirmsIsMutable() {
    if (!confirms_.isModifiable()) {
      confirms_ = GeneratedMessageLite.mutableCopy(confirms_);
    }
  }
  private void addConfirms(AccountConfirm value) {
    value.getClass();
    ensureConfirmsIsMutable();
    confirms_.add(value);
  }
  private void addAllConfirms(Iterable<? extends AccountConfirm> values) {
    ensureConfirmsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(values, confirms_);
  }

  public static ConfirmAccountImportsRequest parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(ConfirmAccountImportsRequest prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<ConfirmAccountImportsRequest, Builder> {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder setSessionId(String value) {
      copyOnWrite();
      instance.setSessionId(value);
      return this;
    }

    public Builder addConfirms(AccountConfirm value) {
      copyOnWrite();
      instance.addConfirms(value);
      return this;
    }

    public Builder addAllConfirms(Iterable<? extends AccountConfirm> values) {
      copyOnWrite();
      instance.addAllConfirms(values);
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
        return new ConfirmAccountImportsRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
            "sessionId_",
            "confirms_",
            AccountConfirm.class,
        };
        String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0208\u0002\u001b";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<ConfirmAccountImportsRequest> parser = PARSER;
        if (parser == null) {
          synchronized (ConfirmAccountImportsRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<ConfirmAccountImportsRequest>(DEFAULT_INSTANCE);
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

  private static final ConfirmAccountImportsRequest DEFAULT_INSTANCE;
  static {
    ConfirmAccountImportsRequest defaultInstance = new ConfirmAccountImportsRequest();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      ConfirmAccountImportsRequest.class, defaultInstance);
  }

  public static ConfirmAccountImportsRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ConfirmAccountImportsRequest> PARSER;

  public static com.google.protobuf.Parser<ConfirmAccountImportsRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
