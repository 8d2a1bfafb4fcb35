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

public final class Signup3DSContinueMessage extends GeneratedMessageLite<Signup3DSContinueMessage, Signup3DSContinueMessage.Builder> implements MessageLiteOrBuilder {
   public static final int ADJUSTID_FIELD_NUMBER = 4;
   public static final int ANDROIDID_FIELD_NUMBER = 6;
   public static final int CONTINUE3DSINFO_FIELD_NUMBER = 2;
   private static final Signup3DSContinueMessage DEFAULT_INSTANCE;
   public static final int OAID_FIELD_NUMBER = 5;
   private static volatile Parser<Signup3DSContinueMessage> PARSER;
   public static final int SOURCE_FIELD_NUMBER = 3;
   public static final int STORE_FIELD_NUMBER = 7;
   public static final int USERID_FIELD_NUMBER = 1;
   private String adjustId_;
   private String androidId_;
   private Continue3DSPurchaseMessage continue3DSInfo_;
   private String oaid_;
   private String source_;
   private int store_;
   private String userId_;

   static {
      Signup3DSContinueMessage instance = new Signup3DSContinueMessage();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(Signup3DSContinueMessage.class, instance);
   }

   private Signup3DSContinueMessage() {
      this.userId_ = "";
      this.source_ = "";
      this.adjustId_ = "";
      this.oaid_ = "";
      this.androidId_ = "";
   }

   // Accessors used by the nested Builder to reach the private setters.
   static void applyContinue3DSInfo(Signup3DSContinueMessage message, Continue3DSPurchaseMessage continue3DSInfo) {
      message.setContinue3DSInfo(continue3DSInfo);
   }

   static void applyUserId(Signup3DSContinueMessage message, String userId) {
      message.setUserId(userId);
   }

   static Signup3DSContinueMessage getDefault() {
      return DEFAULT_INSTANCE;
   }

   private void clearAdjustId() {
      this.adjustId_ = getDefaultInstance().getAdjustId();
   }

   private void clearAndroidId() {
      this.androidId_ = getDefaultInstance().getAndroidId();
   }

   private void clearContinue3DSInfo() {
      this.continue3DSInfo_ = null;
   }

   private void clearOaid() {
      this.oaid_ = getDefaultInstance().getOaid();
   }

   private void clearSource() {
      this.source_ = getDefaultInstance().getSource();
   }

   private void clearStore() {
      this.store_ = 0;
   }

   private void clearUserId() {
      this.userId_ = getDefaultInstance().getUserId();
   }

   public static Signup3DSContinueMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private void mergeContinue3DSInfo(Continue3DSPurchaseMessage value) {
      if (value != null) {
         Continue3DSPurchaseMessage current = this.continue3DSInfo_;
         if (current != null && current != Continue3DSPurchaseMessage.getDefaultInstance()) {
            this.continue3DSInfo_ = Continue3DSPurchaseMessage.newBuilder(this.continue3DSInfo_).mergeFrom(value).buildPartial();
         } else {
            this.continue3DSInfo_ = value;
         }

      } else {
         throw new NullPointerException();
      }
   }

   public static Builder newBuilder() {
      return (Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static Builder newBuilder(Signup3DSContinueMessage prototype) {
      return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static Signup3DSContinueMessage parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static Signup3DSContinueMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static Signup3DSContinueMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Signup3DSContinueMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Signup3DSContinueMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Signup3DSContinueMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Signup3DSContinueMessage parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static Signup3DSContinueMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static Signup3DSContinueMessage parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static Signup3DSContinueMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static Signup3DSContinueMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Signup3DSContinueMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Parser<Signup3DSContinueMessage> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setAdjustId(String value) {
      if (value != null) {
         this.adjustId_ = value;
      } else {
         throw new NullPointerException();
      }
   }

   private void setAdjustIdBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.adjustId_ = value.toStringUtf8();
   }

   private void setAndroidId(String value) {
      if (value != null) {
         this.androidId_ = value;
      } else {
         throw new NullPointerException();
      }
   }

   private void setAndroidIdBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.androidId_ = value.toStringUtf8();
   }

   private void setContinue3DSInfo(Continue3DSPurchaseMessage value) {
      if (value != null) {
         this.continue3DSInfo_ = value;
      } else {
         throw new NullPointerException();
      }
   }

   private void setOaid(String value) {
      if (value != null) {
         this.oaid_ = value;
      } else {
         throw new NullPointerException();
      }
   }

   private void setOaidBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.oaid_ = value.toStringUtf8();
   }

   private void setSource(String value) {
      if (value != null) {
         this.source_ = value;
      } else {
         throw new NullPointerException();
      }
   }

   private void setSourceBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.source_ = value.toStringUtf8();
   }

   private void setStore(PurchaseStore value) {
      this.store_ = value.getNumber();
   }

   private void setStoreValue(int value) {
      this.store_ = value;
   }

   private void setUserId(String value) {
      if (value != null) {
         this.userId_ = value;
      } else {
         throw new NullPointerException();
      }
   }

   private void setUserIdBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.userId_ = value.toStringUtf8();
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new Signup3DSContinueMessage();
      case NEW_BUILDER:
         return new Builder();
      case BUILD_MESSAGE_INFO:
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001Ȉ\u0002\t\u0003Ȉ\u0004Ȉ\u0005Ȉ\u0006Ȉ\u0007\f", new Object[]{"userId_", "continue3DSInfo_", "source_", "adjustId_", "oaid_", "androidId_", "store_"});
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser<Signup3DSContinueMessage> parser = PARSER;
         if (parser == null) {
            synchronized(Signup3DSContinueMessage.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

   public String getAdjustId() {
      return this.adjustId_;
   }

   public ByteString getAdjustIdBytes() {
      return ByteString.copyFromUtf8(this.adjustId_);
   }

   public String getAndroidId() {
      return this.androidId_;
   }

   public ByteString getAndroidIdBytes() {
      return ByteString.copyFromUtf8(this.androidId_);
   }

   public Continue3DSPurchaseMessage getContinue3DSInfo() {
      Continue3DSPurchaseMessage continue3DSInfo = this.continue3DSInfo_;
      return continue3DSInfo == null ? Continue3DSPurchaseMessage.getDefaultInstance() : continue3DSInfo;
   }

   public String getOaid() {
      return this.oaid_;
   }

   public ByteString getOaidBytes() {
      return ByteString.copyFromUtf8(this.oaid_);
   }

   public String getSource() {
      return this.source_;
   }

   public ByteString getSourceBytes() {
      return ByteString.copyFromUtf8(this.source_);
   }

   public PurchaseStore getStore() {
      PurchaseStore store = PurchaseStore.forNumber(this.store_);
      if (store == null) {
         store = PurchaseStore.UNRECOGNIZED;
      }

      return store;
   }

   public int getStoreValue() {
      return this.store_;
   }

   public String getUserId() {
      return this.userId_;
   }

   public ByteString getUserIdBytes() {
      return ByteString.copyFromUtf8(this.userId_);
   }

   public boolean hasContinue3DSInfo() {
      return this.continue3DSInfo_ != null;
   }

   public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Signup3DSContinueMessage, com.lanbevan.grpc.Signup3DSContinueMessage.Builder> implements MessageLiteOrBuilder {
      private Builder() {
         super(Signup3DSContinueMessage.getDefault());
      }

      public Builder setContinue3DSInfo(Continue3DSPurchaseMessage.Builder builderForValue) {
         this.copyOnWrite();
         Signup3DSContinueMessage.applyContinue3DSInfo(this.instance, builderForValue.build());
         return this;
      }

      public Builder setUserId(String value) {
         this.copyOnWrite();
         Signup3DSContinueMessage.applyUserId(this.instance, value);
         return this;
      }
   }
}
