// Stand-in for Google Play services' OnCompleteListener (play-services-tasks is not served here).
package com.google.android.gms.tasks;

/** Told when a Task completes, successfully or not. */
public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
