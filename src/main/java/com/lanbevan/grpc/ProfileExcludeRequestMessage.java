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

public final class ProfileExcludeRequestMessage extends
        GeneratedMessageLite<
                ProfileExcludeRequestMessage, ProfileExcludeRequestMessage.ProfileExcludeRequestMessageBuilder> implements
        MessageLiteOrBuilder {
  private ProfileExcludeRequestMessage() {
    userId_ = "";
    profileId_ = "";
  }

  public static final int USERID_FIELD_NUMBER = 1;
  private String userId_;

  /**
   * <code>string userId = 1;</code>
   * @return The userId.
   */
  public String getUserId() {
    return userId_;
  }

  /**
   * <code>string userId = 1;</code>
   * @return The bytes for userId.
   */
  public ByteString
      getUserIdBytes() {
    return ByteString.copyFromUtf8(userId_);
  }

  /**
   * <code>string userId = 1;</code>
   * @param value The userId to set.
   */
  private void setUserId(
      String value) {
    Class<?> valueClass = value.getClass();

    userId_ = value;
  }

  /**
   * <code>string userId = 1;</code>
   */
  private void clearUserId() {

    userId_ = getDefaultInstance().getUserId();
  }

  /**
   * <code>string userId = 1;</code>
   * @param value The bytes for userId to set.
   */
  private void setUserIdBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    userId_ = value.toStringUtf8();
  }

  public static final int PROFILEID_FIELD_NUMBER = 2;
  private String profileId_;

  /**
   * <code>string profileId = 2;</code>
   * @return The profileId.
   */
  public String getProfileId() {
    return profileId_;
  }

  /**
   * <code>string profileId = 2;</code>
   * @return The bytes for profileId.
   */
  public ByteString
      getProfileIdBytes() {
    return ByteString.copyFromUtf8(profileId_);
  }

  /**
   * <code>string profileId = 2;</code>
   * @param value The profileId to set.
   */
  private void setProfileId(
      String value) {
    Class<?> valueClass = value.getClass();

    profileId_ = value;
  }

  /**
   * <code>string profileId = 2;</code>
   */
  private void clearProfileId() {

    profileId_ = getDefaultInstance().getProfileId();
  }

  /**
   * <code>string profileId = 2;</code>
   * @param value The bytes for profileId to set.
   */
  private void setProfileIdBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    profileId_ = value.toStringUtf8();
  }

  public static ProfileExcludeRequestMessage parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ProfileExcludeRequestMessage parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static ProfileExcludeRequestMessage parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static ProfileExcludeRequestMessage parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ProfileExcludeRequestMessage parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ProfileExcludeRequestMessage parseFrom(
      ByteString data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static ProfileExcludeRequestMessage parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ProfileExcludeRequestMessage parseFrom(
      byte[] data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static ProfileExcludeRequestMessage parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }

  public static ProfileExcludeRequestMessage parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ProfileExcludeRequestMessage parseFrom(CodedInputStream input)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ProfileExcludeRequestMessage parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ProfileExcludeRequestMessageBuilder newBuilder() {
    return (ProfileExcludeRequestMessageBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static ProfileExcludeRequestMessageBuilder newBuilder(ProfileExcludeRequestMessage prototype) {
    return (ProfileExcludeRequestMessageBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class ProfileExcludeRequestMessageBuilder extends
      GeneratedMessageLite.Builder<
        ProfileExcludeRequestMessage, ProfileExcludeRequestMessageBuilder> implements
      MessageLiteOrBuilder {
    // Construct using com.lanbevan.grpc.ProfileExcludeRequestMessage.newBuilder()
    private ProfileExcludeRequestMessageBuilder() {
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
        return new ProfileExcludeRequestMessage();
      }
      case NEW_BUILDER: {
        return new ProfileExcludeRequestMessageBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "userId_",
            "profileId_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<ProfileExcludeRequestMessage> parser = PARSER;
        if (parser == null) {
          synchronized (ProfileExcludeRequestMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ProfileExcludeRequestMessage>(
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


  private static final ProfileExcludeRequestMessage DEFAULT_INSTANCE;
  static {
    ProfileExcludeRequestMessage defaultInstance = new ProfileExcludeRequestMessage();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      ProfileExcludeRequestMessage.class, defaultInstance);
  }

  public static ProfileExcludeRequestMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ProfileExcludeRequestMessage> PARSER;

  public static Parser<ProfileExcludeRequestMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
