/*
 * Drives the eKYC information screen: handleIntents dispatches each intent from the view, and a
 * successfully loaded profile is cached in mEkycProfile. Date and gender edits change that cached
 * card data in place. Saving takes name, address, nationality and source from the form input, but
 * takes id, dates, gender and hometown from the cache, so those fields are sent as null unless
 * GetProfileEkyc succeeded first. Both use cases emit Result values on flows collected in the
 * scope from getViewModelScopeExceptionHandler.
 */
package com.bradenex.glogin.mm.presentation.info

import com.bradenex.glogin.mm.domain.entity.CardInputData
import com.bradenex.glogin.mm.domain.entity.EkycProfile
import com.bradenex.glogin.mm.domain.entity.request.ConfirmCardRequest
import com.bradenex.glogin.mm.domain.entity.request.ConfirmEkycRequest
import com.bradenex.glogin.mm.domain.usecase.EkycConfirmUseCase
import com.bradenex.glogin.mm.domain.usecase.EkycProfileUseCase
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import com.bradenex.shopbase.base.mm.presentation.mvi.MviIntent
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class EkycInfoViewModel @Inject constructor(
    private val ekycProfileUseCase: EkycProfileUseCase,
    private val ekycConfirmUseCase: EkycConfirmUseCase
) : BaseViewModel() {

    /**
     * Null until a load succeeds; while it is null, the null-safe writes below change nothing.
     */
    private var mEkycProfile: EkycProfile? = null

    override fun handleIntents(intent: MviIntent) {
        when (intent) {
            is EkycInfoContract.EkycInfoIntent.GetProfileEkyc -> {
                setState(EkycInfoContract.EkycInfoState.Loading)
                getProfileEkyc()
            }
            is EkycInfoContract.EkycInfoIntent.UpdateDateCard -> {
                updateDateCard(intent.type, intent.date)
            }
            is EkycInfoContract.EkycInfoIntent.SelectDatePicker -> {
                selectDatePicker(intent.type)
            }
            is EkycInfoContract.EkycInfoIntent.UpdateGender -> {
                handleGender(intent.gender)
            }
            is EkycInfoContract.EkycInfoIntent.SaveEkycInfo -> {
                saveEkycData(intent.cardData)
            }
        }
    }

    private fun saveEkycData(dataInput: CardInputData) {
        // Lưu lại dữ liệu
        showLoading(true)
        val request = ConfirmEkycRequest()
        request.ekycId = mEkycProfile?.ekycId
        request.cardData = ConfirmCardRequest(
            address = dataInput.address,
            id = mEkycProfile?.cardData?.id,
            dob = mEkycProfile?.cardData?.dob,
            expiredDate = mEkycProfile?.cardData?.expiredDate,
            gender = if (mEkycProfile?.cardData?.gender?.isNotEmpty() == true) mEkycProfile?.cardData?.gender else "nam",
            hometown = mEkycProfile?.cardData?.hometown,
            name = dataInput.name,
            nationality = dataInput.nationality,
            date = mEkycProfile?.cardData?.date,
            source = dataInput.source,
        )
        // Success hides loading and sends ConfirmEkycSuccess, while a failed Result passes its
        // exception to setError.
        ekycConfirmUseCase.invoke(request).onEach {
            if (it.isSuccess) {
                showLoading(false)
                sendEffect(EkycInfoContract.EkycInfoEffect.ConfirmEkycSuccess)
            }
            it.exceptionOrNull()?.let { exception -> setError(exception) }
        }.launchIn(getViewModelScopeExceptionHandler())
    }

    private fun handleGender(genderType: String) {
        // Only the exact string "MALE" maps to "nam"; any other value, including "male" or "",
        // maps to "nữ".
        if (genderType == "MALE") {
            mEkycProfile?.cardData?.gender = "nam"
        } else {
            mEkycProfile?.cardData?.gender = "nữ"
        }
    }

    /**
     * Sends the stored date for the requested field so the dialog can start from it; any type
     * other than START_DATE or EXPIRE_DATE falls back to date of birth.
     */
    private fun selectDatePicker(type: String) {
        // Xữ lý bắn event
        val dateOld = when(type) {
            "START_DATE" -> mEkycProfile?.cardData?.date
            "EXPIRE_DATE" -> mEkycProfile?.cardData?.expiredDate
            else -> {
                mEkycProfile?.cardData?.dob
            }
        }
        sendEffect(EkycInfoContract.EkycInfoEffect.ShowDatePickerDialog(type, dateOld))
    }

    /**
     * Uses the same type keys as selectDatePicker and emits UpdateDateEkyc with the new date even
     * when no profile is cached.
     */
    private fun updateDateCard(type: String, date: String) {
        when(type) {
            "START_DATE" -> mEkycProfile?.cardData?.date = date
            "EXPIRE_DATE" -> mEkycProfile?.cardData?.expiredDate = date
            else -> {
                mEkycProfile?.cardData?.dob = date
            }
        }
        setState(EkycInfoContract.EkycInfoState.UpdateDateEkyc(type, date))
    }

    private fun getProfileEkyc() {
        showLoading(true)
        // A successful Result carrying a null profile only hides loading and leaves the cache and
        // state unchanged.
        ekycProfileUseCase.invoke(null).onEach {
            if (it.isSuccess) {
                showLoading(false)
                val ekycProfile = it.getOrNull()
                ekycProfile?.let { profile ->
                    mEkycProfile = profile
                    setState(EkycInfoContract.EkycInfoState.UpdateInfoProfileEkyc(profile))
                    sendEffect(EkycInfoContract.EkycInfoEffect.DisplayProfileEkyc(profile))
                }
            }
            it.exceptionOrNull()?.let { exception -> setError(exception) }
        }.launchIn(getViewModelScopeExceptionHandler())
    }
}
