package com.lanbevan.grpc;

import com.google.common.util.concurrent.ListenableFuture;

import io.grpc.MethodDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.ClientCalls;

/**
 * Client bindings for the auth.ClientEngine service: reference data (banks, currencies and their
 * translations, tariffs, promo cards, config) and bank-import error reports. Same descriptor
 * pattern as AuthenticationGrpc; the stub methods are named as the callers in
 * com.lanbevan.network.backend call them, and the wire name is that name with a capital first letter.
 */
public final class ClientEngineGrpc {
    private static volatile MethodDescriptor<EmptyMessage, BanksResponse> getBanksMethod;
    private static volatile MethodDescriptor<EmptyMessage, ConfigInfoMessage> getConfigInfoMethod;
    private static volatile MethodDescriptor<CurrencyRequest, CurrencyResponse> getCurrenciesMethod;
    private static volatile MethodDescriptor<CurrencyTranslationRequest, CurrencyTranslationResponse> getCurrencyTranslationsMethod;
    private static volatile MethodDescriptor<PromoCardsRequest, PromoCardsResponse> getPromoCardsMethod;
    private static volatile MethodDescriptor<PromoCodeTariffsRequest, PromoCodeTariffsResponse> getPromoCodeTariffsMethod;
    private static volatile MethodDescriptor<TariffsRequest, TariffsResponse> getTariffsMethod;
    private static volatile MethodDescriptor<BankImportErrorInfo, EmptyMessage> reportBankImportErrorMethod;
    private static volatile MethodDescriptor<HCLogMessage, EmptyMessage> saveHomeCreditLogMethod;

    public static MethodDescriptor<EmptyMessage, BanksResponse> getGetBanksMethod() {
        MethodDescriptor<EmptyMessage, BanksResponse> descriptor = getBanksMethod;
        if (descriptor == null) {
            synchronized (ClientEngineGrpc.class) {
                MethodDescriptor<EmptyMessage, BanksResponse> current = getBanksMethod;
                if (current == null) {
                    descriptor = MethodDescriptor.<EmptyMessage, BanksResponse>newBuilder()
                            .setType(MethodDescriptor.MethodType.UNARY)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName("auth.ClientEngine", "GetBanks"))
                            .setSampledToLocalTracing(true)
                            .setRequestMarshaller(ProtoLiteUtils.marshaller(EmptyMessage.getDefaultInstance()))
                            .setResponseMarshaller(ProtoLiteUtils.marshaller(BanksResponse.getDefaultInstance()))
                            .build();
                    getBanksMethod = descriptor;
                } else {
                    descriptor = current;
                }
            }
        }
        return descriptor;
    }

    public static MethodDescriptor<EmptyMessage, ConfigInfoMessage> getGetConfigInfoMethod() {
        MethodDescriptor<EmptyMessage, ConfigInfoMessage> descriptor = getConfigInfoMethod;
        if (descriptor == null) {
            synchronized (ClientEngineGrpc.class) {
                MethodDescriptor<EmptyMessage, ConfigInfoMessage> current = getConfigInfoMethod;
                if (current == null) {
                    descriptor = MethodDescriptor.<EmptyMessage, ConfigInfoMessage>newBuilder()
                            .setType(MethodDescriptor.MethodType.UNARY)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName("auth.ClientEngine", "GetConfigInfo"))
                            .setSampledToLocalTracing(true)
                            .setRequestMarshaller(ProtoLiteUtils.marshaller(EmptyMessage.getDefaultInstance()))
                            .setResponseMarshaller(ProtoLiteUtils.marshaller(ConfigInfoMessage.getDefaultInstance()))
                            .build();
                    getConfigInfoMethod = descriptor;
                } else {
                    descriptor = current;
                }
            }
        }
        return descriptor;
    }

    public static MethodDescriptor<CurrencyRequest, CurrencyResponse> getGetCurrenciesMethod() {
        MethodDescriptor<CurrencyRequest, CurrencyResponse> descriptor = getCurrenciesMethod;
        if (descriptor == null) {
            synchronized (ClientEngineGrpc.class) {
                MethodDescriptor<CurrencyRequest, CurrencyResponse> current = getCurrenciesMethod;
                if (current == null) {
                    descriptor = MethodDescriptor.<CurrencyRequest, CurrencyResponse>newBuilder()
                            .setType(MethodDescriptor.MethodType.UNARY)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName("auth.ClientEngine", "GetCurrencies"))
                            .setSampledToLocalTracing(true)
                            .setRequestMarshaller(ProtoLiteUtils.marshaller(CurrencyRequest.getDefaultInstance()))
                            .setResponseMarshaller(ProtoLiteUtils.marshaller(CurrencyResponse.getDefaultInstance()))
                            .build();
                    getCurrenciesMethod = descriptor;
                } else {
                    descriptor = current;
                }
            }
        }
        return descriptor;
    }

    public static MethodDescriptor<CurrencyTranslationRequest, CurrencyTranslationResponse> getGetCurrencyTranslationsMethod() {
        MethodDescriptor<CurrencyTranslationRequest, CurrencyTranslationResponse> descriptor = getCurrencyTranslationsMethod;
        if (descriptor == null) {
            synchronized (ClientEngineGrpc.class) {
                MethodDescriptor<CurrencyTranslationRequest, CurrencyTranslationResponse> current = getCurrencyTranslationsMethod;
                if (current == null) {
                    descriptor = MethodDescriptor.<CurrencyTranslationRequest, CurrencyTranslationResponse>newBuilder()
                            .setType(MethodDescriptor.MethodType.UNARY)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName("auth.ClientEngine", "GetCurrencyTranslations"))
                            .setSampledToLocalTracing(true)
                            .setRequestMarshaller(ProtoLiteUtils.marshaller(CurrencyTranslationRequest.getDefaultInstance()))
                            .setResponseMarshaller(ProtoLiteUtils.marshaller(CurrencyTranslationResponse.getDefaultInstance()))
                            .build();
                    getCurrencyTranslationsMethod = descriptor;
                } else {
                    descriptor = current;
                }
            }
        }
        return descriptor;
    }

    public static MethodDescriptor<PromoCardsRequest, PromoCardsResponse> getGetPromoCardsMethod() {
        MethodDescriptor<PromoCardsRequest, PromoCardsResponse> descriptor = getPromoCardsMethod;
        if (descriptor == null) {
            synchronized (ClientEngineGrpc.class) {
                MethodDescriptor<PromoCardsRequest, PromoCardsResponse> current = getPromoCardsMethod;
                if (current == null) {
                    descriptor = MethodDescriptor.<PromoCardsRequest, PromoCardsResponse>newBuilder()
                            .setType(MethodDescriptor.MethodType.UNARY)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName("auth.ClientEngine", "GetPromoCards"))
                            .setSampledToLocalTracing(true)
                            .setRequestMarshaller(ProtoLiteUtils.marshaller(PromoCardsRequest.getDefaultInstance()))
                            .setResponseMarshaller(ProtoLiteUtils.marshaller(PromoCardsResponse.getDefaultInstance()))
                            .build();
                    getPromoCardsMethod = descriptor;
                } else {
                    descriptor = current;
                }
            }
        }
        return descriptor;
    }

    public static MethodDescriptor<PromoCodeTariffsRequest, PromoCodeTariffsResponse> getGetPromoCodeTariffsMethod() {
        MethodDescriptor<PromoCodeTariffsRequest, PromoCodeTariffsResponse> descriptor = getPromoCodeTariffsMethod;
        if (descriptor == null) {
            synchronized (ClientEngineGrpc.class) {
                MethodDescriptor<PromoCodeTariffsRequest, PromoCodeTariffsResponse> current = getPromoCodeTariffsMethod;
                if (current == null) {
                    descriptor = MethodDescriptor.<PromoCodeTariffsRequest, PromoCodeTariffsResponse>newBuilder()
                            .setType(MethodDescriptor.MethodType.UNARY)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName("auth.ClientEngine", "GetPromoCodeTariffs"))
                            .setSampledToLocalTracing(true)
                            .setRequestMarshaller(ProtoLiteUtils.marshaller(PromoCodeTariffsRequest.getDefaultInstance()))
                            .setResponseMarshaller(ProtoLiteUtils.marshaller(PromoCodeTariffsResponse.getDefaultInstance()))
                            .build();
                    getPromoCodeTariffsMethod = descriptor;
                } else {
                    descriptor = current;
                }
            }
        }
        return descriptor;
    }

    public static MethodDescriptor<TariffsRequest, TariffsResponse> getGetTariffsMethod() {
        MethodDescriptor<TariffsRequest, TariffsResponse> descriptor = getTariffsMethod;
        if (descriptor == null) {
            synchronized (ClientEngineGrpc.class) {
                MethodDescriptor<TariffsRequest, TariffsResponse> current = getTariffsMethod;
                if (current == null) {
                    descriptor = MethodDescriptor.<TariffsRequest, TariffsResponse>newBuilder()
                            .setType(MethodDescriptor.MethodType.UNARY)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName("auth.ClientEngine", "GetTariffs"))
                            .setSampledToLocalTracing(true)
                            .setRequestMarshaller(ProtoLiteUtils.marshaller(TariffsRequest.getDefaultInstance()))
                            .setResponseMarshaller(ProtoLiteUtils.marshaller(TariffsResponse.getDefaultInstance()))
                            .build();
                    getTariffsMethod = descriptor;
                } else {
                    descriptor = current;
                }
            }
        }
        return descriptor;
    }

    public static MethodDescriptor<BankImportErrorInfo, EmptyMessage> getReportBankImportErrorMethod() {
        MethodDescriptor<BankImportErrorInfo, EmptyMessage> descriptor = reportBankImportErrorMethod;
        if (descriptor == null) {
            synchronized (ClientEngineGrpc.class) {
                MethodDescriptor<BankImportErrorInfo, EmptyMessage> current = reportBankImportErrorMethod;
                if (current == null) {
                    descriptor = MethodDescriptor.<BankImportErrorInfo, EmptyMessage>newBuilder()
                            .setType(MethodDescriptor.MethodType.UNARY)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName("auth.ClientEngine", "ReportBankImportError"))
                            .setSampledToLocalTracing(true)
                            .setRequestMarshaller(ProtoLiteUtils.marshaller(BankImportErrorInfo.getDefaultInstance()))
                            .setResponseMarshaller(ProtoLiteUtils.marshaller(EmptyMessage.getDefaultInstance()))
                            .build();
                    reportBankImportErrorMethod = descriptor;
                } else {
                    descriptor = current;
                }
            }
        }
        return descriptor;
    }

    public static MethodDescriptor<HCLogMessage, EmptyMessage> getSaveHomeCreditLogMethod() {
        MethodDescriptor<HCLogMessage, EmptyMessage> descriptor = saveHomeCreditLogMethod;
        if (descriptor == null) {
            synchronized (ClientEngineGrpc.class) {
                MethodDescriptor<HCLogMessage, EmptyMessage> current = saveHomeCreditLogMethod;
                if (current == null) {
                    descriptor = MethodDescriptor.<HCLogMessage, EmptyMessage>newBuilder()
                            .setType(MethodDescriptor.MethodType.UNARY)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName("auth.ClientEngine", "SaveHomeCreditLog"))
                            .setSampledToLocalTracing(true)
                            .setRequestMarshaller(ProtoLiteUtils.marshaller(HCLogMessage.getDefaultInstance()))
                            .setResponseMarshaller(ProtoLiteUtils.marshaller(EmptyMessage.getDefaultInstance()))
                            .build();
                    saveHomeCreditLogMethod = descriptor;
                } else {
                    descriptor = current;
                }
            }
        }
        return descriptor;
    }

    public static ClientEngineFutureStub newFutureStub(io.grpc.Channel channel) {
        return io.grpc.stub.AbstractFutureStub.newStub(new io.grpc.stub.AbstractStub.StubFactory<ClientEngineFutureStub>() {
            @Override
            public ClientEngineFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
                return new ClientEngineFutureStub(channel, callOptions);
            }
        }, channel);
    }

    /**
     * The same future stub under the name the request lambdas of com.lanbevan.network.backend call.
     */
    public static ClientEngineFutureStub newStub(io.grpc.Channel channel) {
        return newFutureStub(channel);
    }

    private ClientEngineGrpc() {
    }

    public static final class ClientEngineFutureStub extends io.grpc.stub.AbstractFutureStub<ClientEngineFutureStub> {
        private ClientEngineFutureStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            super(channel, callOptions);
        }

        public final ListenableFuture<BanksResponse> getBanks(EmptyMessage request) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(ClientEngineGrpc.getGetBanksMethod(), getCallOptions()), request);
        }

        public final ListenableFuture<ConfigInfoMessage> getConfigInfo(EmptyMessage request) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(ClientEngineGrpc.getGetConfigInfoMethod(), getCallOptions()), request);
        }

        public final ListenableFuture<CurrencyResponse> getCurrencies(CurrencyRequest request) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(ClientEngineGrpc.getGetCurrenciesMethod(), getCallOptions()), request);
        }

        public final ListenableFuture<CurrencyTranslationResponse> getCurrencyTranslations(CurrencyTranslationRequest request) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(ClientEngineGrpc.getGetCurrencyTranslationsMethod(), getCallOptions()), request);
        }

        public final ListenableFuture<PromoCardsResponse> getPromoCards(PromoCardsRequest request) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(ClientEngineGrpc.getGetPromoCardsMethod(), getCallOptions()), request);
        }

        public final ListenableFuture<PromoCodeTariffsResponse> getPromoCodeTariffs(PromoCodeTariffsRequest request) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(ClientEngineGrpc.getGetPromoCodeTariffsMethod(), getCallOptions()), request);
        }

        public final ListenableFuture<TariffsResponse> getTariffs(TariffsRequest request) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(ClientEngineGrpc.getGetTariffsMethod(), getCallOptions()), request);
        }

        public final ListenableFuture<EmptyMessage> reportBankImportError(BankImportErrorInfo request) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(ClientEngineGrpc.getReportBankImportErrorMethod(), getCallOptions()), request);
        }

        public final ListenableFuture<EmptyMessage> saveHomeCreditLog(HCLogMessage request) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(ClientEngineGrpc.getSaveHomeCreditLogMethod(), getCallOptions()), request);
        }

        @Override
        protected ClientEngineFutureStub build(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            return new ClientEngineFutureStub(channel, callOptions);
        }
    }
}
