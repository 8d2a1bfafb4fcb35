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

public final class MainTagTagMessage extends
    GeneratedMessageLite<MainTagTagMessage, MainTagTagMessage.Builder> implements
    MainTagTagMessageOrBuilder {
  private MainTagTagMessage() {
    mainTagId_ = "";
    tagId_ = "";
  }
  public static final int MAINTAGID_FIELD_NUMBER = 1;
  private String mainTagId_;
  /**
   * <code>string mainTagId = 1;</code>
   */
  public String getMainTagId() {
    return mainTagId_;
  }
  /**
   * <code>string mainTagId = 1;</code>
   */
  public ByteString
      getMainTagIdBytes() {
    return ByteString.copyFromUtf8(mainTagId_);
  }
  /**
   * <code>string mainTagId = 1;</code>
   */
  private void setMainTagId(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    mainTagId_ = value;
  }
  /**
   * <code>string mainTagId = 1;</code>
   */
  private void clearMainTagId() {
    
    mainTagId_ = getDefaultInstance().getMainTagId();
  }
  /**
   * <code>string mainTagId = 1;</code>
   */
  private void setMainTagIdBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    
    mainTagId_ = value.toStringUtf8();
  }

  public static final int TAGID_FIELD_NUMBER = 2;
  private String tagId_;
  /**
   * <code>string tagId = 2;</code>
   */
  public String getTagId() {
    return tagId_;
  }
  /**
   * <code>string tagId = 2;</code>
   */
  public ByteString
      getTagIdBytes() {
    return ByteString.copyFromUtf8(tagId_);
  }
  /**
   * <code>string tagId = 2;</code>
   */
  private void setTagId(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    tagId_ = value;
  }
  /**
   * <code>string tagId = 2;</code>
   */
  private void clearTagId() {
    
    tagId_ = getDefaultInstance().getTagId();
  }
  /**
   * <code>string tagId = 2;</code>
   */
  private void setTagIdBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    
    tagId_ = value.toStringUtf8();
  }

  public static final int RATE_FIELD_NUMBER = 3;
  private float rate_;
  /**
   * <code>float rate = 3;</code>
   */
  public float getRate() {
    return rate_;
  }
  /**
   * <code>float rate = 3;</code>
   */
  private void setRate(float value) {
    
    rate_ = value;
  }
  /**
   * <code>float rate = 3;</code>
   */
  private void clearRate() {
    
    rate_ = 0F;
  }

  public static final int ISDELETED_FIELD_NUMBER = 4;
  private boolean isDeleted_;
  /**
   * <code>bool isDeleted = 4;</code>
   */
  public boolean getIsDeleted() {
    return isDeleted_;
  }
  /**
   * <code>bool isDeleted = 4;</code>
   */
  private void setIsDeleted(boolean value) {
    
    isDeleted_ = value;
  }
  /**
   * <code>bool isDeleted = 4;</code>
   */
  private void clearIsDeleted() {
    
    isDeleted_ = false;
  }

  public static MainTagTagMessage parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static MainTagTagMessage parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MainTagTagMessage parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static MainTagTagMessage parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MainTagTagMessage parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static MainTagTagMessage parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MainTagTagMessage parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static MainTagTagMessage parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static MainTagTagMessage parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static MainTagTagMessage parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static MainTagTagMessage parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static MainTagTagMessage parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(MainTagTagMessage mainTagTagMessage) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(mainTagTagMessage);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        MainTagTagMessage, Builder> implements
      MainTagTagMessageOrBuilder {
    // Construct using com.lanbevan.sync.MainTagTagMessage.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new MainTagTagMessage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
            "mainTagId_",
            "tagId_",
            "rate_",
            "isDeleted_",
        };
        // Encoded field layout read by the schema-based runtime
        String info =
            "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\u0208\u0002\u0208\u0003\u0001\u0004\u0007";
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<MainTagTagMessage> parser = PARSER;
        if (parser == null) {
          synchronized (MainTagTagMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<MainTagTagMessage>(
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


  private static final MainTagTagMessage DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new MainTagTagMessage();
    GeneratedMessageLite.registerDefaultInstance(
        MainTagTagMessage.class, DEFAULT_INSTANCE);
  }

  public static MainTagTagMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<MainTagTagMessage> PARSER;

  public static com.google.protobuf.Parser<MainTagTagMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
