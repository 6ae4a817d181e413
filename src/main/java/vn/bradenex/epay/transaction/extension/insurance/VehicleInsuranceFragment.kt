/*
 * Hosts one insurance product form at a time in a child container and lets the user switch
 * products from a popup list. On view creation it wires the binding and view model, builds the
 * popup, subscribes to the view model's navigation events and then requests the product list. Each
 * Utility that the view model emits, or that the user picks from the popup while it is active,
 * goes through setCurrentUtilityCode. That method stores the code, shows the name and swaps in the
 * matching child fragment. Calls to transaction() are forwarded to whichever child currently sits
 * in the container.
 */
package vn.bradenex.epay.transaction.extension.insurance

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.bradenex.common.base.fragment.BaseFragmentV2
import com.bradenex.common.ext.argument
import com.bradenex.common.gui.dialog.iosdialog.DialogReportUtils
import com.bradenex.internal.utils.callbacks.OnSingleClickListener
import com.bradenex.model.remote.ewallet.utilities.payment.Utility
import vn.bradenex.epay.FragmentUtils
import vn.bradenex.epay.R
import vn.bradenex.epay.databinding.FragmentVehicleInsuranceBinding
import vn.bradenex.epay.trans.EwalletServiceImpl
import vn.bradenex.epay.transaction.extension.ExtensionWFragment
import vn.bradenex.epay.transaction.extension.insurance.accident.AccidentInsuranceFragment
import vn.bradenex.epay.transaction.extension.insurance.car.CarInsuranceFragment
import vn.bradenex.epay.transaction.extension.insurance.hospital.HospitalInsuranceFragment
import vn.bradenex.epay.transaction.extension.insurance.motorcycle.MotorcycleInsuranceFragment
import vn.bradenex.epay.transaction.extension.popup.PopupExtensionProvider

class VehicleInsuranceFragment:
    BaseFragmentV2<VehicleInsuranceViewModel, FragmentVehicleInsuranceBinding>(),
    VehicleInsuranceNavigator {

    companion object {
        private const val UTILITY_CODE =
            "vn.bradenex.epay.transaction.extension.insurance.utility.VehicleInsuranceFragment.code"

        fun newInstance(utilityCode: String): VehicleInsuranceFragment {
            val fragment = VehicleInsuranceFragment()
            val args = bundleOf(UTILITY_CODE to utilityCode)
            fragment.arguments = args
            return fragment
        }
    }
    /**
     * Supplied by newInstance and handed to the view model as its original utility code in
     * doViewCreated.
     */
    private val utilityCode: String by argument(
        this,
        UTILITY_CODE,
        ""
    )

    private var popupExtensionProvider: PopupExtensionProvider? = null

    /**
     * The child manager owns the product forms, so swapping forms never touches the parent's back
     * stack.
     */
    private val manager: FragmentManager by lazy {
        childFragmentManager
    }

    private val parent by lazy {
        // Cast on first access only, and it throws ClassCastException if this fragment is not
        // nested directly inside an ExtensionWFragment.
        parentFragment as ExtensionWFragment
    }

    // extension fragment parent
    val extensionFragmentParent: ExtensionWFragment
        get() = parent

    override fun getIdLayout(): Int {
        return R.layout.fragment_vehicle_insurance
    }

    override fun doViewCreated(view: View) {
        super.doViewCreated(view)
        binding.navigator = this
        binding.viewmodel = viewModel
        viewModel.ewalletService = EwalletServiceImpl()
        viewModel.originalUtiliyCode = utilityCode
        // An item whose status is not "active" shows its message as an error and leaves the
        // current product unchanged. The popup is dismissed in both cases.
        popupExtensionProvider = PopupExtensionProvider(context) { item ->
            if (item.status == "active") {
                setCurrentUtilityCode(item)
            } else {
                DialogReportUtils.showWalletErrorMessage(requireActivity(), item.message)
            }
            popupExtensionProvider?.dismiss()
        }
        // Subscribing before getExtensionList means a Utility that the view model emits while
        // handling that request is caught by this observer.
        subscribeUi()
        viewModel.getExtensionList()
    }

    private fun setCurrentUtilityCode(item: Utility) {
        // This is stored before the code is matched. An unknown code therefore still updates the
        // stored selection and the label, but it keeps the old child form.
        viewModel._telecomService.value = item.code
        binding.txtVehicleInsurance.text = item.name
        when (item.code) {
            "insurance_car" -> {
                setInsuranceByVehicle(CarInsuranceFragment())
            }
            "insurance_moto" -> {
                setInsuranceByVehicle(MotorcycleInsuranceFragment())
            }
            "insurance_hospitalized" -> {
                setInsuranceByVehicle(HospitalInsuranceFragment())
            }
            "insurance_accident" -> {
                setInsuranceByVehicle(AccidentInsuranceFragment())
            }
        }
    }

    private fun subscribeUi() {
        viewModel.eventNavigator.observe(viewLifecycleOwner, {
            when(it) {
                is Utility -> {
                    setCurrentUtilityCode(it)
                }
            }
        })
    }

    /**
     * This fragment's own arguments, including the utility code, are passed to FragmentUtils along
     * with the new child.
     */
    private fun setInsuranceByVehicle(fragment: Fragment) {
        FragmentUtils.replaceFragment(
            R.id.container_vehicle_insurance,
            fragment,
            manager,
            arguments,
            true
        )
    }

    override fun doSelectVehicleType(): OnSingleClickListener {
        return object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                // Passes the loaded list and the selected code so the popup can show them. Either
                // may be null if the list has not loaded yet.
                popupExtensionProvider?.showPopupWindow(
                    v,
                    viewModel.extensionList.value,
                    viewModel._telecomService.value
                )
            }
        }
    }

    fun transaction() {
        // Does nothing when the container is empty or holds a fragment of any other type.
        val fragment = manager.findFragmentById(R.id.container_vehicle_insurance)
        if (fragment is MotorcycleInsuranceFragment) {
            fragment.transaction()
        } else if (fragment is CarInsuranceFragment) {
            fragment.transaction()
        } else if (fragment is HospitalInsuranceFragment) {
            fragment.transaction()
        } else if (fragment is AccidentInsuranceFragment) {
            fragment.transaction()
        }
    }

}
