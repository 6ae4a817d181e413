/*
 * Wraps a lambda as a LiveData Observer. It counts as equal to any other FunctionAdapter observer
 * that holds the same function, so re-wrapping one lambda matches the existing observer when
 * removing it. hashCode follows the function to stay consistent with equals.
 */
package vn.obtenia.ghtk_pro.Fragments.shopinfov2.update

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Adapter để convert lambda thành Observer
internal class ShopInfoV4FragmentObserverAdapter(private val function: (Any?) -> Unit) :
        Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                functionDelegate == other.functionDelegate
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return functionDelegate!!.hashCode()
    }

    override fun onChanged(value: Any?) {
        function(value)
    }
}
