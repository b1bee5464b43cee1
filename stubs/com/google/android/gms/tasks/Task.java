// Stand-in for Google Play services' Task (play-services-tasks is not served here): the result of
// an operation. Only complete tasks exist here (made by Tasks), so listeners are called at once.
package com.google.android.gms.tasks;

public final class Task<TResult> {

    private final TResult result;
    private final Exception exception;

    Task(TResult result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public boolean isComplete() {
        return true;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    /** The result; for a failed task throws IllegalStateException with the failure as its cause. */
    public TResult getResult() {
        if (exception != null) {
            throw new IllegalStateException(exception);
        }
        return result;
    }

    /** The failure, or null for a successful task. */
    public Exception getException() {
        return exception;
    }

    /** Calls the listener at once, on this thread, since the task is complete. */
    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        listener.onComplete(this);
        return this;
    }
}
