package com.lanbevan.grpc;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class TrialDurationMessage extends
    GeneratedMessageLite<
        TrialDurationMessage, TrialDurationMessage.Builder> implements
    MessageLiteOrBuilder {
  private TrialDurationMessage() {
    duration_ = 0;
    tariffType_ = 0;
  }
  public static final int DURATION_FIELD_NUMBER = 1;
  private int duration_;
  /**
   * @return The enum numeric value on the wire for duration.
   */
  public int getDurationValue() {
    return duration_;
  }
  /**
   * @return The duration.
   */
  public TrialDuration getDuration() {
    TrialDuration result = TrialDuration.forNumber(duration_);
    return result == null ? TrialDuration.UNRECOGNIZED : result;
  }
  /**
   * @param value The enum numeric value on the wire for duration to set.
   */
  private void setDurationValue(int value) {
      duration_ = value;
  }
  /**
   * @param value The duration to set.
   */
  private void setDuration(TrialDuration value) {
    duration_ = value.getNumber();
    
  }
  private void clearDuration() {
    
    duration_ = 0;
  }

  public static final int TARIFFTYPE_FIELD_NUMBER = 2;
  private int tariffType_;
  /**
   * @return The enum numeric value on the wire for tariffType.
   */
  public int getTariffTypeValue() {
    return tariffType_;
  }
  /**
   * @return The tariffType.
   */
  public LicenseType getTariffType() {
    LicenseType result = LicenseType.forNumber(tariffType_);
    return result == null ? LicenseType.UNRECOGNIZED : result;
  }
  /**
   * @param value The enum numeric value on the wire for tariffType to set.
   */
  private void setTariffTypeValue(int value) {
      tariffType_ = value;
  }
  /**
   * @param value The tariffType to set.
   */
  private void setTariffType(LicenseType value) {
    tariffType_ = value.getNumber();
    
  }
  private void clearTariffType() {
    
    tariffType_ = 0;
  }

  public static TrialDurationMessage parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static TrialDurationMessage parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TrialDurationMessage parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static TrialDurationMessage parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TrialDurationMessage parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static TrialDurationMessage parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TrialDurationMessage parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static TrialDurationMessage parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TrialDurationMessage parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static TrialDurationMessage parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TrialDurationMessage parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static TrialDurationMessage parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(TrialDurationMessage prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        TrialDurationMessage, Builder>
      implements
      MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * @param value The duration to set.
     * @return This builder for chaining.
     */
    public Builder setDuration(TrialDuration value) {
      copyOnWrite();
      instance.setDuration(value);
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
        return new TrialDurationMessage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "duration_",
            "tariffType_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\f";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<TrialDurationMessage> parser = PARSER;
        if (parser == null) {
          synchronized (TrialDurationMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<TrialDurationMessage>(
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


  private static final TrialDurationMessage DEFAULT_INSTANCE;
  static {
    TrialDurationMessage defaultInstance = new TrialDurationMessage();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      TrialDurationMessage.class, defaultInstance);
  }

  public static TrialDurationMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<TrialDurationMessage> PARSER;

  public static Parser<TrialDurationMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
