/*
 * LiveData that forwards each value set on it at most once, so a value replayed to a resubscribing
 * observer is not delivered again.
 */
package app.ui

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

open class SingleLiveEvent<T> : MutableLiveData<T>() {

  private val pending = AtomicBoolean(false)

  @MainThread
  override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
    hasActiveObservers()

    // Observe the internal MutableLiveData
    super.observe(owner, Observer { t ->
      if (pending.compareAndSet(true, false)) {
        observer.onChanged(t)
      }
    })
  }

  override fun setValue(value: T?) {
    // The flag must be raised before super.setValue, because dispatch to observers happens inside
    // that call.
    pending.set(true)
    super.setValue(value)
  }

  companion object

}
