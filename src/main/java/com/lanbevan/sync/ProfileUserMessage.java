package com.lanbevan.sync;

import com.google.protobuf.GeneratedMessageLite;

public final class ProfileUserMessage extends
    GeneratedMessageLite<ProfileUserMessage, ProfileUserMessage.Builder> implements
    ProfileUserMessageOrBuilder {
  public static final int USERID_FIELD_NUMBER = 1;
  private String userId_ = "";
  /**
   * <code>string userId = 1;</code>
   */
  public String getUserId() {
    return userId_;
  }
  private void setUserId(String value) {
    value.getClass();
    userId_ = value;
  }

  public static final int PROFILEID_FIELD_NUMBER = 2;
  private String profileId_ = "";
  /**
   * <code>string profileId = 2;</code>
   */
  public String getProfileId() {
    return profileId_;
  }
  private void setProfileId(String value) {
    value.getClass();
    profileId_ = value;
  }

  public static final int USERROLE_FIELD_NUMBER = 3;
  private int userRole_;
  /**
   * <code>UserRole userRole = 3;</code>
   */
  public int getUserRoleValue() {
    return userRole_;
  }
  public UserRole getUserRole() {
    UserRole result = UserRole.forNumber(userRole_);
    return result == null ? UserRole.UNRECOGNIZED : result;
  }
  private void setUserRole(UserRole value) {
    userRole_ = value.getNumber();
  }

  public static final int ISDELETED_FIELD_NUMBER = 4;
  private boolean isDeleted_;
  /**
   * <code>bool isDeleted = 4;</code>
   */
  public boolean getIsDeleted() {
    return isDeleted_;
  }
  private void setIsDeleted(boolean value) {
    isDeleted_ = value;
  }

  public static ProfileUserMessage parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(ProfileUserMessage prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<ProfileUserMessage, Builder> implements
      ProfileUserMessageOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder setUserId(String value) {
      copyOnWrite();
      instance.setUserId(value);
      return this;
    }

    public Builder setProfileId(String value) {
      copyOnWrite();
      instance.setProfileId(value);
      return this;
    }

    public Builder setUserRole(UserRole value) {
      copyOnWrite();
      instance.setUserRole(value);
      return this;
    }

    public Builder setIsDeleted(boolean value) {
      copyOnWrite();
      instance.setIsDeleted(value);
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
        return new ProfileUserMessage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
            "userId_",
            "profileId_",
            "userRole_",
            "isDeleted_",
        };
        String info = "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u000c\u0004\u0007";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<ProfileUserMessage> parser = PARSER;
        if (parser == null) {
          synchronized (ProfileUserMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<ProfileUserMessage>(DEFAULT_INSTANCE);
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

  private static final ProfileUserMessage DEFAULT_INSTANCE;
  static {
    ProfileUserMessage defaultInstance = new ProfileUserMessage();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      ProfileUserMessage.class, defaultInstance);
  }

  public static ProfileUserMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ProfileUserMessage> PARSER;

  public static com.google.protobuf.Parser<ProfileUserMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
