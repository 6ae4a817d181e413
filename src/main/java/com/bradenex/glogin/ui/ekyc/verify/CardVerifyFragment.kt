/*
 * Shows an identity-card verification form for eKYC. It hosts a child EkycFragment that reports
 * selfie and card image URLs, copies form edits and picked dates into CardVerifyViewModel, and
 * submits through confirmEKyc only when the data is valid. setupViews reads the phone argument,
 * adds the child fragment and asks the view model for the profile, then wires the listeners and
 * observers. The observers save and display the loaded profile and report its status. They also
 * turn confirm results into calls to the listener lambdas that newInstance places on this
 * instance.
 */
package com.bradenex.glogin.ui.ekyc.verify

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import com.bradenex.base.PopupNotification
import com.bradenex.common.utils.GsonUtils
import com.bradenex.glogin.BR
import com.bradenex.glogin.R
import com.bradenex.glogin.databinding.FragmentCardVerifyBinding
import com.bradenex.glogin.ui.ekyc.EkycFragment
import com.bradenex.log.FtTracingIdConst
import com.bradenex.utils.DateTimeUtils
import com.bradenex.view.SingleClickListener
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import gchat.ghtk.gservice.model.ExtraInfo
import gchat.ghtk.gservice.pref.SharedPrefGChat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import vn.bradenex.gcore.factory.FragmentUtils
import vn.bradenex.repository.local.auth.callbacks.LogUserUtils
import vn.bradenex.repository.local.auth.preference.GHTKSharePreferences
import com.bradenex.shopbase.base.BaseFragment

/**
 * Hilt generates Hilt_CardVerifyFragment with BaseFragment as its superclass; the type arguments
 * are the binding class and the view-model class.
 */
@AndroidEntryPoint(BaseFragment::class)
class CardVerifyFragment : Hilt_CardVerifyFragment<FragmentCardVerifyBinding, CardVerifyViewModel>() {
    /**
     * Phone number taken from the EXTRA_DATA argument; it stays null when that argument is absent.
     */
    private var mPhone: String?= null
    /**
     * Latest image URLs reported by the child fragment, kept for the submit log payload and for
     * re-showing the card images when isCheckEkycLiveData emits true.
     */
    private var mSelfieUrl: String ?= null
    private var mFontCardUrl : String?= null
    private var mBackCardUrl: String? = null
    /**
     * Created in updateEkycView and null before that, which is why every call on it uses safe
     * access.
     */
    private var mEkycFragment: EkycFragment? = null
    /**
     * Receives (true, false) on confirm success or on an initial gallery selfie in MoShop mode,
     * and (true, true) from the success popup's right action.
     */
    private var mOnCardVerifyListener: ((openProfile: Boolean, isFullFlow: Boolean) -> Unit)? = null
    /**
     * Receives the kycStatus of each non-null profile the view model emits.
     */
    private var mOnCardStatusListener: ((status: String) -> Unit)? = null
    override val mViewModel: CardVerifyViewModel by viewModels()

    override fun setupViews(view: View) {
        dataBinding.setVariable(BR.viewModel, mViewModel)
        arguments?.run {
            // setPhone runs only when a phone string was passed, so the view model keeps its own
            // default otherwise.
            getString(EXTRA_DATA)?.let {
                mPhone = it
                mViewModel.setPhone(it)
            }
        }
        // In MoShop mode the in-layout submit button is hidden, leaving the public clickVerify as
        // the submit entry point.
        if(SharedPrefGChat.isMoShop()){
            dataBinding.tvVerify.visibility = View.GONE
        }
        else{
            dataBinding.tvVerify.visibility = View.VISIBLE
        }
        // showProfile is triggered here, before the observers exist; LiveData hands the latest
        // value to an observer when it starts observing, so an early result is still received.
        updateEkycView()
        initListener()
        subscribeObserver()
    }

    private fun subscribeObserver() {
        mViewModel.ekycDataModelLiveData.observe(viewLifecycleOwner) {
            it?.let {
                // The whole profile is saved as JSON together with its ekycId each time a profile
                // arrives.
                GHTKSharePreferences.saveProfile(GsonUtils.getInstance().toJson(it), it.ekycId)
                // Only a selfie URL already received from the child fragment is re-applied; an
                // empty or null one is skipped.
                if (!mSelfieUrl.isNullOrEmpty()) {
                    mEkycFragment?.updateSelfieImage(mSelfieUrl)
                }
                it.kycStatus?.let { status ->
                    mOnCardStatusListener?.invoke(status)
                }
                // The form content becomes visible only after the first non-null profile arrives.
                dataBinding.llContent.visibility = View.VISIBLE
                mEkycFragment?.updateCardImage(it.cardImageFront, it.cardImageBack)
            }
        }
        mViewModel.isCheckEkycLiveData.observe(viewLifecycleOwner) {
            if (it) {
                // Uses the last URLs cached from the child callback; these may still be null if
                // the child reported no complete pair.
                updateCardImage(mFontCardUrl, mBackCardUrl)
            }
        }
        mViewModel.messageLiveData.observe(viewLifecycleOwner) {
            showDialogMessage(it)
        }
        mViewModel.confirmSuccessLiveData.observe(viewLifecycleOwner) {
            // A false value is ignored, so only a successful confirm moves on.
            if (it) {
                mOnCardVerifyListener?.invoke(true,false)
            }
        }
        // This observer is bound to the view lifecycle, so it is dropped when the view is
        // destroyed, like the observers above.
        mViewModel.getSuccessConfirm().observe(viewLifecycleOwner) {
            // A null or blank message shows no popup.
            if (!it.isNullOrBlank()) {
                showSuccessPopup(it, object :  PopupNotification.OnActionListener {
                    override fun onClickRightAction() {
                        // Only the right action continues the flow, as a full flow; the left
                        // action does nothing here.
                        mOnCardVerifyListener?.invoke(true, true)
                    }
                    override fun onClickLeftAction() = Unit
                })
            }
        }
    }

    private fun updateEkycView() {
        // The child callback reports selfie and card URLs plus flags for camera capture and
        // initial render; null flags count as not set.
        mEkycFragment = EkycFragment.newInstance(
            containerId = R.id.container_frame_activity,
            onEkycListener = { selfieUrl: String?, fontCardUrl: String?, backCardUrl: String?, isCameraSelfie: Boolean?, eventId: String?, initialRender: Boolean? ->
                if (!selfieUrl.isNullOrEmpty()) {
                    // Any non-empty selfie is stored in the field, the view model and the child
                    // view, in that order.
                    updateSelfie(selfieUrl)
                    // In MoShop mode, a selfie that was not taken by camera and comes from the
                    // initial render goes straight to the profile through the verify listener.
                    if(SharedPrefGChat.isMoShop() && isCameraSelfie != true && initialRender == true) {
                        mOnCardVerifyListener?.invoke(true, false)
                    }
                }

                if (!fontCardUrl.isNullOrEmpty() && !backCardUrl.isNullOrEmpty()) {
                    mFontCardUrl = fontCardUrl
                    mBackCardUrl = backCardUrl
                    // The view model is updated only on an initial render without a camera selfie;
                    // in every other case the URLs are only cached.
                    if (isCameraSelfie != true && initialRender == true) {
                        mViewModel.updateEkyc(fontCardUrl, backCardUrl)
                    }
                }
            },
            onEkycViewCreatedListener = { isReload ->
                if (isReload == true) {
                    // On reload the selfie passed through EXTRA_SELFIE is shown again; nothing
                    // happens if that argument is null.
                    arguments?.getString(EXTRA_SELFIE)?.let {
                        updateSelfie(it)
                    }
                }
            }
        )

        // The child is added through childFragmentManager into fl_ekyc, so its lifecycle follows
        // this fragment.
        FragmentUtils.addFragment(activity, R.id.fl_ekyc, mEkycFragment, childFragmentManager, null, true)
        // The result arrives asynchronously through ekycDataModelLiveData.
        mViewModel.showProfile()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_card_verify
    }

    private fun initListener() {
        dataBinding.edtDateStart.setOnClickListener(clickListener)
        dataBinding.edtExpire.setOnClickListener(clickListener)
        dataBinding.edtDob.setOnClickListener(clickListener)
        dataBinding.tvVerify.setOnClickListener(clickListener)
        dataBinding.ivMale.setOnClickListener(clickListener)
        dataBinding.tvMale.setOnClickListener(clickListener)
        dataBinding.ivFemale.setOnClickListener(clickListener)
        dataBinding.tvFemale.setOnClickListener(clickListener)

        // Each watcher detaches itself while it passes the text to the view model and then
        // reattaches, so a change to the field made during that call does not re-enter the
        // watcher.
        dataBinding.edtName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                dataBinding.edtName.removeTextChangedListener(this)
                mViewModel.setName(s.toString())
                dataBinding.edtName.addTextChangedListener(this)
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {

            }
        });
        // Same detach, update and reattach pattern, feeding setNational.
        dataBinding.edtNational.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                dataBinding.edtNational.removeTextChangedListener(this)
                mViewModel.setNational(s.toString())
                dataBinding.edtNational.addTextChangedListener(this)
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        });
        // Same pattern, feeding setProvide.
        dataBinding.edtAddressProvide.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                dataBinding.edtAddressProvide.removeTextChangedListener(this)
                mViewModel.setProvide(s.toString())
                dataBinding.edtAddressProvide.addTextChangedListener(this)
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        });
        // Same pattern, feeding setAddress.
        dataBinding.edtAddress.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                dataBinding.edtAddress.removeTextChangedListener(this)
                mViewModel.setAddress(s.toString())
                dataBinding.edtAddress.addTextChangedListener(this)

            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        });
        // Same pattern, feeding setNumber.
        dataBinding.edtNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                dataBinding.edtNumber.removeTextChangedListener(this)
                mViewModel.setNumber(s.toString())
                dataBinding.edtNumber.addTextChangedListener(this)

            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        });
    }

    private fun setLog(data : String, touchPoint : String){
        // Builds a tracing record under the account-information tracing id, with the given touch
        // point and JSON data.
        val extraInfo : ExtraInfo = ExtraInfo()
        extraInfo.ftTracingId= FtTracingIdConst.FTTRACINGID.FT_TRACING_INFORMATION
        extraInfo.touchPointId= touchPoint
        extraInfo.data= data
        // Logging is skipped when the fragment has no context, for example when it is detached.
        if (context != null) {
            LogUserUtils.setLogTracingContextAppshop("ft_tracing_account_information", "ft_tracing_account_information", "ft_tracing_account_information", extraInfo, context)
        }
    }

    private fun selectDob() {
        val calendar: Calendar = Calendar.getInstance()
        // The picker opens on the current date of birth parsed as dd/MM/yyyy; if the value can't
        // be parsed, it opens on today.
        val date: Date? = DateTimeUtils.convertStringToDate(mViewModel.getDateOfBirth(), "dd/MM/yyyy")
        date?.let {
            calendar.time = it
        }
        val yearNow = calendar.get(Calendar.YEAR)
        val monthNow = calendar.get(Calendar.MONTH)
        val dayNow = calendar.get(Calendar.DAY_OF_MONTH)


        val datePickerDialog = DatePickerDialog(
            requireContext(),
            { _, year, month, dayOfMonth ->
                calendar.set(year, month, dayOfMonth)
                val newDate: Date = calendar.time
                // Calendar months are zero-based, so picking 5 March 1990 gives month 2 and is
                // stored as "05/03/1990".
                val dateString: String = DateTimeUtils.convertDateToString(newDate, "dd/MM/yyyy")
                mViewModel.setDateOfBirth(dateString)
            }, yearNow, monthNow, dayNow
        )

        datePickerDialog.show()
    }

    private fun selectDateIDCard(isDateStart: Boolean) {
        val calendar: Calendar = Calendar.getInstance()
        // Both dates are parsed even when only one is edited, because the other one bounds the
        // picker.
        val dateStart: Date? =
            DateTimeUtils.convertStringToDate(mViewModel.getCreateDate(), "dd/MM/yyyy")
        val dateExpire: Date? =
            DateTimeUtils.convertStringToDate(mViewModel.getExpireDate(), "dd/MM/yyyy")

        ( if (isDateStart) dateStart else dateExpire)?.let {
            calendar.time = it
        }

        // The picker opens on the date being edited, or on today when that date is missing or
        // can't be parsed.
        val yearNow = calendar.get(Calendar.YEAR)
        val monthNow = calendar.get(Calendar.MONTH)
        val dayNow = calendar.get(Calendar.DAY_OF_MONTH)


        val datePickerDialog = DatePickerDialog(
            requireContext(),
            { _, year, month, dayOfMonth ->
                calendar.set(year, month, dayOfMonth)

                // Both branches format the picked day as dd/MM/yyyy and differ only in which
                // view-model setter they call.
                if (isDateStart) {
                    val newDate: Date = calendar.time
                    val dateString: String =
                        DateTimeUtils.convertDateToString(newDate, "dd/MM/yyyy")
                    mViewModel.setCreateDate(dateString)
                } else {
                    val newDate: Date = calendar.time
                    val dateString: String = DateTimeUtils.convertDateToString(newDate, "dd/MM/yyyy")
                    mViewModel.setExpireDate(dateString)
                }
            },
            yearNow,
            monthNow,
            dayNow
        )
        // The issue date can't be after the expiry date, and the expiry date can't be before the issue date
        if (isDateStart) {
            dateExpire?.let { datePickerDialog.getDatePicker().setMaxDate(it.time) }
        } else {
            // When the other date is missing or can't be parsed, no bound is set and any day can
            // be picked.
            dateStart?.let { datePickerDialog.getDatePicker().setMinDate(it.time) }
        }
        datePickerDialog.show()
    }

    /**
     * Routes each registered click by view id to a date picker, a gender choice or submission.
     */
    private val clickListener = object : SingleClickListener() {
        override fun onSingleClick(v: View) {
            if (v.id == R.id.edtDateStart) {
                selectDateIDCard(true)

            } else if (v.id == R.id.edtExpire) {
                selectDateIDCard(false)

            }  else if (v.id == R.id.edtDob) {
                selectDob()

            } else if (v.id == R.id.ivBack) {
                back(true)

            } else if (v.id == R.id.ivMale || v.id == R.id.tvMale) {
                // The icon and the label of each gender both select the same value.
                mViewModel.setMaleSelected(true)

            } else if (v.id == R.id.ivFemale || v.id == R.id.tvFemale) {
                mViewModel.setMaleSelected(false)

            } else if (v.id == R.id.tv_verify) {
                val data = HashMap<String, String>()
                // Kotlin string templates print null as "null", so a missing selfie gives a value
                // such as "front,back,null".
                data["card_data"] = "$mFontCardUrl,$mBackCardUrl,$mSelfieUrl"
                setLog(Gson().toJson(data), FtTracingIdConst.TouchPointId.SUBMIT_DATA_EKYC_START)
                // Errors are shown first, then confirmEKyc runs only on valid data; its outcome
                // comes back through confirmSuccessLiveData or getSuccessConfirm.
                mViewModel.checkShowError()
                if (mViewModel.isValidData()) {
                    mViewModel.confirmEKyc()
                }

            }
        }
    }


    /**
     * Keeps the field, the view model and the child view on the same selfie; the view model gets
     * "" instead of null.
     */
    private fun updateSelfie(selfie: String?) {
        mSelfieUrl = selfie
        mViewModel.setSelfieUrl(selfie ?: "")
        mEkycFragment?.updateSelfieImage(selfie)
    }

    private fun updateCardImage(fontCard: String?, backCard: String?) {
        mEkycFragment?.updateCardImage(fontCard, backCard)
    }

    /**
     * Public counterpart of the tv_verify branch with the same log, validate and submit sequence.
     */
    fun clickVerify() {
        val data = HashMap<String, String>()
        data["card_data"] = "$mFontCardUrl,$mBackCardUrl,$mSelfieUrl"
        setLog(Gson().toJson(data), FtTracingIdConst.TouchPointId.SUBMIT_DATA_EKYC_START)
        mViewModel.checkShowError()
        if (mViewModel.isValidData()) {
            mViewModel.confirmEKyc()
        }
    }

    fun checkHasEkycProfile() {
        // Asks for the profile only while none has been loaded, so an existing profile is not
        // fetched again.
        if (mViewModel.ekycDataModelLiveData.value == null) {
            mViewModel.showProfile()
        }
    }

    companion object {
        /**
         * Bundle keys for the selfie URL and the phone number.
         */
        const val EXTRA_SELFIE = "EXTRA_SELFIE"
        const val EXTRA_DATA = "EXTRA_DATA"

        fun newInstance(
            phone: String? = null,
            selfieUrl : String? = null,
            onCardVerifyListener: ((openProfile: Boolean, isFullFlow: Boolean) -> Unit)? = null,
            onCardStatusListener : ((status: String)-> Unit)? = null
        ): CardVerifyFragment {
            val bundle = Bundle()
            // A null phone is stored as null, which getString returns later, so setupViews then
            // skips setPhone.
            bundle.putString(EXTRA_DATA, phone)
            bundle.putString(EXTRA_SELFIE, selfieUrl)
            val cardVerifyFragment = CardVerifyFragment()
            // The callbacks are assigned to fields rather than put in the bundle, so they exist
            // only on the instance built here.
            cardVerifyFragment.mOnCardVerifyListener = onCardVerifyListener
            cardVerifyFragment.mOnCardStatusListener = onCardStatusListener
            cardVerifyFragment.arguments = bundle
            return cardVerifyFragment
        }
    }
}
