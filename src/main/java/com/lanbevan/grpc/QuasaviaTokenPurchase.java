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

public final class QuasaviaTokenPurchase extends GeneratedMessageLite<QuasaviaTokenPurchase, QuasaviaTokenPurchase.Builder> implements MessageLiteOrBuilder {
   private static final QuasaviaTokenPurchase DEFAULT_INSTANCE = new QuasaviaTokenPurchase();
   private static volatile Parser<QuasaviaTokenPurchase> PARSER = null;
   public static final int TOKENID_FIELD_NUMBER = 1;
   private String tokenId_ = "";

   static {
      GeneratedMessageLite.registerDefaultInstance(QuasaviaTokenPurchase.class, DEFAULT_INSTANCE);
   }

   private QuasaviaTokenPurchase() {
   }

   public static Builder newBuilder() {
      return (Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static Builder newBuilder(QuasaviaTokenPurchase other) {
      return (Builder)DEFAULT_INSTANCE.createBuilder(other);
   }

   public static QuasaviaTokenPurchase parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static QuasaviaTokenPurchase parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static QuasaviaTokenPurchase parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static QuasaviaTokenPurchase parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static QuasaviaTokenPurchase parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static QuasaviaTokenPurchase parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static QuasaviaTokenPurchase parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static QuasaviaTokenPurchase parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static QuasaviaTokenPurchase parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static QuasaviaTokenPurchase parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static QuasaviaTokenPurchase parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static QuasaviaTokenPurchase parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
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
         return new QuasaviaTokenPurchase();
      case NEW_BUILDER:
         return new Builder();
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"tokenId_"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser<QuasaviaTokenPurchase> parser = PARSER;
         if (parser == null) {
            synchronized(QuasaviaTokenPurchase.class) {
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

   static void assignTokenId(QuasaviaTokenPurchase instance, String value) {
      instance.setTokenId(value);
   }

   static QuasaviaTokenPurchase defaultInstanceForBuilder() {
      return DEFAULT_INSTANCE;
   }

   private void clearTokenId() {
      this.tokenId_ = getDefaultInstance().getTokenId();
   }

   public static QuasaviaTokenPurchase getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<QuasaviaTokenPurchase> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   public String getTokenId() {
      return this.tokenId_;
   }

   public ByteString getTokenIdBytes() {
      return ByteString.copyFromUtf8(this.tokenId_);
   }

   public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<QuasaviaTokenPurchase, Builder> implements MessageLiteOrBuilder {
      private Builder() {
         super(QuasaviaTokenPurchase.defaultInstanceForBuilder());
      }

      public Builder setTokenId(String value) {
         this.copyOnWrite();
         assignTokenId(this.instance, value);
         return this;
      }
   }
}
