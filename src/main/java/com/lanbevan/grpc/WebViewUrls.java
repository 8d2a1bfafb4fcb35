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
import java.util.Objects;

public final class WebViewUrls extends GeneratedMessageLite<WebViewUrls, WebViewUrls.Builder> implements MessageLiteOrBuilder {
    public static final int FAILCKSCHEMEURL_FIELD_NUMBER = 3;
    private static final WebViewUrls DEFAULT_INSTANCE = new WebViewUrls();
    private static volatile Parser<WebViewUrls> PARSER = null;
    public static final int SUCCESSCKSCHEMEURL_FIELD_NUMBER = 2;
    public static final int WEBVIEWURL_FIELD_NUMBER = 1;
    private String failCkSchemeUrl_;
    private String successCkSchemeUrl_;
    private String webViewURL_;

    static {
        GeneratedMessageLite.registerDefaultInstance(WebViewUrls.class, DEFAULT_INSTANCE);
    }

    private WebViewUrls() {
        this.webViewURL_ = "";
        this.successCkSchemeUrl_ = "";
        this.failCkSchemeUrl_ = "";
    }

    private void clearFailCkSchemeUrl() {
        this.failCkSchemeUrl_ = getDefaultInstance().getFailCkSchemeUrl();
    }

    private void clearSuccessCkSchemeUrl() {
        this.successCkSchemeUrl_ = getDefaultInstance().getSuccessCkSchemeUrl();
    }

    private void clearWebViewURL() {
        this.webViewURL_ = getDefaultInstance().getWebViewURL();
    }

    public static WebViewUrls getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(WebViewUrls webViewUrls) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(webViewUrls);
    }

    public static WebViewUrls parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static WebViewUrls parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static WebViewUrls parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static WebViewUrls parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static WebViewUrls parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static WebViewUrls parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static WebViewUrls parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static WebViewUrls parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static WebViewUrls parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static WebViewUrls parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static WebViewUrls parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static WebViewUrls parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static Parser<WebViewUrls> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setFailCkSchemeUrl(String str) {
        Objects.requireNonNull(str);
        this.failCkSchemeUrl_ = str;
    }

    private void setFailCkSchemeUrlBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.failCkSchemeUrl_ = byteString.toStringUtf8();
    }

    private void setSuccessCkSchemeUrl(String str) {
        Objects.requireNonNull(str);
        this.successCkSchemeUrl_ = str;
    }

    private void setSuccessCkSchemeUrlBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.successCkSchemeUrl_ = byteString.toStringUtf8();
    }

    private void setWebViewURL(String str) {
        Objects.requireNonNull(str);
        this.webViewURL_ = str;
    }

    private void setWebViewURLBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.webViewURL_ = byteString.toStringUtf8();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        if (methodToInvoke == MethodToInvoke.NEW_MUTABLE_INSTANCE) {
            return new WebViewUrls();
        }
        if (methodToInvoke == MethodToInvoke.NEW_BUILDER) {
            return new Builder();
        }
        if (methodToInvoke == MethodToInvoke.BUILD_MESSAGE_INFO) {
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208", new Object[]{"webViewURL_", "successCkSchemeUrl_", "failCkSchemeUrl_"});
        }
        if (methodToInvoke == MethodToInvoke.GET_DEFAULT_INSTANCE) {
            return DEFAULT_INSTANCE;
        }
        if (methodToInvoke == MethodToInvoke.GET_PARSER) {
            Parser<WebViewUrls> parser = PARSER;
            if (parser == null) {
                synchronized (WebViewUrls.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
            }
            return parser;
        } else if (methodToInvoke == MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED) {
            return (byte) 1;
        } else {
            if (methodToInvoke == MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED) {
                return null;
            }
            throw new UnsupportedOperationException();
        }
    }

    public String getFailCkSchemeUrl() {
        return this.failCkSchemeUrl_;
    }

    public ByteString getFailCkSchemeUrlBytes() {
        return ByteString.copyFromUtf8(this.failCkSchemeUrl_);
    }

    public String getSuccessCkSchemeUrl() {
        return this.successCkSchemeUrl_;
    }

    public ByteString getSuccessCkSchemeUrlBytes() {
        return ByteString.copyFromUtf8(this.successCkSchemeUrl_);
    }

    public String getWebViewURL() {
        return this.webViewURL_;
    }

    public ByteString getWebViewURLBytes() {
        return ByteString.copyFromUtf8(this.webViewURL_);
    }


    public static final class Builder extends GeneratedMessageLite.Builder<WebViewUrls, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(WebViewUrls.DEFAULT_INSTANCE);
        }
    }
}
