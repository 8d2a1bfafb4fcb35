/*
 * Each getter creates a descriptor on first call under a lock on QuasaviaGrpc.class and caches it
 * in a volatile field. QuasaviaFutureStub fetches that descriptor on every call and sends one
 * request through its channel. CancelSubscription and DeleteToken take a StringValue and return
 * Empty. GetSubscriptions and GetTokens take Empty and return their own message types.
 * GetServerConfiguration has its own request type. The five cached descriptors are the only shared
 * state, so getters and stubs may be used from any thread.
 */
package com.lanbevan.grpc;

import com.google.protobuf.StringValue;
import com.google.common.util.concurrent.ListenableFuture;

import com.google.protobuf.Empty;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.MethodDescriptor;
import io.grpc.stub.ClientCalls;

/**
 * Client bindings for the auth.Quasavia service: one lazily built descriptor per unary
 * method, plus a stub whose calls return futures. Only the static members are meant to be used.
 */
public final class QuasaviaGrpc {
    /**
     * Each field starts null and is written at most once, inside its getter's locked block.
     * Volatile lets later unlocked reads see the finished descriptor.
     */
    private static volatile MethodDescriptor<StringValue, Empty> cancelSubscriptionMethod;
    private static volatile MethodDescriptor<StringValue, Empty> deleteTokenMethod;
    private static volatile MethodDescriptor<GetServerConfigurationRequest, QuasaviaServerConfigurationMessage> getServerConfigurationMethod;
    private static volatile MethodDescriptor<Empty, QuasaviaSubscriptionsMessage> getSubscriptionsMethod;
    private static volatile MethodDescriptor<Empty, QuasaviaTokensMessage> getTokensMethod;
    /**
     * Returns the CancelSubscription descriptor, creating it on first call. Example: with the
     * field null, threads A and B both miss on the unlocked read. A locks, builds and stores; B
     * then locks, sees A's descriptor and returns it, so both receive one instance.
     */
    public static MethodDescriptor<StringValue, Empty> getCancelSubscriptionMethod() {
        MethodDescriptor<StringValue, Empty> descriptor = cancelSubscriptionMethod;
        // A non-null value skips the lock on every call after the first.
        if (descriptor == null) {
            // The class lock is shared by all five getters, so first-time builds wait on each
            // other.
            synchronized (QuasaviaGrpc.class) {
                // Checks again under the lock, since another thread may have stored the descriptor
                // after the unlocked read.
                MethodDescriptor<StringValue, Empty> current = cancelSubscriptionMethod;
                if (current == null) {
                    // The wire name becomes "auth.Quasavia/CancelSubscription" and must match
                    // the server's service and method names exactly. The marshallers come from
                    // each message type's default instance, so changing the type parameters alone
                    // would break encoding.
                    descriptor = MethodDescriptor.<StringValue, Empty>newBuilder()
                            .setType(MethodDescriptor.MethodType.UNARY)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName("auth.Quasavia", "CancelSubscription"))
                            .setSampledToLocalTracing(true)
                            .setRequestMarshaller(ProtoLiteUtils.marshaller(StringValue.getDefaultInstance()))
                            .setResponseMarshaller(ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
                            .build();

                    // Written only after build() completes, so no reader observes a partly set
                    // descriptor.
                    cancelSubscriptionMethod = descriptor;
                } else {
                    // Returns the instance another thread already stored rather than building a
                    // second one.
                    descriptor = current;
                }
            }
        }
        return descriptor;
    }

    /**
     * Same lazy, locked construction as getCancelSubscriptionMethod, with the same
     * StringValue-to-Empty types, but for the DeleteToken RPC.
     */
    public static MethodDescriptor<StringValue, Empty> getDeleteTokenMethod() {
        MethodDescriptor<StringValue, Empty> descriptor = deleteTokenMethod;
        if (descriptor == null) {
            synchronized (QuasaviaGrpc.class) {
                MethodDescriptor<StringValue, Empty> current = deleteTokenMethod;
                if (current == null) {
                    // The wire name becomes "auth.Quasavia/DeleteToken".
                    descriptor = MethodDescriptor.<StringValue, Empty>newBuilder()
                            .setType(MethodDescriptor.MethodType.UNARY)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName("auth.Quasavia", "DeleteToken"))
                            .setSampledToLocalTracing(true)
                            .setRequestMarshaller(ProtoLiteUtils.marshaller(StringValue.getDefaultInstance()))
                            .setResponseMarshaller(ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
                            .build();

                    deleteTokenMethod = descriptor;
                } else {
                    descriptor = current;
                }
            }
        }
        return descriptor;
    }

    /**
     * The doubled "Get" comes from prefixing the RPC name GetServerConfiguration with get. The
     * descriptor's wire name is "auth.Quasavia/GetServerConfiguration".
     */
    public static MethodDescriptor<GetServerConfigurationRequest, QuasaviaServerConfigurationMessage> getGetServerConfigurationMethod() {
        MethodDescriptor<GetServerConfigurationRequest, QuasaviaServerConfigurationMessage> descriptor = getServerConfigurationMethod;
        if (descriptor == null) {
            synchronized (QuasaviaGrpc.class) {
                MethodDescriptor<GetServerConfigurationRequest, QuasaviaServerConfigurationMessage> current = getServerConfigurationMethod;
                if (current == null) {
                    descriptor = MethodDescriptor.<GetServerConfigurationRequest, QuasaviaServerConfigurationMessage>newBuilder()
                            .setType(MethodDescriptor.MethodType.UNARY)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName("auth.Quasavia", "GetServerConfiguration"))
                            .setSampledToLocalTracing(true)
                            .setRequestMarshaller(ProtoLiteUtils.marshaller(GetServerConfigurationRequest.getDefaultInstance()))
                            .setResponseMarshaller(ProtoLiteUtils.marshaller(QuasaviaServerConfigurationMessage.getDefaultInstance()))
                            .build();

                    getServerConfigurationMethod = descriptor;
                } else {
                    descriptor = current;
                }
            }
        }
        return descriptor;
    }

    /**
     * GetSubscriptions takes an Empty request, so callers pass Empty's default instance or an
     * equivalent. The reply is decoded as QuasaviaSubscriptionsMessage.
     */
    public static MethodDescriptor<Empty, QuasaviaSubscriptionsMessage> getGetSubscriptionsMethod() {
        MethodDescriptor<Empty, QuasaviaSubscriptionsMessage> descriptor = getSubscriptionsMethod;
        if (descriptor == null) {
            synchronized (QuasaviaGrpc.class) {
                MethodDescriptor<Empty, QuasaviaSubscriptionsMessage> current = getSubscriptionsMethod;
                if (current == null) {
                    descriptor = MethodDescriptor.<Empty, QuasaviaSubscriptionsMessage>newBuilder()
                            .setType(MethodDescriptor.MethodType.UNARY)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName("auth.Quasavia", "GetSubscriptions"))
                            .setSampledToLocalTracing(true)
                            .setRequestMarshaller(ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
                            .setResponseMarshaller(ProtoLiteUtils.marshaller(QuasaviaSubscriptionsMessage.getDefaultInstance()))
                            .build();

                    getSubscriptionsMethod = descriptor;
                } else {
                    descriptor = current;
                }
            }
        }
        return descriptor;
    }

    /**
     * Builds "auth.Quasavia/GetTokens", an Empty-request RPC whose reply is decoded as
     * QuasaviaTokensMessage.
     */
    public static MethodDescriptor<Empty, QuasaviaTokensMessage> getGetTokensMethod() {
        MethodDescriptor<Empty, QuasaviaTokensMessage> descriptor = getTokensMethod;
        if (descriptor == null) {
            synchronized (QuasaviaGrpc.class) {
                MethodDescriptor<Empty, QuasaviaTokensMessage> current = getTokensMethod;
                if (current == null) {
                    descriptor = MethodDescriptor.<Empty, QuasaviaTokensMessage>newBuilder()
                            .setType(MethodDescriptor.MethodType.UNARY)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName("auth.Quasavia", "GetTokens"))
                            .setSampledToLocalTracing(true)
                            .setRequestMarshaller(ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
                            .setResponseMarshaller(ProtoLiteUtils.marshaller(QuasaviaTokensMessage.getDefaultInstance()))
                            .build();

                    getTokensMethod = descriptor;
                } else {
                    descriptor = current;
                }
            }
        }
        return descriptor;
    }

    /**
     * Returns a future stub bound to channel. AbstractFutureStub.newStub supplies the starting
     * CallOptions and reaches the private constructor through the anonymous factory. No RPC is
     * sent until a stub method is called.
     */
    public static QuasaviaFutureStub newFutureStub(io.grpc.Channel channel) {
        return io.grpc.stub.AbstractFutureStub.newStub(new io.grpc.stub.AbstractStub.StubFactory<QuasaviaFutureStub>() {
            @Override
            public QuasaviaFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
                return new QuasaviaFutureStub(channel, callOptions);
            }
        }, channel);
    }
    /**
     * Private so the class serves only as a holder of static members.
     */
    private QuasaviaGrpc() {
    }
    /**
     * Each method returns a ListenableFuture immediately, and the call runs asynchronously on the
     * channel. Channel and CallOptions are fixed per instance, and with* variants come back as new
     * stubs through build.
     */
    public static final class QuasaviaFutureStub extends io.grpc.stub.AbstractFutureStub<QuasaviaFutureStub> {
        private QuasaviaFutureStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            super(channel, callOptions);
        }

        /**
         * The future completes with Empty on success or fails with the call's error status;
         * cancelling it cancels the RPC.
         */
        public ListenableFuture<Empty> cancelSubscription(StringValue stringValue) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(QuasaviaGrpc.getCancelSubscriptionMethod(), getCallOptions()), stringValue);
        }

        /**
         * Sends the StringValue to "auth.Quasavia/DeleteToken"; only success or failure of the
         * Empty reply carries meaning.
         */
        public ListenableFuture<Empty> deleteToken(StringValue stringValue) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(QuasaviaGrpc.getDeleteTokenMethod(), getCallOptions()), stringValue);
        }

        /**
         * Yields the decoded QuasaviaServerConfigurationMessage reply.
         */
        public ListenableFuture<QuasaviaServerConfigurationMessage> getServerConfiguration(GetServerConfigurationRequest getServerConfigurationRequest) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(QuasaviaGrpc.getGetServerConfigurationMethod(), getCallOptions()), getServerConfigurationRequest);
        }

        /**
         * The request carries no fields, so the argument only satisfies the unary call shape.
         */
        public ListenableFuture<QuasaviaSubscriptionsMessage> getSubscriptions(Empty empty) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(QuasaviaGrpc.getGetSubscriptionsMethod(), getCallOptions()), empty);
        }

        /**
         * Like getSubscriptions, but the reply decodes as QuasaviaTokensMessage.
         */
        public ListenableFuture<QuasaviaTokensMessage> getTokens(Empty empty) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(QuasaviaGrpc.getGetTokensMethod(), getCallOptions()), empty);
        }

        /**
         * Lets the inherited with* methods produce copies of this stub type that carry new
         * CallOptions.
         */
        @Override
        protected QuasaviaFutureStub build(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            return new QuasaviaFutureStub(channel, callOptions);
        }
    }

}
