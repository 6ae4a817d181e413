package vn.bradenex.epay.rxbus

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * The wallet's event bus on RxJava: an event published here goes to whoever subscribes to the
 * subject at that moment (e.g. the advance-money result, AdvanceMoneyRxEvent).
 */
object RxBus {
    private val publisher = PublishSubject.create<Any>()

    fun publish(event: Any) {
        publisher.onNext(event)
    }

    fun <T> listen(eventType: Class<T>): Observable<T> = publisher.ofType(eventType)
}
