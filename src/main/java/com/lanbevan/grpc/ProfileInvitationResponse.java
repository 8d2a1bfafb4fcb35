package com.lanbevan.grpc;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ProfileInvitationResponse extends
    GeneratedMessageLite<
        ProfileInvitationResponse, ProfileInvitationResponse.Builder>
    implements
    AuxMessageOrBuilderEcho {
  private ProfileInvitationResponse() {
    profileId_ = "";
    invitationId_ = "";
    email_ = "";
    senderEmail_ = "";
    profileName_ = "";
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

  public static final int INVITATIONID_FIELD_NUMBER = 2;
  private String invitationId_;
  /**
   * <code>string invitationId = 2;</code>
   * @return The invitationId.
   */
  public String getInvitationId() {
    return invitationId_;
  }
  /**
   * <code>string invitationId = 2;</code>
   * @return The bytes for invitationId.
   */
  public ByteString
      getInvitationIdBytes() {
    return ByteString.copyFromUtf8(invitationId_);
  }
  /**
   * <code>string invitationId = 2;</code>
   * @param value The invitationId to set.
   */
  private void setInvitationId(
      String value) {
    value.getClass();

    invitationId_ = value;
  }
  /**
   * <code>string invitationId = 2;</code>
   */
  private void clearInvitationId() {

    invitationId_ = getDefaultInstance().getInvitationId();
  }
  /**
   * <code>string invitationId = 2;</code>
   * @param value The bytes for invitationId to set.
   */
  private void setInvitationIdBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    invitationId_ = value.toStringUtf8();

  }

  public static final int EMAIL_FIELD_NUMBER = 3;
  private String email_;
  /**
   * <code>string email = 3;</code>
   * @return The email.
   */
  public String getEmail() {
    return email_;
  }
  /**
   * <code>string email = 3;</code>
   * @return The bytes for email.
   */
  public ByteString
      getEmailBytes() {
    return ByteString.copyFromUtf8(email_);
  }
  /**
   * <code>string email = 3;</code>
   * @param value The email to set.
   */
  private void setEmail(
      String value) {
    value.getClass();

    email_ = value;
  }
  /**
   * <code>string email = 3;</code>
   */
  private void clearEmail() {

    email_ = getDefaultInstance().getEmail();
  }
  /**
   * <code>string email = 3;</code>
   * @param value The bytes for email to set.
   */
  private void setEmailBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    email_ = value.toStringUtf8();

  }

  public static final int STATUS_FIELD_NUMBER = 4;
  private int status_;
  /**
   * <code>InvitationStatus status = 4;</code>
   * @return The enum numeric value on the wire for status.
   */
  public int getStatusValue() {
    return status_;
  }
  /**
   * <code>InvitationStatus status = 4;</code>
   * @return The status.
   */
  public InvitationStatus getStatus() {
    InvitationStatus result = InvitationStatus.forNumber(status_);
    return result == null ? InvitationStatus.UNRECOGNIZED : result;
  }
  /**
   * <code>InvitationStatus status = 4;</code>
   * @param value The enum numeric value on the wire for status to set.
   */
  private void setStatusValue(int value) {
      status_ = value;
  }
  /**
   * <code>InvitationStatus status = 4;</code>
   * @param value The status to set.
   */
  private void setStatus(InvitationStatus value) {
    status_ = value.getNumber();
  }
  /**
   * <code>InvitationStatus status = 4;</code>
   */
  private void clearStatus() {
    status_ = 0;
  }

  public static final int SENDEREMAIL_FIELD_NUMBER = 5;
  private String senderEmail_;
  /**
   * <code>string senderEmail = 5;</code>
   * @return The senderEmail.
   */
  public String getSenderEmail() {
    return senderEmail_;
  }
  /**
   * <code>string senderEmail = 5;</code>
   * @return The bytes for senderEmail.
   */
  public ByteString
      getSenderEmailBytes() {
    return ByteString.copyFromUtf8(senderEmail_);
  }
  /**
   * <code>string senderEmail = 5;</code>
   * @param value The senderEmail to set.
   */
  private void setSenderEmail(
      String value) {
    value.getClass();

    senderEmail_ = value;
  }
  /**
   * <code>string senderEmail = 5;</code>
   */
  private void clearSenderEmail() {

    senderEmail_ = getDefaultInstance().getSenderEmail();
  }
  /**
   * <code>string senderEmail = 5;</code>
   * @param value The bytes for senderEmail to set.
   */
  private void setSenderEmailBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    senderEmail_ = value.toStringUtf8();

  }

  public static final int PROFILENAME_FIELD_NUMBER = 6;
  private String profileName_;
  /**
   * <code>string profileName = 6;</code>
   * @return The profileName.
   */
  public String getProfileName() {
    return profileName_;
  }
  /**
   * <code>string profileName = 6;</code>
   * @return The bytes for profileName.
   */
  public ByteString
      getProfileNameBytes() {
    return ByteString.copyFromUtf8(profileName_);
  }
  /**
   * <code>string profileName = 6;</code>
   * @param value The profileName to set.
   */
  private void setProfileName(
      String value) {
    value.getClass();

    profileName_ = value;
  }
  /**
   * <code>string profileName = 6;</code>
   */
  private void clearProfileName() {

    profileName_ = getDefaultInstance().getProfileName();
  }
  /**
   * <code>string profileName = 6;</code>
   * @param value The bytes for profileName to set.
   */
  private void setProfileNameBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    profileName_ = value.toStringUtf8();

  }

  public static ProfileInvitationResponse parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ProfileInvitationResponse parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ProfileInvitationResponse parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ProfileInvitationResponse parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ProfileInvitationResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ProfileInvitationResponse parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ProfileInvitationResponse parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ProfileInvitationResponse parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ProfileInvitationResponse parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ProfileInvitationResponse parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ProfileInvitationResponse parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ProfileInvitationResponse parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(ProfileInvitationResponse prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code ProfileInvitationResponse}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        ProfileInvitationResponse, Builder>
      implements
      AuxMessageOrBuilderEcho {
    // Construct using ProfileInvitationResponse.newBuilder()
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
        return new ProfileInvitationResponse();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "profileId_",
            "invitationId_",
            "email_",
            "status_",
            "senderEmail_",
            "profileName_",
          };
          String info =
              "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208\u0002" +
              "\u0208\u0003\u0208\u0004\f\u0005\u0208\u0006\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<ProfileInvitationResponse> parser = PARSER;
        if (parser == null) {
          synchronized (ProfileInvitationResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ProfileInvitationResponse>(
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


  private static final ProfileInvitationResponse DEFAULT_INSTANCE;
  static {
    ProfileInvitationResponse defaultInstance = new ProfileInvitationResponse();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
        ProfileInvitationResponse.class, defaultInstance);
  }

  public static ProfileInvitationResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ProfileInvitationResponse> PARSER;

  public static Parser<ProfileInvitationResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
