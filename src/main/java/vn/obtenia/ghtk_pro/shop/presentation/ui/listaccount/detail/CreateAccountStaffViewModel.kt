/*
 * Manages a staff account form. A detail intent stores the original account and an editable copy.
 * Field and role intents change the copy and re-check whether it differs from the original, which
 * decides if saving is enabled. Saving rejects an empty name, phone or password, then calls the
 * add or update use case depending on the screen type. Each use case result becomes a success
 * effect or goes to setError, so the screen type and detail should be set before save or remove.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.listaccount.detail

import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import com.bradenex.shopbase.base.mm.presentation.mvi.MviIntent

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import vn.obtenia.ghtk_pro.shop.domain.models.AccountStaff
import vn.obtenia.ghtk_pro.shop.domain.usecase.AddCountStaffUseCase
import vn.obtenia.ghtk_pro.shop.domain.usecase.DeleteAccountStaffUseCase
import vn.obtenia.ghtk_pro.shop.domain.usecase.UpdateAccountStaffUseCase

@HiltViewModel
class CreateAccountStaffViewModel @Inject constructor(
    private val addAccountStaffUseCase: AddCountStaffUseCase,
    private val updateAccountStaffUseCase: UpdateAccountStaffUseCase,
    private val deleteAccountStaffUseCase: DeleteAccountStaffUseCase
) : BaseViewModel() {

    /**
     * The account as first received; it stays unchanged while editing so validateBtnSave has a
     * baseline to compare against.
     */
    private var accountStaff: AccountStaff = AccountStaff()
    /**
     * The edited copy that field intents change and that save and remove send to the use cases.
     */
    private var newAccount: AccountStaff = AccountStaff()

    /**
     * Chooses add versus update in saveAccount; stays CREATE_ACCOUNT unless an UpdateScreenType
     * intent arrives.
     */
    private var _screenType: ScreenType = ScreenType.CREATE_ACCOUNT
    fun getScreenType() = _screenType

    override fun handleIntents(intent: MviIntent) {
        // Removal takes two steps: ClickRemoveAccount only asks the screen to confirm, and
        // RemoveAccount performs the delete.
        when (intent) {
            is CreateAccountContract.Intent.UpdateAccountDetail -> updateAccountStaffModel(intent.info)
            is CreateAccountContract.Intent.UpdateScreenType -> updateScreenType(intent.type)
            is CreateAccountContract.Intent.UpdateAccountInfo -> updateAccountInfo(
                intent.fullName,
                intent.phone,
                intent.password
            )
            is CreateAccountContract.Intent.UpdateRoleAccount -> updateAccountInfo(role = intent.role)
            is CreateAccountContract.Intent.SaveAccount -> saveAccount()
            is CreateAccountContract.Intent.ClickRemoveAccount -> sendEffect(
                CreateAccountContract.Effect.ShowConfirmRemoveAccount
            )
            is CreateAccountContract.Intent.RemoveAccount -> removeAccount()
        }
    }

    private fun saveAccount() {
        // Runs before either use case, so an incomplete form never reaches add or update.
        if (isEmptyInfo()) {
            sendEffect(CreateAccountContract.Effect.ShowErrorMessage("Vui lòng nhập đủ thông tin!"))
            return
        }

        if (_screenType == ScreenType.CREATE_ACCOUNT) {
            addAccountStaffUseCase.invoke(newAccount).onEach { result ->
                if (result.isSuccess) {
                    // A null success value is sent as an empty string.
                    sendEffect(CreateAccountContract.Effect.SaveSuccess(result.getOrNull() ?: ""))
                }
                result.exceptionOrNull()?.let {
                    setError(it)
                }
            }.launchIn(viewModelScopeExceptionHandler)

        } else {
            updateAccountStaffUseCase.invoke(newAccount).onEach { result ->
                if (result.isSuccess) {
                    sendEffect(CreateAccountContract.Effect.SaveSuccess(result.getOrNull() ?: ""))
                }
                result.exceptionOrNull()?.let {
                    setError(it)
                }
            }.launchIn(viewModelScopeExceptionHandler)
        }
    }

    private fun removeAccount() {
        deleteAccountStaffUseCase.invoke(newAccount).onEach { result ->
            if (result.isSuccess) {
                sendEffect(CreateAccountContract.Effect.RemoveSuccess(result.getOrNull() ?: ""))
            }
            result.exceptionOrNull()?.let {
                setError(it)
            }
        }.launchIn(viewModelScopeExceptionHandler)
    }

    private fun updateAccountStaffModel(info: AccountStaff) {
        accountStaff = info
        // Assigning info directly would make both fields the same object, so every edit would also
        // change the baseline and validateBtnSave would never see a difference.
        newAccount = info.copy()
        setState(CreateAccountContract.State.DisplayDetailAccount(newAccount))
    }

    private fun updateAccountInfo(
        fullName: String? = null,
        phone: String? = null,
        password: String? = null,
        role: String? = null
    ) {
        // A null argument leaves that field as is, so the role intent changes only the role.
        fullName?.let { newAccount.fullName = it }
        phone?.let { newAccount.tel = it }
        password?.let { newAccount.password = it }
        role?.let { newAccount.role = it }

        validateBtnSave()
    }

    private fun updateScreenType(type: ScreenType) {
        _screenType = type
    }

    // Save is enabled only when the edited account differs from the original one
    private fun validateBtnSave() {
        // Example: changing only the password enables save; typing the original password back
        // disables it again.
        val isEnable = newAccount.fullName != accountStaff.fullName
                || newAccount.tel != accountStaff.tel
                || newAccount.password != accountStaff.password
                || newAccount.role != accountStaff.role

        setState(CreateAccountContract.State.EnableButtonSave(isEnable))
    }

    private fun isEmptyInfo(): Boolean {
        return newAccount.fullName.isEmpty()
                || newAccount.tel.isEmpty()
                || newAccount.password.isEmpty()
                || newAccount.fullName.isEmpty()
    }

}
