/*
 * Supplies Koin with an EditProfileShopMKPViewModel, resolving its EditProfileShopMKPRepository
 * from whichever scope invokes the definition.
 */
package com.bradenex.orderprocess.di

import com.bradenex.orderprocess.fragment.shopinfo.EditProfileShopMKPRepository
import com.bradenex.orderprocess.fragment.shopinfo.EditProfileShopMKPViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Implementing Function2 of Scope and DefinitionParameters matches Koin's definition shape, so the
 * object can be registered directly.
 */
object EditProfileShopMKPViewModelDefinition :
    Function2<Scope, DefinitionParameters, EditProfileShopMKPViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EditProfileShopMKPViewModel {
        return EditProfileShopMKPViewModel(scope.get<EditProfileShopMKPRepository>())
    }
}
