/*
 * Helpers that start or resume a coroutine through its context's interceptor, using cancellable
 * resumption. Each starter sends any exception thrown while starting to the completion
 * continuation through resumeWithException. That call fails the continuation and then throws the
 * same exception again, so the error both completes the continuation and reaches the caller.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.coroutine

import kotlin.Result
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.internal.resumeCancellableWith

public fun Continuation<*>.resumeWithException(exception: Throwable): Unit = resumeAndRethrow(exception)

/**
 * Resumes with the failure first and only then throws, so the continuation is already completed
 * when the exception leaves this function.
 */
private fun Continuation<*>.resumeAndRethrow(exception: Throwable) {
    resumeWith(Result.failure(exception))
    throw exception
}

public fun Continuation<Unit>.resumeWithUnit(fatalCompletion: Continuation<*>): Unit = try {
    intercepted().resumeCancellableWith(Result.success(Unit))
} catch (e: Throwable) {
    fatalCompletion.resumeWithException(e)
}

public fun <T> (suspend () -> T).startCoroutineCancellable(completion: Continuation<T>): Unit =
    try {
        // The coroutine is created without an interceptor and then wrapped by intercepted(), so
        // its first step is dispatched by the completion's context rather than run inline.
        createCoroutineUnintercepted(completion).intercepted().resumeCancellableWith(Result.success(Unit))
    } catch (e: Throwable) {
        completion.resumeWithException(e)
    }

internal fun <R, T> (suspend (R) -> T).startCoroutineCancellableWithReceiver(receiver: R, completion: Continuation<T>, onCancellation: ((cause: Throwable) -> Unit)? = null) =
    try {
        // onCancellation is handed to resumeCancellableWith, which may call it with the cause if
        // the start is cancelled.
        createCoroutineUnintercepted(receiver, completion).intercepted().resumeCancellableWith(Result.success(Unit), onCancellation)
    } catch (e: Throwable) {
        completion.resumeWithException(e)
    }
