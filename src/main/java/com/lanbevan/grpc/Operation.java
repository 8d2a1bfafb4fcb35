package com.lanbevan.grpc;

import com.lanbevan.sync.Sign;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Operation extends
    GeneratedMessageLite<Operation, Operation.OperationBuilder> implements
    OperationOrBuilder {
  public static final int ID_FIELD_NUMBER = 1;
  private String id_;
  public static final int ACCOUNTID_FIELD_NUMBER = 2;
  private String accountId_;
  public static final int CHARGEDAT_FIELD_NUMBER = 3;
  private long chargedAt_;
  public static final int AMOUNT_FIELD_NUMBER = 4;
  private double amount_;
  public static final int SIGN_FIELD_NUMBER = 5;
  private int sign_;
  public static final int CURRENCY_FIELD_NUMBER = 6;
  private String currency_;
  public static final int MERCHANTNAME_FIELD_NUMBER = 7;
  private String merchantName_;
  public static final int MCC_FIELD_NUMBER = 8;
  private String mcc_;
  private Operation() {
    id_ = "";
    accountId_ = "";
    currency_ = "";
    merchantName_ = "";
    mcc_ = "";
  }

  /**
   * @return The id.
   */
  public String getId() {
    return id_;
  }

  /**
   * @return The bytes for id.
   */
  public com.google.protobuf.ByteString getIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(id_);
  }

  /**
   * @param value The id to set.
   */
  private void setId(
      String value) {
    value.getClass();
  id_ = value;
  }
  /**
   * @param value The bytes for id to set.
   */
  private void setIdBytes(
      com.google.protobuf.ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    id_ = value.toStringUtf8();
  }
  private void clearId() {
    id_ = getDefaultInstance().getId();
  }

  /**
   * @param value The accountId to set.
   */
  private void setAccountId(
      String value) {
    value.getClass();
  accountId_ = value;
  }
  /**
   * @param value The bytes for accountId to set.
   */
  private void setAccountIdBytes(
      com.google.protobuf.ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    accountId_ = value.toStringUtf8();
  }
  private void clearAccountId() {
    accountId_ = getDefaultInstance().getAccountId();
  }

  /**
   * @return The accountId.
   */
  public String getAccountId() {
    return accountId_;
  }

  /**
   * @return The bytes for accountId.
   */
  public com.google.protobuf.ByteString getAccountIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(accountId_);
  }

  /**
   * @return The chargedAt.
   */
  public long getChargedAt() {
    return chargedAt_;
  }

  /**
   * @param value The chargedAt to set.
   */
  private void setChargedAt(long value) {

    chargedAt_ = value;
  }
  private void clearChargedAt() {
    chargedAt_ = 0L;
  }

  /**
   * @return The amount.
   */
  public double getAmount() {
    return amount_;
  }

  /**
   * @param value The amount to set.
   */
  private void setAmount(double value) {

    amount_ = value;
  }
  private void clearAmount() {
    amount_ = 0.0;
  }

  /**
   * @return The enum numeric value on the wire for sign.
   */
  public int getSignValue() {
    return sign_;
  }
  /**
   * @return The sign, or {@code Sign.UNRECOGNIZED} for an unknown wire value.
   */
  public Sign getSign() {
    Sign result = Sign.forNumber(sign_);
    return result == null ? Sign.UNRECOGNIZED : result;
  }
  /**
   * @param value The enum numeric value on the wire for sign to set.
   */
  private void setSignValue(int value) {
      sign_ = value;
  }
  /**
   * @param value The sign to set.
   */
  private void setSign(Sign value) {
    sign_ = value.getNumber();

  }
  private void clearSign() {
    sign_ = 0;
  }

  /**
   * @return The currency.
   */
  public String getCurrency() {
    return currency_;
  }

  /**
   * @return The bytes for currency.
   */
  public com.google.protobuf.ByteString getCurrencyBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(currency_);
  }

  /**
   * @param value The currency to set.
   */
  private void setCurrency(
      String value) {
    value.getClass();
  currency_ = value;
  }
  /**
   * @param value The bytes for currency to set.
   */
  private void setCurrencyBytes(
      com.google.protobuf.ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    currency_ = value.toStringUtf8();
  }
  private void clearCurrency() {
    currency_ = getDefaultInstance().getCurrency();
  }

  /**
   * @return The merchantName.
   */
  public String getMerchantName() {
    return merchantName_;
  }

  /**
   * @return The bytes for merchantName.
   */
  public com.google.protobuf.ByteString getMerchantNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(merchantName_);
  }

  /**
   * @param value The merchantName to set.
   */
  private void setMerchantName(
      String value) {
    value.getClass();
  merchantName_ = value;
  }
  /**
   * @param value The bytes for merchantName to set.
   */
  private void setMerchantNameBytes(
      com.google.protobuf.ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    merchantName_ = value.toStringUtf8();
  }
  private void clearMerchantName() {
    merchantName_ = getDefaultInstance().getMerchantName();
  }

  /**
   * @return The mcc.
   */
  public String getMcc() {
    return mcc_;
  }

  /**
   * @return The bytes for mcc.
   */
  public com.google.protobuf.ByteString getMccBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(mcc_);
  }

  /**
   * @param value The mcc to set.
   */
  private void setMcc(
      String value) {
    value.getClass();
  mcc_ = value;
  }
  /**
   * @param value The bytes for mcc to set.
   */
  private void setMccBytes(
      com.google.protobuf.ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    mcc_ = value.toStringUtf8();
  }
  private void clearMcc() {
    mcc_ = getDefaultInstance().getMcc();
  }

  public static Operation parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }


  @java.lang.Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Operation();
      }
      case NEW_BUILDER: {
        return new OperationBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "id_",
            "accountId_",
            "chargedAt_",
            "amount_",
            "sign_",
            "currency_",
            "merchantName_",
            "mcc_",
          };
          String info =
              "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0002" +
              "\u0004\u0000\u0005\f\u0006\u0208\u0007\u0208\b\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<Operation> parser = PARSER;
        if (parser == null) {
          synchronized (Operation.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

  /**
   * @return A builder initialized with a copy of the given message
   */
  public static OperationBuilder newBuilder(Operation target) {
    return DEFAULT_INSTANCE.createBuilder(target);
  }
  public static OperationBuilder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Operation parseDelimitedFrom(
      InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Operation parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Operation parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Operation parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Operation parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Operation parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Operation parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Operation parseFrom(
      InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Operation parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Operation parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Operation parseFrom(
      com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   *
   * @return The abstract parser for proto messages
   */
  public static com.google.protobuf.Parser<Operation> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  /**
   *
   * @return The default instance for messages of this type
   */
  public static Operation getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Protobuf type {@code com.lanbevan.grpc.Operation}
   */
  public static final class OperationBuilder extends
      GeneratedMessageLite.Builder<
          Operation, OperationBuilder> implements
      OperationOrBuilder {
    // Construct using com.lanbevan.grpc.Operation.newBuilder()
    private OperationBuilder() {
      super(Operation.defaultInstance());
    }

    public OperationBuilder setId2(
        String value) {
      copyOnWrite();
      applyId(instance, value);
      return this;
    }

    public OperationBuilder setAccountId4(
        String value) {
      copyOnWrite();
      applyAccountId(instance, value);
      return this;
    }

    public OperationBuilder setChargedAt2(
        long value) {
      copyOnWrite();
      applyChargedAt(instance, value);
      return this;
    }

    public OperationBuilder setAmount2(
        double value) {
      copyOnWrite();
      applyAmount(instance, value);
      return this;
    }

    public OperationBuilder setSign2(
        Sign value) {
      copyOnWrite();
      applySign(instance, value);
      return this;
    }

    public OperationBuilder setCurrency3(
        String value) {
      copyOnWrite();
      applyCurrency(instance, value);
      return this;
    }

    public OperationBuilder setMerchantName2(
        String value) {
      copyOnWrite();
      applyMerchantName(instance, value);
      return this;
    }

    public OperationBuilder setMcc2(
        String value) {
      copyOnWrite();
      applyMcc(instance, value);
      return this;
    }

  }
  static void applyId(Operation instance, String value) {
    instance.setId(value);
  }


  static void applyAccountId(Operation instance, String value) {
    instance.setAccountId(value);
  }


  static void applyChargedAt(Operation instance, long value) {
    instance.setChargedAt(value);
  }


  static void applyAmount(Operation instance, double value) {
    instance.setAmount(value);
  }


  static void applySign(Operation instance, Sign value) {
    instance.setSign(value);
  }


  static void applyCurrency(Operation instance, String value) {
    instance.setCurrency(value);
  }


  static void applyMerchantName(Operation instance, String value) {
    instance.setMerchantName(value);
  }


  static void applyMcc(Operation instance, String value) {
    instance.setMcc(value);
  }


  static Operation defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Operation DEFAULT_INSTANCE;

  static {
    Operation defaultInstance = new Operation();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      Operation.class, defaultInstance);
  }

  private static volatile com.google.protobuf.Parser<Operation> PARSER;
}
