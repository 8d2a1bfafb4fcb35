package com.lanbevan.grpc;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class ProfilePermissionInfo extends
		GeneratedMessageLite<ProfilePermissionInfo, ProfilePermissionInfo.Builder> implements ProfilePermissionInfoOrBuilder {
	private ProfilePermissionInfo() {
		profileId_ = "";
	}

	public static final int PROFILEID_FIELD_NUMBER = 1;
	private String profileId_;
	/**
	 * <code>string profileId = 1;</code>
	 */
	public String getProfileId() {
		return profileId_;
	}
	/**
	 * <code>string profileId = 1;</code>
	 */
	public com.google.protobuf.ByteString
	getProfileIdBytes() {
		return com.google.protobuf.ByteString.copyFromUtf8(profileId_);
	}
	/**
	 * <code>string profileId = 1;</code>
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
	 */
	private void setProfileIdBytes(
			com.google.protobuf.ByteString value) {
		AbstractMessageLite.checkByteStringIsUtf8(value);
		profileId_ = value.toStringUtf8();
	}

	public static final int PERMISSION_FIELD_NUMBER = 2;
	private int permission_;
	/**
	 * <code>.com.lanbevan.grpc.Permission permission = 2;</code>
	 */
	public int getPermissionValue() {
		return permission_;
	}
	/**
	 * <code>.com.lanbevan.grpc.Permission permission = 2;</code>
	 */
	public Permission getPermission() {
		Permission result = Permission.forNumber(permission_);
		return result == null ? Permission.UNRECOGNIZED : result;
	}
	/**
	 * <code>.com.lanbevan.grpc.Permission permission = 2;</code>
	 */
	private void setPermissionValue(int value) {
		permission_ = value;
	}
	/**
	 * <code>.com.lanbevan.grpc.Permission permission = 2;</code>
	 */
	private void setPermission(Permission value) {
		permission_ = value.getNumber();
	}
	/**
	 * 清除权限。
	 */
	private void clearPermission() {

		permission_ = 0;
	}

	public static final int DUEDATE_FIELD_NUMBER = 3;
	private long dueDate_;
	/**
	 * <code>int64 dueDate = 3;</code>
	 */
	public long getDueDate() {
		return dueDate_;
	}
	/**
	 * <code>int64 dueDate = 3;</code>
	 */
	private void setDueDate(long value) {

		dueDate_ = value;
	}
	/**
	 * <code>int64 dueDate = 3;</code>
	 */
	private void clearDueDate() {

		dueDate_ = 0L;
	}

	public static final int ISACTIVE_FIELD_NUMBER = 4;
	private boolean isActive_;
	/**
	 * <pre>
	 * 是否激活此权限？
	 * </pre>
	 *
	 * <code>bool isActive = 4;</code>
	 */
	public boolean getIsActive() {
		return isActive_;
	}
	/**
	 * <pre>
	 * 是否激活此权限？
	 * </pre>
	 *
	 * <code>bool isActive = 4;</code>
	 */
	private void setIsActive(boolean value) {

		isActive_ = value;
	}
	/**
	 * <pre>
	 * 是否激活此权限？
	 * </pre>
	 *
	 * <code>bool isActive = 4;</code>
	 */
	private void clearIsActive() {

		isActive_ = false;
	}

	public static final int LIMITED_FIELD_NUMBER = 5;
	private boolean limited_;
	/**
	 * <pre>
	 * 此权限可以使用的次数是否会受到限制？
	 * </pre>
	 *
	 * <code>bool limited = 5;</code>
	 */
	public boolean getLimited() {
		return limited_;
	}
	/**
	 * <pre>
	 * 此权限可以使用的次数是否会受到限制？
	 * </pre>
	 *
	 * <code>bool limited = 5;</code>
	 */
	private void setLimited(boolean value) {

		limited_ = value;
	}
	/**
	 * <pre>
	 * 此权限可以使用的次数是否会受到限制？
	 * </pre>
	 *
	 * <code>bool limited = 5;</code>
	 */
	private void clearLimited() {

		limited_ = false;
	}

	public static final int LIMITCOUNT_FIELD_NUMBER = 6;
	private long limitCount_;
	/**
	 * <code>int64 limitCount = 6;</code>
	 */
	public long getLimitCount() {
		return limitCount_;
	}
	/**
	 * <code>int64 limitCount = 6;</code>
	 */
	private void setLimitCount(long value) {

		limitCount_ = value;
	}
	/**
	 * <code>int64 limitCount = 6;</code>
	 */
	private void clearLimitCount() {

		limitCount_ = 0L;
	}

	/**
	 * 从 ByteBuffer 解析权限信息
	 * @param data 序列化数据
	 * @return 解析出的权限信息
	 * @throws InvalidProtocolBufferException 数据无效时抛出
	 */
	public static ProfilePermissionInfo parseFrom(
			java.nio.ByteBuffer data)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	}

	/**
	 * 从 ByteBuffer 解析权限信息
	 * @param data 序列化数据
	 * @param extensionRegistry 扩展注册表
	 * @return 解析出的权限信息
	 * @throws InvalidProtocolBufferException 数据无效时抛出
	 */
	public static ProfilePermissionInfo parseFrom(
			java.nio.ByteBuffer data,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data, extensionRegistry);
	}

	/**
	 * 从 ByteString 解析权限信息
	 * @param data 序列化数据
	 * @return 解析出的权限信息
	 * @throws InvalidProtocolBufferException 数据无效时抛出
	 */
	public static ProfilePermissionInfo parseFrom(
			com.google.protobuf.ByteString data)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	}

	/**
	 * 从 ByteString 解析权限信息
	 * @param data 序列化数据
	 * @param extensionRegistry 扩展注册表
	 * @return 解析出的权限信息
	 * @throws InvalidProtocolBufferException 数据无效时抛出
	 */
	public static ProfilePermissionInfo parseFrom(
			com.google.protobuf.ByteString data,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data, extensionRegistry);
	}
	public static ProfilePermissionInfo parseFrom(byte[] data)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	}
	public static ProfilePermissionInfo parseFrom(
			byte[] data,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data, extensionRegistry);
	}
	public static ProfilePermissionInfo parseFrom(java.io.InputStream input)
			throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, input);
	}
	public static ProfilePermissionInfo parseFrom(
			java.io.InputStream input,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, input, extensionRegistry);
	}

	/**
	 * 从带长度前缀的输入流解析权限信息
	 * @param input 输入
	 * @return 解析出的权限信息
	 * @throws InvalidProtocolBufferException 数据无效时抛出
	 */
	public static ProfilePermissionInfo parseDelimitedFrom(java.io.InputStream input)
			throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
	}

	/**
	 * 从带长度前缀的输入流解析权限信息
	 * @param input 输入
	 * @param extensionRegistry 扩展注册表
	 * @return 解析出的权限信息
	 * @throws InvalidProtocolBufferException 数据无效时抛出
	 */
	public static ProfilePermissionInfo parseDelimitedFrom(
			java.io.InputStream input,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseDelimitedFrom(
				DEFAULT_INSTANCE, input, extensionRegistry);
	}

	/**
	 * 从 CodedInputStream 解析权限信息
	 * @param input 输入
	 * @return 解析出的权限信息
	 * @throws InvalidProtocolBufferException 数据无效时抛出
	 */
	public static ProfilePermissionInfo parseFrom(
			com.google.protobuf.CodedInputStream input)
			throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
	}

	/**
	 * 从 CodedInputStream 解析权限信息
	 * @param input 输入
	 * @param extensionRegistry 扩展注册表
	 * @return 解析出的权限信息
	 * @throws InvalidProtocolBufferException 数据无效时抛出
	 */
	public static ProfilePermissionInfo parseFrom(
			com.google.protobuf.CodedInputStream input,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static Builder newBuilder() {
		return (Builder) DEFAULT_INSTANCE.createBuilder();
	}

	public static Builder newBuilder(ProfilePermissionInfo prototype) {
		return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
	}

	public static final class Builder
	extends com.google.protobuf.GeneratedMessageLite.Builder<
			ProfilePermissionInfo, Builder> implements ProfilePermissionInfoOrBuilder {
		private Builder() {
			super(ProfilePermissionInfo.defaultInstance());
		}

	}

	static ProfilePermissionInfo defaultInstance(){
		return DEFAULT_INSTANCE;
	}

	@Override
	protected final Object dynamicMethod(
			MethodToInvoke method,
			Object arg0, Object arg1) {
		switch (method) {
			case NEW_MUTABLE_INSTANCE: {
				return new ProfilePermissionInfo();
			}
			case NEW_BUILDER: {
				return new Builder();
			}
			case BUILD_MESSAGE_INFO: {
				Object[] objects = new Object[] {
						"profileId_",
						"permission_",
						"dueDate_",
						"isActive_",
						"limited_",
						"limitCount_",
				};
				String info =
						"\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208"
								+ "\u0002\f\u0003\u0002\u0004\u0007\u0005\u0007\u0006\u0002";
				return newMessageInfo(DEFAULT_INSTANCE, info, objects);
			}
			case GET_DEFAULT_INSTANCE: {
				return DEFAULT_INSTANCE;
			}
			case GET_PARSER: {
				com.google.protobuf.Parser<ProfilePermissionInfo> tmp = PARSER;
				if (tmp == null) {
					synchronized (ProfilePermissionInfo.class) {
						tmp = PARSER;
						if (tmp == null) {
							tmp =
									new DefaultInstanceBasedParser<ProfilePermissionInfo>(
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

	private static final ProfilePermissionInfo DEFAULT_INSTANCE;
	static {
		DEFAULT_INSTANCE = new ProfilePermissionInfo();
		GeneratedMessageLite.registerDefaultInstance(
				ProfilePermissionInfo.class, DEFAULT_INSTANCE);
	}
	public static ProfilePermissionInfo getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	private static volatile com.google.protobuf.Parser<ProfilePermissionInfo> PARSER;

	public static com.google.protobuf.Parser<ProfilePermissionInfo> parser() {
		return DEFAULT_INSTANCE.getParserForType();
	}
}
