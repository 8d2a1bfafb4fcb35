package com.lanbevan.sync;

import com.google.protobuf.GeneratedMessageLite;

public final class ProfilePropertyMessage extends
    GeneratedMessageLite<ProfilePropertyMessage, ProfilePropertyMessage.Builder> implements
    ProfilePropertyMessageOrBuilder {
  public static final int PROFILEID_FIELD_NUMBER = 1;
  private String profileId_ = "";
  /**
   * <code>string profileId = 1;</code>
   */
  public String getProfileId() {
    return profileId_;
  }
  private void setProfileId(String value) {
    value.getClass();
    profileId_ = value;
  }

  public static final int NAME_FIELD_NUMBER = 2;
  private String name_ = "";
  /**
   * <code>string name = 2;</code>
   */
  public String getName() {
    return name_;
  }
  private void setName(String value) {
    value.getClass();
    name_ = value;
  }

  public static final int VALUE_FIELD_NUMBER = 3;
  private String value_ = "";
  /**
   * <code>string value = 3;</code>
   */
  public String getValue() {
    return value_;
  }
  private void setValue(String value) {
    value.getClass();
    value_ = value;
  }

  public static ProfilePropertyMessage parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(ProfilePropertyMessage prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<ProfilePropertyMessage, Builder> implements
      ProfilePropertyMessageOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder setProfileId(String value) {
      copyOnWrite();
      instance.setProfileId(value);
      return this;
    }

    public Builder setName(String value) {
      copyOnWrite();
      instance.setName(value);
      return this;
    }

    public Builder setValue(String value) {
      copyOnWrite();
      instance.setValue(value);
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
        return new ProfilePropertyMessage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
            "profileId_",
            "name_",
            "value_",
        };
        String info = "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<ProfilePropertyMessage> parser = PARSER;
        if (parser == null) {
          synchronized (ProfilePropertyMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<ProfilePropertyMessage>(DEFAULT_INSTANCE);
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

  private static final ProfilePropertyMessage DEFAULT_INSTANCE;
  static {
    ProfilePropertyMessage defaultInstance = new ProfilePropertyMessage();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      ProfilePropertyMessage.class, defaultInstance);
  }

  public static ProfilePropertyMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ProfilePropertyMessage> PARSER;

  public static com.google.protobuf.Parser<ProfilePropertyMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
