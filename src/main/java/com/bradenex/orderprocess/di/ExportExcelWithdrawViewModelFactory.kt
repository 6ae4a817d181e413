/*
 * Koin definition object producing ExportExcelWithdrawViewModel, whose withdraw-export repository
 * is looked up in the scope when the definition runs.
 */
package com.bradenex.orderprocess.di

import com.bradenex.orderprocess.fragment.ExportExcel.exportv3.withdraw.ExportExcelWithdrawRepository
import com.bradenex.orderprocess.fragment.ExportExcel.exportv3.withdraw.ExportExcelWithdrawViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ExportExcelWithdrawViewModelFactory : Function2<Scope, DefinitionParameters, ExportExcelWithdrawViewModel>{
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ExportExcelWithdrawViewModel {
        // Because this object implements Function2 of Scope and DefinitionParameters, it can be
        // passed directly as a Koin definition in place of a lambda.
        return ExportExcelWithdrawViewModel(scope.get<ExportExcelWithdrawRepository>())
    }
}
