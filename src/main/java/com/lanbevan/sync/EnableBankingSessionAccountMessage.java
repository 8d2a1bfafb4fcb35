package com.lanbevan.sync;

/**
*
* Protobuf type {@code EnableBankingSessionAccountMessage}
*/
public  final class EnableBankingSessionAccountMessage extends
    com.google.protobuf.GeneratedMessageLite<
        EnableBankingSessionAccountMessage, EnableBankingSessionAccountMessage.Builder> implements
    // @@protoc_insertion_point(message_implements:EnableBankingSessionAccountMessage)
    EnableBankingSessionAccountMessageOrBuilder {
  private EnableBankingSessionAccountMessage() {
    sessionId_ = "";
    accountId_ = "";
  }
  public static final int SESSIONID_FIELD_NUMBER = 1;
  private java.lang.String sessionId_;
  /**
   * <pre>
   * id сессии
   * </pre>
   *
   * <code>string sessionId = 1;</code>
   */
  public java.lang.String getSessionId() {
    return sessionId_;
  }
  /**
   * <pre>
   * id сессии
   * </pre>
   *
   * <code>string sessionId = 1;</code>
   */
  public com.google.protobuf.ByteString
      getSessionIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(sessionId_);
  }
  /**
   * <pre>
   * id сессии
   * </pre>
   *
   * <code>string sessionId = 1;</code>
   */
  private void setSessionId(
      java.lang.String value) {
    value.getClass();
  
    sessionId_ = value;
  }
  /**
   * <pre>
   * id сессии
   * </pre>
   *
   * <code>string sessionId = 1;</code>
   */
  private void clearSessionId() {
    
    sessionId_ = getDefaultInstance().getSessionId();
  }
  /**
   * <pre>
   * id сессии
   * </pre>
   *
   * <code>string sessionId = 1;</code>
   */
  private void setSessionIdBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    sessionId_ = value.toStringUtf8();
  }

  public static final int ACCOUNTID_FIELD_NUMBER = 2;
  private java.lang.String accountId_;
  /**
   * <pre>
   * id аккаунта
   * </pre>
   *
   * <code>string accountId = 2;</code>
   */
  public java.lang.String getAccountId() {
    return accountId_;
  }
  /**
   * <pre>
   * id аккаунта
   * </pre>
   *
   * <code>string accountId = 2;</code>
   */
  public com.google.protobuf.ByteString
      getAccountIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(accountId_);
  }
  /**
   * <pre>
   * id аккаунта
   * </pre>
   *
   * <code>string accountId = 2;</code>
   */
  private void setAccountId(
      java.lang.String value) {
    value.getClass();
  
    accountId_ = value;
  }
  /**
   * <pre>
   * id аккаунта
   * </pre>
   *
   * <code>string accountId = 2;</code>
   */
  private void clearAccountId() {
    
    accountId_ = getDefaultInstance().getAccountId();
  }
  /**
   * <pre>
   * id аккаунта
   * </pre>
   *
   * <code>string accountId = 2;</code>
   */
  private void setAccountIdBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    accountId_ = value.toStringUtf8();
  }

  public static final int ISDELETED_FIELD_NUMBER = 3;
  private boolean isDeleted_;
  /**
   * <pre>
   * признак того, что сессия удалена
   * </pre>
   *
   * <code>bool isDeleted = 3;</code>
   */
  public boolean getIsDeleted() {
    return isDeleted_;
  }
  /**
   * <pre>
   * признак того, что сессия удалена
   * </pre>
   *
   * <code>bool isDeleted = 3;</code>
   */
  private void setIsDeleted(boolean value) {
    
    isDeleted_ = value;
  }
  /**
   * <pre>
   * признак того, что сессия удалена
   * </pre>
   *
   * <code>bool isDeleted = 3;</code>
   */
  private void clearIsDeleted() {
    
    isDeleted_ = false;
  }

  public static EnableBankingSessionAccountMessage parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static EnableBankingSessionAccountMessage parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static EnableBankingSessionAccountMessage parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static EnableBankingSessionAccountMessage parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static EnableBankingSessionAccountMessage parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static EnableBankingSessionAccountMessage parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static EnableBankingSessionAccountMessage parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static EnableBankingSessionAccountMessage parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static EnableBankingSessionAccountMessage parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static EnableBankingSessionAccountMessage parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static EnableBankingSessionAccountMessage parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static EnableBankingSessionAccountMessage parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(EnableBankingSessionAccountMessage prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }
  /**
   * Protobuf type {@code EnableBankingSessionAccountMessage}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        EnableBankingSessionAccountMessage, Builder> implements
      // @@protoc_insertion_point(builder_implements:EnableBankingSessionAccountMessage)
      EnableBankingSessionAccountMessageOrBuilder {
    // Construct using com.lanbevan.sync.EnableBankingSessionAccountMessage.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    // @@protoc_insertion_point(builder_scope:EnableBankingSessionAccountMessage)
  }
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  @java.lang.Override
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new EnableBankingSessionAccountMessage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "sessionId_",
            "accountId_",
            "isDeleted_",
          };
          java.lang.String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003" +
              "\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<EnableBankingSessionAccountMessage> parser = PARSER;
        if (parser == null) {
          synchronized (EnableBankingSessionAccountMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<EnableBankingSessionAccountMessage>(
                      DEFAULT_INSTANCE);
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


  // @@protoc_insertion_point(class_scope:EnableBankingSessionAccountMessage)
  private static final EnableBankingSessionAccountMessage DEFAULT_INSTANCE;
  static {
    EnableBankingSessionAccountMessage defaultInstance = new EnableBankingSessionAccountMessage();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      EnableBankingSessionAccountMessage.class, defaultInstance);
  }

  public static EnableBankingSessionAccountMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<EnableBankingSessionAccountMessage> PARSER;

  public static com.google.protobuf.Parser<EnableBankingSessionAccountMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
