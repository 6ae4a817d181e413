/*
 * No-argument function object that builds a fresh OnlyPickMoneyAdapter on every call. No instance
 * is cached or shared between callers.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.adapter.service.revenue.OnlyPickMoneyAdapter

internal object OnlyPickMoneyAdapterProvider : Function0<OnlyPickMoneyAdapter> {

    override fun invoke(): OnlyPickMoneyAdapter {
        return OnlyPickMoneyAdapter()
    }
}
