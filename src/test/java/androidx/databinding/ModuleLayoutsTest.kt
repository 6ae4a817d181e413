package androidx.databinding

import android.view.LayoutInflater
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Two modules' bindings of one name (the wallet's withdraw success and history header, the log-in's bank rows, the
 * product screens' frame, the order log rows, the chat's product rows, the notifications): each module's binding
 * inflates its own layout and answers with its own Impl, whichever module's mapper the merged mapper asks first.
 */
@RunWith(RobolectricTestRunner::class)
class ModuleLayoutsTest {
    @Test
    fun eachModulesBindingInflatesItsOwnLayout() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        val bindings: List<ViewDataBinding> = listOf(
            vn.bradenex.epay.databinding.FragmentPaymentSuccessBinding.inflate(inflater),
            com.bradenex.shopwallet.databinding.FragmentPaymentSuccessBinding.inflate(inflater),
            com.bradenex.shopwallet.databinding.HeaderWalletBinding.inflate(inflater),
            com.bradenex.orderprocess.databinding.HeaderWalletBinding.inflate(inflater),
            vn.bradenex.epay.databinding.ItemSelectBankBinding.inflate(inflater),
            com.bradenex.glogin.databinding.ItemSelectBankBinding.inflate(inflater),
            com.bradenex.shopwallet.databinding.ContainerFrameActivityBinding.inflate(inflater),
            com.bradenex.product.databinding.ContainerFrameActivityBinding.inflate(inflater),
            vn.obtenia.ghtk_pro.databinding.ItemLogOrderBinding.inflate(inflater),
            com.bradenex.orderprocess.databinding.ItemLogOrderBinding.inflate(inflater),
            com.bradenex.orderprocess.databinding.LayoutProductItemBinding.inflate(inflater),
            com.example.gchat.databinding.LayoutProductItemBinding.inflate(inflater),
            com.bradenex.ghtk1001.databinding.ItemNotifyV2Binding.inflate(inflater),
            com.example.gchat.databinding.ItemNotifyV2Binding.inflate(inflater),
        )
        for (binding in bindings) {
            assertEquals(binding.javaClass.superclass.name + "Impl", binding.javaClass.name)
        }
    }
}
