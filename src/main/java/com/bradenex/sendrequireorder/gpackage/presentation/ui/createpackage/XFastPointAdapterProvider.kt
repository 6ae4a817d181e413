/*
 * Factory function object that builds a fresh XFastPointAdapter on every call to invoke.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.adapter.service.xfastpoint.XFastPointAdapter

internal object XFastPointAdapterProvider: () -> XFastPointAdapter {
    override fun invoke() = XFastPointAdapter()
}
