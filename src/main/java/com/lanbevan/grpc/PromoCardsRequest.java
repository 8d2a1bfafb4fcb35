package com.lanbevan.grpc;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class PromoCardsRequest extends GeneratedMessageLite<PromoCardsRequest, PromoCardsRequest.PromoCardsRequestBuilder>
	implements MessageLiteOrBuilder {
	private static final PromoCardsRequest DEFAULT_INSTANCE;
	public static final int LANGUAGE_FIELD_NUMBER = 2;
	private static volatile Parser<PromoCardsRequest> PARSER;
	public static final int VERSION_FIELD_NUMBER = 1;
	private String language_ = "";
	private long version_;

	private PromoCardsRequest() {
	}

	public static PromoCardsRequestBuilder newBuilder() {
		return (PromoCardsRequestBuilder) DEFAULT_INSTANCE.createBuilder();
	}

	public static PromoCardsRequest parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
	}

	public static PromoCardsRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
	}

	private void setLanguage(String str) {
		str.getClass();
		this.language_ = str;
	}

	private void setLanguageBytes(ByteString byteString) {
		AbstractMessageLite.checkByteStringIsUtf8(byteString);
		this.language_ = byteString.toStringUtf8();
	}

	@Override
	protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
		switch (methodToInvoke) {
			case NEW_MUTABLE_INSTANCE:
				return new PromoCardsRequest();
			case NEW_BUILDER:
				return new PromoCardsRequestBuilder();
			case BUILD_MESSAGE_INFO:
				return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0002\u0002\u0208", new Object[]{"version_", "language_"});
			case GET_DEFAULT_INSTANCE:
				return DEFAULT_INSTANCE;
			case GET_PARSER:
				Parser<PromoCardsRequest> parser = PARSER;
				if (parser == null) {
					synchronized (PromoCardsRequest.class) {
						parser = PARSER;
						if (parser == null) {
							parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
							PARSER = parser;
						}
					}
				}
				return parser;
			case GET_MEMOIZED_IS_INITIALIZED:
				return (byte) 1;
			case SET_MEMOIZED_IS_INITIALIZED:
				return null;
			default:
				throw new UnsupportedOperationException();
		}
	}

	public static PromoCardsRequestBuilder newBuilder(PromoCardsRequest promoCardsRequest) {
		return (PromoCardsRequestBuilder) DEFAULT_INSTANCE.createBuilder(promoCardsRequest);
	}

	public static PromoCardsRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
	}

	public static PromoCardsRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
	}

	public static PromoCardsRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
	}

	public static PromoCardsRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
	}

	public static PromoCardsRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	}

	public static PromoCardsRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
	}

	public static PromoCardsRequest parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
	}

	public static PromoCardsRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
	}

	public static PromoCardsRequest parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
	}

	public static PromoCardsRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
	}

	static void setRequestLanguage(PromoCardsRequest request, String str) {
		request.setLanguage(str);
	}

	static void setRequestVersion(PromoCardsRequest request, long version) {
		request.setVersion(version);
	}

	static PromoCardsRequest getBuilderDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	private void clearLanguage() {
		this.language_ = getDefaultInstance().getLanguage();
	}

	private void clearVersion() {
		this.version_ = 0;
	}

	public static PromoCardsRequest getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static Parser<PromoCardsRequest> parser() {
		return DEFAULT_INSTANCE.getParserForType();
	}

	private void setVersion(long version) {
		this.version_ = version;
	}

	public String getLanguage() {
		return this.language_;
	}

	public ByteString getLanguageBytes() {
		return ByteString.copyFromUtf8(this.language_);
	}

	public long getVersion() {
		return this.version_;
	}

	static {
		PromoCardsRequest promoCardsRequest = new PromoCardsRequest();
		DEFAULT_INSTANCE = promoCardsRequest;
		GeneratedMessageLite.registerDefaultInstance(PromoCardsRequest.class, promoCardsRequest);
	}

	public static final class PromoCardsRequestBuilder extends GeneratedMessageLite.Builder<PromoCardsRequest, PromoCardsRequestBuilder> implements MessageLiteOrBuilder {
		private PromoCardsRequestBuilder() {
			super(PromoCardsRequest.getBuilderDefaultInstance());
		}

		public PromoCardsRequestBuilder setLanguage(String str) {
			copyOnWrite();
			PromoCardsRequest.setRequestLanguage(instance, str);
			return this;
		}

		public PromoCardsRequestBuilder setVersion(long version) {
			copyOnWrite();
			PromoCardsRequest.setRequestVersion(instance, version);
			return this;
		}
	}
}
