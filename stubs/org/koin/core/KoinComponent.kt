// Stands for Koin 2's org.koin.core.KoinComponent and its org.koin.core.inject: Koin 3 (the pom's koin-core)
// keeps both under org.koin.core.component.
package org.koin.core

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

typealias KoinComponent = org.koin.core.component.KoinComponent

/** Koin 2's lazy lookup of a definition from the component's Koin. */
inline fun <reified T : Any> KoinComponent.inject(
    qualifier: Qualifier? = null,
    noinline parameters: ParametersDefinition? = null
): Lazy<T> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get<T>(qualifier, parameters) }
