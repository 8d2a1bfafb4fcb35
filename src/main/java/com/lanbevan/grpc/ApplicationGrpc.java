package com.lanbevan.grpc;

import com.google.protobuf.Empty;
import com.google.common.util.concurrent.ListenableFuture;

import io.grpc.MethodDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.ClientCalls;

/**
 * Client bindings for the auth.Application service: the signed-in user's account, license and
 * purchase calls. Each unary method has a lazily built, cached descriptor (as in AuthenticationGrpc)
 * and a future-stub method named as the callers in com.lanbevan.network.backend call it; the wire
 * name is the stub method name with a capital first letter.
 */
public final class ApplicationGrpc {
    private static volatile MethodDescriptor<OperationsMessage, OperationsResponse> autoCategorizeOperationsMethod;
    private static volatile MethodDescriptor<ChangePasswordRequest, Empty> changePasswordMethod;
    private static volatile MethodDescriptor<Continue3DSPurchaseMessage, QuasaviaPurchaseResponse> continue3DSPurchaseMethod;
    private static volatile MethodDescriptor<TrialDurationMessage, LicenseInfo> createTrialLicenseMethod;
    private static volatile MethodDescriptor<Empty, Empty> deleteAccountMethod;
    private static volatile MethodDescriptor<Empty, LicenseInfo> getLicenseInfoMethod;
    private static volatile MethodDescriptor<LinkLicenseMessage, LoginResponse> linkLicenseMethod;
    private static volatile MethodDescriptor<QuasaviaPurchaseMessage, QuasaviaPurchaseResponse> payForCloudpaymentPurchaseMethod;
    private static volatile MethodDescriptor<RegisterRequest, LoginResponse> registerMethod;
    private static volatile MethodDescriptor<SaveLogMessage, Empty> saveLogsMethod;
    private static volatile MethodDescriptor<PushTokenMessage, Empty> setPushTokenMethod;
    private static volatile MethodDescriptor<SmsBillingCancelSubscriptionRequest, Empty> smsBillingCancelSubscriptionMethod;

    public static MethodDescriptor<OperationsMessage, OperationsResponse> getAutoCategorizeOperationsMethod() {
        MethodDescriptor<OperationsMessage, OperationsResponse> descriptor = autoCategorizeOperationsMethod;
        if (descriptor == null) {
            synchronized (ApplicationGrpc.class) {
                MethodDescriptor<OperationsMessage, OperationsResponse> current = autoCategorizeOperationsMethod;
                if (current == null) {
                    descriptor = MethodDescriptor.<OperationsMessage, OperationsResponse>newBuilder()
                            .setType(MethodDescriptor.MethodType.UNARY)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName("auth.Application", "AutoCategorizeOperations"))
                            .setSampledToLocalTracing(true)
                            .setRequestMarshaller(ProtoLiteUtils.marshaller(OperationsMessage.getDefaultInstance()))
                            .setResponseMarshaller(ProtoLiteUtils.marshaller(OperationsResponse.getDefaultInstance()))
                            .build();
                    autoCategorizeOperationsMethod = descriptor;
                } else {
                    descriptor = current;
                }
            }
        }
        return descriptor;
    }

    public static MethodDescriptor<ChangePasswordRequest, Empty> getChangePasswordMethod() {
        MethodDescriptor<ChangePasswordRequest, Empty> descriptor = changePasswordMethod;
        if (descriptor == null) {
            synchronized (ApplicationGrpc.class) {
                MethodDescriptor<ChangePasswordRequest, Empty> current = changePasswordMethod;
                if (current == null) {
                    descriptor = MethodDescriptor.<ChangePasswordRequest, Empty>newBuilder()
                            .setType(MethodDescriptor.MethodType.UNARY)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName("auth.Application", "ChangePassword"))
                            .setSampledToLocalTracing(true)
                            .setRequestMarshaller(ProtoLiteUtils.marshaller(ChangePasswordRequest.getDefaultInstance()))
                            .setResponseMarshaller(ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
                            .build();
                    changePasswordMethod = descriptor;
                } else {
                    descriptor = current;
                }
            }
        }
        return descriptor;
    }

    public static MethodDescriptor<Continue3DSPurchaseMessage, QuasaviaPurchaseResponse> getContinue3DSPurchaseMethod() {
        MethodDescriptor<Continue3DSPurchaseMessage, QuasaviaPurchaseResponse> descriptor = continue3DSPurchaseMethod;
        if (descriptor == null) {
            synchronized (ApplicationGrpc.class) {
                MethodDescriptor<Continue3DSPurchaseMessage, QuasaviaPurchaseResponse> current = continue3DSPurchaseMethod;
                if (current == null) {
                    descriptor = MethodDescriptor.<Continue3DSPurchaseMessage, QuasaviaPurchaseResponse>newBuilder()
                            .setType(MethodDescriptor.MethodType.UNARY)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName("auth.Application", "Continue3DSPurchase"))
                            .setSampledToLocalTracing(true)
                            .setRequestMarshaller(ProtoLiteUtils.marshaller(Continue3DSPurchaseMessage.getDefaultInstance()))
                            .setResponseMarshaller(ProtoLiteUtils.marshaller(QuasaviaPurchaseResponse.getDefaultInstance()))
                            .build();
                    continue3DSPurchaseMethod = descriptor;
                } else {
                    descriptor = current;
                }
            }
        }
        return descriptor;
    }

    public static MethodDescriptor<TrialDurationMessage, LicenseInfo> getCreateTrialLicenseMethod() {
        MethodDescriptor<TrialDurationMessage, LicenseInfo> descriptor = createTrialLicenseMethod;
        if (descriptor == null) {
            synchronized (ApplicationGrpc.class) {
                MethodDescriptor<TrialDurationMessage, LicenseInfo> current = createTrialLicenseMethod;
                if (current == null) {
                    descriptor = MethodDescriptor.<TrialDurationMessage, LicenseInfo>newBuilder()
                            .setType(MethodDescriptor.MethodType.UNARY)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName("auth.Application", "CreateTrialLicense"))
                            .setSampledToLocalTracing(true)
                            .setRequestMarshaller(ProtoLiteUtils.marshaller(TrialDurationMessage.getDefaultInstance()))
                            .setResponseMarshaller(ProtoLiteUtils.marshaller(LicenseInfo.getDefaultInstance()))
                            .build();
                    createTrialLicenseMethod = descriptor;
                } else {
                    descriptor = current;
                }
            }
        }
        return descriptor;
    }

    public static MethodDescriptor<Empty, Empty> getDeleteAccountMethod() {
        MethodDescriptor<Empty, Empty> descriptor = deleteAccountMethod;
        if (descriptor == null) {
            synchronized (ApplicationGrpc.class) {
                MethodDescriptor<Empty, Empty> current = deleteAccountMethod;
                if (current == null) {
                    descriptor = MethodDescriptor.<Empty, Empty>newBuilder()
                            .setType(MethodDescriptor.MethodType.UNARY)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName("auth.Application", "DeleteAccount"))
                            .setSampledToLocalTracing(true)
                            .setRequestMarshaller(ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
                            .setResponseMarshaller(ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
                            .build();
                    deleteAccountMethod = descriptor;
                } else {
                    descriptor = current;
                }
            }
        }
        return descriptor;
    }

    public static MethodDescriptor<Empty, LicenseInfo> getGetLicenseInfoMethod() {
        MethodDescriptor<Empty, LicenseInfo> descriptor = getLicenseInfoMethod;
        if (descriptor == null) {
            synchronized (ApplicationGrpc.class) {
                MethodDescriptor<Empty, LicenseInfo> current = getLicenseInfoMethod;
                if (current == null) {
                    descriptor = MethodDescriptor.<Empty, LicenseInfo>newBuilder()
                            .setType(MethodDescriptor.MethodType.UNARY)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName("auth.Application", "GetLicenseInfo"))
                            .setSampledToLocalTracing(true)
                            .setRequestMarshaller(ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
                            .setResponseMarshaller(ProtoLiteUtils.marshaller(LicenseInfo.getDefaultInstance()))
                            .build();
                    getLicenseInfoMethod = descriptor;
                } else {
                    descriptor = current;
                }
            }
        }
        return descriptor;
    }

    public static MethodDescriptor<LinkLicenseMessage, LoginResponse> getLinkLicenseMethod() {
        MethodDescriptor<LinkLicenseMessage, LoginResponse> descriptor = linkLicenseMethod;
        if (descriptor == null) {
            synchronized (ApplicationGrpc.class) {
                MethodDescriptor<LinkLicenseMessage, LoginResponse> current = linkLicenseMethod;
                if (current == null) {
                    descriptor = MethodDescriptor.<LinkLicenseMessage, LoginResponse>newBuilder()
                            .setType(MethodDescriptor.MethodType.UNARY)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName("auth.Application", "LinkLicense"))
                            .setSampledToLocalTracing(true)
                            .setRequestMarshaller(ProtoLiteUtils.marshaller(LinkLicenseMessage.getDefaultInstance()))
                            .setResponseMarshaller(ProtoLiteUtils.marshaller(LoginResponse.getDefaultInstance()))
                            .build();
                    linkLicenseMethod = descriptor;
                } else {
                    descriptor = current;
                }
            }
        }
        return descriptor;
    }

    public static MethodDescriptor<QuasaviaPurchaseMessage, QuasaviaPurchaseResponse> getPayForCloudpaymentPurchaseMethod() {
        MethodDescriptor<QuasaviaPurchaseMessage, QuasaviaPurchaseResponse> descriptor = payForCloudpaymentPurchaseMethod;
        if (descriptor == null) {
            synchronized (ApplicationGrpc.class) {
                MethodDescriptor<QuasaviaPurchaseMessage, QuasaviaPurchaseResponse> current = payForCloudpaymentPurchaseMethod;
                if (current == null) {
                    descriptor = MethodDescriptor.<QuasaviaPurchaseMessage, QuasaviaPurchaseResponse>newBuilder()
                            .setType(MethodDescriptor.MethodType.UNARY)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName("auth.Application", "PayForCloudpaymentPurchase"))
                            .setSampledToLocalTracing(true)
                            .setRequestMarshaller(ProtoLiteUtils.marshaller(QuasaviaPurchaseMessage.getDefaultInstance()))
                            .setResponseMarshaller(ProtoLiteUtils.marshaller(QuasaviaPurchaseResponse.getDefaultInstance()))
                            .build();
                    payForCloudpaymentPurchaseMethod = descriptor;
                } else {
                    descriptor = current;
                }
            }
        }
        return descriptor;
    }

    public static MethodDescriptor<RegisterRequest, LoginResponse> getRegisterMethod() {
        MethodDescriptor<RegisterRequest, LoginResponse> descriptor = registerMethod;
        if (descriptor == null) {
            synchronized (ApplicationGrpc.class) {
                MethodDescriptor<RegisterRequest, LoginResponse> current = registerMethod;
                if (current == null) {
                    descriptor = MethodDescriptor.<RegisterRequest, LoginResponse>newBuilder()
                            .setType(MethodDescriptor.MethodType.UNARY)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName("auth.Application", "Register"))
                            .setSampledToLocalTracing(true)
                            .setRequestMarshaller(ProtoLiteUtils.marshaller(RegisterRequest.getDefaultInstance()))
                            .setResponseMarshaller(ProtoLiteUtils.marshaller(LoginResponse.getDefaultInstance()))
                            .build();
                    registerMethod = descriptor;
                } else {
                    descriptor = current;
                }
            }
        }
        return descriptor;
    }

    public static MethodDescriptor<SaveLogMessage, Empty> getSaveLogsMethod() {
        MethodDescriptor<SaveLogMessage, Empty> descriptor = saveLogsMethod;
        if (descriptor == null) {
            synchronized (ApplicationGrpc.class) {
                MethodDescriptor<SaveLogMessage, Empty> current = saveLogsMethod;
                if (current == null) {
                    descriptor = MethodDescriptor.<SaveLogMessage, Empty>newBuilder()
                            .setType(MethodDescriptor.MethodType.UNARY)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName("auth.Application", "SaveLogs"))
                            .setSampledToLocalTracing(true)
                            .setRequestMarshaller(ProtoLiteUtils.marshaller(SaveLogMessage.getDefaultInstance()))
                            .setResponseMarshaller(ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
                            .build();
                    saveLogsMethod = descriptor;
                } else {
                    descriptor = current;
                }
            }
        }
        return descriptor;
    }

    public static MethodDescriptor<PushTokenMessage, Empty> getSetPushTokenMethod() {
        MethodDescriptor<PushTokenMessage, Empty> descriptor = setPushTokenMethod;
        if (descriptor == null) {
            synchronized (ApplicationGrpc.class) {
                MethodDescriptor<PushTokenMessage, Empty> current = setPushTokenMethod;
                if (current == null) {
                    descriptor = MethodDescriptor.<PushTokenMessage, Empty>newBuilder()
                            .setType(MethodDescriptor.MethodType.UNARY)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName("auth.Application", "SetPushToken"))
                            .setSampledToLocalTracing(true)
                            .setRequestMarshaller(ProtoLiteUtils.marshaller(PushTokenMessage.getDefaultInstance()))
                            .setResponseMarshaller(ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
                            .build();
                    setPushTokenMethod = descriptor;
                } else {
                    descriptor = current;
                }
            }
        }
        return descriptor;
    }

    public static MethodDescriptor<SmsBillingCancelSubscriptionRequest, Empty> getSmsBillingCancelSubscriptionMethod() {
        MethodDescriptor<SmsBillingCancelSubscriptionRequest, Empty> descriptor = smsBillingCancelSubscriptionMethod;
        if (descriptor == null) {
            synchronized (ApplicationGrpc.class) {
                MethodDescriptor<SmsBillingCancelSubscriptionRequest, Empty> current = smsBillingCancelSubscriptionMethod;
                if (current == null) {
                    descriptor = MethodDescriptor.<SmsBillingCancelSubscriptionRequest, Empty>newBuilder()
                            .setType(MethodDescriptor.MethodType.UNARY)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName("auth.Application", "SmsBillingCancelSubscription"))
                            .setSampledToLocalTracing(true)
                            .setRequestMarshaller(ProtoLiteUtils.marshaller(SmsBillingCancelSubscriptionRequest.getDefaultInstance()))
                            .setResponseMarshaller(ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
                            .build();
                    smsBillingCancelSubscriptionMethod = descriptor;
                } else {
                    descriptor = current;
                }
            }
        }
        return descriptor;
    }

    public static ApplicationFutureStub newFutureStub(io.grpc.Channel channel) {
        return io.grpc.stub.AbstractFutureStub.newStub(new io.grpc.stub.AbstractStub.StubFactory<ApplicationFutureStub>() {
            @Override
            public ApplicationFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
                return new ApplicationFutureStub(channel, callOptions);
            }
        }, channel);
    }

    /**
     * The same future stub under the name the request lambdas of com.lanbevan.network.backend call.
     */
    public static ApplicationFutureStub newStub(io.grpc.Channel channel) {
        return newFutureStub(channel);
    }

    private ApplicationGrpc() {
    }

    public static final class ApplicationFutureStub extends io.grpc.stub.AbstractFutureStub<ApplicationFutureStub> {
        private ApplicationFutureStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            super(channel, callOptions);
        }

        public final ListenableFuture<OperationsResponse> autoCategorizeOperations(OperationsMessage request) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(ApplicationGrpc.getAutoCategorizeOperationsMethod(), getCallOptions()), request);
        }

        public final ListenableFuture<Empty> changePassword(ChangePasswordRequest request) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(ApplicationGrpc.getChangePasswordMethod(), getCallOptions()), request);
        }

        public final ListenableFuture<QuasaviaPurchaseResponse> continue3DSPurchase(Continue3DSPurchaseMessage request) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(ApplicationGrpc.getContinue3DSPurchaseMethod(), getCallOptions()), request);
        }

        public final ListenableFuture<LicenseInfo> createTrialLicense(TrialDurationMessage request) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(ApplicationGrpc.getCreateTrialLicenseMethod(), getCallOptions()), request);
        }

        public final ListenableFuture<Empty> deleteAccount(Empty request) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(ApplicationGrpc.getDeleteAccountMethod(), getCallOptions()), request);
        }

        public final ListenableFuture<LicenseInfo> getLicenseInfo(Empty request) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(ApplicationGrpc.getGetLicenseInfoMethod(), getCallOptions()), request);
        }

        public final ListenableFuture<LoginResponse> linkLicense(LinkLicenseMessage request) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(ApplicationGrpc.getLinkLicenseMethod(), getCallOptions()), request);
        }

        public final ListenableFuture<QuasaviaPurchaseResponse> payForCloudpaymentPurchase(QuasaviaPurchaseMessage request) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(ApplicationGrpc.getPayForCloudpaymentPurchaseMethod(), getCallOptions()), request);
        }

        public final ListenableFuture<LoginResponse> register(RegisterRequest request) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(ApplicationGrpc.getRegisterMethod(), getCallOptions()), request);
        }

        public final ListenableFuture<Empty> saveLogs(SaveLogMessage request) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(ApplicationGrpc.getSaveLogsMethod(), getCallOptions()), request);
        }

        public final ListenableFuture<Empty> setPushToken(PushTokenMessage request) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(ApplicationGrpc.getSetPushTokenMethod(), getCallOptions()), request);
        }

        public final ListenableFuture<Empty> smsBillingCancelSubscription(SmsBillingCancelSubscriptionRequest request) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(ApplicationGrpc.getSmsBillingCancelSubscriptionMethod(), getCallOptions()), request);
        }

        @Override
        protected ApplicationFutureStub build(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            return new ApplicationFutureStub(channel, callOptions);
        }
    }
}
