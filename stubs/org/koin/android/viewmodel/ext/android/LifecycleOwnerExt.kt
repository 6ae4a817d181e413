/*
 * Stands in for koin 2's view model lookup of org.koin:koin-android-viewmodel 2.x
 * (org.koin.android.viewmodel.ext.android.getViewModel and the lazy viewModel), which the screens call. Koin 2 and the koin 3.5.3 of the pom
 * cannot share the class path, so koin 3 resolves the view model in the owner's ViewModelStore, as koin 2 did.
 */
@file:OptIn(KoinInternalApi::class)

package org.koin.android.viewmodel.ext.android

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

fun <T : ViewModel> LifecycleOwner.getViewModel(
    clazz: KClass<T>,
    qualifier: Qualifier? = null,
    parameters: ParametersDefinition? = null
): T = resolveViewModel(
    clazz,
    (this as ViewModelStoreOwner).viewModelStore,
    null,
    (this as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty,
    qualifier,
    GlobalContext.get().scopeRegistry.rootScope,
    parameters
)

inline fun <reified T : ViewModel> LifecycleOwner.getViewModel(
    qualifier: Qualifier? = null,
    noinline parameters: ParametersDefinition? = null
): T = getViewModel(T::class, qualifier, parameters)

/** Koin 2's lazy form: the view model is looked up on first use. */
fun <T : ViewModel> LifecycleOwner.viewModel(
    clazz: KClass<T>,
    qualifier: Qualifier? = null,
    parameters: ParametersDefinition? = null
): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) { getViewModel(clazz, qualifier, parameters) }

/** Koin 2's lazy form with the view model's class taken from the property's type. */
inline fun <reified T : ViewModel> LifecycleOwner.viewModel(
    qualifier: Qualifier? = null,
    noinline parameters: ParametersDefinition? = null
): Lazy<T> = viewModel(T::class, qualifier, parameters)
