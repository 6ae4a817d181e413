package vn.obtenia.ghtk_pro.Fragments.ShopConfig

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a Kotlin function to a LiveData [Observer]; adapters wrapping the same function are equal.
 */
internal class ShopRulesObserverAdapter(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) = function(value)

    /**
     * Equality follows the wrapped function, so an adapter built around the same function matches
     * the registered observer.
     */
    override fun equals(other: Any?) = other is Observer<*> && other is FunctionAdapter &&
            functionDelegate == other.functionDelegate
    override fun hashCode() = functionDelegate.hashCode()
}
