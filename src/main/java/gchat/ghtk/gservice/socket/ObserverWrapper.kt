package gchat.ghtk.gservice.socket

import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicInteger

/**
 * Ignores deliveries until a value newer than the one present at registration is set,
 * then forwards everything to [observer].
 */
internal class ObserverWrapper<T>(private var currentSeq: AtomicInteger, private val observer: Observer<in T>) :
    Observer<T> {
    /**
     * Captured once at construction; any later setValue on the owner makes the shared counter
     * differ from this.
     */
    private val initialSeq: Int = currentSeq.get()
    private var _observer: Observer<in T>

    init {
        // The first delivery after registration is the value already held, so it is dropped while
        // the sequence is unchanged. After that, the real observer replaces this gate and later
        // calls skip the check.
        _observer = Observer<T> { o ->
            if (currentSeq.get() != initialSeq) {
                _observer = observer
                _observer.onChanged(o)
            }
        }
    }

    override fun onChanged(value: T) {
        _observer.onChanged(value)
    }
}
