package com.lanbevan.grpc;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class PromoCardsMessage extends GeneratedMessageLite<PromoCardsMessage, PromoCardsMessage.PromoCardsMessageBuilder>
	implements PromoCardsMessageOrBuilder {
	public static final int ASPECTRATIO_FIELD_NUMBER = 10;
	private static final PromoCardsMessage DEFAULT_INSTANCE;
	public static final int FINISHAT_FIELD_NUMBER = 8;
	public static final int HASPREMIUMCONTENT_FIELD_NUMBER = 9;
	public static final int HTML_FIELD_NUMBER = 6;
	public static final int ID_FIELD_NUMBER = 1;
	public static final int ISPARTNERCONTENT_FIELD_NUMBER = 12;
	public static final int LANGUAGE_FIELD_NUMBER = 5;
	private static volatile Parser<PromoCardsMessage> PARSER;
	public static final int PLACE_FIELD_NUMBER = 2;
	public static final int RATE_FIELD_NUMBER = 3;
	public static final int SIZE_FIELD_NUMBER = 4;
	public static final int STARTAT_FIELD_NUMBER = 7;
	public static final int TYPE_FIELD_NUMBER = 11;
	private double aspectRatio_;
	private long finishAt_;
	private boolean hasPremiumContent_;
	private String html_ = "";
	private long id_;
	private boolean isPartnerContent_;
	private String language_ = "";
	private int place_;
	private float rate_;
	private int size_;
	private long startAt_;
	private int type_;

	private PromoCardsMessage() {
	}

	public static PromoCardsMessageBuilder newBuilder() {
		return (PromoCardsMessageBuilder) DEFAULT_INSTANCE.createBuilder();
	}

	public static PromoCardsMessage parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
	}

	public static PromoCardsMessage parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
	}

	private void setHtml(String str) {
		str.getClass();
		this.html_ = str;
	}

	private void setHtmlBytes(ByteString byteString) {
		AbstractMessageLite.checkByteStringIsUtf8(byteString);
		this.html_ = byteString.toStringUtf8();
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
				return new PromoCardsMessage();
			case NEW_BUILDER:
				return new PromoCardsMessageBuilder();
			case BUILD_MESSAGE_INFO:
				return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\f\u0000\u0000\u0001\f\f\u0000\u0000\u0000\u0001\u0002\u0002\f\u0003\u0001\u0004\f\u0005\u0208\u0006\u0208\u0007\u0002\b\u0002\t\u0007\n\u0000\u000b\f\f\u0007", new Object[]{"id_", "place_", "rate_", "size_", "language_", "html_", "startAt_", "finishAt_", "hasPremiumContent_", "aspectRatio_", "type_", "isPartnerContent_"});
			case GET_DEFAULT_INSTANCE:
				return DEFAULT_INSTANCE;
			case GET_PARSER:
				Parser<PromoCardsMessage> parser = PARSER;
				if (parser == null) {
					synchronized (PromoCardsMessage.class) {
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

	public PromoCardPlace getPlace() {
		PromoCardPlace forNumber = PromoCardPlace.forNumber(this.place_);
		return forNumber == null ? PromoCardPlace.UNRECOGNIZED : forNumber;
	}

	public PromoCardSize getSize() {
		PromoCardSize forNumber = PromoCardSize.forNumber(this.size_);
		return forNumber == null ? PromoCardSize.UNRECOGNIZED : forNumber;
	}

	public PromoCardType getType() {
		PromoCardType forNumber = PromoCardType.forNumber(this.type_);
		return forNumber == null ? PromoCardType.UNRECOGNIZED : forNumber;
	}

	public static PromoCardsMessageBuilder newBuilder(PromoCardsMessage promoCardsMessage) {
		return (PromoCardsMessageBuilder) DEFAULT_INSTANCE.createBuilder(promoCardsMessage);
	}

	public static PromoCardsMessage parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
	}

	public static PromoCardsMessage parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
	}

	public static PromoCardsMessage parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
	}

	public static PromoCardsMessage parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
	}

	public static PromoCardsMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	}

	public static PromoCardsMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
	}

	public static PromoCardsMessage parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
	}

	public static PromoCardsMessage parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
	}

	public static PromoCardsMessage parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
	}

	public static PromoCardsMessage parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
	}

	static PromoCardsMessage getBuilderDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	private void clearAspectRatio() {
		this.aspectRatio_ = 0.0d;
	}

	private void clearFinishAt() {
		this.finishAt_ = 0;
	}

	private void clearHasPremiumContent() {
		this.hasPremiumContent_ = false;
	}

	private void clearHtml() {
		this.html_ = getDefaultInstance().getHtml();
	}

	private void clearId() {
		this.id_ = 0;
	}

	private void clearIsPartnerContent() {
		this.isPartnerContent_ = false;
	}

	private void clearLanguage() {
		this.language_ = getDefaultInstance().getLanguage();
	}

	private void clearPlace() {
		this.place_ = 0;
	}

	private void clearRate() {
		this.rate_ = 0.0f;
	}

	private void clearSize() {
		this.size_ = 0;
	}

	private void clearStartAt() {
		this.startAt_ = 0;
	}

	private void clearType() {
		this.type_ = 0;
	}

	public static PromoCardsMessage getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static Parser<PromoCardsMessage> parser() {
		return DEFAULT_INSTANCE.getParserForType();
	}

	private void setAspectRatio(double d) {
		this.aspectRatio_ = d;
	}

	private void setFinishAt(long finishAt) {
		this.finishAt_ = finishAt;
	}

	private void setHasPremiumContent(boolean hasPremiumContent) {
		this.hasPremiumContent_ = hasPremiumContent;
	}

	private void setId(long id) {
		this.id_ = id;
	}

	private void setIsPartnerContent(boolean isPartnerContent) {
		this.isPartnerContent_ = isPartnerContent;
	}

	private void setPlace(PromoCardPlace promoCardPlace) {
		this.place_ = promoCardPlace.getNumber();
	}

	private void setPlaceValue(int i) {
		this.place_ = i;
	}

	private void setRate(float f) {
		this.rate_ = f;
	}

	private void setSize(PromoCardSize promoCardSize) {
		this.size_ = promoCardSize.getNumber();
	}

	private void setSizeValue(int i) {
		this.size_ = i;
	}

	private void setStartAt(long startAt) {
		this.startAt_ = startAt;
	}

	private void setType(PromoCardType promoCardType) {
		this.type_ = promoCardType.getNumber();
	}

	private void setTypeValue(int i) {
		this.type_ = i;
	}

	public double getAspectRatio() {
		return this.aspectRatio_;
	}

	public long getFinishAt() {
		return this.finishAt_;
	}

	public boolean getHasPremiumContent() {
		return this.hasPremiumContent_;
	}

	public String getHtml() {
		return this.html_;
	}

	public ByteString getHtmlBytes() {
		return ByteString.copyFromUtf8(this.html_);
	}

	public long getId() {
		return this.id_;
	}

	public boolean getIsPartnerContent() {
		return this.isPartnerContent_;
	}

	public String getLanguage() {
		return this.language_;
	}

	public ByteString getLanguageBytes() {
		return ByteString.copyFromUtf8(this.language_);
	}

	public int getPlaceValue() {
		return this.place_;
	}

	public float getRate() {
		return this.rate_;
	}

	public int getSizeValue() {
		return this.size_;
	}

	public long getStartAt() {
		return this.startAt_;
	}

	public int getTypeValue() {
		return this.type_;
	}

	static {
		PromoCardsMessage promoCardsMessage = new PromoCardsMessage();
		DEFAULT_INSTANCE = promoCardsMessage;
		GeneratedMessageLite.registerDefaultInstance(PromoCardsMessage.class, promoCardsMessage);
	}

	public static final class PromoCardsMessageBuilder extends GeneratedMessageLite.Builder<PromoCardsMessage, PromoCardsMessageBuilder> implements PromoCardsMessageOrBuilder {
		private PromoCardsMessageBuilder() {
			super(PromoCardsMessage.getBuilderDefaultInstance());
		}
	}
}
