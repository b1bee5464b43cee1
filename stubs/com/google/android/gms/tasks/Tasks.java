// Stand-in for Google Play services' Tasks (play-services-tasks is not served here): makes
// tasks that are already complete.
package com.google.android.gms.tasks;

public final class Tasks {

    private Tasks() {
    }

    public static <TResult> Task<TResult> forException(Exception exception) {
        if (exception == null) {
            throw new NullPointerException("Exception must not be null");
        }
        return new Task<>(exception);
    }
}
