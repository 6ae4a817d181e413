package com.bradenex.orderprocess.neworderv3.fragment.addaddress

import androidx.lifecycle.LifecycleOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class AddressInforFragmentViewModelDefault1(private val owner: LifecycleOwner, private val qualifier: Qualifier?, private val parameters: (() -> DefinitionParameters)?) : Function0<AddressInforVM> {
    /**
     * Resolves AddressInforVM through Koin for owner on each call, with optional qualifier and
     * parameters.
     */
    override fun invoke(): AddressInforVM {
        return owner.getViewModel(AddressInforVM::class, qualifier, parameters )
    }
}
