package gchat.ghtk.gservice.socket

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.HashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * Observers added after a value was set never receive that earlier value; they only get values set
 * afterwards.
 */
open class VolatileLiveData<T> : MutableLiveData<T>() {
    private val lastValueSeq: AtomicInteger = AtomicInteger(0)
    private val wrappers = HashMap<Observer<in T>, Observer<T>>()

    override fun setValue(value: T?) {
        // Incremented before super.setValue so that every existing wrapper sees a changed sequence
        // during this dispatch.
        lastValueSeq.incrementAndGet()
        super.setValue(value)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val wrapper = ObserverWrapper(lastValueSeq, observer)
        // Keyed by the caller's observer so removeObserver can find the wrapper that was actually
        // registered; observing the same observer twice keeps only the latest wrapper here.
        wrappers[observer] = wrapper
        super.observe(owner, wrapper)
    }

    override fun observeForever(observer: Observer<in T>) {
        val wrapper = ObserverWrapper(lastValueSeq, observer)
        wrappers[observer] = wrapper
        super.observeForever(wrapper)
    }

    override fun removeObserver(observer: Observer<in T>) {
        val wrapper = wrappers[observer]
        // LiveData itself passes the registered wrapper when an owner is destroyed or removeObservers runs.
        if (wrapper != null) {
            wrappers.remove(observer)
            super.removeObserver(wrapper)
        } else {
            wrappers.values.removeAll { it === observer }
            super.removeObserver(observer)
        }
    }
}
