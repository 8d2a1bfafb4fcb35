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

public final class ReceiptMessage extends GeneratedMessageLite<ReceiptMessage, ReceiptMessage.Builder> implements MessageLiteOrBuilder {
   public static final int APPLEPURCHASEINFO_FIELD_NUMBER = 6;
   public static final int CURRENCY_FIELD_NUMBER = 4;
   public static final int LANGUAGE_FIELD_NUMBER = 5;
   private static volatile Parser<ReceiptMessage> PARSER;
   public static final int PASSWORD_FIELD_NUMBER = 3;
   public static final int USEREMAIL_FIELD_NUMBER = 2;
   public static final int USERID_FIELD_NUMBER = 1;
   private static final ReceiptMessage DEFAULT_INSTANCE = new ReceiptMessage();
   private com.lanbevan.grpc.ApplePurchaseMessage applePurchaseInfo_;
   private String userId_;
   private String userEmail_;
   private String password_;
   private String currency_;
   private String language_;

   static {
      GeneratedMessageLite.registerDefaultInstance(ReceiptMessage.class, DEFAULT_INSTANCE);
   }

   private ReceiptMessage() {
      this.userId_ = "";
      this.userEmail_ = "";
      this.password_ = "";
      this.currency_ = "";
      this.language_ = "";
   }

   private void mergeApplePurchaseInfo(com.lanbevan.grpc.ApplePurchaseMessage value) {
      value.getClass();
      if (this.applePurchaseInfo_ != null && this.applePurchaseInfo_ != com.lanbevan.grpc.ApplePurchaseMessage.getDefaultInstance()) {
         this.applePurchaseInfo_ = com.lanbevan.grpc.ApplePurchaseMessage.newBuilder(this.applePurchaseInfo_).mergeFrom(value).buildPartial();
      } else {
         this.applePurchaseInfo_ = value;
      }

   }

   public static com.lanbevan.grpc.ReceiptMessage.Builder newBuilder() {
      return (com.lanbevan.grpc.ReceiptMessage.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static com.lanbevan.grpc.ReceiptMessage parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static com.lanbevan.grpc.ReceiptMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   private void setApplePurchaseInfo(com.lanbevan.grpc.ApplePurchaseMessage value) {
      value.getClass();
      this.applePurchaseInfo_ = value;
   }

   private void setCurrency(String value) {
      value.getClass();
      this.currency_ = value;
   }

   private void setCurrencyBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.currency_ = value.toStringUtf8();
   }

   private void setLanguage(String value) {
      value.getClass();
      this.language_ = value;
   }

   private void setLanguageBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.language_ = value.toStringUtf8();
   }

   private void setPassword(String value) {
      value.getClass();
      this.password_ = value;
   }

   private void setPasswordBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.password_ = value.toStringUtf8();
   }

   private void setUserEmail(String value) {
      value.getClass();
      this.userEmail_ = value;
   }

   private void setUserEmailBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.userEmail_ = value.toStringUtf8();
   }

   private void setUserId(String value) {
      value.getClass();
      this.userId_ = value;
   }

   private void setUserIdBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.userId_ = value.toStringUtf8();
   }

   @Override
   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new ReceiptMessage();
      case NEW_BUILDER:
         return new com.lanbevan.grpc.ReceiptMessage.Builder();
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"userId_", "userEmail_", "password_", "currency_", "language_", "applePurchaseInfo_"};
         String info = "\0\u0006\0\0\u0001\u0006\u0006\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\t";
         return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser<ReceiptMessage> tmpPARSER = PARSER;
         if (tmpPARSER == null) {
            synchronized(ReceiptMessage.class) {
               tmpPARSER = PARSER;
               if (tmpPARSER == null) {
                  tmpPARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  PARSER = tmpPARSER;
               }
            }
         }

         return tmpPARSER;
      case GET_MEMOIZED_IS_INITIALIZED:
         return (byte)1;
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }

   public static com.lanbevan.grpc.ReceiptMessage.Builder newBuilder(com.lanbevan.grpc.ReceiptMessage prototype) {
      return (com.lanbevan.grpc.ReceiptMessage.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static com.lanbevan.grpc.ReceiptMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static com.lanbevan.grpc.ReceiptMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static com.lanbevan.grpc.ReceiptMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static com.lanbevan.grpc.ReceiptMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static com.lanbevan.grpc.ReceiptMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static com.lanbevan.grpc.ReceiptMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static com.lanbevan.grpc.ReceiptMessage parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static com.lanbevan.grpc.ReceiptMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static com.lanbevan.grpc.ReceiptMessage parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static com.lanbevan.grpc.ReceiptMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   static com.lanbevan.grpc.ReceiptMessage getDefaultInstanceForBuilder() {
      return DEFAULT_INSTANCE;
   }

   private void clearApplePurchaseInfo() {
      this.applePurchaseInfo_ = null;
   }

   private void clearCurrency() {
      this.currency_ = getDefaultInstance().getCurrency();
   }

   private void clearLanguage() {
      this.language_ = getDefaultInstance().getLanguage();
   }

   private void clearPassword() {
      this.password_ = getDefaultInstance().getPassword();
   }

   private void clearUserEmail() {
      this.userEmail_ = getDefaultInstance().getUserEmail();
   }

   private void clearUserId() {
      this.userId_ = getDefaultInstance().getUserId();
   }

   public static com.lanbevan.grpc.ReceiptMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<com.lanbevan.grpc.ReceiptMessage> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   public com.lanbevan.grpc.ApplePurchaseMessage getApplePurchaseInfo() {
      return this.applePurchaseInfo_ == null ? com.lanbevan.grpc.ApplePurchaseMessage.getDefaultInstance() : this.applePurchaseInfo_;
   }

   public String getCurrency() {
      return this.currency_;
   }

   public ByteString getCurrencyBytes() {
      return ByteString.copyFromUtf8(this.currency_);
   }

   public String getLanguage() {
      return this.language_;
   }

   public ByteString getLanguageBytes() {
      return ByteString.copyFromUtf8(this.language_);
   }

   public String getPassword() {
      return this.password_;
   }

   public ByteString getPasswordBytes() {
      return ByteString.copyFromUtf8(this.password_);
   }

   public String getUserEmail() {
      return this.userEmail_;
   }

   public ByteString getUserEmailBytes() {
      return ByteString.copyFromUtf8(this.userEmail_);
   }

   public String getUserId() {
      return this.userId_;
   }

   public ByteString getUserIdBytes() {
      return ByteString.copyFromUtf8(this.userId_);
   }

   public boolean hasApplePurchaseInfo() {
      return this.applePurchaseInfo_ != null;
   }

   public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<com.lanbevan.grpc.ReceiptMessage, com.lanbevan.grpc.ReceiptMessage.Builder> implements MessageLiteOrBuilder {
      private Builder() {
         super(com.lanbevan.grpc.ReceiptMessage.getDefaultInstanceForBuilder());
      }
   }
}
