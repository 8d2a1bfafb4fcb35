package com.lanbevan.grpc;

import com.lanbevan.sync.EntitySyncRequest;
import com.lanbevan.sync.EntitySyncRequestOrBuilder;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AccidentMessage extends
    GeneratedMessageLite<AccidentMessage, AccidentMessage.Builder> implements
    MessageLiteOrBuilder {
  public static final int USERLOGINMAIL_FIELD_NUMBER = 1;
  private String userLoginMail_ = "";
  /**
   * <code>string userLoginMail = 1;</code>
   * @return The userLoginMail.
   */
  public String getUserLoginMail() {
    return userLoginMail_;
  }
  /**
   * <code>string userLoginMail = 1;</code>
   * @return The bytes for userLoginMail.
   */
  public com.google.protobuf.ByteString
      getUserLoginMailBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(userLoginMail_);
  }
  /**
   * <code>string userLoginMail = 1;</code>
   * @param value
   *     The userLoginMail to set.
   */
  private void setUserLoginMail(
      String value) {
    value.getClass();
    
    userLoginMail_ = value;
  }
  /**
   * <code>string userLoginMail = 1;</code>
   */
  private void clearUserLoginMail() {
    
    userLoginMail_ = getDefaultInstance().getUserLoginMail();
  }
  /**
   * <code>string userLoginMail = 1;</code>
   * @param value
   *     The bytes for userLoginMail to set.
   */
  private void setUserLoginMailBytes(
      com.google.protobuf.ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    userLoginMail_ = value.toStringUtf8();
    
  }

  public static final int USERID_FIELD_NUMBER = 2;
  private String userId_ = "";
  /**
   * <code>string userId = 2;</code>
   * @return The userId.
   */
  public String getUserId() {
    return userId_;
  }
  /**
   * <code>string userId = 2;</code>
   * @return The bytes for userId.
   */
  public com.google.protobuf.ByteString
      getUserIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(userId_);
  }
  /**
   * <code>string userId = 2;</code>
   * @param value
   *     The userId to set.
   */
  private void setUserId(
      String value) {
    value.getClass();
    
    userId_ = value;
  }
  /**
   * <code>string userId = 2;</code>
   */
  private void clearUserId() {
    
    userId_ = getDefaultInstance().getUserId();
  }
  /**
   * <code>string userId = 2;</code>
   * @param value
   *     The bytes for userId to set.
   */
  private void setUserIdBytes(
      com.google.protobuf.ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    userId_ = value.toStringUtf8();
    
  }

  public static final int USERCUSTOMMAIL_FIELD_NUMBER = 3;
  private String userCustomMail_ = "";
  /**
   * <code>string userCustomMail = 3;</code>
   * @return The userCustomMail.
   */
  public String getUserCustomMail() {
    return userCustomMail_;
  }
  /**
   * <code>string userCustomMail = 3;</code>
   * @return The bytes for userCustomMail.
   */
  public com.google.protobuf.ByteString
      getUserCustomMailBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(userCustomMail_);
  }
  /**
   * <code>string userCustomMail = 3;</code>
   * @param value
   *     The userCustomMail to set.
   */
  private void setUserCustomMail(
      String value) {
    value.getClass();
    
    userCustomMail_ = value;
  }
  /**
   * <code>string userCustomMail = 3;</code>
   */
  private void clearUserCustomMail() {
    
    userCustomMail_ = getDefaultInstance().getUserCustomMail();
  }
  /**
   * <code>string userCustomMail = 3;</code>
   * @param value
   *     The bytes for userCustomMail to set.
   */
  private void setUserCustomMailBytes(
      com.google.protobuf.ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    userCustomMail_ = value.toStringUtf8();
    
  }

  public static final int USERMESSAGE_FIELD_NUMBER = 4;
  private String userMessage_ = "";
  /**
   * <code>string userMessage = 4;</code>
   * @return The userMessage.
   */
  public String getUserMessage() {
    return userMessage_;
  }
  /**
   * <code>string userMessage = 4;</code>
   * @return The bytes for userMessage.
   */
  public com.google.protobuf.ByteString
      getUserMessageBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(userMessage_);
  }
  /**
   * <code>string userMessage = 4;</code>
   * @param value
   *     The userMessage to set.
   */
  private void setUserMessage(
      String value) {
    value.getClass();
    
    userMessage_ = value;
  }
  /**
   * <code>string userMessage = 4;</code>
   */
  private void clearUserMessage() {
    
    userMessage_ = getDefaultInstance().getUserMessage();
  }
  /**
   * <code>string userMessage = 4;</code>
   * @param value
   *     The bytes for userMessage to set.
   */
  private void setUserMessageBytes(
      com.google.protobuf.ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    userMessage_ = value.toStringUtf8();
    
  }

  public static final int ACCIDENTTIMESTAMP_FIELD_NUMBER = 5;
  private long accidentTimestamp_;
  /**
   * <code>int64 accidentTimestamp = 5;</code>
   * @return The accidentTimestamp.
   */
  public long getAccidentTimestamp() {
    return accidentTimestamp_;
  }
  /**
   * <code>int64 accidentTimestamp = 5;</code>
   * @param value
   *     The accidentTimestamp to set.
   */
  private void setAccidentTimestamp(long value) {

    accidentTimestamp_ = value;
  }
  /**
   * <code>int64 accidentTimestamp = 5;</code>
   */
  private void clearAccidentTimestamp() {

    accidentTimestamp_ = 0L;
  }

  public static final int OSNAME_FIELD_NUMBER = 8;
  private String osName_ = "";
  /**
   * <code>string osName = 8;</code>
   * @return The osName.
   */
  public String getOsName() {
    return osName_;
  }
  /**
   * <code>string osName = 8;</code>
   * @return The bytes for osName.
   */
  public com.google.protobuf.ByteString
      getOsNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(osName_);
  }
  /**
   * <code>string osName = 8;</code>
   * @param value
   *     The osName to set.
   */
  private void setOsName(
      String value) {
    value.getClass();
    
    osName_ = value;
  }
  /**
   * <code>string osName = 8;</code>
   */
  private void clearOsName() {
    
    osName_ = getDefaultInstance().getOsName();
  }
  /**
   * <code>string osName = 8;</code>
   * @param value
   *     The bytes for osName to set.
   */
  private void setOsNameBytes(
      com.google.protobuf.ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    osName_ = value.toStringUtf8();
    
  }

  public static final int APPVERSION_FIELD_NUMBER = 9;
  private String appVersion_ = "";
  /**
   * <code>string appVersion = 9;</code>
   * @return The appVersion.
   */
  public String getAppVersion() {
    return appVersion_;
  }
  /**
   * <code>string appVersion = 9;</code>
   * @return The bytes for appVersion.
   */
  public com.google.protobuf.ByteString
      getAppVersionBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(appVersion_);
  }
  /**
   * <code>string appVersion = 9;</code>
   * @param value
   *     The appVersion to set.
   */
  private void setAppVersion(
      String value) {
    value.getClass();
    
    appVersion_ = value;
  }
  /**
   * <code>string appVersion = 9;</code>
   */
  private void clearAppVersion() {
    
    appVersion_ = getDefaultInstance().getAppVersion();
  }
  /**
   * <code>string appVersion = 9;</code>
   * @param value
   *     The bytes for appVersion to set.
   */
  private void setAppVersionBytes(
      com.google.protobuf.ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    appVersion_ = value.toStringUtf8();
    
  }

  public static final int DEVICEINFO_FIELD_NUMBER = 10;
  private String deviceInfo_ = "";
  /**
   * <code>string deviceInfo = 10;</code>
   * @return The deviceInfo.
   */
  public String getDeviceInfo() {
    return deviceInfo_;
  }
  /**
   * <code>string deviceInfo = 10;</code>
   * @return The bytes for deviceInfo.
   */
  public com.google.protobuf.ByteString
      getDeviceInfoBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(deviceInfo_);
  }
  /**
   * <code>string deviceInfo = 10;</code>
   * @param value
   *     The deviceInfo to set.
   */
  private void setDeviceInfo(
      String value) {
    value.getClass();
    
    deviceInfo_ = value;
  }
  /**
   * <code>string deviceInfo = 10;</code>
   */
  private void clearDeviceInfo() {
    
    deviceInfo_ = getDefaultInstance().getDeviceInfo();
  }
  /**
   * <code>string deviceInfo = 10;</code>
   * @param value
   *     The bytes for deviceInfo to set.
   */
  private void setDeviceInfoBytes(
      com.google.protobuf.ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    deviceInfo_ = value.toStringUtf8();
    
  }

  public static final int TECHNICALINFO_FIELD_NUMBER = 11;
  private String technicalInfo_ = "";
  /**
   * <code>string technicalInfo = 11;</code>
   * @return The technicalInfo.
   */
  public String getTechnicalInfo() {
    return technicalInfo_;
  }
  /**
   * <code>string technicalInfo = 11;</code>
   * @return The bytes for technicalInfo.
   */
  public com.google.protobuf.ByteString
      getTechnicalInfoBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(technicalInfo_);
  }
  /**
   * <code>string technicalInfo = 11;</code>
   * @param value
   *     The technicalInfo to set.
   */
  private void setTechnicalInfo(
      String value) {
    value.getClass();
    
    technicalInfo_ = value;
  }
  /**
   * <code>string technicalInfo = 11;</code>
   */
  private void clearTechnicalInfo() {
    
    technicalInfo_ = getDefaultInstance().getTechnicalInfo();
  }
  /**
   * <code>string technicalInfo = 11;</code>
   * @param value
   *     The bytes for technicalInfo to set.
   */
  private void setTechnicalInfoBytes(
      com.google.protobuf.ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    technicalInfo_ = value.toStringUtf8();
    
  }

  public static final int ENTITIES_FIELD_NUMBER = 12;
  private Internal.ProtobufList<EntitySyncRequest> entities_ = emptyProtobufList();
  /**
   * <code>repeated EntitySyncRequest entities = 12;</code>
   */
  public java.util.List<EntitySyncRequest> getEntitiesList() {
    return entities_;
  }
  /**
   * <code>repeated EntitySyncRequest entities = 12;</code>
   */
  public java.util.List<? extends EntitySyncRequestOrBuilder>
      getEntitiesOrBuilderList() {
    return entities_;
  }
  /**
   * <code>repeated EntitySyncRequest entities = 12;</code>
   */
  public int getEntitiesCount() {
    return entities_.size();
  }
  /**
   * <code>repeated EntitySyncRequest entities = 12;</code>
   */
  public EntitySyncRequest getEntities(int index) {
    return entities_.get(index);
  }
  /**
   * <code>repeated EntitySyncRequest entities = 12;</code>
   */
  public EntitySyncRequestOrBuilder getEntitiesOrBuilder(
      int index) {
    return entities_.get(index);
  }
  private void ensureEntitiesIsMutable() {
    Internal.ProtobufList<EntitySyncRequest> tmp = entities_;
    if (!tmp.isModifiable()) {
      entities_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  /**
   * <code>repeated EntitySyncRequest entities = 12;</code>
   */
  private void setEntities(
      int index, EntitySyncRequest value) {
    value.getClass();
    ensureEntitiesIsMutable();
    entities_.set(index, value);
  }
  /**
   * <code>repeated EntitySyncRequest entities = 12;</code>
   */
  private void addEntities(EntitySyncRequest value) {
    value.getClass();
    ensureEntitiesIsMutable();
    entities_.add(value);
  }
  /**
   * <code>repeated EntitySyncRequest entities = 12;</code>
   */
  private void addEntities(
      int index, EntitySyncRequest value) {
    value.getClass();
    ensureEntitiesIsMutable();
    entities_.add(index, value);
  }
  /**
   * <code>repeated EntitySyncRequest entities = 12;</code>
   */
  private void addAllEntities(
      Iterable<? extends EntitySyncRequest> values) {
    ensureEntitiesIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, entities_);
  }
  /**
   * <code>repeated EntitySyncRequest entities = 12;</code>
   */
  private void clearEntities() {
    entities_ = emptyProtobufList();
  }
  /**
   * <code>repeated EntitySyncRequest entities = 12;</code>
   */
  private void removeEntities(int index) {
    ensureEntitiesIsMutable();
    entities_.remove(index);
  }

  public static AccidentMessage parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static AccidentMessage parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AccidentMessage parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static AccidentMessage parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AccidentMessage parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static AccidentMessage parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AccidentMessage parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static AccidentMessage parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AccidentMessage parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static AccidentMessage parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AccidentMessage parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static AccidentMessage parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(AccidentMessage prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        AccidentMessage, Builder> implements
      MessageLiteOrBuilder {
    // Construct using com.lanbevan.grpc.AccidentMessage.newBuilder()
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
        return new AccidentMessage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "userLoginMail_",
            "userId_",
            "userCustomMail_",
            "userMessage_",
            "accidentTimestamp_",
            "osName_",
            "appVersion_",
            "deviceInfo_",
            "technicalInfo_",
            "entities_",
            EntitySyncRequest.class,
          };
          String info =
              "\u0000\n\u0000\u0000\u0001\f\n\u0000\u0001\u0000\u0001\u0208\u0002\u0208\u0003\u0208"
              + "\u0004\u0208\u0005\u0002\b\u0208\t\u0208\n\u0208\u000b\u0208\f\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<AccidentMessage> parser = PARSER;
        if (parser == null) {
          synchronized (AccidentMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<AccidentMessage>(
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


  private static final AccidentMessage DEFAULT_INSTANCE;
  static {
    AccidentMessage defaultInstance = new AccidentMessage();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      AccidentMessage.class, defaultInstance);
  }

  public static AccidentMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<AccidentMessage> PARSER;

  public static com.google.protobuf.Parser<AccidentMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
