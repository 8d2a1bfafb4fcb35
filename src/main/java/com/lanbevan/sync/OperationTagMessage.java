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
 * <pre>
 **
 * Модель для реализации связи с тегами через мапинг таблицу.
 * </pre>
 *
 * Protobuf type {@code OperationTagMessage}
 */
public final class OperationTagMessage extends
    GeneratedMessageLite<OperationTagMessage, OperationTagMessage.OperationTagMessageBuilder> implements
    // @@protoc_insertion_point(message_implements:OperationTagMessage)
    OperationTagMessageOrBuilder {
  private OperationTagMessage() {
    tagId_ = "";
    operationId_ = "";
  }
  public static final int TAGID_FIELD_NUMBER = 1;
  private String tagId_;
  /**
   * <code>string tagId = 1;</code>
   * @return The tagId.
   */
  public String getTagId() {
    return tagId_;
  }
  /**
   * <code>string tagId = 1;</code>
   * @return The bytes for tagId.
   */
  public ByteString
      getTagIdBytes() {
    return ByteString.copyFromUtf8(tagId_);
  }
  /**
   * <code>string tagId = 1;</code>
   * @param value The tagId to set.
   */
  private void setTagId(
      String value) {
    value.getClass();
  
    tagId_ = value;
  }
  /**
   * <code>string tagId = 1;</code>
   */
  private void clearTagId() {

    tagId_ = getDefaultInstance().getTagId();
  }
  /**
   * <code>string tagId = 1;</code>
   * @param value The bytes for tagId to set.
   */
  private void setTagIdBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    tagId_ = value.toStringUtf8();
    
  }

  public static final int OPERATIONID_FIELD_NUMBER = 2;
  private String operationId_;
  /**
   * <code>string operationId = 2;</code>
   * @return The operationId.
   */
  public String getOperationId() {
    return operationId_;
  }
  /**
   * <code>string operationId = 2;</code>
   * @return The bytes for operationId.
   */
  public ByteString
      getOperationIdBytes() {
    return ByteString.copyFromUtf8(operationId_);
  }
  /**
   * <code>string operationId = 2;</code>
   * @param value The operationId to set.
   */
  private void setOperationId(
      String value) {
    value.getClass();
  
    operationId_ = value;
  }
  /**
   * <code>string operationId = 2;</code>
   */
  private void clearOperationId() {

    operationId_ = getDefaultInstance().getOperationId();
  }
  /**
   * <code>string operationId = 2;</code>
   * @param value The bytes for operationId to set.
   */
  private void setOperationIdBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    operationId_ = value.toStringUtf8();
    
  }

  public static final int ISDELETED_FIELD_NUMBER = 3;
  private boolean isDeleted_;
  /**
   * <code>bool isDeleted = 3;</code>
   * @return The isDeleted.
   */
  public boolean getIsDeleted() {
    return isDeleted_;
  }
  /**
   * <code>bool isDeleted = 3;</code>
   * @param value The isDeleted to set.
   */
  private void setIsDeleted(boolean value) {
    
    isDeleted_ = value;
  }
  /**
   * <code>bool isDeleted = 3;</code>
   */
  private void clearIsDeleted() {

    isDeleted_ = false;
  }

  public static OperationTagMessage parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static OperationTagMessage parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static OperationTagMessage parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static OperationTagMessage parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static OperationTagMessage parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static OperationTagMessage parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static OperationTagMessage parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static OperationTagMessage parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static OperationTagMessage parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static OperationTagMessage parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static OperationTagMessage parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static OperationTagMessage parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static OperationTagMessageBuilder newBuilder() {
    return (OperationTagMessageBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static OperationTagMessageBuilder newBuilder(OperationTagMessage prototype) {
    return (OperationTagMessageBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }
  public static final class OperationTagMessageBuilder extends
      GeneratedMessageLite.Builder<
        OperationTagMessage, OperationTagMessageBuilder> implements
      // @@protoc_insertion_point(builder_implements:OperationTagMessage)
      OperationTagMessageOrBuilder {
    // Construct using OperationTagMessage.newBuilder()
    private OperationTagMessageBuilder() {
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
        return new OperationTagMessage();
      }
      case NEW_BUILDER: {
        return new OperationTagMessageBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "tagId_",
            "operationId_",
            "isDeleted_",
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000" +
              "\u0001\u0208\u0002\u0208\u0003\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<OperationTagMessage> parser = PARSER;
        if (parser == null) {
          synchronized (OperationTagMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<OperationTagMessage>(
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


  // @@protoc_insertion_point(class_scope:OperationTagMessage)
  private static final OperationTagMessage DEFAULT_INSTANCE;
  static {
    OperationTagMessage defaultInstance = new OperationTagMessage();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      OperationTagMessage.class, defaultInstance);
  }

  public static OperationTagMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<OperationTagMessage> PARSER;

  public static com.google.protobuf.Parser<OperationTagMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
