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

public final class UserSessionsResponse extends
    GeneratedMessageLite<
        UserSessionsResponse, UserSessionsResponse.Builder> implements
    MessageLiteOrBuilder {
  private UserSessionsResponse() {
    sessions_ = emptyProtobufList();
  }
  public static final int SESSIONS_FIELD_NUMBER = 1;
  private Internal.ProtobufList<Session> sessions_;
  public List<Session> getSessionsList() {
    return sessions_;
  }
  public List<? extends SessionOrBuilder >
      getSessionsOrBuilderList() {
    return sessions_;
  }
  public int getSessionsCount() {
    return sessions_.size();
  }
  public Session getSessions(int index) {
    return sessions_.get(index);
  }
  public SessionOrBuilder getSessionsOrBuilder(
      int index) {
    return sessions_.get(index);
  }
  private void ensureSessionsIsMutable() {
    Internal.ProtobufList<Session> tmp = sessions_;
    if (!tmp.isModifiable()) {
      sessions_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  private void setSessions(
      int index, Session value) {
    value.getClass();
  ensureSessionsIsMutable();
    sessions_.set(index, value);
  }
  private void addSessions(Session value) {
    value.getClass();
  ensureSessionsIsMutable();
    sessions_.add(value);
  }
  private void addSessions(
      int index, Session value) {
    value.getClass();
  ensureSessionsIsMutable();
    sessions_.add(index, value);
  }
  private void addAllSessions(
      Iterable<? extends Session> values) {
    ensureSessionsIsMutable();
    AbstractMessageLite.addAll(
        values, sessions_);
  }
  private void clearSessions() {
    sessions_ = emptyProtobufList();
  }
  private void removeSessions(int index) {
    ensureSessionsIsMutable();
    sessions_.remove(index);
  }

  public static UserSessionsResponse parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UserSessionsResponse parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserSessionsResponse parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UserSessionsResponse parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserSessionsResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UserSessionsResponse parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserSessionsResponse parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static UserSessionsResponse parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UserSessionsResponse parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static UserSessionsResponse parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UserSessionsResponse parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static UserSessionsResponse parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(UserSessionsResponse prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        UserSessionsResponse, Builder>
      implements
      MessageLiteOrBuilder {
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
        return new UserSessionsResponse();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "sessions_",
            Session.class,
          };
          String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<UserSessionsResponse> parser = PARSER;
        if (parser == null) {
          synchronized (UserSessionsResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<UserSessionsResponse>(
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


  private static final UserSessionsResponse DEFAULT_INSTANCE;
  static {
    UserSessionsResponse defaultInstance = new UserSessionsResponse();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      UserSessionsResponse.class, defaultInstance);
  }

  public static UserSessionsResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<UserSessionsResponse> PARSER;

  public static Parser<UserSessionsResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
