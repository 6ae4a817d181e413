package com.example.gchat.data.viewmodel

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** Sharing a location: the point's address and name are read from the geocoder. */
@RunWith(RobolectricTestRunner::class)
class LocationViewModelTest {

    @Test
    fun aPointWithNoKnownAddressIsShownBlankNotNull() {
        val viewModel: LocationViewModel = GlobalContext.get().get()

        assertEquals("" to "", viewModel.getInfoLocation(21.03, 105.85) to viewModel.getNameLocation(21.03, 105.85))
    }
}
