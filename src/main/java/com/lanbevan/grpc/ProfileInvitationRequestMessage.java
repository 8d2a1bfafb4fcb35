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

public final class ProfileInvitationRequestMessage extends
    GeneratedMessageLite<
        ProfileInvitationRequestMessage, ProfileInvitationRequestMessage.Builder>
    implements
    MessageLiteOrBuilder {
  private ProfileInvitationRequestMessage() {
    profileId_ = "";
    emails_ = emptyProtobufList();
  }
  public static final int PROFILEID_FIELD_NUMBER = 1;
  private String profileId_;
  /**
   * <code>string profileId = 1;</code>
   * @return The profileId.
   */
  public String getProfileId() {
    return profileId_;
  }
  /**
   * <code>string profileId = 1;</code>
   * @return The bytes for profileId.
   */
  public ByteString
      getProfileIdBytes() {
    return ByteString.copyFromUtf8(profileId_);
  }
  /**
   * <code>string profileId = 1;</code>
   * @param value The profileId to set.
   */
  private void setProfileId(
      String value) {
    value.getClass();

    profileId_ = value;
  }
  /**
   * <code>string profileId = 1;</code>
   */
  private void clearProfileId() {

    profileId_ = getDefaultInstance().getProfileId();
  }
  /**
   * <code>string profileId = 1;</code>
   * @param value The bytes for profileId to set.
   */
  private void setProfileIdBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    profileId_ = value.toStringUtf8();

  }

  public static final int EMAILS_FIELD_NUMBER = 2;
  private Internal.ProtobufList<String> emails_;
  /**
   * <code>repeated string emails = 2;</code>
   * @return A list containing the emails.
   */
  public List<String>
      getEmailsList() {
    return emails_;
  }
  /**
   * <code>repeated string emails = 2;</code>
   * @return The count of emails.
   */
  public int getEmailsCount() {
    return emails_.size();
  }
  /**
   * <code>repeated string emails = 2;</code>
   * @param index The index of the element to return.
   * @return The emails at the given index.
   */
  public String getEmails(int index) {
    return emails_.get(index);
  }
  /**
   * <code>repeated string emails = 2;</code>
   * @param index The index of the value to return.
   * @return The bytes of the emails at the given index.
   */
  public ByteString
      getEmailsBytes(int index) {
    return ByteString.copyFromUtf8(
        emails_.get(index));
  }
  private void ensureEmailsIsMutable() {
    Internal.ProtobufList<String> tmp = emails_;
    if (!tmp.isModifiable()) {
      emails_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  /**
   * <code>repeated string emails = 2;</code>
   * @param index The index to set the value at.
   * @param value The emails to set.
   */
  private void setEmails(
      int index, String value) {
    value.getClass();
  ensureEmailsIsMutable();
    emails_.set(index, value);
  }
  /**
   * <code>repeated string emails = 2;</code>
   * @param value The emails to add.
   */
  private void addEmails(
      String value) {
    value.getClass();
  ensureEmailsIsMutable();
    emails_.add(value);
  }
  /**
   * <code>repeated string emails = 2;</code>
   * @param values The emails to add.
   */
  private void addAllEmails(
      Iterable<String> values) {
    ensureEmailsIsMutable();
    AbstractMessageLite.addAll(
        values, emails_);
  }
  /**
   * <code>repeated string emails = 2;</code>
   */
  private void clearEmails() {
    emails_ = emptyProtobufList();
  }
  /**
   * <code>repeated string emails = 2;</code>
   * @param value The bytes of the emails to add.
   */
  private void addEmailsBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    ensureEmailsIsMutable();
    emails_.add(value.toStringUtf8());
  }

  public static ProfileInvitationRequestMessage parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ProfileInvitationRequestMessage parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ProfileInvitationRequestMessage parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ProfileInvitationRequestMessage parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ProfileInvitationRequestMessage parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ProfileInvitationRequestMessage parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ProfileInvitationRequestMessage parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ProfileInvitationRequestMessage parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ProfileInvitationRequestMessage parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ProfileInvitationRequestMessage parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ProfileInvitationRequestMessage parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ProfileInvitationRequestMessage parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(ProfileInvitationRequestMessage prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code ProfileInvitationRequestMessage}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        ProfileInvitationRequestMessage, Builder>
      implements
      MessageLiteOrBuilder {
    // Construct using ProfileInvitationRequestMessage.newBuilder()
    private Builder() {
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
        return new ProfileInvitationRequestMessage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "profileId_",
            "emails_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0208\u0002" +
              "\u021a";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<ProfileInvitationRequestMessage> parser = PARSER;
        if (parser == null) {
          synchronized (ProfileInvitationRequestMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ProfileInvitationRequestMessage>(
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


  private static final ProfileInvitationRequestMessage DEFAULT_INSTANCE;
  static {
    ProfileInvitationRequestMessage defaultInstance = new ProfileInvitationRequestMessage();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
        ProfileInvitationRequestMessage.class, defaultInstance);
  }

  public static ProfileInvitationRequestMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ProfileInvitationRequestMessage> PARSER;

  public static Parser<ProfileInvitationRequestMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
