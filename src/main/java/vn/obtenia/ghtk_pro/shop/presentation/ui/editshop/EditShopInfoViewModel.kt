/*
 * Holds the edit-shop screen's state: the loaded shop and shop info, the picked image paths, the
 * terms agreement, and a separate draft Shop that field edits write into. Each field edit compares
 * the draft's name, tel and email with the loaded shop to set the save-button flag. Account
 * deletion, account status checking and profile saving each return a flow that calls its use case
 * when collected, and emits a value only on success. The comparison reads shopEntity on every
 * edit, so it reflects the loaded shop only after updateShopEntity has set it.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.editshop

import com.bradenex.orderprocess.`object`.Shop
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import gchat.ghtk.gservice.model.RequestParam
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import vn.obtenia.ghtk_pro.Objects.AccountStatusModel
import vn.obtenia.ghtk_pro.Objects.ShopInfo
import vn.obtenia.ghtk_pro.shop.domain.usecase.CheckDisableAccountUseCase
import vn.obtenia.ghtk_pro.shop.domain.usecase.DeleteAccountShopUseCase
import vn.obtenia.ghtk_pro.shop.domain.usecase.UpdateProfileShopUseCase
import vn.obtenia.ghtk_pro.shop.presentation.utils.toParams

@HiltViewModel
class EditShopInfoViewModel @Inject constructor(
    private val deleteAccountShopUseCase: DeleteAccountShopUseCase,
    private val checkDisableAccountUseCase: CheckDisableAccountUseCase,
    private val updateProfileShopUseCase: UpdateProfileShopUseCase
) : BaseViewModel() {

    var shopEntity: Shop? = null
        private set
    var shopInfo: ShopInfo? = null
        private set

    private val _validateBtn = MutableStateFlow(false)
    var validateBtn: StateFlow<Boolean> = _validateBtn.asStateFlow()

    private var isAgreementTnc = false

    var pathPersonal = ""
        private set

    var pathAvatar = ""
        private set

    /**
     * The draft starts as an empty Shop, not a copy of shopEntity, so fields never edited keep
     * Shop()'s defaults.
     */
    private var newShop: Shop = Shop()

    val agreementTncStatus: Boolean
        get() = isAgreementTnc

    /**
     * A failure's message goes to showMessageError and nothing is emitted, so collectors see
     * either true or no value.
     */
    fun deleteAccount(): Flow<Boolean> = deleteAccountShopUseCase(RequestParam())
        .onEach { it.exceptionOrNull()?.let { e -> showMessageError(e.message) } }
        .transformLatest { if (it.isSuccess) emit(true) }

    /**
     * A failed result is dropped with no error message, unlike the delete and save flows.
     */
    fun checkDisableAccount(): Flow<AccountStatusModel?> = checkDisableAccountUseCase(RequestParam())
        .transformLatest { if (it.isSuccess) emit(it.getOrThrow()) }

    /**
     * The draft is converted with toParams only when the flow is collected, and failures are
     * reported the same way as in deleteAccount.
     */
    fun updateProfileShop(): Flow<Boolean> = flowOf(newShop)
        .mapLatest { it.toParams() }
        .transformLatest { emitAll(updateProfileShopUseCase(it)) }
        .onEach { it.exceptionOrNull()?.let { e -> showMessageError(e.message) } }
        .transformLatest { if (it.isSuccess) emit(true) }


    /**
     * A null argument leaves that field unchanged, so updateProfileShop(phone = x) changes only
     * tel and then rechecks the button.
     */
    fun updateProfileShop(name: String? = null, phone: String? = null, email: String? = null) {
        newShop.apply {
            name?.let { this.name = it }
            phone?.let { this.tel = it }
            email?.let { this.email = it }
        }
        validateBtnSave()
    }

    /**
     * The flag is true when any of the three draft fields differs; if shopEntity is null, each
     * draft field is compared with null.
     */
    private fun validateBtnSave() {
        _validateBtn.value = newShop.name != shopEntity?.name
                || newShop.tel != shopEntity?.tel
                || newShop.email != shopEntity?.email
    }

    fun updateShopInfo(data: ShopInfo?) {
        shopInfo = data
    }

    fun updateShopEntity(data: Shop?) {
        shopEntity = data
    }

    fun updatePathPersonal(path: String) {
        pathPersonal = path
    }

    fun updatePathAvatar(path: String) {
        pathAvatar = path
    }

    fun updateAgreementTnc(isAgree: Boolean) {
        isAgreementTnc = isAgree
    }
}
