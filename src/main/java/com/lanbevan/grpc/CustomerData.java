package com.lanbevan.grpc;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code CustomerData}
 */
public final class CustomerData extends
    GeneratedMessageLite<
        CustomerData, CustomerData.Builder> implements
    MessageLiteOrBuilder {
  private CustomerData() {
    firstName_ = "";
    lastName_ = "";
    middleName_ = "";
    passportSerialNumber_ = "";
    passportNumber_ = "";
    mobileNumber_ = "";
  }
  public static final int FIRSTNAME_FIELD_NUMBER = 1;
  private String firstName_;
  /**
   * <code>string firstName = 1;</code>
   * @return The firstName.
   */
  public String getFirstName() {
    return firstName_;
  }
  /**
   * <code>string firstName = 1;</code>
   * @return The bytes for firstName.
   */
  public ByteString
      getFirstNameBytes() {
    return ByteString.copyFromUtf8(firstName_);
  }
  /**
   * <code>string firstName = 1;</code>
   * @param value The firstName to set.
   */
  private void setFirstName(
      String value) {
    value.getClass();
  
    firstName_ = value;
  }
  /**
   * <code>string firstName = 1;</code>
   */
  private void clearFirstName() {
    
    firstName_ = getDefaultInstance().getFirstName();
  }
  /**
   * <code>string firstName = 1;</code>
   * @param value The bytes for firstName to set.
   */
  private void setFirstNameBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    firstName_ = value.toStringUtf8();
    
  }

  public static final int LASTNAME_FIELD_NUMBER = 2;
  private String lastName_;
  /**
   * <code>string lastName = 2;</code>
   * @return The lastName.
   */
  public String getLastName() {
    return lastName_;
  }
  /**
   * <code>string lastName = 2;</code>
   * @return The bytes for lastName.
   */
  public ByteString
      getLastNameBytes() {
    return ByteString.copyFromUtf8(lastName_);
  }
  /**
   * <code>string lastName = 2;</code>
   * @param value The lastName to set.
   */
  private void setLastName(
      String value) {
    value.getClass();
  
    lastName_ = value;
  }
  /**
   * <code>string lastName = 2;</code>
   */
  private void clearLastName() {
    
    lastName_ = getDefaultInstance().getLastName();
  }
  /**
   * <code>string lastName = 2;</code>
   * @param value The bytes for lastName to set.
   */
  private void setLastNameBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    lastName_ = value.toStringUtf8();
    
  }

  public static final int MIDDLENAME_FIELD_NUMBER = 3;
  private String middleName_;
  /**
   * <code>string middleName = 3;</code>
   * @return The middleName.
   */
  public String getMiddleName() {
    return middleName_;
  }
  /**
   * <code>string middleName = 3;</code>
   * @return The bytes for middleName.
   */
  public ByteString
      getMiddleNameBytes() {
    return ByteString.copyFromUtf8(middleName_);
  }
  /**
   * <code>string middleName = 3;</code>
   * @param value The middleName to set.
   */
  private void setMiddleName(
      String value) {
    value.getClass();
  
    middleName_ = value;
  }
  /**
   * <code>string middleName = 3;</code>
   */
  private void clearMiddleName() {
    
    middleName_ = getDefaultInstance().getMiddleName();
  }
  /**
   * <code>string middleName = 3;</code>
   * @param value The bytes for middleName to set.
   */
  private void setMiddleNameBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    middleName_ = value.toStringUtf8();
    
  }

  public static final int BIRTHDATE_FIELD_NUMBER = 4;
  private long birthDate_;
  /**
   * <code>int64 birthDate = 4;</code>
   * @return The birthDate.
   */
  public long getBirthDate() {
    return birthDate_;
  }
  /**
   * <code>int64 birthDate = 4;</code>
   * @param value The birthDate to set.
   */
  private void setBirthDate(long value) {
    
    birthDate_ = value;
  }
  /**
   * <code>int64 birthDate = 4;</code>
   */
  private void clearBirthDate() {
    
    birthDate_ = 0L;
  }

  public static final int PASSPORTSERIALNUMBER_FIELD_NUMBER = 5;
  private String passportSerialNumber_;
  /**
   * <code>string passportSerialNumber = 5;</code>
   * @return The passportSerialNumber.
   */
  public String getPassportSerialNumber() {
    return passportSerialNumber_;
  }
  /**
   * <code>string passportSerialNumber = 5;</code>
   * @return The bytes for passportSerialNumber.
   */
  public ByteString
      getPassportSerialNumberBytes() {
    return ByteString.copyFromUtf8(passportSerialNumber_);
  }
  /**
   * <code>string passportSerialNumber = 5;</code>
   * @param value The passportSerialNumber to set.
   */
  private void setPassportSerialNumber(
      String value) {
    value.getClass();
  
    passportSerialNumber_ = value;
  }
  /**
   * <code>string passportSerialNumber = 5;</code>
   */
  private void clearPassportSerialNumber() {
    
    passportSerialNumber_ = getDefaultInstance().getPassportSerialNumber();
  }
  /**
   * <code>string passportSerialNumber = 5;</code>
   * @param value The bytes for passportSerialNumber to set.
   */
  private void setPassportSerialNumberBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    passportSerialNumber_ = value.toStringUtf8();
    
  }

  public static final int PASSPORTNUMBER_FIELD_NUMBER = 6;
  private String passportNumber_;
  /**
   * <code>string passportNumber = 6;</code>
   * @return The passportNumber.
   */
  public String getPassportNumber() {
    return passportNumber_;
  }
  /**
   * <code>string passportNumber = 6;</code>
   * @return The bytes for passportNumber.
   */
  public ByteString
      getPassportNumberBytes() {
    return ByteString.copyFromUtf8(passportNumber_);
  }
  /**
   * <code>string passportNumber = 6;</code>
   * @param value The passportNumber to set.
   */
  private void setPassportNumber(
      String value) {
    value.getClass();
  
    passportNumber_ = value;
  }
  /**
   * <code>string passportNumber = 6;</code>
   */
  private void clearPassportNumber() {
    
    passportNumber_ = getDefaultInstance().getPassportNumber();
  }
  /**
   * <code>string passportNumber = 6;</code>
   * @param value The bytes for passportNumber to set.
   */
  private void setPassportNumberBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    passportNumber_ = value.toStringUtf8();
    
  }

  public static final int MOBILENUMBER_FIELD_NUMBER = 7;
  private String mobileNumber_;
  /**
   * <code>string mobileNumber = 7;</code>
   * @return The mobileNumber.
   */
  public String getMobileNumber() {
    return mobileNumber_;
  }
  /**
   * <code>string mobileNumber = 7;</code>
   * @return The bytes for mobileNumber.
   */
  public ByteString
      getMobileNumberBytes() {
    return ByteString.copyFromUtf8(mobileNumber_);
  }
  /**
   * <code>string mobileNumber = 7;</code>
   * @param value The mobileNumber to set.
   */
  private void setMobileNumber(
      String value) {
    value.getClass();
  
    mobileNumber_ = value;
  }
  /**
   * <code>string mobileNumber = 7;</code>
   */
  private void clearMobileNumber() {
    
    mobileNumber_ = getDefaultInstance().getMobileNumber();
  }
  /**
   * <code>string mobileNumber = 7;</code>
   * @param value The bytes for mobileNumber to set.
   */
  private void setMobileNumberBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    mobileNumber_ = value.toStringUtf8();
    
  }

  public static final int SECONDARYDOCUMENT_FIELD_NUMBER = 8;
  private SecondaryDocumentMessage secondaryDocument_;
  /**
   * <code>.SecondaryDocumentMessage secondaryDocument = 8;</code>
   */
  public boolean hasSecondaryDocument() {
    return secondaryDocument_ != null;
  }
  /**
   * <code>.SecondaryDocumentMessage secondaryDocument = 8;</code>
   * @return The secondaryDocument.
   */
  public SecondaryDocumentMessage getSecondaryDocument() {
    return secondaryDocument_ == null ? SecondaryDocumentMessage.getDefaultInstance() : secondaryDocument_;
  }
  /**
   * <code>.SecondaryDocumentMessage secondaryDocument = 8;</code>
   */
  private void setSecondaryDocument(SecondaryDocumentMessage value) {
    value.getClass();
  secondaryDocument_ = value;
    
    }
  /**
   * <code>.SecondaryDocumentMessage secondaryDocument = 8;</code>
   */
  private void clearSecondaryDocument() {  secondaryDocument_ = null;
    
  }
  /**
   * <code>.SecondaryDocumentMessage secondaryDocument = 8;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeSecondaryDocument(SecondaryDocumentMessage value) {
    value.getClass();
  if (secondaryDocument_ != null &&
        secondaryDocument_ != SecondaryDocumentMessage.getDefaultInstance()) {
      secondaryDocument_ =
        SecondaryDocumentMessage.newBuilder(secondaryDocument_).mergeFrom(value).buildPartial();
    } else {
      secondaryDocument_ = value;
    }
    
  }

  public static CustomerData parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CustomerData parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static CustomerData parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CustomerData parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CustomerData parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CustomerData parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CustomerData parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static CustomerData parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CustomerData parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static CustomerData parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CustomerData parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static CustomerData parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(CustomerData prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code CustomerData}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        CustomerData, Builder> implements
      MessageLiteOrBuilder {
    // Construct using CustomerData.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

  }
  @Override
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new CustomerData();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "firstName_",
            "lastName_",
            "middleName_",
            "birthDate_",
            "passportSerialNumber_",
            "passportNumber_",
            "mobileNumber_",
            "secondaryDocument_",
          };
          String info =
              "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003" +
              "\u0208\u0004\u0002\u0005\u0208\u0006\u0208\u0007\u0208\b\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<CustomerData> parser = PARSER;
        if (parser == null) {
          synchronized (CustomerData.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<CustomerData>(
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


  private static final CustomerData DEFAULT_INSTANCE;
  static {
    CustomerData defaultInstance = new CustomerData();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      CustomerData.class, defaultInstance);
  }

  public static CustomerData getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<CustomerData> PARSER;

  public static com.google.protobuf.Parser<CustomerData> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
