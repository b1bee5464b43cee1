// Stand-in for Google Play services' Task (play-services-tasks is not served here): the result of
// an operation. Only complete tasks exist here (made by Tasks), so listeners are called at once.
package com.google.android.gms.tasks;

public final class Task<TResult> {

    private final Exception exception;

    Task(Exception exception) {
        this.exception = exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    /** Calls the listener at once, on this thread, since the task is complete. */
    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        listener.onComplete(this);
        return this;
    }
}
