/*
 * Provides client-side bindings for five unary gRPC methods of the service "bank.BankNew". Each
 * method has a private volatile descriptor field, filled lazily by a public getter that builds the
 * descriptor from its full method name and protobuf-lite marshallers for the request and response
 * types. newBankNewStub wraps a Channel in a BankNewStub. Each stub call method fetches the
 * matching descriptor, opens a call on the stub's channel with the stub's current options, and
 * returns a ListenableFuture for the single reply. All getters lock on BankNewGrpc.class, and no
 * call order is required because each descriptor is built on demand.
 */
package com.lanbevan.grpc;

import com.google.protobuf.Empty;
import com.google.protobuf.StringValue;
import com.google.common.util.concurrent.ListenableFuture;

public final class BankNewGrpc {

  /**
   * Private so the class is never instantiated; everything here is static or nested.
   */
  private BankNewGrpc() {}

  /**
   * Holds the DepositCard descriptor and stays null until the first getDepositCardMethod call.
   * Because the field is volatile, a thread that reads a non-null reference also sees a fully
   * built descriptor, which the getter's unlocked first check relies on.
   */
  private static volatile io.grpc.MethodDescriptor<StringValue,
      WebViewUrls> getDepositCardMethod;

  public static io.grpc.MethodDescriptor<StringValue,
      WebViewUrls> getDepositCardMethod() {
    // Local copy, so the fast path reads the volatile field once and returns that same reference.
    io.grpc.MethodDescriptor<StringValue, WebViewUrls> getDepositCardMethod;
    // Unlocked check: after the first build, every call returns from here without taking the lock.
    if ((getDepositCardMethod = BankNewGrpc.getDepositCardMethod) == null) {
      synchronized (BankNewGrpc.class) {
        // Second check under the lock: if two threads both saw null, the thread that enters second
        // finds the descriptor the first one built and does not build another.
        if ((getDepositCardMethod = BankNewGrpc.getDepositCardMethod) == null) {
          // Builds a UNARY descriptor named "bank.BankNew/DepositCard", since
          // generateFullMethodName joins service and method with a slash. It is marked for local
          // tracing sampling and takes its marshallers from the default instances of StringValue
          // and WebViewUrls. The field is written only after build() returns.
          BankNewGrpc.getDepositCardMethod = getDepositCardMethod =
              io.grpc.MethodDescriptor.<StringValue, WebViewUrls>newBuilder().setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("bank.BankNew", "DepositCard"))
              .setSampledToLocalTracing(
                  true)
              .setRequestMarshaller(
                  io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(StringValue.getDefaultInstance()))
              .setResponseMarshaller(
                  io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(WebViewUrls.getDefaultInstance()))
              .build();
        }
      }
    }
    return getDepositCardMethod;
  }

  private static volatile io.grpc.MethodDescriptor<AuthTypeRequest,
      AuthTypeMessage> getAuthTypeMethod;

  /**
   * Same double-checked pattern, under the same class lock, for "GetAuthType", with
   * AuthTypeRequest in and AuthTypeMessage out.
   */
  public static io.grpc.MethodDescriptor<AuthTypeRequest,
      AuthTypeMessage> getAuthTypeMethod() {
    io.grpc.MethodDescriptor<AuthTypeRequest, AuthTypeMessage> getAuthTypeMethod;
    if ((getAuthTypeMethod = BankNewGrpc.getAuthTypeMethod) == null) {
      synchronized (BankNewGrpc.class) {
        if ((getAuthTypeMethod = BankNewGrpc.getAuthTypeMethod) == null) {
          BankNewGrpc.getAuthTypeMethod = getAuthTypeMethod =
              io.grpc.MethodDescriptor.<AuthTypeRequest, AuthTypeMessage>newBuilder().setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("bank.BankNew", "GetAuthType"))
              .setSampledToLocalTracing(
                  true)
              .setRequestMarshaller(
                  io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(AuthTypeRequest.getDefaultInstance()))
              .setResponseMarshaller(
                  io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(AuthTypeMessage.getDefaultInstance()))
              .build();
        }
      }
    }
    return getAuthTypeMethod;
  }

  private static volatile io.grpc.MethodDescriptor<StringValue,
      CardDataMessage> getCardDataMethod;

  /**
   * Builds the GetCardData descriptor, whose request is the same StringValue wrapper that
   * DepositCard and RenewCard take.
   */
  public static io.grpc.MethodDescriptor<StringValue,
      CardDataMessage> getCardDataMethod() {
    io.grpc.MethodDescriptor<StringValue, CardDataMessage> getCardDataMethod;
    if ((getCardDataMethod = BankNewGrpc.getCardDataMethod) == null) {
      synchronized (BankNewGrpc.class) {
        if ((getCardDataMethod = BankNewGrpc.getCardDataMethod) == null) {
          BankNewGrpc.getCardDataMethod = getCardDataMethod =
              io.grpc.MethodDescriptor.<StringValue, CardDataMessage>newBuilder().setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("bank.BankNew", "GetCardData"))
              .setSampledToLocalTracing(
                  true)
              .setRequestMarshaller(
                  io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(StringValue.getDefaultInstance()))
              .setResponseMarshaller(
                  io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(CardDataMessage.getDefaultInstance()))
              .build();
        }
      }
    }
    return getCardDataMethod;
  }

  private static volatile io.grpc.MethodDescriptor<RefreshAccountRequest,
      Empty> getRefreshAccountDataMethod;

  /**
   * RefreshAccountData answers with protobuf Empty, so the caller learns only whether the call
   * succeeded.
   */
  public static io.grpc.MethodDescriptor<RefreshAccountRequest,
      Empty> getRefreshAccountDataMethod() {
    io.grpc.MethodDescriptor<RefreshAccountRequest, Empty> getRefreshAccountDataMethod;
    if ((getRefreshAccountDataMethod = BankNewGrpc.getRefreshAccountDataMethod) == null) {
      synchronized (BankNewGrpc.class) {
        if ((getRefreshAccountDataMethod = BankNewGrpc.getRefreshAccountDataMethod) == null) {
          BankNewGrpc.getRefreshAccountDataMethod = getRefreshAccountDataMethod =
              io.grpc.MethodDescriptor.<RefreshAccountRequest, Empty>newBuilder().setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("bank.BankNew", "RefreshAccountData"))
              .setSampledToLocalTracing(
                  true)
              .setRequestMarshaller(
                  io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(RefreshAccountRequest.getDefaultInstance()))
              .setResponseMarshaller(
                  io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
              .build();
        }
      }
    }
    return getRefreshAccountDataMethod;
  }

  private static volatile io.grpc.MethodDescriptor<StringValue,
      Empty> getRenewCardMethod;

  /**
   * RenewCard also has an Empty reply: its future carries completion or failure, no data.
   */
  public static io.grpc.MethodDescriptor<StringValue,
      Empty> getRenewCardMethod() {
    io.grpc.MethodDescriptor<StringValue, Empty> getRenewCardMethod;
    if ((getRenewCardMethod = BankNewGrpc.getRenewCardMethod) == null) {
      synchronized (BankNewGrpc.class) {
        if ((getRenewCardMethod = BankNewGrpc.getRenewCardMethod) == null) {
          BankNewGrpc.getRenewCardMethod = getRenewCardMethod =
              io.grpc.MethodDescriptor.<StringValue, Empty>newBuilder().setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("bank.BankNew", "RenewCard"))
              .setSampledToLocalTracing(
                  true)
              .setRequestMarshaller(
                  io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(StringValue.getDefaultInstance()))
              .setResponseMarshaller(
                  io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
              .build();
        }
      }
    }
    return getRenewCardMethod;
  }

  /**
   * Creates a new future-style stub for the service
   */
  public static BankNewStub newBankNewStub(io.grpc.Channel channel) {
    // AbstractFutureStub.newStub calls the factory below with this channel and call options that
    // start from the defaults.
    return io.grpc.stub.AbstractFutureStub.newStub(
        new io.grpc.stub.AbstractStub.StubFactory<BankNewStub>() {
          @java.lang.Override
          public BankNewStub newStub(
              io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            return new BankNewStub(channel, callOptions);
          }
        }, channel);
  }

  /**
   * gRPC stubs are immutable, so changing options through with* methods yields a new stub via
   * build rather than altering this one.
   */
  public static final class BankNewStub extends io.grpc.stub.AbstractFutureStub<BankNewStub> {
    private BankNewStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub's with* methods, such as withDeadline, call this to make a copy carrying the
     * changed options. It must return this same subclass so the copy keeps the call methods.
     */
    @java.lang.Override
    protected BankNewStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new BankNewStub(channel, callOptions);
    }

    /**
     * Creates a fresh ClientCall on the stub's channel with its current options. futureUnaryCall
     * sends the one request and returns at once with a future that completes with the reply or
     * fails with the call's error status.
     */
    public ListenableFuture<WebViewUrls> depositCard(
        StringValue request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getDepositCardMethod(), getCallOptions()), request);
    }

    public ListenableFuture<AuthTypeMessage> getAuthType(
        AuthTypeRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getAuthTypeMethod(), getCallOptions()), request);
    }

    public ListenableFuture<CardDataMessage> getCardData(
        StringValue request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getCardDataMethod(), getCallOptions()), request);
    }

    public ListenableFuture<Empty> refreshAccountData(
        RefreshAccountRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getRefreshAccountDataMethod(), getCallOptions()), request);
    }

    public ListenableFuture<Empty> renewCard(
        StringValue request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getRenewCardMethod(), getCallOptions()), request);
    }
  }
}
