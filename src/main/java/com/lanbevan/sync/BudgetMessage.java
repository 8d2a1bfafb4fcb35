package com.lanbevan.sync;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class BudgetMessage
    extends GeneratedMessageLite<
        BudgetMessage, BudgetMessage.Builder> implements
    // @@protoc_insertion_point(message_implements:BudgetMessage)
    BudgetMessageOrBuilder {
  private BudgetMessage() {
    tagId_ = "";
  }
  public static final int TAGID_FIELD_NUMBER = 1;
  private java.lang.String tagId_;
  public java.lang.String getTagId() {
    return tagId_;
  }
  public com.google.protobuf.ByteString
      getTagIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(tagId_);
  }
  private void setTagId(
      java.lang.String value) {
    value.getClass();
  
    tagId_ = value;
  }
  private void clearTagId() {
    
    tagId_ = getDefaultInstance().getTagId();
  }
  private void setTagIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    tagId_ = value.toStringUtf8();

  }

  public static final int AMOUNT_FIELD_NUMBER = 2;
  private double amount_;
  public double getAmount() {
    return amount_;
  }
  private void setAmount(double value) {
    
    amount_ = value;
  }
  private void clearAmount() {
    
    amount_ = 0D;
  }

  public static final int STARTDATE_FIELD_NUMBER = 3;
  private long startDate_;
  public long getStartDate() {
    return startDate_;
  }
  private void setStartDate(long value) {
    
    startDate_ = value;
  }
  private void clearStartDate() {
    
    startDate_ = 0L;
  }

  public static final int DURATION_FIELD_NUMBER = 4;
  private int duration_;
  public int getDurationValue() {
    return duration_;
  }
  public com.lanbevan.sync.BudgetDuration getDuration() {
    com.lanbevan.sync.BudgetDuration result = com.lanbevan.sync.BudgetDuration.forNumber(duration_);
    return result == null ? com.lanbevan.sync.BudgetDuration.UNRECOGNIZED : result;
  }
  private void setDurationValue(int value) {
      duration_ = value;
  }
  private void setDuration(com.lanbevan.sync.BudgetDuration value) {
    duration_ = value.getNumber();
    
  }
  private void clearDuration() {
    
    duration_ = 0;
  }

  public static final int ISDELETED_FIELD_NUMBER = 5;
  private boolean isDeleted_;
  public boolean getIsDeleted() {
    return isDeleted_;
  }
  private void setIsDeleted(boolean value) {
    
    isDeleted_ = value;
  }
  private void clearIsDeleted() {
    
    isDeleted_ = false;
  }

  public static BudgetMessage parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static BudgetMessage parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static BudgetMessage parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static BudgetMessage parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static BudgetMessage parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static BudgetMessage parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static BudgetMessage parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static BudgetMessage parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static BudgetMessage parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static BudgetMessage parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static BudgetMessage parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static BudgetMessage parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(BudgetMessage prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static com.google.protobuf.Parser<BudgetMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  @java.lang.Override
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new BudgetMessage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "tagId_",
            "amount_",
            "startDate_",
            "duration_",
            "isDeleted_",
          };
          java.lang.String info =
              "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002\u0000" +
              "\u0003\u0002\u0004\f\u0005\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<BudgetMessage> parser = PARSER;
        if (parser == null) {
          synchronized (BudgetMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<BudgetMessage>(DEFAULT_INSTANCE);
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


  // @@protoc_insertion_point(class_scope:BudgetMessage)
  private static final BudgetMessage DEFAULT_INSTANCE;
  static {
    BudgetMessage defaultInstance = new BudgetMessage();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      BudgetMessage.class, defaultInstance);
  }

  public static BudgetMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<BudgetMessage> PARSER;

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        BudgetMessage, Builder> implements
      // @@protoc_insertion_point(builder_implements:BudgetMessage)
      com.lanbevan.sync.BudgetMessageOrBuilder {
    // Construct using com.lanbevan.sync.BudgetMessage.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    // @@protoc_insertion_point(builder_scope:BudgetMessage)
  }

}
