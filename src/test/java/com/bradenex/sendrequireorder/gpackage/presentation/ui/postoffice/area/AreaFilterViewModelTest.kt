package com.bradenex.sendrequireorder.gpackage.presentation.ui.postoffice.area

import com.bradenex.sendrequireorder.gpackage.data.model.postoffice.AreaModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The area filter of the post office dialog: the typed text, with or without accents, picks the areas. */
@RunWith(RobolectricTestRunner::class)
class AreaFilterViewModelTest {

    @Test
    fun anAreaWithDIsFoundByTextTypedWithoutAccents() {
        val viewModel = AreaFilterViewModel()
        viewModel.initData(listOf(AreaModel(id = "1", name = "Hà Nội"), AreaModel(id = "2", name = "Đà Nẵng")), "")

        assertEquals(listOf("Đà Nẵng"), viewModel.getFilterList("da nang").map { it.name })
    }
}
