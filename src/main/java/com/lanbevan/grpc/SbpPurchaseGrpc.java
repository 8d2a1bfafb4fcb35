/*
 * Client bindings for the two unary calls createQrCode and verifyPayment of the service
 * auth.SbpPurchase. Each call's MethodDescriptor is built lazily on first request and cached in a
 * static field shared by every stub. newStub wraps a Channel in an SbpPurchaseStub. Each method of
 * that stub opens a call with the cached descriptor and the stub's CallOptions, then returns a
 * ListenableFuture. verifyPayment takes as its request the same message type that createQrCode
 * returns.
 */
package com.lanbevan.grpc;

import com.google.common.util.concurrent.ListenableFuture;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.stub.AbstractFutureStub;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ClientCalls;

public final class SbpPurchaseGrpc {
    /**
     * Null until the matching getter first runs; volatile so a thread that reads a non-null value
     * also sees a fully built descriptor.
     */
    private static volatile MethodDescriptor<SbpQrCodeRequestMessage, SbpQrCodeResponseMessage> getCreateQrCodeMethod;
    private static volatile MethodDescriptor<SbpQrCodeResponseMessage, SbpPaymentState> getVerifyPaymentMethod;

    /**
     * Stub holding a channel and options; build lets AbstractStub's with-methods return a copy
     * carrying changed CallOptions.
     */
    public static final class SbpPurchaseStub extends AbstractFutureStub<SbpPurchaseStub> {
        private SbpPurchaseStub(Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }

        @Override
        protected SbpPurchaseStub build(Channel channel, CallOptions callOptions) {
            return new SbpPurchaseStub(channel, callOptions);
        }

        /**
         * Starts the call at once; the future completes with the server's response or fails with
         * the call's error.
         */
        public ListenableFuture<SbpQrCodeResponseMessage> createQrCode(SbpQrCodeRequestMessage sbpQrCodeRequestMessage) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(SbpPurchaseGrpc.getCreateQrCodeMethod(), getCallOptions()), sbpQrCodeRequestMessage);
        }

        public ListenableFuture<SbpPaymentState> verifyPayment(SbpQrCodeResponseMessage sbpQrCodeResponseMessage) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(SbpPurchaseGrpc.getVerifyPaymentMethod(), getCallOptions()), sbpQrCodeResponseMessage);
        }
    }

    /**
     * Only static members are used, so no instance is created outside this class.
     */
    private SbpPurchaseGrpc() {
    }

    public static MethodDescriptor<SbpQrCodeRequestMessage, SbpQrCodeResponseMessage> getCreateQrCodeMethod() {
        MethodDescriptor<SbpQrCodeRequestMessage, SbpQrCodeResponseMessage> methodDescriptor = getCreateQrCodeMethod;
        // The first read takes no lock; re-reading under the lock keeps two racing threads from
        // each building and publishing a descriptor.
        if (methodDescriptor == null) {
            synchronized (SbpPurchaseGrpc.class) {
                methodDescriptor = getCreateQrCodeMethod;
                if (methodDescriptor == null) {
                    // The full name becomes auth.SbpPurchase/createQrCode; the lite marshallers
                    // use the default instances to parse and serialize bytes.
                    MethodDescriptor<SbpQrCodeRequestMessage, SbpQrCodeResponseMessage> newDescriptor = MethodDescriptor.<SbpQrCodeRequestMessage, SbpQrCodeResponseMessage>newBuilder().setType(MethodDescriptor.MethodType.UNARY).setFullMethodName(MethodDescriptor.generateFullMethodName("auth.SbpPurchase", "createQrCode")).setSampledToLocalTracing(true).setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(SbpQrCodeRequestMessage.getDefaultInstance())).setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(SbpQrCodeResponseMessage.getDefaultInstance())).build();
                    getCreateQrCodeMethod = newDescriptor;
                    methodDescriptor = newDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * Same lazy pattern for auth.SbpPurchase/verifyPayment, mapping SbpQrCodeResponseMessage to
     * SbpPaymentState.
     */
    public static MethodDescriptor<SbpQrCodeResponseMessage, SbpPaymentState> getVerifyPaymentMethod() {
        MethodDescriptor<SbpQrCodeResponseMessage, SbpPaymentState> methodDescriptor = getVerifyPaymentMethod;
        if (methodDescriptor == null) {
            synchronized (SbpPurchaseGrpc.class) {
                methodDescriptor = getVerifyPaymentMethod;
                if (methodDescriptor == null) {
                    MethodDescriptor<SbpQrCodeResponseMessage, SbpPaymentState> newDescriptor = MethodDescriptor.<SbpQrCodeResponseMessage, SbpPaymentState>newBuilder().setType(MethodDescriptor.MethodType.UNARY).setFullMethodName(MethodDescriptor.generateFullMethodName("auth.SbpPurchase", "verifyPayment")).setSampledToLocalTracing(true).setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(SbpQrCodeResponseMessage.getDefaultInstance())).setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(SbpPaymentState.getDefaultInstance())).build();
                    getVerifyPaymentMethod = newDescriptor;
                    methodDescriptor = newDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * Returns a fresh stub with default CallOptions; the anonymous factory lets AbstractFutureStub
     * call the private constructor.
     */
    public static SbpPurchaseStub newStub(Channel channel) {
        return AbstractFutureStub.newStub(new AbstractStub.StubFactory<SbpPurchaseStub>() {
            @Override
            public SbpPurchaseStub newStub(Channel channel, CallOptions callOptions) {
                return new SbpPurchaseStub(channel, callOptions);
            }
        }, channel);
    }
}
