package com.lanbevan.sync;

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
 * Protobuf type {@code PrimaryKey}
 */
public final class PrimaryKey extends
    GeneratedMessageLite<PrimaryKey, PrimaryKey.PrimaryKeyBuilder> implements
    // @@protoc_insertion_point(message_implements:PrimaryKey)
    PrimaryKeyOrBuilder {
  private PrimaryKey() {
    fieldName_ = "";
    value_ = "";
  }
  public static final int FIELDNAME_FIELD_NUMBER = 1;
  private String fieldName_;
  /**
   * <pre>
   *Наименование поля
   * </pre>
   *
   * <code>string fieldName = 1;</code>
   * @return The fieldName.
   */
  public String getFieldName() {
    return fieldName_;
  }
  /**
   * <pre>
   *Наименование поля
   * </pre>
   *
   * <code>string fieldName = 1;</code>
   * @return The bytes for fieldName.
   */
  public ByteString
      getFieldNameBytes() {
    return ByteString.copyFromUtf8(fieldName_);
  }
  /**
   * <pre>
   *Наименование поля
   * </pre>
   *
   * <code>string fieldName = 1;</code>
   * @param value The fieldName to set.
   */
  private void setFieldName(
      String value) {
    value.getClass();
  
    fieldName_ = value;
  }
  /**
   * <pre>
   *Наименование поля
   * </pre>
   *
   * <code>string fieldName = 1;</code>
   */
  private void clearFieldName() {

    fieldName_ = getDefaultInstance().getFieldName();
  }
  /**
   * <pre>
   *Наименование поля
   * </pre>
   *
   * <code>string fieldName = 1;</code>
   * @param value The bytes for fieldName to set.
   */
  private void setFieldNameBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    fieldName_ = value.toStringUtf8();
    
  }

  public static final int VALUE_FIELD_NUMBER = 2;
  private String value_;
  /**
   * <code>string value = 2;</code>
   * @return The value.
   */
  public String getValue() {
    return value_;
  }
  /**
   * <code>string value = 2;</code>
   * @return The bytes for value.
   */
  public ByteString
      getValueBytes() {
    return ByteString.copyFromUtf8(value_);
  }
  /**
   * <code>string value = 2;</code>
   * @param value The value to set.
   */
  private void setValue(
      String value) {
    value.getClass();
  
    value_ = value;
  }
  /**
   * <code>string value = 2;</code>
   */
  private void clearValue() {

    value_ = getDefaultInstance().getValue();
  }
  /**
   * <code>string value = 2;</code>
   * @param value The bytes for value to set.
   */
  private void setValueBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    value_ = value.toStringUtf8();
    
  }

  public static PrimaryKey parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static PrimaryKey parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PrimaryKey parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static PrimaryKey parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PrimaryKey parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static PrimaryKey parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PrimaryKey parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static PrimaryKey parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PrimaryKey parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static PrimaryKey parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PrimaryKey parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static PrimaryKey parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static PrimaryKeyBuilder newBuilder() {
    return (PrimaryKeyBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static PrimaryKeyBuilder newBuilder(PrimaryKey prototype) {
    return (PrimaryKeyBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code PrimaryKey}
   */
  public static final class PrimaryKeyBuilder extends
      GeneratedMessageLite.Builder<
        PrimaryKey, PrimaryKeyBuilder> implements
      // @@protoc_insertion_point(builder_implements:PrimaryKey)
      PrimaryKeyOrBuilder {
    // Construct using PrimaryKey.newBuilder()
    private PrimaryKeyBuilder() {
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
        return new PrimaryKey();
      }
      case NEW_BUILDER: {
        return new PrimaryKeyBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "fieldName_",
            "value_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000" +
              "\u0001\u0208\u0002\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<PrimaryKey> parser = PARSER;
        if (parser == null) {
          synchronized (PrimaryKey.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<PrimaryKey>(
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


  // @@protoc_insertion_point(class_scope:PrimaryKey)
  private static final PrimaryKey DEFAULT_INSTANCE;
  static {
    PrimaryKey defaultInstance = new PrimaryKey();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      PrimaryKey.class, defaultInstance);
  }

  public static PrimaryKey getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<PrimaryKey> PARSER;

  public static com.google.protobuf.Parser<PrimaryKey> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
