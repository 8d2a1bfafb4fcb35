/*
 * Builds gRPC descriptors and a future stub so client code can call four unary methods of the
 * enable-banking service over a supplied Channel. Each descriptor sits in its own volatile static
 * field, written once by its getter under the EnableBankingGrpc.class lock and read without the
 * lock afterwards. A stub call method fetches its descriptor, opens a ClientCall with the stub's
 * call options and hands the request to ClientCalls.futureUnaryCall. Requests and responses are
 * encoded with protobuf-lite marshallers derived from each type's default instance.
 */
package com.lanbevan.grpc;

import com.google.protobuf.StringValue;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Client bindings for the service "com.lanbevan.enablebanking.EnableBankingClient": one lazily
 * built unary descriptor per method, plus a factory for future-style stubs.
 */
public final class EnableBankingGrpc {

  /**
   * Private constructor: the class only groups static members and the nested stub.
   */
  private EnableBankingGrpc() {}

  /**
   * Holds the GetAspsps descriptor once built and is null until first use. Being volatile, it lets
   * the getter's unlocked read see a fully constructed descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<AspspRequest,
      AspspsResponse> getGetAspspsMethod;

  public static io.grpc.MethodDescriptor<AspspRequest,
      AspspsResponse> getGetAspspsMethod() {
    // Copied into a local so the common path makes a single volatile read.
    io.grpc.MethodDescriptor<AspspRequest, AspspsResponse> getGetAspspsMethod;
    // Fast path: the field is never reset once set, so later calls skip the lock entirely.
    if ((getGetAspspsMethod = EnableBankingGrpc.getGetAspspsMethod) == null) {
      synchronized (EnableBankingGrpc.class) {
        // Rechecked while holding the lock, so threads racing past the first check still build
        // only one descriptor.
        if ((getGetAspspsMethod = EnableBankingGrpc.getGetAspspsMethod) == null) {
          // This yields the full name "com.lanbevan.enablebanking.EnableBankingClient/GetAspsps".
          // The service and method strings must match the server's definition exactly, or the call
          // targets a method that does not exist.
          EnableBankingGrpc.getGetAspspsMethod = getGetAspspsMethod =
              io.grpc.MethodDescriptor.<AspspRequest, AspspsResponse>newBuilder().setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("com.lanbevan.enablebanking.EnableBankingClient", "GetAspsps"))
              .setSampledToLocalTracing(
                  true)
              .setRequestMarshaller(
                  io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(AspspRequest.getDefaultInstance()))
              .setResponseMarshaller(
                  io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(AspspsResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the local, which holds either the value read before locking or the one just built.
    return getGetAspspsMethod;
  }

  private static volatile io.grpc.MethodDescriptor<StartAuthorizationRequest,
      WebViewUrls> getStartAuthorizationMethod;

  /**
   * Same lazy pattern for StartAuthorization. Its reply type is WebViewUrls, the message BankNew's
   * DepositCard also returns.
   */
  public static io.grpc.MethodDescriptor<StartAuthorizationRequest,
      WebViewUrls> getStartAuthorizationMethod() {
    io.grpc.MethodDescriptor<StartAuthorizationRequest, WebViewUrls> getStartAuthorizationMethod;
    if ((getStartAuthorizationMethod = EnableBankingGrpc.getStartAuthorizationMethod) == null) {
      synchronized (EnableBankingGrpc.class) {
        if ((getStartAuthorizationMethod = EnableBankingGrpc.getStartAuthorizationMethod) == null) {
          EnableBankingGrpc.getStartAuthorizationMethod = getStartAuthorizationMethod =
              io.grpc.MethodDescriptor.<StartAuthorizationRequest, WebViewUrls>newBuilder().setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("com.lanbevan.enablebanking.EnableBankingClient", "StartAuthorization"))
              .setSampledToLocalTracing(
                  true)
              .setRequestMarshaller(
                  io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(StartAuthorizationRequest.getDefaultInstance()))
              .setResponseMarshaller(
                  io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(WebViewUrls.getDefaultInstance()))
              .build();
        }
      }
    }
    return getStartAuthorizationMethod;
  }

  private static volatile io.grpc.MethodDescriptor<ConfirmAccountImportsRequest,
      ConfirmAccountImportsResponse> getConfirmAccountImportsMethod;

  /**
   * Lazily builds the ConfirmAccountImports descriptor, pairing ConfirmAccountImportsRequest with
   * ConfirmAccountImportsResponse under the shared class lock.
   */
  public static io.grpc.MethodDescriptor<ConfirmAccountImportsRequest,
      ConfirmAccountImportsResponse> getConfirmAccountImportsMethod() {
    io.grpc.MethodDescriptor<ConfirmAccountImportsRequest, ConfirmAccountImportsResponse> getConfirmAccountImportsMethod;
    if ((getConfirmAccountImportsMethod = EnableBankingGrpc.getConfirmAccountImportsMethod) == null) {
      synchronized (EnableBankingGrpc.class) {
        if ((getConfirmAccountImportsMethod = EnableBankingGrpc.getConfirmAccountImportsMethod) == null) {
          EnableBankingGrpc.getConfirmAccountImportsMethod = getConfirmAccountImportsMethod =
              io.grpc.MethodDescriptor.<ConfirmAccountImportsRequest, ConfirmAccountImportsResponse>newBuilder().setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("com.lanbevan.enablebanking.EnableBankingClient", "ConfirmAccountImports"))
              .setSampledToLocalTracing(
                  true)
              .setRequestMarshaller(
                  io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(ConfirmAccountImportsRequest.getDefaultInstance()))
              .setResponseMarshaller(
                  io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(ConfirmAccountImportsResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getConfirmAccountImportsMethod;
  }

  /**
   * The request type is StringValue from com.lanbevan.sync, as imported, not a type from this
   * package.
   */
  private static volatile io.grpc.MethodDescriptor<StringValue,
      SessionWithTemporaryAccountsResponse> getGetSessionWithTemporaryAccountsMethod;

  /**
   * Builds the GetSessionWithTemporaryAccounts descriptor. Its request marshaller comes from
   * com.google.protobuf.StringValue, the class imported at the top of this file.
   */
  public static io.grpc.MethodDescriptor<StringValue,
      SessionWithTemporaryAccountsResponse> getGetSessionWithTemporaryAccountsMethod() {
    io.grpc.MethodDescriptor<StringValue, SessionWithTemporaryAccountsResponse> getGetSessionWithTemporaryAccountsMethod;
    if ((getGetSessionWithTemporaryAccountsMethod = EnableBankingGrpc.getGetSessionWithTemporaryAccountsMethod) == null) {
      synchronized (EnableBankingGrpc.class) {
        if ((getGetSessionWithTemporaryAccountsMethod = EnableBankingGrpc.getGetSessionWithTemporaryAccountsMethod) == null) {
          EnableBankingGrpc.getGetSessionWithTemporaryAccountsMethod = getGetSessionWithTemporaryAccountsMethod =
              io.grpc.MethodDescriptor.<StringValue, SessionWithTemporaryAccountsResponse>newBuilder().setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("com.lanbevan.enablebanking.EnableBankingClient", "GetSessionWithTemporaryAccounts"))
              .setSampledToLocalTracing(
                  true)
              .setRequestMarshaller(
                  io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(StringValue.getDefaultInstance()))
              .setResponseMarshaller(
                  io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(SessionWithTemporaryAccountsResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetSessionWithTemporaryAccountsMethod;
  }

  /**
   * Creates a new future-style stub for the service
   */
  public static EnableBankingStub newEnableBankingStub(io.grpc.Channel channel) {
    // AbstractFutureStub.newStub invokes this factory with the given channel and call options
    // starting from the defaults.
    return io.grpc.stub.AbstractFutureStub.newStub(
        new io.grpc.stub.AbstractStub.StubFactory<EnableBankingStub>() {
          @java.lang.Override
          public EnableBankingStub newStub(
              io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            return new EnableBankingStub(channel, callOptions);
          }
        }, channel);
  }

  /**
   * Each method starts one unary call and returns a ListenableFuture without blocking the caller.
   */
  public static final class EnableBankingStub extends io.grpc.stub.AbstractFutureStub<EnableBankingStub> {
    private EnableBankingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Used when call options change through with* methods. It returns a new EnableBankingStub over
     * the same channel, so the original keeps its options.
     */
    @java.lang.Override
    protected EnableBankingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new EnableBankingStub(channel, callOptions);
    }

    /**
     * Fetching the descriptor here triggers its lazy build on the first call. futureUnaryCall then
     * sends the request, half-closes, and completes the future with the single reply or fails it
     * with the call's status.
     */
    public ListenableFuture<ConfirmAccountImportsResponse> confirmAccountImports(
        ConfirmAccountImportsRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getConfirmAccountImportsMethod(), getCallOptions()), request);
    }

    /**
     * Each invocation gets its own ClientCall; successive calls share only the channel and the
     * call options.
     */
    public ListenableFuture<AspspsResponse> getAspsps(
        AspspRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetAspspsMethod(), getCallOptions()), request);
    }

    /**
     * Cancelling the returned future cancels the underlying gRPC call as well.
     */
    public ListenableFuture<SessionWithTemporaryAccountsResponse> getSessionWithTemporaryAccounts(
        StringValue request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetSessionWithTemporaryAccountsMethod(), getCallOptions()), request);
    }

    public ListenableFuture<WebViewUrls> startAuthorization(
        StartAuthorizationRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getStartAuthorizationMethod(), getCallOptions()), request);
    }
  }
}
