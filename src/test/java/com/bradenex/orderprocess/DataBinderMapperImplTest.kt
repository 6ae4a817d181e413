package com.bradenex.orderprocess

import android.view.LayoutInflater
import com.bradenex.orderprocess.databinding.EditProfileShopMkpFragmentBinding
import com.bradenex.orderprocess.databinding.FragmentDialogExportExcelV4Binding
import com.bradenex.orderprocess.fragment.shopinfo.EditProfileShopMKPRepositoryImpl
import com.bradenex.orderprocess.fragment.shopinfo.EditProfileShopMKPViewModel
import gchat.ghtk.gservice.service.BaseController
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The part's bindings are found through the app's data-binding mapper. */
@RunWith(RobolectricTestRunner::class)
class DataBinderMapperImplTest {
    @Test
    fun thePartsLayoutsInflateToTheirBindings() {
        val app = RuntimeEnvironment.getApplication()
        val inflater = LayoutInflater.from(app)

        val excel = FragmentDialogExportExcelV4Binding.inflate(inflater)
        assertNotNull(excel.omFilterView)
        assertNotNull(excel.waFilterView)
        assertNotNull(excel.wtFilterView)

        val profile = EditProfileShopMkpFragmentBinding.inflate(inflater)
        val viewModel = EditProfileShopMKPViewModel(EditProfileShopMKPRepositoryImpl(BaseController(app)))
        assertTrue(profile.setVariable(BR.viewModel, viewModel))
        assertSame(viewModel, profile.viewModel)
    }
}
