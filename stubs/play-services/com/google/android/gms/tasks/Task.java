// Stand-in for Google Play services (play-services-wallet and -auth are not served; -tasks and -ads-identifier are): only the
// members GPay, GooglePayHelper, TrialFragment, PlatformInfoImpl and DeviceIdProvider call. There is no Google Pay on this machine: isReadyToPay answers
// false, so the app hides the Google Pay button, and a payment request fails.
package com.google.android.gms.tasks;

/** A finished operation: a result or the exception it failed with. */
public final class Task<TResult> {
    private final TResult result;
    private final Exception exception;

    Task(TResult result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public static <T> Task<T> forResult(T result) { return new Task<>(result, null); }

    public static <T> Task<T> forException(Exception exception) { return new Task<>(null, exception); }

    public boolean isSuccessful() { return exception == null; }

    public TResult getResult() { return result; }

    /** The result, or the failure when it is of the given type. */
    public <X extends Throwable> TResult getResult(Class<X> failureType) throws X {
        if (exception != null && failureType.isInstance(exception)) throw failureType.cast(exception);
        if (exception != null) throw new IllegalStateException(exception);
        return result;
    }

    public Exception getException() { return exception; }

    /** The task is already finished, so the listener runs at once. */
    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        listener.onComplete(this);
        return this;
    }
}
