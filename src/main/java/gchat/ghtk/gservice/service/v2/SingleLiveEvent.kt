package gchat.ghtk.gservice.service.v2

/**
 * The view models' one-shot LiveData (each value reaches one observer once) under the name the
 * service layer's users import: shopbase's SingleLiveEvent.
 */
typealias SingleLiveEvent<T> = com.bradenex.shopbase.utils.SingleLiveEvent<T>
