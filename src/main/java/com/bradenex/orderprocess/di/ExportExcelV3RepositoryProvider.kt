/*
 * Supplies ExportExcelV3Repository to Koin by resolving BaseControllerV2 from the current scope
 * and passing it through the factory function.
 */
package com.bradenex.orderprocess.di

import com.bradenex.orderprocess.fragment.ExportExcel.exportv3.ExportExcelV3Repository
import com.bradenex.orderprocess.fragment.ExportExcel.exportv3.ExportExcelV3RepositoryImpl

import gchat.ghtk.gservice.service.v2.BaseControllerV2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

// Koin single definition: resolves BaseControllerV2 from the scope and builds the repository
val exportExcelV3RepositoryDefinition: Scope.(DefinitionParameters) -> ExportExcelV3Repository = {
    providerExportExcelV3Repository(get())
}

/**
 * Returning the interface type keeps ExportExcelV3RepositoryImpl hidden from whoever resolves it;
 * each call builds a new instance.
 */
fun providerExportExcelV3Repository(
    baseControllerV2: BaseControllerV2
): ExportExcelV3Repository {
    return ExportExcelV3RepositoryImpl(baseControllerV2)
}
