/*
 * Starts a suspend block on the calling thread with no dispatch, so it runs until its first
 * suspension before these functions return. The completion context's thread elements are installed
 * only around that first segment. A result or exception from that segment is delivered to the
 * continuation directly. runUndispatchedBlock instead finishes a ScopeCoroutine in place and
 * returns either its unboxed final value or COROUTINE_SUSPENDED.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.unboxState
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext

@Suppress("UNCHECKED_CAST")
public fun <T> (suspend () -> T).startCoroutineUndispatched(completion: Continuation<T>) {
    // The continuation returned by the probe, not the raw completion, is the one resumed below.
    val coroutine = probeCoroutineCreated(completion)
    val result: Any? = try {
        val context = completion.context
        // Thread context elements are installed for the synchronous run, and the finally block
        // restores the previous values even if the block throws.
        val oldValue = updateThreadContext(context, null)
        try {
            startCoroutineUninterceptedOrReturn(coroutine)
        } finally {
            restoreThreadContext(context, oldValue)
        }
    } catch (exception: Throwable) {
        // A throw before the first suspension completes the coroutine with that failure, and the
        // function returns without rethrowing.
        coroutine.resumeWith(Result.failure(exception))
        return
    }
    // A value returned without suspending is delivered here. Once the block has suspended, it
    // resumes the completion itself later.
    if (result !== COROUTINE_SUSPENDED) {
        coroutine.resumeWith(Result.success(result as T))
    }
}

@Suppress("UNCHECKED_CAST")
public fun <R, T> (suspend (R) -> T).startCoroutineUndispatchedWithReceiver(receiver: R, completion: Continuation<T>) {
    val coroutine = probeCoroutineCreated(completion)
    val result: Any? = try {
        val context = completion.context
        val oldValue = updateThreadContext(context, null)
        try {
            startCoroutineUninterceptedOrReturn(receiver, coroutine)
        } finally {
            restoreThreadContext(context, oldValue)
        }
    } catch (exception: Throwable) {
        coroutine.resumeWith(Result.failure(exception))
        return
    }
    if (result !== COROUTINE_SUSPENDED) {
        coroutine.resumeWith(Result.success(result as T))
    }
}

internal fun <T, R> ScopeCoroutine<in T>.runUndispatchedBlock(receiver: R, block: suspend (R) -> T): Any? {
    val result: Any? = try {
        block.startCoroutineUninterceptedOrReturn(receiver, this)
    } catch (exception: Throwable) {
        // Wrapping the exception lets it pass through makeCompletingOnce like any other final
        // state.
        CompletedExceptionally(exception)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = makeCompletingOnce(result)
    // If children are still running, the scope is not finished yet, so the caller treats the call
    // as suspended.
    if (state === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
    if (state is CompletedExceptionally) {
        throw state.cause
    }
    // For example, a block that returns 5 without suspending ends here and yields 5.
    return state.unboxState()
}
