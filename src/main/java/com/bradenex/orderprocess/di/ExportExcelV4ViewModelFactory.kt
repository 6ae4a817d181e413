/*
 * Supplies Koin with ExportExcelV4ViewModel instances, each built around the
 * ExportExcelV4Repository found in the resolving scope.
 */
package com.bradenex.orderprocess.di

import com.bradenex.orderprocess.fragment.ExportExcel.excelv4.ExportExcelV4Repository
import com.bradenex.orderprocess.fragment.ExportExcel.excelv4.ExportExcelV4ViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ExportExcelV4ViewModelFactory: Function2<Scope, DefinitionParameters, ExportExcelV4ViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ExportExcelV4ViewModel {
        // The typed get pins the lookup to the v4 repository, separate from the v3 one used by
        // ExportExcelV3ViewModelFactory.
        return ExportExcelV4ViewModel(scope.get<ExportExcelV4Repository>())
    }
}
