/*
 * Provides ExportExcelWithdrawRepository: the Koin lambda looks up BaseControllerV2 in the
 * requesting scope, and the factory wraps it in ExportExcelWithdrawRepositoryImpl.
 */
package com.bradenex.orderprocess.di

import com.bradenex.orderprocess.fragment.ExportExcel.exportv3.withdraw.ExportExcelWithdrawRepository
import com.bradenex.orderprocess.fragment.ExportExcel.exportv3.withdraw.ExportExcelWithdrawRepositoryImpl

import gchat.ghtk.gservice.service.v2.BaseControllerV2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

// Koin single definition: resolves BaseControllerV2 from the scope and builds the repository
val exportExcelWithdrawRepositoryDefinition: Scope.(DefinitionParameters) -> ExportExcelWithdrawRepository = {
    provideExportExcelWithdrawRepository(get())
}

/**
 * If no BaseControllerV2 is registered, get() fails in the lambda before this factory runs.
 */
fun provideExportExcelWithdrawRepository(
    baseControllerV2: BaseControllerV2
): ExportExcelWithdrawRepository {
    return ExportExcelWithdrawRepositoryImpl(baseControllerV2)
}
