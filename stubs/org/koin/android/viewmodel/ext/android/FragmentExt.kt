/*
 * Stands in for koin 2's shared view model lookup of org.koin:koin-android-viewmodel 2.x
 * (org.koin.android.viewmodel.ext.android.sharedViewModel), which a screen calls: the view model
 * is looked up in the activity's ViewModelStore, so the fragments of one activity share it.
 */
package org.koin.android.viewmodel.ext.android

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import kotlin.reflect.KClass
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/** Koin 2's lazy shared form: the activity's view model, looked up on first use. */
fun <T : ViewModel> Fragment.sharedViewModel(
    clazz: KClass<T>,
    qualifier: Qualifier? = null,
    parameters: ParametersDefinition? = null
): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) { requireActivity().getViewModel(clazz, qualifier, parameters) }

/** The shared form with the view model's class taken from the property's type. */
inline fun <reified T : ViewModel> Fragment.sharedViewModel(
    qualifier: Qualifier? = null,
    noinline parameters: ParametersDefinition? = null
): Lazy<T> = sharedViewModel(T::class, qualifier, parameters)
