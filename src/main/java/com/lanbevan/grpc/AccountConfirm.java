package com.lanbevan.grpc;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;

public final class AccountConfirm extends
    GeneratedMessageLite<AccountConfirm, AccountConfirm.Builder> implements
    AccountConfirmOrBuilder {
  public static final int ACCOUNTID_FIELD_NUMBER = 1;
  private String accountId_ = "";
  /**
   * <code>string accountId = 1;</code>
   * @return The accountId.
   */
  public String getAccountId() {
    return accountId_;
  }
  /**
   * <code>string accountId = 1;</code>
   * @return The bytes for accountId.
   */
  public com.google.protobuf.ByteString
      getAccountIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(accountId_);
  }
  /**
   * <code>string accountId = 1;</code>
   * @param value
   *     The accountId to set.
   */
  private void setAccountId(
      String value) {
    value.getClass();
    
    accountId_ = value;
  }
  /**
   * <code>string accountId = 1;</code>
   */
  private void clearAccountId() {
    
    accountId_ = getDefaultInstance().getAccountId();
  }
  /**
   * <code>string accountId = 1;</code>
   * @param value
   *     The bytes for accountId to set.
   */
  private void setAccountIdBytes(
      com.google.protobuf.ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    accountId_ = value.toStringUtf8();
    
  }

  public static final int DATEFROM_FIELD_NUMBER = 2;
  private long dateFrom_;
  /**
   * <code>int64 dateFrom = 2;</code>
   * @return The dateFrom.
   */
  public long getDateFrom() {
    return dateFrom_;
  }
  /**
   * <code>int64 dateFrom = 2;</code>
   * @param value
   *     The dateFrom to set.
   */
  private void setDateFrom(long value) {

    dateFrom_ = value;
  }
  /**
   * <code>int64 dateFrom = 2;</code>
   */
  private void clearDateFrom() {

    dateFrom_ = 0L;
  }

  public static final int EXISTINGACCOUNTID_FIELD_NUMBER = 3;
  private String existingAccountId_ = "";
  /**
   * <code>string existingAccountId = 3;</code>
   * @return The existingAccountId.
   */
  public String getExistingAccountId() {
    return existingAccountId_;
  }
  /**
   * <code>string existingAccountId = 3;</code>
   * @return The bytes for existingAccountId.
   */
  public com.google.protobuf.ByteString
      getExistingAccountIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(existingAccountId_);
  }
  /**
   * <code>string existingAccountId = 3;</code>
   * @param value
   *     The existingAccountId to set.
   */
  private void setExistingAccountId(
      String value) {
    value.getClass();
    
    existingAccountId_ = value;
  }
  /**
   * <code>string existingAccountId = 3;</code>
   */
  private void clearExistingAccountId() {
    
    existingAccountId_ = getDefaultInstance().getExistingAccountId();
  }
  /**
   * <code>string existingAccountId = 3;</code>
   * @param value
   *     The bytes for existingAccountId to set.
   */
  private void setExistingAccountIdBytes(
      com.google.protobuf.ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    existingAccountId_ = value.toStringUtf8();
    
  }

  public static AccountConfirm parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static AccountConfirm parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AccountConfirm parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static AccountConfirm parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AccountConfirm parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static AccountConfirm parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AccountConfirm parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static AccountConfirm parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AccountConfirm parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static AccountConfirm parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AccountConfirm parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static AccountConfirm parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(AccountConfirm prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        AccountConfirm, Builder> implements
      AccountConfirmOrBuilder {
    // Construct using com.lanbevan.grpc.AccountConfirm.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * <code>string accountId = 1;</code>
     * @param value
     *     The accountId to set.
     * @return This builder for chaining.
     */
    public Builder setAccountId(
        String value) {
      copyOnWrite();
      instance.setAccountId(value);
      return this;
    }

    /**
     * <code>int64 dateFrom = 2;</code>
     * @param value
     *     The dateFrom to set.
     * @return This builder for chaining.
     */
    public Builder setDateFrom(long value) {
      copyOnWrite();
      instance.setDateFrom(value);
      return this;
    }

    /**
     * <code>string existingAccountId = 3;</code>
     * @param value
     *     The existingAccountId to set.
     * @return This builder for chaining.
     */
    public Builder setExistingAccountId(
        String value) {
      copyOnWrite();
      instance.setExistingAccountId(value);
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
        return new AccountConfirm();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "accountId_",
            "dateFrom_",
            "existingAccountId_",
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0002"
              + "\u0003\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<AccountConfirm> parser = PARSER;
        if (parser == null) {
          synchronized (AccountConfirm.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<AccountConfirm>(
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


  private static final AccountConfirm DEFAULT_INSTANCE;
  static {
    AccountConfirm defaultInstance = new AccountConfirm();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      AccountConfirm.class, defaultInstance);
  }

  public static AccountConfirm getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<AccountConfirm> PARSER;

  public static com.google.protobuf.Parser<AccountConfirm> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
