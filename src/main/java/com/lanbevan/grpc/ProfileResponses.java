package com.lanbevan.grpc;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.InputStream;
import java.util.List;

public final class ProfileResponses extends
    GeneratedMessageLite<
        ProfileResponses, ProfileResponses.ProfileResponsesBuilder> implements
    MessageLiteOrBuilder {
  private ProfileResponses() {
    profileResponses_ = emptyProtobufList();
  }
  public static final int PROFILERESPONSES_FIELD_NUMBER = 1;
  private Internal.ProtobufList<ProfileResponse> profileResponses_;

  public List<ProfileResponse> getProfileResponsesList() {
    return profileResponses_;
  }

  public List<? extends ProfileResponseOrBuilder> 
      getProfileResponsesOrBuilderList() {
    return profileResponses_;
  }

  public int getProfileResponsesCount() {
    return profileResponses_.size();
  }

  public ProfileResponse getProfileResponses(int index) {
    return profileResponses_.get(index);
  }

  public ProfileResponseOrBuilder getProfileResponsesOrBuilder(
      int index) {
    return profileResponses_.get(index);
  }
  private void ensureProfileResponsesIsMutable() {
    Internal.ProtobufList<ProfileResponse> tmp = profileResponses_;
    if (!tmp.isModifiable()) {
      profileResponses_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  private void setProfileResponses(
      int index, ProfileResponse value) {
    value.getClass();
  ensureProfileResponsesIsMutable();
    profileResponses_.set(index, value);
  }

  private void addProfileResponses(ProfileResponse value) {
    value.getClass();
  ensureProfileResponsesIsMutable();
    profileResponses_.add(value);
  }

  private void addProfileResponses(
      int index, ProfileResponse value) {
    value.getClass();
  ensureProfileResponsesIsMutable();
    profileResponses_.add(index, value);
  }

  private void addAllProfileResponses(
      Iterable<? extends ProfileResponse> values) {
    ensureProfileResponsesIsMutable();
    AbstractMessageLite.addAll(
        values, profileResponses_);
  }

  private void clearProfileResponses() {
    profileResponses_ = emptyProtobufList();
  }

  private void removeProfileResponses(int index) {
    ensureProfileResponsesIsMutable();
    profileResponses_.remove(index);
  }

  public static ProfileResponses parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ProfileResponses parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ProfileResponses parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ProfileResponses parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ProfileResponses parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ProfileResponses parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ProfileResponses parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ProfileResponses parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ProfileResponses parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ProfileResponses parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ProfileResponses parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ProfileResponses parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ProfileResponsesBuilder newBuilder() {
    return (ProfileResponsesBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static ProfileResponsesBuilder newBuilder(ProfileResponses prototype) {
    return (ProfileResponsesBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class ProfileResponsesBuilder extends
      GeneratedMessageLite.Builder<
          ProfileResponses, ProfileResponsesBuilder> implements
      MessageLiteOrBuilder {
    // Construct using ProfileResponses.newBuilder()
    private ProfileResponsesBuilder() {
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
        return new ProfileResponses();
      }
      case NEW_BUILDER: {
        return new ProfileResponsesBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] { 
            "profileResponses_",
            ProfileResponse.class,
          };
          String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<ProfileResponses> parser = PARSER;
        if (parser == null) {
          synchronized (ProfileResponses.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser =
                      new DefaultInstanceBasedParser<ProfileResponses>(
                          DEFAULT_INSTANCE);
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


  private static final ProfileResponses DEFAULT_INSTANCE;
  static {
    ProfileResponses defaultInstance = new ProfileResponses();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      ProfileResponses.class, defaultInstance);
  }

  public static ProfileResponses getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ProfileResponses> PARSER;

  public static com.google.protobuf.Parser<ProfileResponses> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
