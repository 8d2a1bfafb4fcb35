/*
 * Starts a coroutine from a suspend function, from a suspend function with a receiver, or from an
 * already created continuation. Each path intercepts the coroutine so its context's dispatcher
 * runs it, then resumes it with Unit through the cancellable resume. Any throwable raised while
 * creating or starting it is handed to resumeWithException with the completion continuation.
 */
package coroutines;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.internal.DispatchedContinuationKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CoroutineStartersKt {
    public static final <T> void startCoroutine(Function1<? super Continuation<? super T>, ? extends Object> function1, Continuation<? super T> continuation) {
        try {
            // createCoroutineUnintercepted wraps function1 with continuation as its completion;
            // intercepted lets the context's dispatcher decide where the first resume runs.
            Continuation intercepted = IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(function1, continuation));
            Result.Companion companion = Result.Companion;
            DispatchedContinuationKt.resumeCancellableWith(intercepted, Unit.INSTANCE, null);
        } catch (Throwable e) {
            resumeWithException(continuation, e);
        }
    }

    // Completes the continuation with the failure, then rethrows it to the caller
    private static final void resumeWithException(Continuation<?> continuation, Throwable e) {
        try {
            Result.Companion companion = Result.Companion;
            continuation.resumeWith(ResultKt.createFailure(e));
            // This throw lands in the catch below, which rethrows it unchecked. If resumeWith
            // itself throws, that throwable is rethrown instead.
            throw e;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * continuation is already a created coroutine and is only intercepted and started;
     * continuation2 receives the failure if starting throws.
     */
    public static final void startCoroutineCancellable(Continuation<? super Unit> continuation, Continuation<?> continuation2) {
        try {
            Continuation intercepted = IntrinsicsKt.intercepted(continuation);
            Result.Companion companion = Result.Companion;
            DispatchedContinuationKt.resumeCancellableWith(intercepted, Unit.INSTANCE, null);
        } catch (Throwable e) {
            resumeWithException(continuation2, e);
        }
    }

    public static void startCoroutineWithReceiver$default(Function2 function2, Object receiver, Continuation continuation, Function1 function1, int i, Object ignored) {
        // Mask bit 4 marks function1 as not supplied, so it falls back to null; the trailing
        // Object is unused.
        if ((i & 4) != 0) {
            function1 = null;
        }
        startCoroutineWithReceiver(function2, receiver, continuation, function1);
    }

    public static final <R, T> void startCoroutineWithReceiver(Function2<? super R, ? super Continuation<? super T>, ? extends Object> function2, R r, Continuation<? super T> continuation, Function1<? super Throwable, Unit> function1) {
        try {
            Continuation intercepted = IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(function2, r, continuation));
            Result.Companion companion = Result.Companion;
            // function1 becomes the cancellation handler of resumeCancellableWith; null means
            // there is none.
            DispatchedContinuationKt.resumeCancellableWith(intercepted, Unit.INSTANCE, function1);
        } catch (Throwable e) {
            resumeWithException(continuation, e);
        }
    }

    // Throws any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred at the call site, so checked throwables pass through undeclared. The
        // RuntimeException return type only lets callers write throw rethrow(t); this method never
        // returns normally.
        throw (T) thrown;
    }
}
