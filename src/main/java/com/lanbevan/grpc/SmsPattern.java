package com.lanbevan.grpc;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * <pre>
 * Паттерн для поиска и парсинга смс
 * </pre>
 */
public final class SmsPattern extends
    GeneratedMessageLite<SmsPattern, SmsPattern.Builder> implements
    ProtoMessageView {
  private SmsPattern() {
    id_ = "";
    numbers_ = "";
    nameAliases_ = "";
    jsonParsingData_ = "";
  }
  public static final int ID_FIELD_NUMBER = 1;
  private String id_;
  /**
   * <code>string id = 1;</code>
   */
  public String getId() {
    return id_;
  }
  /**
   * <code>string id = 1;</code>
   */
  public ByteString
      getIdBytes() {
    return ByteString.copyFromUtf8(id_);
  }
  /**
   * <code>string id = 1;</code>
   */
  private void setId(
      String value) {
    value.getClass();
  id_ = value;
  }
  /**
   * <code>string id = 1;</code>
   */
  private void setIdBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    id_ = value.toStringUtf8();
  }
  /**
   * <code>string id = 1;</code>
   */
  private void clearId() {
    id_ = getDefaultInstance().getId();
  }

  public static final int NUMBERS_FIELD_NUMBER = 2;
  private String numbers_;
  /**
   * <pre>
   * Номер телефона от которого приходит смс
   * </pre>
   *
   * <code>string numbers = 2;</code>
   */
  public String getNumbers() {
    return numbers_;
  }
  /**
   * <pre>
   * Номер телефона от которого приходит смс
   * </pre>
   *
   * <code>string numbers = 2;</code>
   */
  public ByteString
      getNumbersBytes() {
    return ByteString.copyFromUtf8(numbers_);
  }
  /**
   * <pre>
   * Номер телефона от которого приходит смс
   * </pre>
   *
   * <code>string numbers = 2;</code>
   */
  private void setNumbers(
      String value) {
    value.getClass();
  numbers_ = value;
  }
  /**
   * <pre>
   * Номер телефона от которого приходит смс
   * </pre>
   *
   * <code>string numbers = 2;</code>
   */
  private void setNumbersBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    numbers_ = value.toStringUtf8();
  }
  /**
   * <pre>
   * Номер телефона от которого приходит смс
   * </pre>
   *
   * <code>string numbers = 2;</code>
   */
  private void clearNumbers() {
    numbers_ = getDefaultInstance().getNumbers();
  }

  public static final int NAMEALIASES_FIELD_NUMBER = 3;
  private String nameAliases_;
  /**
   * <pre>
   * Альясы названия
   * </pre>
   *
   * <code>string nameAliases = 3;</code>
   */
  public String getNameAliases() {
    return nameAliases_;
  }
  /**
   * <pre>
   * Альясы названия
   * </pre>
   *
   * <code>string nameAliases = 3;</code>
   */
  public ByteString
      getNameAliasesBytes() {
    return ByteString.copyFromUtf8(nameAliases_);
  }
  /**
   * <pre>
   * Альясы названия
   * </pre>
   *
   * <code>string nameAliases = 3;</code>
   */
  private void setNameAliases(
      String value) {
    value.getClass();
  nameAliases_ = value;
  }
  /**
   * <pre>
   * Альясы названия
   * </pre>
   *
   * <code>string nameAliases = 3;</code>
   */
  private void setNameAliasesBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    nameAliases_ = value.toStringUtf8();
  }
  /**
   * <pre>
   * Альясы названия
   * </pre>
   *
   * <code>string nameAliases = 3;</code>
   */
  private void clearNameAliases() {
    nameAliases_ = getDefaultInstance().getNameAliases();
  }

  public static final int ORDER_FIELD_NUMBER = 4;
  private int order_;
  /**
   * <pre>
   * Порядок отображения
   * </pre>
   *
   * <code>int32 order = 4;</code>
   */
  public int getOrder() {
    return order_;
  }
  /**
   * <pre>
   * Порядок отображения
   * </pre>
   *
   * <code>int32 order = 4;</code>
   */
  private void setOrder(int value) {
    
    order_ = value;
  }
  /**
   * <pre>
   * Порядок отображения
   * </pre>
   *
   * <code>int32 order = 4;</code>
   */
  private void clearOrder() {
    
    order_ = 0;
  }

  public static final int JSONPARSINGDATA_FIELD_NUMBER = 5;
  private String jsonParsingData_;
  /**
   * <code>string jsonParsingData = 5;</code>
   */
  public String getJsonParsingData() {
    return jsonParsingData_;
  }
  /**
   * <code>string jsonParsingData = 5;</code>
   */
  public ByteString
      getJsonParsingDataBytes() {
    return ByteString.copyFromUtf8(jsonParsingData_);
  }
  /**
   * <code>string jsonParsingData = 5;</code>
   */
  private void setJsonParsingData(
      String value) {
    value.getClass();
  jsonParsingData_ = value;
  }
  /**
   * <code>string jsonParsingData = 5;</code>
   */
  private void setJsonParsingDataBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    jsonParsingData_ = value.toStringUtf8();
  }
  /**
   * <code>string jsonParsingData = 5;</code>
   */
  private void clearJsonParsingData() {
    jsonParsingData_ = getDefaultInstance().getJsonParsingData();
  }

  public static SmsPattern parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SmsPattern parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SmsPattern parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SmsPattern parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SmsPattern parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SmsPattern parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SmsPattern parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static SmsPattern parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SmsPattern parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static SmsPattern parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SmsPattern parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static SmsPattern parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(SmsPattern prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <pre>
   * Паттерн для поиска и парсинга смс
   * </pre>
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        SmsPattern, Builder> implements
      ProtoMessageView {
    // Construct using com.lanbevan.grpc.SmsPattern.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new SmsPattern();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "id_",
            "numbers_",
            "nameAliases_",
            "order_",
            "jsonParsingData_",
          };
          String info =
              "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003" +
              "\u0208\u0004\u0004\u0005\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<SmsPattern> parser = PARSER;
        if (parser == null) {
          synchronized (SmsPattern.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<SmsPattern>(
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


  private static final SmsPattern DEFAULT_INSTANCE;
  static {
    SmsPattern defaultInstance = new SmsPattern();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      SmsPattern.class, defaultInstance);
  }

  public static SmsPattern getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<SmsPattern> PARSER;

  public static com.google.protobuf.Parser<SmsPattern> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

}
