/*
 * Defines client bindings for nine unary RPCs of the auth.Authentication gRPC service. Each static
 * getter builds a MethodDescriptor on first use and caches it. The descriptor pairs a wire name
 * such as "auth.Authentication/Login" with protobuf-lite marshallers for its request and response
 * types. newFutureStub wraps a Channel in AuthenticationFutureStub. Each stub method fetches its
 * descriptor, opens a call on the stub's channel with the stub's CallOptions, and returns a
 * ListenableFuture for the single reply. The cached descriptors are the only shared state;
 * double-checked locking on the class object guards them, so the getters may be called from any
 * thread in any order.
 */
package com.lanbevan.grpc;

import com.google.protobuf.StringValue;
import com.google.common.util.concurrent.ListenableFuture;

import com.google.protobuf.Empty;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.MethodDescriptor;
import io.grpc.stub.ClientCalls;

public final class AuthenticationGrpc {
    /**
     * Each volatile field holds one cached descriptor. It starts null and is set at most once, by
     * its getter, while the class lock is held. Volatile makes the fully built descriptor visible
     * to threads that read it without taking the lock.
     */
    private static volatile MethodDescriptor<PurchaseMessage, LicenseInfo> buyLicenseMethod;
    private static volatile MethodDescriptor<QuasaviaBuyLicenseForExistingUserMessage, QuasaviaPurchaseResponse> quasaviaBuyLicenseForExistingUserMethod;
    private static volatile MethodDescriptor<Signup3DSContinueMessage, SignupResponse> continue3DSSignupMethod;
    private static volatile MethodDescriptor<LoginRequest, LoginResponse> loginMethod;
    /**
     * RecoverPassword sends and receives the StringValue wrapper, so one string travels each way.
     * Its getter still builds separate request and response marshallers from the same default
     * instance.
     */
    private static volatile MethodDescriptor<StringValue, StringValue> recoverPasswordMethod;
    private static volatile MethodDescriptor<SignupMessage, SignupResponse> signupMethod;
    private static volatile MethodDescriptor<SmsBillingGetCarrierRequest, SmsBillingGetCarrierResponse> smsBillingCarrierTrackingMethod;
    /**
     * SmsBillingInit and Subscribe answer with Empty, so their futures carry nothing beyond
     * success or failure.
     */
    private static volatile MethodDescriptor<SmsBillingInitRequest, Empty> smsBillingInitMethod;
    private static volatile MethodDescriptor<SubscribeRequest, Empty> subscribeMethod;

    /**
     * Returns the shared BuyLicense descriptor, building it on first use. Example: two threads
     * call this while the field is null and both see null. One thread takes the lock first, then
     * builds and stores the descriptor. The second thread then finds it under the lock and returns
     * that same instance instead of building another.
     */
    public static MethodDescriptor<PurchaseMessage, LicenseInfo> getBuyLicenseMethod() {
        // Reads the volatile field once into a local. The fast path then costs a single volatile
        // read and returns exactly the reference it tested.
        MethodDescriptor<PurchaseMessage, LicenseInfo> descriptor = buyLicenseMethod;
        if (descriptor == null) {
            // Every getter locks the same class object, so first-time builds of different
            // descriptors wait on each other. Once a field is set, its calls skip the lock
            // entirely.
            synchronized (AuthenticationGrpc.class) {
                // Re-reads under the lock, because another thread may have stored the descriptor
                // between the unlocked check and getting the lock. Without this check, two
                // distinct descriptors could be created.
                MethodDescriptor<PurchaseMessage, LicenseInfo> current = buyLicenseMethod;
                if (current == null) {
                    // generateFullMethodName joins service and method with a slash, giving
                    // "auth.Authentication/BuyLicense"; this must match the server's names
                    // exactly. UNARY means one request and one response per call.
                    // Sampled-to-local-tracing marks these calls for local trace sampling. Each
                    // marshaller decodes incoming bytes with the parser of the default instance it
                    // was given.
                    descriptor = MethodDescriptor.<PurchaseMessage, LicenseInfo>newBuilder()
                            .setType(MethodDescriptor.MethodType.UNARY)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName("auth.Authentication", "BuyLicense"))
                            .setSampledToLocalTracing(true)
                            .setRequestMarshaller(ProtoLiteUtils.marshaller(PurchaseMessage.getDefaultInstance()))
                            .setResponseMarshaller(ProtoLiteUtils.marshaller(LicenseInfo.getDefaultInstance()))
                            .build();

                    // Stores only after build() returns, so readers of the volatile field never
                    // see a half-configured descriptor.
                    buyLicenseMethod = descriptor;
                } else {
                    // Another thread built the descriptor first. Adopting its instance keeps one
                    // descriptor per method for every caller.
                    descriptor = current;
                }
            }
        }
        return descriptor;
    }

    /**
     * Uses the same lazy, locked construction as getBuyLicenseMethod but caches into its own
     * field, so building one descriptor never builds another.
     */
    public static MethodDescriptor<QuasaviaBuyLicenseForExistingUserMessage, QuasaviaPurchaseResponse> getQuasaviaBuyLicenseForExistingUserMethod() {
        MethodDescriptor<QuasaviaBuyLicenseForExistingUserMessage, QuasaviaPurchaseResponse> descriptor = quasaviaBuyLicenseForExistingUserMethod;
        if (descriptor == null) {
            synchronized (AuthenticationGrpc.class) {
                MethodDescriptor<QuasaviaBuyLicenseForExistingUserMessage, QuasaviaPurchaseResponse> current = quasaviaBuyLicenseForExistingUserMethod;
                if (current == null) {
                    // The wire name becomes
                    // "auth.Authentication/QuasaviaBuyLicenseForExistingUser", and the
                    // response is a QuasaviaPurchaseResponse, not a LicenseInfo.
                    descriptor = MethodDescriptor.<QuasaviaBuyLicenseForExistingUserMessage, QuasaviaPurchaseResponse>newBuilder()
                            .setType(MethodDescriptor.MethodType.UNARY)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName("auth.Authentication", "QuasaviaBuyLicenseForExistingUser"))
                            .setSampledToLocalTracing(true)
                            .setRequestMarshaller(ProtoLiteUtils.marshaller(QuasaviaBuyLicenseForExistingUserMessage.getDefaultInstance()))
                            .setResponseMarshaller(ProtoLiteUtils.marshaller(QuasaviaPurchaseResponse.getDefaultInstance()))
                            .build();

                    quasaviaBuyLicenseForExistingUserMethod = descriptor;
                } else {
                    descriptor = current;
                }
            }
        }
        return descriptor;
    }

    /**
     * Builds or returns the "auth.Authentication/Continue3DSSignup" descriptor. Its response type,
     * SignupResponse, is shared with Signup, so replies from both RPCs decode into the same
     * message type.
     */
    public static MethodDescriptor<Signup3DSContinueMessage, SignupResponse> getContinue3DSSignupMethod() {
        MethodDescriptor<Signup3DSContinueMessage, SignupResponse> descriptor = continue3DSSignupMethod;
        if (descriptor == null) {
            synchronized (AuthenticationGrpc.class) {
                MethodDescriptor<Signup3DSContinueMessage, SignupResponse> current = continue3DSSignupMethod;
                if (current == null) {
                    descriptor = MethodDescriptor.<Signup3DSContinueMessage, SignupResponse>newBuilder()
                            .setType(MethodDescriptor.MethodType.UNARY)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName("auth.Authentication", "Continue3DSSignup"))
                            .setSampledToLocalTracing(true)
                            .setRequestMarshaller(ProtoLiteUtils.marshaller(Signup3DSContinueMessage.getDefaultInstance()))
                            .setResponseMarshaller(ProtoLiteUtils.marshaller(SignupResponse.getDefaultInstance()))
                            .build();

                    continue3DSSignupMethod = descriptor;
                } else {
                    descriptor = current;
                }
            }
        }
        return descriptor;
    }

    /**
     * Builds or returns the descriptor named "auth.Authentication/Login". The stub reaches it
     * through authenticateUser, so the stub method name and the wire name differ.
     */
    public static MethodDescriptor<LoginRequest, LoginResponse> getLoginMethod() {
        MethodDescriptor<LoginRequest, LoginResponse> descriptor = loginMethod;
        if (descriptor == null) {
            synchronized (AuthenticationGrpc.class) {
                MethodDescriptor<LoginRequest, LoginResponse> current = loginMethod;
                if (current == null) {
                    descriptor = MethodDescriptor.<LoginRequest, LoginResponse>newBuilder()
                            .setType(MethodDescriptor.MethodType.UNARY)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName("auth.Authentication", "Login"))
                            .setSampledToLocalTracing(true)
                            .setRequestMarshaller(ProtoLiteUtils.marshaller(LoginRequest.getDefaultInstance()))
                            .setResponseMarshaller(ProtoLiteUtils.marshaller(LoginResponse.getDefaultInstance()))
                            .build();

                    loginMethod = descriptor;
                } else {
                    descriptor = current;
                }
            }
        }
        return descriptor;
    }

    /**
     * Builds or returns the "auth.Authentication/RecoverPassword" descriptor, which the stub's
     * requestPasswordRecovery uses.
     */
    public static MethodDescriptor<StringValue, StringValue> getRecoverPasswordMethod() {
        MethodDescriptor<StringValue, StringValue> descriptor = recoverPasswordMethod;
        if (descriptor == null) {
            synchronized (AuthenticationGrpc.class) {
                MethodDescriptor<StringValue, StringValue> current = recoverPasswordMethod;
                if (current == null) {
                    descriptor = MethodDescriptor.<StringValue, StringValue>newBuilder()
                            .setType(MethodDescriptor.MethodType.UNARY)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName("auth.Authentication", "RecoverPassword"))
                            .setSampledToLocalTracing(true)
                            .setRequestMarshaller(ProtoLiteUtils.marshaller(StringValue.getDefaultInstance()))
                            .setResponseMarshaller(ProtoLiteUtils.marshaller(StringValue.getDefaultInstance()))
                            .build();

                    recoverPasswordMethod = descriptor;
                } else {
                    descriptor = current;
                }
            }
        }
        return descriptor;
    }

    /**
     * Builds or returns "auth.Authentication/Signup", pairing SignupMessage requests with
     * SignupResponse replies.
     */
    public static MethodDescriptor<SignupMessage, SignupResponse> getSignupMethod() {
        MethodDescriptor<SignupMessage, SignupResponse> descriptor = signupMethod;
        if (descriptor == null) {
            synchronized (AuthenticationGrpc.class) {
                MethodDescriptor<SignupMessage, SignupResponse> current = signupMethod;
                if (current == null) {
                    descriptor = MethodDescriptor.<SignupMessage, SignupResponse>newBuilder()
                            .setType(MethodDescriptor.MethodType.UNARY)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName("auth.Authentication", "Signup"))
                            .setSampledToLocalTracing(true)
                            .setRequestMarshaller(ProtoLiteUtils.marshaller(SignupMessage.getDefaultInstance()))
                            .setResponseMarshaller(ProtoLiteUtils.marshaller(SignupResponse.getDefaultInstance()))
                            .build();

                    signupMethod = descriptor;
                } else {
                    descriptor = current;
                }
            }
        }
        return descriptor;
    }

    /**
     * Builds or returns "auth.Authentication/SmsBillingCarrierTracking". Its message types are
     * named SmsBillingGetCarrier, which differs from the wire method name.
     */
    public static MethodDescriptor<SmsBillingGetCarrierRequest, SmsBillingGetCarrierResponse> getSmsBillingCarrierTrackingMethod() {
        MethodDescriptor<SmsBillingGetCarrierRequest, SmsBillingGetCarrierResponse> descriptor = smsBillingCarrierTrackingMethod;
        if (descriptor == null) {
            synchronized (AuthenticationGrpc.class) {
                MethodDescriptor<SmsBillingGetCarrierRequest, SmsBillingGetCarrierResponse> current = smsBillingCarrierTrackingMethod;
                if (current == null) {
                    descriptor = MethodDescriptor.<SmsBillingGetCarrierRequest, SmsBillingGetCarrierResponse>newBuilder()
                            .setType(MethodDescriptor.MethodType.UNARY)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName("auth.Authentication", "SmsBillingCarrierTracking"))
                            .setSampledToLocalTracing(true)
                            .setRequestMarshaller(ProtoLiteUtils.marshaller(SmsBillingGetCarrierRequest.getDefaultInstance()))
                            .setResponseMarshaller(ProtoLiteUtils.marshaller(SmsBillingGetCarrierResponse.getDefaultInstance()))
                            .build();

                    smsBillingCarrierTrackingMethod = descriptor;
                } else {
                    descriptor = current;
                }
            }
        }
        return descriptor;
    }

    /**
     * Builds or returns "auth.Authentication/SmsBillingInit", whose reply is Empty.
     */
    public static MethodDescriptor<SmsBillingInitRequest, Empty> getSmsBillingInitMethod() {
        MethodDescriptor<SmsBillingInitRequest, Empty> descriptor = smsBillingInitMethod;
        if (descriptor == null) {
            synchronized (AuthenticationGrpc.class) {
                MethodDescriptor<SmsBillingInitRequest, Empty> current = smsBillingInitMethod;
                if (current == null) {
                    descriptor = MethodDescriptor.<SmsBillingInitRequest, Empty>newBuilder()
                            .setType(MethodDescriptor.MethodType.UNARY)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName("auth.Authentication", "SmsBillingInit"))
                            .setSampledToLocalTracing(true)
                            .setRequestMarshaller(ProtoLiteUtils.marshaller(SmsBillingInitRequest.getDefaultInstance()))
                            .setResponseMarshaller(ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
                            .build();

                    smsBillingInitMethod = descriptor;
                } else {
                    descriptor = current;
                }
            }
        }
        return descriptor;
    }

    /**
     * Builds or returns "auth.Authentication/Subscribe", whose reply is Empty.
     */
    public static MethodDescriptor<SubscribeRequest, Empty> getSubscribeMethod() {
        MethodDescriptor<SubscribeRequest, Empty> descriptor = subscribeMethod;
        if (descriptor == null) {
            synchronized (AuthenticationGrpc.class) {
                MethodDescriptor<SubscribeRequest, Empty> current = subscribeMethod;
                if (current == null) {
                    descriptor = MethodDescriptor.<SubscribeRequest, Empty>newBuilder()
                            .setType(MethodDescriptor.MethodType.UNARY)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName("auth.Authentication", "Subscribe"))
                            .setSampledToLocalTracing(true)
                            .setRequestMarshaller(ProtoLiteUtils.marshaller(SubscribeRequest.getDefaultInstance()))
                            .setResponseMarshaller(ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
                            .build();

                    subscribeMethod = descriptor;
                } else {
                    descriptor = current;
                }
            }
        }
        return descriptor;
    }

    /**
     * Creates a future-style stub on the given channel. The anonymous StubFactory gives
     * AbstractFutureStub.newStub a way to reach the private constructor, and newStub supplies the
     * starting CallOptions. Creating the stub starts no call; a call starts only when a stub
     * method runs.
     */
    public static AuthenticationFutureStub newFutureStub(io.grpc.Channel channel) {
        return io.grpc.stub.AbstractFutureStub.newStub(new io.grpc.stub.AbstractStub.StubFactory<AuthenticationFutureStub>() {
            @Override
            public AuthenticationFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
                return new AuthenticationFutureStub(channel, callOptions);
            }
        }, channel);
    }

    /**
     * Private and empty so the class is never instantiated; its members are used statically.
     */
    private AuthenticationGrpc() {
    }

    /**
     * Sends each RPC as a unary call and returns a ListenableFuture at once instead of blocking. A
     * stub's channel and CallOptions are fixed when it is built. The inherited with* methods
     * return new stubs through build rather than changing this one.
     */
    public static final class AuthenticationFutureStub extends io.grpc.stub.AbstractFutureStub<AuthenticationFutureStub> {
        private AuthenticationFutureStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            super(channel, callOptions);
        }

        /**
         * Starts a QuasaviaBuyLicenseForExistingUser call with this stub's call options and sends
         * msg. The future completes with the QuasaviaPurchaseResponse or fails with the call's
         * error status, and cancelling the future cancels the call.
         */
        public final ListenableFuture<QuasaviaPurchaseResponse> quasaviaBuyLicenseForExistingUser(QuasaviaBuyLicenseForExistingUserMessage msg) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(AuthenticationGrpc.getQuasaviaBuyLicenseForExistingUserMethod(), getCallOptions()), msg);
        }

        /**
         * Sends a PurchaseMessage over "auth.Authentication/BuyLicense" and yields the LicenseInfo
         * reply.
         */
        public final ListenableFuture<LicenseInfo> buyLicense(PurchaseMessage msg) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(AuthenticationGrpc.getBuyLicenseMethod(), getCallOptions()), msg);
        }

        /**
         * Sends over "auth.Authentication/Signup". continue3DSSignup takes a different request
         * type but yields the same SignupResponse type.
         */
        public final ListenableFuture<SignupResponse> signup(SignupMessage msg) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(AuthenticationGrpc.getSignupMethod(), getCallOptions()), msg);
        }

        public final ListenableFuture<SignupResponse> continue3DSSignup(Signup3DSContinueMessage msg) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(AuthenticationGrpc.getContinue3DSSignupMethod(), getCallOptions()), msg);
        }

        /**
         * The wire method is SmsBillingCarrierTracking, while the reply type is
         * SmsBillingGetCarrierResponse.
         */
        public final ListenableFuture<SmsBillingGetCarrierResponse> smsBillingCarrierTracking(SmsBillingGetCarrierRequest req) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(AuthenticationGrpc.getSmsBillingCarrierTrackingMethod(), getCallOptions()), req);
        }

        public final ListenableFuture<Empty> smsBillingInit(SmsBillingInitRequest req) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(AuthenticationGrpc.getSmsBillingInitMethod(), getCallOptions()), req);
        }

        /**
         * Invokes the Login RPC despite its Java name; no stub method is called login.
         */
        public final ListenableFuture<LoginResponse> authenticateUser(LoginRequest req) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(AuthenticationGrpc.getLoginMethod(), getCallOptions()), req);
        }

        /**
         * Sends the StringValue to "auth.Authentication/RecoverPassword" and yields the
         * StringValue reply.
         */
        public final ListenableFuture<StringValue> requestPasswordRecovery(StringValue msg) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(AuthenticationGrpc.getRecoverPasswordMethod(), getCallOptions()), msg);
        }

        /**
         * The future completes with Empty, so only whether it succeeds or fails carries meaning.
         */
        public final ListenableFuture<Empty> subscribe(SubscribeRequest req) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(AuthenticationGrpc.getSubscribeMethod(), getCallOptions()), req);
        }

        /**
         * Called by the inherited with* methods to copy this stub with changed CallOptions. It
         * must return this stub type so the copies keep every RPC method.
         */
        @Override
        protected AuthenticationFutureStub build(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            return new AuthenticationFutureStub(channel, callOptions);
        }
    }
}
