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

/**
 * Protobuf type {@code CurrencyTranslationResponse}
 */
public final class CurrencyTranslationResponse extends
    GeneratedMessageLite<
        CurrencyTranslationResponse, CurrencyTranslationResponse.Builder> implements
    MessageLiteOrBuilder {
  private CurrencyTranslationResponse() {
    translations_ = emptyProtobufList();
  }
  public static final int TRANSLATIONS_FIELD_NUMBER = 1;
  private Internal.ProtobufList<CurrencyTranslation> translations_;
  public java.util.List<CurrencyTranslation> getTranslationsList() {
    return translations_;
  }
  public java.util.List<? extends CurrencyTranslationOrBuilder>
      getTranslationsOrBuilderList() {
    return translations_;
  }
  public int getTranslationsCount() {
    return translations_.size();
  }
  public CurrencyTranslation getTranslations(int index) {
    return translations_.get(index);
  }
  public CurrencyTranslationOrBuilder getTranslationsOrBuilder(
      int index) {
    return translations_.get(index);
  }
  private void ensureTranslationsIsMutable() {
    Internal.ProtobufList<CurrencyTranslation> tmp = translations_;
    if (!tmp.isModifiable()) {
      translations_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  private void setTranslations(
      int index, CurrencyTranslation value) {
    value.getClass();
  ensureTranslationsIsMutable();
    translations_.set(index, value);
  }
  private void addTranslations(CurrencyTranslation value) {
    value.getClass();
  ensureTranslationsIsMutable();
    translations_.add(value);
  }
  private void addTranslations(
      int index, CurrencyTranslation value) {
    value.getClass();
  ensureTranslationsIsMutable();
    translations_.add(index, value);
  }
  private void addAllTranslations(
      Iterable<? extends CurrencyTranslation> values) {
    ensureTranslationsIsMutable();
    AbstractMessageLite.addAll(
        values, translations_);
  }
  private void clearTranslations() {
    translations_ = emptyProtobufList();
  }
  private void removeTranslations(int index) {
    ensureTranslationsIsMutable();
    translations_.remove(index);
  }

  public static CurrencyTranslationResponse parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CurrencyTranslationResponse parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static CurrencyTranslationResponse parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CurrencyTranslationResponse parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CurrencyTranslationResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CurrencyTranslationResponse parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CurrencyTranslationResponse parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static CurrencyTranslationResponse parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CurrencyTranslationResponse parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static CurrencyTranslationResponse parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CurrencyTranslationResponse parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static CurrencyTranslationResponse parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(CurrencyTranslationResponse prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code CurrencyTranslationResponse}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        CurrencyTranslationResponse, Builder> implements
      MessageLiteOrBuilder {
    // Construct using CurrencyTranslationResponse.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

  }
  @Override
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new CurrencyTranslationResponse();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "translations_",
            CurrencyTranslation.class,
          };
          String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<CurrencyTranslationResponse> parser = PARSER;
        if (parser == null) {
          synchronized (CurrencyTranslationResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<CurrencyTranslationResponse>(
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


  private static final CurrencyTranslationResponse DEFAULT_INSTANCE;
  static {
    CurrencyTranslationResponse defaultInstance = new CurrencyTranslationResponse();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      CurrencyTranslationResponse.class, defaultInstance);
  }

  public static CurrencyTranslationResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<CurrencyTranslationResponse> PARSER;

  public static com.google.protobuf.Parser<CurrencyTranslationResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
