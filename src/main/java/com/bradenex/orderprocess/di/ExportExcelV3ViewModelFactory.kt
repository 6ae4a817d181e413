/*
 * Supplies Koin with ExportExcelV3ViewModel instances, each built around the
 * ExportExcelV3Repository found in the resolving scope.
 */
package com.bradenex.orderprocess.di

import com.bradenex.orderprocess.fragment.ExportExcel.exportv3.ExportExcelV3Repository
import com.bradenex.orderprocess.fragment.ExportExcel.exportv3.ExportExcelV3ViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ExportExcelV3ViewModelFactory: Function2<Scope, DefinitionParameters, ExportExcelV3ViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ExportExcelV3ViewModel {
        // The typed get pins the lookup to the v3 repository, separate from the v4 one used by
        // ExportExcelV4ViewModelFactory.
        return ExportExcelV3ViewModel(scope.get<ExportExcelV3Repository>())
    }
}
