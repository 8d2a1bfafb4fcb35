package com.lanbevan.grpc;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * <pre>
 * Запрос на инициализацию СМС-оплаты
 * </pre>
 */
public final class SmsBillingInitRequest extends
    GeneratedMessageLite<SmsBillingInitRequest, SmsBillingInitRequest.Builder> implements
    MessageLiteOrBuilder {
  private SmsBillingInitRequest() {
    email_ = "";
    phoneNumber_ = "";
  }
  public static final int EMAIL_FIELD_NUMBER = 1;
  private String email_;
  /**
   * <pre>
   * Почта пользователя
   * </pre>
   *
   * <code>string email = 1;</code>
   */
  public String getEmail() {
    return email_;
  }
  /**
   * <pre>
   * Почта пользователя
   * </pre>
   *
   * <code>string email = 1;</code>
   */
  public ByteString
      getEmailBytes() {
    return ByteString.copyFromUtf8(email_);
  }
  /**
   * <pre>
   * Почта пользователя
   * </pre>
   *
   * <code>string email = 1;</code>
   */
  private void setEmail(
      String value) {
    value.getClass();
  email_ = value;
  }
  /**
   * <pre>
   * Почта пользователя
   * </pre>
   *
   * <code>string email = 1;</code>
   */
  private void setEmailBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    email_ = value.toStringUtf8();
  }
  /**
   * <pre>
   * Почта пользователя
   * </pre>
   *
   * <code>string email = 1;</code>
   */
  private void clearEmail() {
    email_ = getDefaultInstance().getEmail();
  }

  public static final int PAYMENTTYPE_FIELD_NUMBER = 2;
  private int paymentType_;
  /**
   * <pre>
   * Тип оплаты
   * </pre>
   *
   * <code>PaymentType paymentType = 2;</code>
   */
  public int getPaymentTypeValue() {
    return paymentType_;
  }
  /**
   * <pre>
   * Тип оплаты
   * </pre>
   *
   * <code>PaymentType paymentType = 2;</code>
   */
  public PaymentType getPaymentType() {
    PaymentType result = PaymentType.forNumber(paymentType_);
    return result == null ? PaymentType.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * Тип оплаты
   * </pre>
   *
   * <code>PaymentType paymentType = 2;</code>
   */
  private void setPaymentTypeValue(int value) {
      paymentType_ = value;
  }
  /**
   * <pre>
   * Тип оплаты
   * </pre>
   *
   * <code>PaymentType paymentType = 2;</code>
   */
  private void setPaymentType(PaymentType value) {
    paymentType_ = value.getNumber();
    
  }
  /**
   * <pre>
   * Тип оплаты
   * </pre>
   *
   * <code>PaymentType paymentType = 2;</code>
   */
  private void clearPaymentType() {
    
    paymentType_ = 0;
  }

  public static final int TARIFFTYPE_FIELD_NUMBER = 3;
  private int tariffType_;
  /**
   * <pre>
   * Тип подписки
   * </pre>
   *
   * <code>LicenseType tariffType = 3;</code>
   */
  public int getTariffTypeValue() {
    return tariffType_;
  }
  /**
   * <pre>
   * Тип подписки
   * </pre>
   *
   * <code>LicenseType tariffType = 3;</code>
   */
  public LicenseType getTariffType() {
    LicenseType result = LicenseType.forNumber(tariffType_);
    return result == null ? LicenseType.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * Тип подписки
   * </pre>
   *
   * <code>LicenseType tariffType = 3;</code>
   */
  private void setTariffTypeValue(int value) {
      tariffType_ = value;
  }
  /**
   * <pre>
   * Тип подписки
   * </pre>
   *
   * <code>LicenseType tariffType = 3;</code>
   */
  private void setTariffType(LicenseType value) {
    tariffType_ = value.getNumber();
    
  }
  /**
   * <pre>
   * Тип подписки
   * </pre>
   *
   * <code>LicenseType tariffType = 3;</code>
   */
  private void clearTariffType() {
    
    tariffType_ = 0;
  }

  public static final int DURATION_FIELD_NUMBER = 4;
  private int duration_;
  /**
   * <pre>
   * Срок лицензии
   * </pre>
   *
   * <code>LicenseDuration duration = 4;</code>
   */
  public int getDurationValue() {
    return duration_;
  }
  /**
   * <pre>
   * Срок лицензии
   * </pre>
   *
   * <code>LicenseDuration duration = 4;</code>
   */
  public LicenseDuration getDuration() {
    LicenseDuration result = LicenseDuration.forNumber(duration_);
    return result == null ? LicenseDuration.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * Срок лицензии
   * </pre>
   *
   * <code>LicenseDuration duration = 4;</code>
   */
  private void setDurationValue(int value) {
      duration_ = value;
  }
  /**
   * <pre>
   * Срок лицензии
   * </pre>
   *
   * <code>LicenseDuration duration = 4;</code>
   */
  private void setDuration(LicenseDuration value) {
    duration_ = value.getNumber();
    
  }
  /**
   * <pre>
   * Срок лицензии
   * </pre>
   *
   * <code>LicenseDuration duration = 4;</code>
   */
  private void clearDuration() {
    
    duration_ = 0;
  }

  public static final int OPERATIONSYSTEM_FIELD_NUMBER = 5;
  private int operationSystem_;
  /**
   * <pre>
   * Ос клиента
   * </pre>
   *
   * <code>PlatformType operationSystem = 5;</code>
   */
  public int getOperationSystemValue() {
    return operationSystem_;
  }
  /**
   * <pre>
   * Ос клиента
   * </pre>
   *
   * <code>PlatformType operationSystem = 5;</code>
   */
  public PlatformType getOperationSystem() {
    PlatformType result = PlatformType.forNumber(operationSystem_);
    return result == null ? PlatformType.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * Ос клиента
   * </pre>
   *
   * <code>PlatformType operationSystem = 5;</code>
   */
  private void setOperationSystemValue(int value) {
      operationSystem_ = value;
  }
  /**
   * <pre>
   * Ос клиента
   * </pre>
   *
   * <code>PlatformType operationSystem = 5;</code>
   */
  private void setOperationSystem(PlatformType value) {
    operationSystem_ = value.getNumber();
    
  }
  /**
   * <pre>
   * Ос клиента
   * </pre>
   *
   * <code>PlatformType operationSystem = 5;</code>
   */
  private void clearOperationSystem() {
    
    operationSystem_ = 0;
  }

  public static final int PHONENUMBER_FIELD_NUMBER = 6;
  private String phoneNumber_;
  /**
   * <pre>
   * Номер телефона
   * </pre>
   *
   * <code>string phoneNumber = 6;</code>
   */
  public String getPhoneNumber() {
    return phoneNumber_;
  }
  /**
   * <pre>
   * Номер телефона
   * </pre>
   *
   * <code>string phoneNumber = 6;</code>
   */
  public ByteString
      getPhoneNumberBytes() {
    return ByteString.copyFromUtf8(phoneNumber_);
  }
  /**
   * <pre>
   * Номер телефона
   * </pre>
   *
   * <code>string phoneNumber = 6;</code>
   */
  private void setPhoneNumber(
      String value) {
    value.getClass();
  phoneNumber_ = value;
  }
  /**
   * <pre>
   * Номер телефона
   * </pre>
   *
   * <code>string phoneNumber = 6;</code>
   */
  private void setPhoneNumberBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    phoneNumber_ = value.toStringUtf8();
  }
  /**
   * <pre>
   * Номер телефона
   * </pre>
   *
   * <code>string phoneNumber = 6;</code>
   */
  private void clearPhoneNumber() {
    phoneNumber_ = getDefaultInstance().getPhoneNumber();
  }

  public static SmsBillingInitRequest parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SmsBillingInitRequest parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SmsBillingInitRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SmsBillingInitRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SmsBillingInitRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SmsBillingInitRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SmsBillingInitRequest parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static SmsBillingInitRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SmsBillingInitRequest parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static SmsBillingInitRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SmsBillingInitRequest parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static SmsBillingInitRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(SmsBillingInitRequest prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <pre>
   * Запрос на инициализацию СМС-оплаты
   * </pre>
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        SmsBillingInitRequest, Builder> implements
      MessageLiteOrBuilder {
    // Construct using com.lanbevan.grpc.SmsBillingInitRequest.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * Срок лицензии
     * </pre>
     *
     * <code>LicenseDuration duration = 4;</code>
     */
    public Builder setDuration(LicenseDuration value) {
      copyOnWrite();
      applyDuration(instance, value);
      return this;
    }

    /**
     * <pre>
     * Почта пользователя
     * </pre>
     *
     * <code>string email = 1;</code>
     */
    public Builder setEmail(
        java.lang.String value) {
      copyOnWrite();
      applyEmail(instance, value);
      return this;
    }

    /**
     * <pre>
     * Ос клиента
     * </pre>
     *
     * <code>PlatformType operationSystem = 5;</code>
     */
    public Builder setOperationSystem(PlatformType value) {
      copyOnWrite();
      applyOperationSystem(instance, value);
      return this;
    }

    /**
     * <pre>
     * Тип оплаты
     * </pre>
     *
     * <code>PaymentType paymentType = 2;</code>
     */
    public Builder setPaymentType(PaymentType value) {
      copyOnWrite();
      applyPaymentType(instance, value);
      return this;
    }

    /**
     * <pre>
     * Номер телефона
     * </pre>
     *
     * <code>string phoneNumber = 6;</code>
     */
    public Builder setPhoneNumber(
        java.lang.String value) {
      copyOnWrite();
      applyPhoneNumber(instance, value);
      return this;
    }

    /**
     * <pre>
     * Тип подписки
     * </pre>
     *
     * <code>LicenseType tariffType = 3;</code>
     */
    public Builder setTariffType(LicenseType value) {
      copyOnWrite();
      applyTariffType(instance, value);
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
        return new SmsBillingInitRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "email_",
            "paymentType_",
            "tariffType_",
            "duration_",
            "operationSystem_",
            "phoneNumber_",
          };
          String info =
              "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208\u0002\f\u0003" +
              "\f\u0004\f\u0005\f\u0006\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<SmsBillingInitRequest> parser = PARSER;
        if (parser == null) {
          synchronized (SmsBillingInitRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<SmsBillingInitRequest>(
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


  private static final SmsBillingInitRequest DEFAULT_INSTANCE;
  static {
    SmsBillingInitRequest defaultInstance = new SmsBillingInitRequest();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      SmsBillingInitRequest.class, defaultInstance);
  }

  public static SmsBillingInitRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<SmsBillingInitRequest> PARSER;

  public static com.google.protobuf.Parser<SmsBillingInitRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

static void applyEmail(
  SmsBillingInitRequest value,
  java.lang.String email
) {
  value.setEmail(email);
}

static void applyPaymentType(
  SmsBillingInitRequest value,
  com.lanbevan.grpc.PaymentType paymentType
) {
  value.setPaymentType(paymentType);
}

static void applyTariffType(
  SmsBillingInitRequest value,
  com.lanbevan.grpc.LicenseType tariffType
) {
  value.setTariffType(tariffType);
}

static void applyDuration(
  SmsBillingInitRequest value,
  com.lanbevan.grpc.LicenseDuration duration
) {
  value.setDuration(duration);
}

static void applyOperationSystem(
  SmsBillingInitRequest value,
  com.lanbevan.grpc.PlatformType operationSystem
) {
  value.setOperationSystem(operationSystem);
}

static void applyPhoneNumber(
  SmsBillingInitRequest value,
  java.lang.String phoneNumber
) {
  value.setPhoneNumber(phoneNumber);
}

}
