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
import java.nio.ByteBuffer;
import java.util.List;

public final class ProfileInvitationResponses extends
		GeneratedMessageLite<ProfileInvitationResponses, ProfileInvitationResponses.Builder> implements MessageLiteOrBuilder {
	private ProfileInvitationResponses() {
		invitations_ = emptyProtobufList();
	}

	public static final int INVITATIONS_FIELD_NUMBER = 1;

	private Internal.ProtobufList<ProfileInvitationResponse> invitations_;

	private void ensureInvitationsIsMutable() {
		Internal.ProtobufList<ProfileInvitationResponse> tmp = invitations_;
		if (!tmp.isModifiable()) {
			invitations_ =
					GeneratedMessageLite.mutableCopy(tmp);
		}
	}

	public ProfileInvitationResponse getInvitations(int index) {
		return invitations_.get(index);
	}

	public int getInvitationsCount() {
		return invitations_.size();
	}

	public List<ProfileInvitationResponse> getInvitationsList() {
		return invitations_;
	}

	public AuxMessageOrBuilderEcho getInvitationsOrBuilder(int index) {
		return invitations_.get(index);
	}

	public List<? extends AuxMessageOrBuilderEcho>
	getInvitationsOrBuilderList() {
		return invitations_;
	}

	private void addInvitations(ProfileInvitationResponse values) {
		values.getClass();
		ensureInvitationsIsMutable();
		invitations_.add(values);
	}

	private void addInvitations(int index, ProfileInvitationResponse value) {
		value.getClass();
		ensureInvitationsIsMutable();
		invitations_.add(index, value);
	}

	private void addAllInvitations(Iterable<? extends ProfileInvitationResponse> values) {
		ensureInvitationsIsMutable();
		AbstractMessageLite.addAll(values, invitations_);
	}

	private void clearInvitations() {
		invitations_ = emptyProtobufList();
	}

	private void removeInvitations(int index) {
		ensureInvitationsIsMutable();
		invitations_.remove(index);
	}

	private void setInvitations(int index, ProfileInvitationResponse value) {
		value.getClass();
		ensureInvitationsIsMutable();
		invitations_.set(index, value);
	}

	public static ProfileInvitationResponses parseFrom(ByteBuffer data)
			throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	}

	public static ProfileInvitationResponses parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static ProfileInvitationResponses parseFrom(ByteString data)
			throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	}

	public static ProfileInvitationResponses parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static ProfileInvitationResponses parseFrom(byte[] data)
			throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	}

	public static ProfileInvitationResponses parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static ProfileInvitationResponses parseFrom(InputStream input)
			throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
	}

	public static ProfileInvitationResponses parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static ProfileInvitationResponses parseDelimitedFrom(InputStream input)
			throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
	}

	public static ProfileInvitationResponses parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static ProfileInvitationResponses parseFrom(CodedInputStream input)
			throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
	}

	public static ProfileInvitationResponses parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static Builder newBuilder() {
		return (Builder) DEFAULT_INSTANCE.createBuilder();
	}

	public static Builder newBuilder(ProfileInvitationResponses prototype) {
		return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
	}

	public static final class Builder extends
			com.google.protobuf.GeneratedMessageLite.Builder<
					ProfileInvitationResponses, Builder> implements MessageLiteOrBuilder {
		//构造函数
		private Builder() {
			super(ProfileInvitationResponses.defaultInstance());
		}
	}

	/**
	 * 获取默认实例
	 * @return DEFAULT_INSTANCE
	 */
	static ProfileInvitationResponses defaultInstance(){
		return DEFAULT_INSTANCE;
	}

	@Override
	protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
		switch (method) {
			case NEW_MUTABLE_INSTANCE: {
				return new ProfileInvitationResponses();
			}
			case NEW_BUILDER: {
				return new Builder();
			}
			case BUILD_MESSAGE_INFO: {
				Object[] objects = new Object[] {
						"invitations_",
						ProfileInvitationResponse.class
				};
				String info =
						"\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001"
								+ "\u001b";
				return newMessageInfo(DEFAULT_INSTANCE, info, objects);
			}
			case GET_DEFAULT_INSTANCE: {
				return DEFAULT_INSTANCE;
			}
			case GET_PARSER: {
				com.google.protobuf.Parser<ProfileInvitationResponses> tmp = PARSER;
				if (tmp == null) {
					synchronized (ProfileInvitationResponses.class) {
						tmp = PARSER;
						if (tmp == null) {
							tmp =
									new DefaultInstanceBasedParser<ProfileInvitationResponses>(
											DEFAULT_INSTANCE);
							PARSER = tmp;
						}
					}
				}
				return tmp;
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

	private static final ProfileInvitationResponses DEFAULT_INSTANCE;
	static {
		DEFAULT_INSTANCE = new ProfileInvitationResponses();
		GeneratedMessageLite.registerDefaultInstance(
				ProfileInvitationResponses.class, DEFAULT_INSTANCE);
	}

	/**
	 * 获取默认实例
	 * @return DEFAULT_INSTANCE
	 */
	public static ProfileInvitationResponses getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	private static volatile com.google.protobuf.Parser<ProfileInvitationResponses> PARSER;

	/**
	 * 获取分析程序
	 * @return PARSER
	 */
	public static com.google.protobuf.Parser<ProfileInvitationResponses> parser() {
		return DEFAULT_INSTANCE.getParserForType();
	}

}
