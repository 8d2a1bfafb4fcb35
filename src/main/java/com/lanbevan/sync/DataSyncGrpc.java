/*
 * Builds the client side of a single gRPC call named Execute on the DataSynchronization service.
 * The call sends one DataSyncRequest and gets back one DataSyncResponse. newStub wraps a channel
 * in a DataSyncStub. Each call to execute asks getExecuteMethod for the shared descriptor, opens a
 * call with the stub's own options, and returns a future for the reply. The descriptor is built
 * lazily on first use and reused afterwards.
 */
package com.lanbevan.sync;

import com.google.common.util.concurrent.ListenableFuture;

import io.grpc.MethodDescriptor;
import io.grpc.stub.ClientCalls;

public final class DataSyncGrpc {

    private DataSyncGrpc() {}

    /**
     * Cached descriptor; volatile so any thread that reads it as non-null also sees it fully
     * built, which the double-checked locking below relies on.
     */
    private static volatile MethodDescriptor<DataSyncRequest,
            DataSyncResponse> _getExecuteMethod;

    public static MethodDescriptor<DataSyncRequest,
            DataSyncResponse> getExecuteMethod() {
        MethodDescriptor<DataSyncRequest, DataSyncResponse> getExecuteMethod;
        // Fast path without the lock: once the descriptor exists, callers return it without
        // synchronizing.
        if ((getExecuteMethod = _getExecuteMethod) == null) {
            synchronized (DataSyncGrpc.class) {
                // Checked again under the class lock, because another thread may have built it in
                // the meantime; without this a second descriptor could be created.
                if ((getExecuteMethod = _getExecuteMethod) == null) {
                    // UNARY means one request and one response; the full name joins service and
                    // method with a slash, as in com.lanbevan.sync.DataSynchronization/Execute.
                    _getExecuteMethod = getExecuteMethod =
                            MethodDescriptor.<DataSyncRequest, DataSyncResponse>newBuilder()
                                    .setType(MethodDescriptor.MethodType.UNARY)
                                    .setFullMethodName(MethodDescriptor.generateFullMethodName(
                                            "com.lanbevan.sync.DataSynchronization", "Execute"))
                                    .setSampledToLocalTracing(true)
                                    .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                                            DataSyncRequest.getDefaultInstance()))
                                    .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                                            DataSyncResponse.getDefaultInstance()))
                                    .build();
                }
            }
        }
        return getExecuteMethod;
    }

    /**
     * Creates a new stub for the service on the given channel.
     */
    public static DataSyncStub newStub(io.grpc.Channel channel) {
        // AbstractAsyncStub.newStub calls the anonymous factory with the channel and default call
        // options to make the first stub.
        return io.grpc.stub.AbstractAsyncStub.newStub(
                new io.grpc.stub.AbstractStub.StubFactory<DataSyncStub>() {
                    @java.lang.Override
                    public DataSyncStub newStub(
                            io.grpc.Channel channel,
                            io.grpc.CallOptions callOptions) {
                        return new DataSyncStub(channel, callOptions);
                    }
                }, channel);
    }

    public static final class DataSyncStub extends io.grpc.stub.AbstractAsyncStub<DataSyncStub> {
        private DataSyncStub(
                io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            super(channel, callOptions);
        }

        /**
         * The stub base class calls this to make a copy with changed call options, for example
         * after withDeadline; returning DataSyncStub keeps execute available on the copy.
         */
        @java.lang.Override
        protected DataSyncStub build(
                io.grpc.Channel channel,
                io.grpc.CallOptions callOptions) {
            return new DataSyncStub(channel, callOptions);
        }

        public ListenableFuture<DataSyncResponse> execute(
                DataSyncRequest request) {
            // Each call opens a fresh ClientCall; the future completes with the single response or
            // fails with the call's error status.
            return ClientCalls.futureUnaryCall(
                    getChannel().newCall(getExecuteMethod(), getCallOptions()), request);
        }
    }
}
