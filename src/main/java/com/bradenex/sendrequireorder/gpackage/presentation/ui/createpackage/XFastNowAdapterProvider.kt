/*
 * Factory function object that builds a fresh XFastNowAdapter on every call to invoke.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.adapter.service.xfastnow.XFastNowAdapter

internal object XFastNowAdapterProvider: () -> XFastNowAdapter {
    override fun invoke() = XFastNowAdapter()
}
