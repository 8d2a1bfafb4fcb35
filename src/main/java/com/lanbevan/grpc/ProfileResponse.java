package com.lanbevan.grpc;

import com.lanbevan.sync.ProfileMessage;
import com.lanbevan.sync.ProfileUserMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;
import java.util.List;

public final class ProfileResponse extends
    GeneratedMessageLite<
        ProfileResponse, ProfileResponse.ProfileResponseBuilder> implements
    ProfileResponseOrBuilder {
  private ProfileResponse() {
    profileUsers_ = emptyProtobufList();
  }
  public static final int PROFILE_FIELD_NUMBER = 1;
  private ProfileMessage profile_;

  public ProfileMessage getProfile() {
    return profile_ == null ? ProfileMessage.getDefaultInstance() : profile_;
  }

  public boolean hasProfile() {
    return profile_ != null;
  }

  private void setProfile(ProfileMessage value) {
    value.getClass();
  profile_ = value;
    
    }

  @SuppressWarnings("ReferenceEquality")
  private void mergeProfile(ProfileMessage value) {
    value.getClass();
  if (profile_ != null &&
        profile_ != ProfileMessage.getDefaultInstance()) {
      profile_ =
        ProfileMessage.newBuilder(profile_).mergeFrom(value).buildPartial();
    } else {
      profile_ = value;
    }
    
  }

  private void clearProfile() {  profile_ = null;
    
  }

  public static final int PROFILEUSERS_FIELD_NUMBER = 2;
  private Internal.ProtobufList<ProfileUserMessage> profileUsers_;

  public List<ProfileUserMessage> getProfileUsersList() {
    return profileUsers_;
  }

  public List<? extends com.lanbevan.sync.ProfileUserMessageOrBuilder> 
      getProfileUsersOrBuilderList() {
    return profileUsers_;
  }

  public int getProfileUsersCount() {
    return profileUsers_.size();
  }

  public ProfileUserMessage getProfileUsers(int index) {
    return profileUsers_.get(index);
  }

  public com.lanbevan.sync.ProfileUserMessageOrBuilder getProfileUsersOrBuilder(
      int index) {
    return profileUsers_.get(index);
  }
  private void ensureProfileUsersIsMutable() {
    Internal.ProtobufList<ProfileUserMessage> tmp = profileUsers_;
    if (!tmp.isModifiable()) {
      profileUsers_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  private void setProfileUsers(
      int index, ProfileUserMessage value) {
    value.getClass();
  ensureProfileUsersIsMutable();
    profileUsers_.set(index, value);
  }

  private void addProfileUsers(ProfileUserMessage value) {
    value.getClass();
  ensureProfileUsersIsMutable();
    profileUsers_.add(value);
  }

  private void addProfileUsers(
      int index, ProfileUserMessage value) {
    value.getClass();
  ensureProfileUsersIsMutable();
    profileUsers_.add(index, value);
  }

  private void addAllProfileUsers(
      Iterable<? extends ProfileUserMessage> values) {
    ensureProfileUsersIsMutable();
    AbstractMessageLite.addAll(
        values, profileUsers_);
  }

  private void clearProfileUsers() {
    profileUsers_ = emptyProtobufList();
  }

  private void removeProfileUsers(int index) {
    ensureProfileUsersIsMutable();
    profileUsers_.remove(index);
  }

  public static ProfileResponse parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ProfileResponse parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ProfileResponse parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ProfileResponse parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ProfileResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ProfileResponse parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ProfileResponse parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ProfileResponse parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ProfileResponse parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ProfileResponse parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ProfileResponse parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ProfileResponse parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ProfileResponseBuilder newBuilder() {
    return (ProfileResponseBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static ProfileResponseBuilder newBuilder(ProfileResponse prototype) {
    return (ProfileResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class ProfileResponseBuilder extends
      GeneratedMessageLite.Builder<
          ProfileResponse, ProfileResponseBuilder> implements
      ProfileResponseOrBuilder {
    // Construct using ProfileResponse.newBuilder()
    private ProfileResponseBuilder() {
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
        return new ProfileResponse();
      }
      case NEW_BUILDER: {
        return new ProfileResponseBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] { 
            "profile_",
            "profileUsers_",
            ProfileUserMessage.class,
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\t\u0002\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<ProfileResponse> parser = PARSER;
        if (parser == null) {
          synchronized (ProfileResponse.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser =
                      new DefaultInstanceBasedParser<ProfileResponse>(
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


  private static final ProfileResponse DEFAULT_INSTANCE;
  static {
    ProfileResponse defaultInstance = new ProfileResponse();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      ProfileResponse.class, defaultInstance);
  }

  public static ProfileResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ProfileResponse> PARSER;

  public static com.google.protobuf.Parser<ProfileResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
