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

public final class QuasaviaToken extends GeneratedMessageLite<QuasaviaToken, QuasaviaToken.Builder> implements ProtoMessageViewW {
   public static final int CARDTYPE_FIELD_NUMBER = 4;
   public static final int CRYPTOGRAMSOURCE_FIELD_NUMBER = 6;
   private static final QuasaviaToken DEFAULT_INSTANCE = new QuasaviaToken();
   public static final int FIRSTSIX_FIELD_NUMBER = 2;
   public static final int ISSUER_FIELD_NUMBER = 5;
   public static final int LASTFOUR_FIELD_NUMBER = 3;
   private static volatile Parser<QuasaviaToken> PARSER = null;
   public static final int TOKENID_FIELD_NUMBER = 1;
   private int cryptogramSource_;
   private String tokenId_ = "";
   private String firstSix_ = "";
   private String lastFour_ = "";
   private String cardType_ = "";
   private String issuer_ = "";

   static {
      GeneratedMessageLite.registerDefaultInstance(QuasaviaToken.class, DEFAULT_INSTANCE);
   }

   private QuasaviaToken() {
   }

   public static Builder newBuilder() {
      return (Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static Builder newBuilder(QuasaviaToken other) {
      return (Builder)DEFAULT_INSTANCE.createBuilder(other);
   }

   public static QuasaviaToken parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static QuasaviaToken parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static QuasaviaToken parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static QuasaviaToken parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static QuasaviaToken parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static QuasaviaToken parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static QuasaviaToken parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static QuasaviaToken parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static QuasaviaToken parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static QuasaviaToken parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static QuasaviaToken parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static QuasaviaToken parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   private void setCardType(String value) {
      value.getClass();
      this.cardType_ = value;
   }

   private void setCardTypeBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.cardType_ = value.toStringUtf8();
   }

   private void setCryptogramSource(CryptogramSource value) {
      this.cryptogramSource_ = value.getNumber();
   }

   private void setCryptogramSourceValue(int value) {
      this.cryptogramSource_ = value;
   }

   private void setFirstSix(String value) {
      value.getClass();
      this.firstSix_ = value;
   }

   private void setFirstSixBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.firstSix_ = value.toStringUtf8();
   }

   private void setIssuer(String value) {
      value.getClass();
      this.issuer_ = value;
   }

   private void setIssuerBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.issuer_ = value.toStringUtf8();
   }

   private void setLastFour(String value) {
      value.getClass();
      this.lastFour_ = value;
   }

   private void setLastFourBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.lastFour_ = value.toStringUtf8();
   }

   private void setTokenId(String value) {
      value.getClass();
      this.tokenId_ = value;
   }

   private void setTokenIdBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.tokenId_ = value.toStringUtf8();
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new QuasaviaToken();
      case NEW_BUILDER:
         return new Builder();
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"tokenId_", "firstSix_", "lastFour_", "cardType_", "issuer_", "cryptogramSource_"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\f", objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser<QuasaviaToken> parser = PARSER;
         if (parser == null) {
            synchronized(QuasaviaToken.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
         return (byte)1;
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }

   static QuasaviaToken defaultInstanceForBuilder() {
      return DEFAULT_INSTANCE;
   }

   private void clearCardType() {
      this.cardType_ = getDefaultInstance().getCardType();
   }

   private void clearCryptogramSource() {
      this.cryptogramSource_ = 0;
   }

   private void clearFirstSix() {
      this.firstSix_ = getDefaultInstance().getFirstSix();
   }

   private void clearIssuer() {
      this.issuer_ = getDefaultInstance().getIssuer();
   }

   private void clearLastFour() {
      this.lastFour_ = getDefaultInstance().getLastFour();
   }

   private void clearTokenId() {
      this.tokenId_ = getDefaultInstance().getTokenId();
   }

   public static QuasaviaToken getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<QuasaviaToken> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   public String getCardType() {
      return this.cardType_;
   }

   public ByteString getCardTypeBytes() {
      return ByteString.copyFromUtf8(this.cardType_);
   }

   public CryptogramSource getCryptogramSource() {
      CryptogramSource result = CryptogramSource.forNumber(this.cryptogramSource_);
      return result == null ? CryptogramSource.UNRECOGNIZED : result;
   }

   public int getCryptogramSourceValue() {
      return this.cryptogramSource_;
   }

   public String getFirstSix() {
      return this.firstSix_;
   }

   public ByteString getFirstSixBytes() {
      return ByteString.copyFromUtf8(this.firstSix_);
   }

   public String getIssuer() {
      return this.issuer_;
   }

   public ByteString getIssuerBytes() {
      return ByteString.copyFromUtf8(this.issuer_);
   }

   public String getLastFour() {
      return this.lastFour_;
   }

   public ByteString getLastFourBytes() {
      return ByteString.copyFromUtf8(this.lastFour_);
   }

   public String getTokenId() {
      return this.tokenId_;
   }

   public ByteString getTokenIdBytes() {
      return ByteString.copyFromUtf8(this.tokenId_);
   }

   public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<QuasaviaToken, Builder> implements ProtoMessageViewW {
      private Builder() {
         super(QuasaviaToken.defaultInstanceForBuilder());
      }
   }
}
