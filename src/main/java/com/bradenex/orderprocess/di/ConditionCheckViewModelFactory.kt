/*
 * Builds a ConditionCheckViewModel for Koin by pulling its VerifyTncRepository and an Android
 * Context from the resolving scope.
 */
package com.bradenex.orderprocess.di

import android.content.Context
import com.bradenex.orderprocess.fragment.atnc.ConditionCheckViewModel
import com.bradenex.orderprocess.fragment.atnc.VerifyTncRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ConditionCheckViewModelFactory : Function2<Scope, DefinitionParameters, ConditionCheckViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ConditionCheckViewModel {
        // Both dependencies are fetched at call time, so every invocation returns a freshly
        // constructed view model.
        return ConditionCheckViewModel(scope.get<VerifyTncRepository>(), scope.get<Context>())
    }
}
