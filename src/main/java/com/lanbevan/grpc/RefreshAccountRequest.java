package com.lanbevan.grpc;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class RefreshAccountRequest extends GeneratedMessageLite<RefreshAccountRequest, RefreshAccountRequest.Builder> implements MessageLiteOrBuilder {
   public static final int BANK_FIELD_NUMBER = 1;
   private static volatile Parser<RefreshAccountRequest> PARSER;
   private static final RefreshAccountRequest DEFAULT_INSTANCE = new RefreshAccountRequest();
   private int bank_;

   static {
      GeneratedMessageLite.registerDefaultInstance(RefreshAccountRequest.class, DEFAULT_INSTANCE);
   }

   public static com.lanbevan.grpc.RefreshAccountRequest.Builder newBuilder() {
      return (com.lanbevan.grpc.RefreshAccountRequest.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static com.lanbevan.grpc.RefreshAccountRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static com.lanbevan.grpc.RefreshAccountRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   @Override
   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new RefreshAccountRequest();
      case NEW_BUILDER:
         return new com.lanbevan.grpc.RefreshAccountRequest.Builder();
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"bank_"};
         String info = "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\f";
         return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser<RefreshAccountRequest> tmpPARSER = PARSER;
         if (tmpPARSER == null) {
            synchronized(RefreshAccountRequest.class) {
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

   public BankEnum getBank() {
      BankEnum result = BankEnum.forNumber(this.bank_);
      return result == null ? BankEnum.UNRECOGNIZED : result;
   }

   public static com.lanbevan.grpc.RefreshAccountRequest.Builder newBuilder(com.lanbevan.grpc.RefreshAccountRequest prototype) {
      return (com.lanbevan.grpc.RefreshAccountRequest.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static com.lanbevan.grpc.RefreshAccountRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static com.lanbevan.grpc.RefreshAccountRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static com.lanbevan.grpc.RefreshAccountRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static com.lanbevan.grpc.RefreshAccountRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static com.lanbevan.grpc.RefreshAccountRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static com.lanbevan.grpc.RefreshAccountRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static com.lanbevan.grpc.RefreshAccountRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static com.lanbevan.grpc.RefreshAccountRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static com.lanbevan.grpc.RefreshAccountRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static com.lanbevan.grpc.RefreshAccountRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   private RefreshAccountRequest() {
   }

   static void assignBank(com.lanbevan.grpc.RefreshAccountRequest instance, BankEnum value) {
      instance.setBank(value);
   }

   static com.lanbevan.grpc.RefreshAccountRequest getDefaultInstanceForBuilder() {
      return DEFAULT_INSTANCE;
   }

   private void clearBank() {
      this.bank_ = 0;
   }

   public static com.lanbevan.grpc.RefreshAccountRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<com.lanbevan.grpc.RefreshAccountRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setBank(BankEnum value) {
      this.bank_ = value.getNumber();
   }

   private void setBankValue(int value) {
      this.bank_ = value;
   }

   public int getBankValue() {
      return this.bank_;
   }

   public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<com.lanbevan.grpc.RefreshAccountRequest, com.lanbevan.grpc.RefreshAccountRequest.Builder> implements MessageLiteOrBuilder {
      private Builder() {
         super(com.lanbevan.grpc.RefreshAccountRequest.getDefaultInstanceForBuilder());
      }

      public com.lanbevan.grpc.RefreshAccountRequest.Builder setBank(BankEnum value) {
         this.copyOnWrite();
         com.lanbevan.grpc.RefreshAccountRequest.assignBank(this.instance, value);
         return this;
      }
   }
}
