package com.lanbevan.grpc;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class ProfileIdsMessage extends
        GeneratedMessageLite<
                ProfileIdsMessage, ProfileIdsMessage.ProfileIdsMessageBuilder> implements
        MessageLiteOrBuilder {
  private ProfileIdsMessage() {
    ids_ = emptyProtobufList();
  }

  public static final int IDS_FIELD_NUMBER = 1;
  private Internal.ProtobufList<String> ids_;

  /**
   * <code>repeated string ids = 1;</code>
   * @return A list containing the ids.
   */
  public List<String>
      getIdsList() {
    return ids_;
  }

  /**
   * <code>repeated string ids = 1;</code>
   * @return The count of ids.
   */
  public int getIdsCount() {
    return ids_.size();
  }
  /**
   * <code>repeated string ids = 1;</code>
   * @param index The index of the element to return.
   * @return The ids at the given index.
   */
  public String getIds(int index) {
    return ids_.get(index);
  }
  /**
   * <code>repeated string ids = 1;</code>
   * @param index The index of the value to return.
   * @return The bytes of the ids at the given index.
   */
  public ByteString
      getIdsBytes(int index) {
    return ByteString.copyFromUtf8(ids_.get(index));
  }

  private void ensureIdsIsMutable() {
    Internal.ProtobufList<String> tmp = ids_;
    if (!tmp.isModifiable()) {
      ids_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  /**
   * <code>repeated string ids = 1;</code>
   * @param index The index to set the value at.
   * @param value The ids to set.
   */
  private void setIds(
      int index, String value) {
    Class<?> valueClass = value.getClass();
  ensureIdsIsMutable();
    ids_.set(index, value);
  }

  /**
   * <code>repeated string ids = 1;</code>
   * @param value The ids to add.
   */
  private void addIds(
      String value) {
    Class<?> valueClass = value.getClass();
  ensureIdsIsMutable();
    ids_.add(value);
  }

  /**
   * <code>repeated string ids = 1;</code>
   * @param values The ids to add.
   */
  private void addAllIds(
      Iterable<String> values) {
    ensureIdsIsMutable();
    AbstractMessageLite.addAll(
        values, ids_);
  }

  /**
   * <code>repeated string ids = 1;</code>
   */
  private void clearIds() {
    ids_ = emptyProtobufList();
  }

  /**
   * <code>repeated string ids = 1;</code>
   * @param value The bytes of the ids to add.
   */
  private void addIdsBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    ensureIdsIsMutable();
    ids_.add(value.toStringUtf8());
  }

  public static ProfileIdsMessage parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ProfileIdsMessage parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static ProfileIdsMessage parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static ProfileIdsMessage parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ProfileIdsMessage parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ProfileIdsMessage parseFrom(
      ByteString data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static ProfileIdsMessage parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ProfileIdsMessage parseFrom(
      byte[] data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static ProfileIdsMessage parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }

  public static ProfileIdsMessage parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ProfileIdsMessage parseFrom(CodedInputStream input)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ProfileIdsMessage parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ProfileIdsMessageBuilder newBuilder() {
    return (ProfileIdsMessageBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static ProfileIdsMessageBuilder newBuilder(ProfileIdsMessage prototype) {
    return (ProfileIdsMessageBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class ProfileIdsMessageBuilder extends
      GeneratedMessageLite.Builder<
        ProfileIdsMessage, ProfileIdsMessageBuilder> implements
      MessageLiteOrBuilder {
    // Construct using com.lanbevan.grpc.ProfileIdsMessage.newBuilder()
    private ProfileIdsMessageBuilder() {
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
        return new ProfileIdsMessage();
      }
      case NEW_BUILDER: {
        return new ProfileIdsMessageBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "ids_",
          };
          String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u021a";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<ProfileIdsMessage> parser = PARSER;
        if (parser == null) {
          synchronized (ProfileIdsMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ProfileIdsMessage>(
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


  private static final ProfileIdsMessage DEFAULT_INSTANCE;
  static {
    ProfileIdsMessage defaultInstance = new ProfileIdsMessage();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      ProfileIdsMessage.class, defaultInstance);
  }

  public static ProfileIdsMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ProfileIdsMessage> PARSER;

  public static Parser<ProfileIdsMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
