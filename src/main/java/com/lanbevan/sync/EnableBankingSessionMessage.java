package com.lanbevan.sync;

/**
*
* Protobuf type {@code EnableBankingSessionMessage}
*/
public  final class EnableBankingSessionMessage extends
    com.google.protobuf.GeneratedMessageLite<
        EnableBankingSessionMessage, EnableBankingSessionMessage.Builder> implements
    // @@protoc_insertion_point(message_implements:EnableBankingSessionMessage)
    EnableBankingSessionMessageOrBuilder {
  private EnableBankingSessionMessage() {
    sessionId_ = "";
    aspspName_ = "";
    aspspCountry_ = "";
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

  public static final int VALIDUNTIL_FIELD_NUMBER = 2;
  private long validUntil_;
  /**
   * <pre>
   * длительность действия сессии
   * </pre>
   *
   * <code>int64 validUntil = 2;</code>
   */
  public long getValidUntil() {
    return validUntil_;
  }
  /**
   * <pre>
   * длительность действия сессии
   * </pre>
   *
   * <code>int64 validUntil = 2;</code>
   */
  private void setValidUntil(long value) {
    
    validUntil_ = value;
  }
  /**
   * <pre>
   * длительность действия сессии
   * </pre>
   *
   * <code>int64 validUntil = 2;</code>
   */
  private void clearValidUntil() {
    
    validUntil_ = 0L;
  }

  public static final int ASPSPNAME_FIELD_NUMBER = 3;
  private java.lang.String aspspName_;
  /**
   * <pre>
   * название банка
   * </pre>
   *
   * <code>string aspspName = 3;</code>
   */
  public java.lang.String getAspspName() {
    return aspspName_;
  }
  /**
   * <pre>
   * название банка
   * </pre>
   *
   * <code>string aspspName = 3;</code>
   */
  public com.google.protobuf.ByteString
      getAspspNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(aspspName_);
  }
  /**
   * <pre>
   * название банка
   * </pre>
   *
   * <code>string aspspName = 3;</code>
   */
  private void setAspspName(
      java.lang.String value) {
    value.getClass();
  
    aspspName_ = value;
  }
  /**
   * <pre>
   * название банка
   * </pre>
   *
   * <code>string aspspName = 3;</code>
   */
  private void clearAspspName() {
    
    aspspName_ = getDefaultInstance().getAspspName();
  }
  /**
   * <pre>
   * название банка
   * </pre>
   *
   * <code>string aspspName = 3;</code>
   */
  private void setAspspNameBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    aspspName_ = value.toStringUtf8();
  }

  public static final int ASPSPCOUNTRY_FIELD_NUMBER = 4;
  private java.lang.String aspspCountry_;
  /**
   * <pre>
   * страна банка
   * </pre>
   *
   * <code>string aspspCountry = 4;</code>
   */
  public java.lang.String getAspspCountry() {
    return aspspCountry_;
  }
  /**
   * <pre>
   * страна банка
   * </pre>
   *
   * <code>string aspspCountry = 4;</code>
   */
  public com.google.protobuf.ByteString
      getAspspCountryBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(aspspCountry_);
  }
  /**
   * <pre>
   * страна банка
   * </pre>
   *
   * <code>string aspspCountry = 4;</code>
   */
  private void setAspspCountry(
      java.lang.String value) {
    value.getClass();
  
    aspspCountry_ = value;
  }
  /**
   * <pre>
   * страна банка
   * </pre>
   *
   * <code>string aspspCountry = 4;</code>
   */
  private void clearAspspCountry() {
    
    aspspCountry_ = getDefaultInstance().getAspspCountry();
  }
  /**
   * <pre>
   * страна банка
   * </pre>
   *
   * <code>string aspspCountry = 4;</code>
   */
  private void setAspspCountryBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    aspspCountry_ = value.toStringUtf8();
  }

  public static final int ISDELETED_FIELD_NUMBER = 5;
  private boolean isDeleted_;
  /**
   * <pre>
   * признак того, что сессия удалена
   * </pre>
   *
   * <code>bool isDeleted = 5;</code>
   */
  public boolean getIsDeleted() {
    return isDeleted_;
  }
  /**
   * <pre>
   * признак того, что сессия удалена
   * </pre>
   *
   * <code>bool isDeleted = 5;</code>
   */
  private void setIsDeleted(boolean value) {
    
    isDeleted_ = value;
  }
  /**
   * <pre>
   * признак того, что сессия удалена
   * </pre>
   *
   * <code>bool isDeleted = 5;</code>
   */
  private void clearIsDeleted() {
    
    isDeleted_ = false;
  }

  public static EnableBankingSessionMessage parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static EnableBankingSessionMessage parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static EnableBankingSessionMessage parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static EnableBankingSessionMessage parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static EnableBankingSessionMessage parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static EnableBankingSessionMessage parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static EnableBankingSessionMessage parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static EnableBankingSessionMessage parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static EnableBankingSessionMessage parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static EnableBankingSessionMessage parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static EnableBankingSessionMessage parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static EnableBankingSessionMessage parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(EnableBankingSessionMessage prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }
  /**
   * Protobuf type {@code EnableBankingSessionMessage}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        EnableBankingSessionMessage, Builder> implements
      // @@protoc_insertion_point(builder_implements:EnableBankingSessionMessage)
      EnableBankingSessionMessageOrBuilder {
    // Construct using com.lanbevan.sync.EnableBankingSessionMessage.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    // @@protoc_insertion_point(builder_scope:EnableBankingSessionMessage)
  }
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  @java.lang.Override
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new EnableBankingSessionMessage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "sessionId_",
            "validUntil_",
            "aspspName_",
            "aspspCountry_",
            "isDeleted_",
          };
          java.lang.String info =
              "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001Ȉ\u0002\u0002\u0003" +
              "Ȉ\u0004Ȉ\u0005\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<EnableBankingSessionMessage> parser = PARSER;
        if (parser == null) {
          synchronized (EnableBankingSessionMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<EnableBankingSessionMessage>(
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


  // @@protoc_insertion_point(class_scope:EnableBankingSessionMessage)
  private static final EnableBankingSessionMessage DEFAULT_INSTANCE;
  static {
    EnableBankingSessionMessage defaultInstance = new EnableBankingSessionMessage();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      EnableBankingSessionMessage.class, defaultInstance);
  }

  public static EnableBankingSessionMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<EnableBankingSessionMessage> PARSER;

  public static com.google.protobuf.Parser<EnableBankingSessionMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
