/*
 * Wires DetailOrderReturnRepository into Koin: the definition lambda fetches a BaseControllerV2
 * from the resolving scope and hands it to the factory function below.
 */
package com.bradenex.orderprocess.di

import com.bradenex.orderprocess.fragment.sessionorder.orderreturn.DetailOrderReturnRepository
import com.bradenex.orderprocess.fragment.sessionorder.orderreturn.DetailOrderReturnRepositoryImpl

import gchat.ghtk.gservice.service.v2.BaseControllerV2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

// Koin single definition: resolves BaseControllerV2 from the scope and builds the repository
val detailOrderReturnRepositoryDefinition: Scope.(DefinitionParameters) -> DetailOrderReturnRepository = {
    provideDetailOrderReturnRepository(get())
}

/**
 * Usable without Koin; each call constructs a fresh implementation around the given controller.
 */
fun provideDetailOrderReturnRepository(
    baseControllerV2: BaseControllerV2
): DetailOrderReturnRepository {
    return DetailOrderReturnRepositoryImpl(baseControllerV2)
}
