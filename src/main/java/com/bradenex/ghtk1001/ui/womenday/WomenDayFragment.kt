/*
 * Hosts the women's day home screen. On view creation it switches the keyboard to pan mode, wires
 * the send-greeting, bouquet and back buttons, and then loads the author. The bouquet entry is
 * visible only for a female author, and only then does it fetch the received-wish count to label
 * the bouquet title.
 */
package com.bradenex.ghtk1001.ui.womenday

import android.view.View
import android.view.WindowManager
import com.example.gchat.extension.setKeyboardInputMode
import com.example.gchat.extension.show
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.ghtk1001.R
import com.bradenex.ghtk1001.data.model.Gender
import com.bradenex.ghtk1001.data.model.TypeWomenDay
import com.bradenex.ghtk1001.data.viewmodel.womenday.WomenDayVM
import com.bradenex.ghtk1001.databinding.FragmentWomenDay1001Binding
import com.bradenex.ghtk1001.ui.womenday.bouquet.BouquetWomenDayFragment
import com.bradenex.ghtk1001.ui.womenday.sendgreeting.SendGreetingWomenDayFragment
import kotlin.reflect.KClass

class WomenDayFragment : BaseFragment<WomenDayVM, FragmentWomenDay1001Binding>() {

    override var clazz: KClass<WomenDayVM> = WomenDayVM::class
    override val idLayout: Int
        get() = R.layout.fragment_women_day_1001

    override fun doViewCreated(view: View) {
        // In pan mode the window shifts up above the keyboard instead of resizing the layout.
        activity?.setKeyboardInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        initEvents()
        getData()
    }

    private fun getData() {
        viewModel.getAuthor {
            (viewModel.author?.gender == Gender.FEMALE.value).apply {
                binding.vWomenDayBouquet.show(this)
                if (this) {
                    viewModel.getCountWish(TypeWomenDay.RECEIVER.value) {
                        // A count of 3 appends "(3 bông hoa)" to the title, while zero or less
                        // leaves the plain title.
                        if (it > 0) binding.tvWomenDayBouquetTitle.text = "${getString(R.string._1001_bouquet_women_day_20_10_uppercase)} (${it} bông hoa)"
                        else binding.tvWomenDayBouquetTitle.text = getString(R.string._1001_bouquet_women_day_20_10_uppercase)
                    }
                }
            }
        }
    }

    private fun initEvents() {
        binding.vWomenDaySendGreeting.setOnClickListener {
            addFragment(SendGreetingWomenDayFragment())
        }

        binding.vWomenDayBouquet.setOnClickListener {
            addFragment(BouquetWomenDayFragment())
        }

        binding.ivWomenDayBack.setOnClickListener {
            back()
        }
    }



}
