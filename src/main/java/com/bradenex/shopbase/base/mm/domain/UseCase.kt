/*
 * Operation called with an optional input, emitting its results as a Flow.
 */
package com.bradenex.shopbase.base.mm.domain

import kotlinx.coroutines.flow.Flow

interface UseCase<R, T> {

    operator fun invoke(value: R? = null): Flow<T>
}
