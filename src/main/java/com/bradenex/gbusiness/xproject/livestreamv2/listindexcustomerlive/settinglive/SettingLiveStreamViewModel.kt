/*
 * Edits the automatic rules of one livestream post (auto print, auto reply to comments and auto
 * hide of comments) and saves them through the repository. Loading turns each rule list of a
 * SettingLiveDTO into a set of condition keys. The UI then toggles keys with updateSetting and
 * edits reply text and flags. Saving validates the sets and rebuilds the DTO's rule lists with one
 * rule per key before sending it. Results reach observers as Resource values posted to
 * MutableLiveData. postID must be set before any repository call, and a multi-product image upload
 * ends by calling the same save path.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive

import android.content.Context
import android.os.Bundle

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.gbusiness.utils.Utils
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.dto.OptionSettingLiveStream
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.dto.SettingLiveDTO
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.dto.SettingRequestAutoRule
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.repository.SettingLiveStreamRepository
import com.bradenex.gbusiness.xproject.model.ImageProductInLiveStream
import com.bradenex.gbusiness.xproject.model.OrderItem

import gchat.ghtk.gservice.model.FileUploadDTO
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.Status
import gchat.ghtk.gservice.utils.FileUploadUtils
import gchat.ghtk.gservice.utils.ICallbackUploadFiles

import kotlin.Pair

import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class SettingLiveStreamViewModel(
        val context: Context,
        val repository: SettingLiveStreamRepository
) : BaseViewModel(){

    /**
     * Inbox mode: validation then asks for txtMessenger instead of replySave, and the flag is
     * copied into every comment rule on save.
     */
    var inbox: Boolean = false
    /**
     * Set to true when reply text exists but no comment condition is selected; any toggle of a
     * comment condition resets it to false.
     */
    var showErrorApply = ObservableBoolean(false)
    var getDetailSettingLiveData = MutableLiveData<Resource<SettingLiveDTO?>>()
    var updateSettingLiveData = MutableLiveData<Resource<Boolean?>>()
    var updateProductLiveData = MutableLiveData<Resource<OrderItem?>>()
    /**
     * Holds the product_id paired with the URLs returned by the upload.
     */
    var updateImageUploaded = MutableLiveData<Resource<Pair<String,List<String>>?>>()
    /**
     * Posted as false by validation when the auto-reply text is missing, so the view can mark that
     * field.
     */
    var updateHintTextColorAutoReply = MutableLiveData<Boolean?>()
    var updateHintTextColorMessenger = MutableLiveData<Boolean?>()

    var autoReplyExample = MutableLiveData<Resource<List<String?>?>>()
    var autoInboxExample = MutableLiveData<Resource<List<String>?>>()
    var postID: String = ""
    var settingConfig = SettingLiveDTO()
    var replySave: String = ""
    var txtMessenger: String = ""
    /**
     * Condition keys per rule type. Being sets, duplicates collapse, and the rules rebuilt on save
     * follow hash iteration order, not selection order.
     */
    private val settingAutoPrint = HashSet<String>()
    private val settingAutoComment = HashSet<String>()
    private val settingAutoHideComment = HashSet<String>()
    /**
     * -1 means no product image is being edited.
     */
    var currentPositionProductEditImage = -1
    /**
     * Copied into settingConfig on save only when non-empty, so an empty list keeps whatever
     * printFields the config already has.
     */
    private var printFields : List<String> = mutableListOf()

    /**
     * Posts loading first. A null argument fetches the config for postID; otherwise the given
     * config is reused and success is posted at once. The condition sets are added to but never
     * cleared here, so a second load merges with earlier keys.
     */
    fun getDetailSettingLiveStream(mSettingConfig: SettingLiveDTO?) {
        getDetailSettingLiveData.postValue(Resource.loading(null))
        if (mSettingConfig == null)
            getViewModelScopeExceptionHandler().launch {
                val result = repository.getSettingInfo(postID)
                 // The sets are filled only when data is present, but the result is posted either
                 // way, so an error Resource still reaches observers.
                 result.data?.let {
                    settingConfig = it
                    it.printAutoRule.forEach { rule ->
                        settingAutoPrint.addAll(rule.conditions)
                    }
                    it.commentAutoRules.forEach { rule ->
                        settingAutoComment.addAll(rule.conditions)
                    }
                    it.hideCommentAutoRule.forEach { rule ->
                        settingAutoHideComment.addAll(rule.conditions)
                    }
                }
                getDetailSettingLiveData.postValue(result)


            }
        else {
            settingConfig = mSettingConfig
            mSettingConfig.printAutoRule.forEach { rule ->
                settingAutoPrint.addAll(rule.conditions)
            }
            settingConfig.commentAutoRules.forEach { rule ->
                settingAutoComment.addAll(rule.conditions)
            }
            settingConfig.hideCommentAutoRule.forEach { rule ->
                settingAutoHideComment.addAll(rule.conditions)
            }
            getDetailSettingLiveData.postValue(Resource.success(settingConfig))
        }
    }

    /**
     * Checks run in order and the first failure shows its message and returns false. Example:
     * autoDetectProduct on, a product with a blank comboId and a null code gives the product error
     * before any reply-text check runs.
     */
    private fun checkValidSetting() : Boolean {
        if (settingConfig.autoDetectProduct){
            for (product in settingConfig.products){
                // A blank comboId marks a single product, which needs name, code and money;
                // otherwise the combo fields are required.
                if (product.comboId.isBlank()){
                    if (product.productName.isNullOrBlank() || product.code.isNullOrBlank() || product.money.isNullOrBlank()) {
                        showError("Xin vui lòng nhập đủ thông tin sản phẩm!")
                        return false
                    }
                } else {
                    if (product.comboName.isNullOrBlank() || product.comboCode.isNullOrBlank() || product.comboMoney.isNullOrBlank()) {
                        showError("Xin vui lòng nhập đủ thông tin sản phẩm combo!")
                        return false
                    }
                }
            }
        }else {
            // With product detection off, any rule type that uses the HAS_PRODUCT condition is
            // rejected.
            if (settingAutoPrint.contains(OptionSettingLiveStream.TYPE.HAS_PRODUCT.mValue)
                    || settingAutoComment.contains(OptionSettingLiveStream.TYPE.HAS_PRODUCT.mValue)
                    || settingAutoHideComment.contains(OptionSettingLiveStream.TYPE.HAS_PRODUCT.mValue)
            ){
                showError("Xin vui lòng bật cài đặt sản phẩm livestreams")
                return false
            } else {
                // In inbox mode the messenger text is required; with text but no comment
                // condition, only the apply error flag is raised. Outside inbox mode the same pair
                // of checks applies to replySave.
                if (this.inbox && txtMessenger.isBlank()){
                    showError("Xin vui lòng nhập tin nhắn trả lời tự động")
                    updateHintTextColorMessenger.postValue(false)
                    return false
                } else if (this.inbox && txtMessenger.isNotBlank() && settingAutoComment.isEmpty()) {
                    showErrorApply.set(true)
                    return false
                } else if (!this.inbox && replySave.isBlank() && settingAutoComment.isNotEmpty()){
                    showError("Xin vui lòng nhập câu trả lời tự động")
                    updateHintTextColorAutoReply.postValue(false)
                    return false
                } else  if (!this.inbox && replySave.isNotBlank() && settingAutoComment.isEmpty()) {
                    showErrorApply.set(true)
                    return false
                }
            }
        }
        // Repeats the inbox check so it also applies when product detection is on and the branch
        // above was skipped.
        if (this.inbox && txtMessenger.isBlank()){
            showError("Xin vui lòng nhập tin nhắn trả lời tự động")
            updateHintTextColorMessenger.postValue(false)
            return false
        }
        return true
    }
    /**
     * The context is only used for analytics events. Each of the three DTO lists is cast to
     * ArrayList, cleared and refilled from its set, so those lists must be ArrayList instances or
     * the cast throws.
     */
    fun updateSettingLiveStream(context: Context) {
        if (!checkValidSetting()) return
        updateSettingLiveData.postValue(Resource.loading(null))
        (settingConfig.commentAutoRules as ArrayList).clear()
        // Example: inbox false, replySave "Hi {{fullname}}", set {ALL} gives one rule with
        // replyMessage "Hi {{fullname}}" and conditions [ALL], and logs two events.
        if (settingAutoComment.isNotEmpty()){
            settingAutoComment.forEach {
                val autoRules = SettingRequestAutoRule()
                autoRules.replyMessage = replySave
                autoRules.setisInbox(inbox)
                if (autoRules.inbox) {
                    autoRules.inboxMessage = txtMessenger
                    Utils.logEventFirebase("livestream_v2_cai_dat_tu_dong_inbox_BL", Bundle(), context)
                    if (txtMessenger.contains("{{fullname}}")) Utils.logEventFirebase("livestream_v2_cai_dat_tu_dong_inbox_BL_ten_KH", Bundle(), context)
                }
                autoRules.conditions.add(it)
                (settingConfig.commentAutoRules as ArrayList).add(autoRules)
                Utils.logEventFirebase("livestream_v2_cai_dat_tu_dong_reply_BL", Bundle(), context)
                if (replySave.contains("{{fullname}}")) Utils.logEventFirebase("livestream_v2_cai_dat_tu_dong_inbox_BL_ten_KH", Bundle(), context)
            }
        }

        (settingConfig.printAutoRule as ArrayList).clear()
        // Print and hide rules carry only their single condition, with no message text.
        if (settingAutoPrint.isNotEmpty()){
            settingAutoPrint.forEach {
                val autoRules = SettingRequestAutoRule()
                autoRules.conditions.add(it)
                (settingConfig.printAutoRule as ArrayList).add(autoRules)
                Utils.logEventFirebase("livestream_v2_cai_dat_tu_dong_in_BL", Bundle(), context)
            }
        }

        (settingConfig.hideCommentAutoRule as ArrayList).clear()
        if (settingAutoHideComment.isNotEmpty()){
            settingAutoHideComment.forEach {
                val autoRules = SettingRequestAutoRule()
                autoRules.conditions.add(it)
                (settingConfig.hideCommentAutoRule as ArrayList).add(autoRules)
                Utils.logEventFirebase("livestream_v2_cai_dat_tu_dong_an_BL", Bundle(), context)
            }
        }

        if (printFields.isNotEmpty()){
            settingConfig.printFields = printFields
        }

        // settingConfig has already been rebuilt above, so the request carries the edited rules.
        getViewModelScopeExceptionHandler().launch {
            val result = repository.settingInfoLiveStream(postID, settingConfig)
            updateSettingLiveData.postValue(result)
        }

    }

    /**
     * Appends one empty rule to each list, but only if it is an ArrayList; the is-check keeps the
     * cast from throwing.
     */
    fun initSettingConfig(){
        if (settingConfig.commentAutoRules is ArrayList<SettingRequestAutoRule>) (settingConfig.commentAutoRules as ArrayList<SettingRequestAutoRule>).add(SettingRequestAutoRule())
        if (settingConfig.printAutoRule is ArrayList<SettingRequestAutoRule>) (settingConfig.printAutoRule as ArrayList<SettingRequestAutoRule>).add(SettingRequestAutoRule())
        if (settingConfig.hideCommentAutoRule is ArrayList<SettingRequestAutoRule>) (settingConfig.hideCommentAutoRule as ArrayList<SettingRequestAutoRule>).add(SettingRequestAutoRule())
    }

    /**
     * condition picks the set to edit. hasOptionSelected false clears that set; otherwise isSelect
     * adds or removes key.
     */
    fun updateSetting(
        condition: String,
        key: String,
        isSelect: Boolean,
        hasOptionSelected: Boolean
        ) {
            if (condition == SETTING_AUTO_COMMENT) {
                showErrorApply.set(false)
            }
            if (hasOptionSelected){
                if (isSelect){
                    // Selecting ALL replaces the comment or hide set with {ALL} alone; for the
                    // print set this branch changes nothing. Example: comment set {a, b} plus ALL
                    // becomes {ALL}. A later pick of a gives {ALL, a}, since ALL is not removed.
                    if (key == OptionSettingLiveStream.TYPE.ALL.mValue){
                        if (condition == SETTING_AUTO_COMMENT) {
                            settingAutoComment.clear()
                            settingAutoComment.add(OptionSettingLiveStream.TYPE.ALL.mValue)
                        }
                        else {
                            if (condition == SETTING_AUTO_HIDE_COMMENT){
                                settingAutoHideComment.clear()
                                settingAutoHideComment.add(OptionSettingLiveStream.TYPE.ALL.mValue)
                            }
                        }
                    } else {
                        when (condition) {
                            SETTING_AUTO_PRINT -> {
                                settingAutoPrint.add(key)
                            }
                            SETTING_AUTO_HIDE_COMMENT -> {
                                settingAutoHideComment.add(key)
                            }
                            SETTING_AUTO_COMMENT -> {
                                settingAutoComment.add(key)
                            }
                        }
                    }
                } else {
                    when (condition) {
                        SETTING_AUTO_PRINT -> {
                            settingAutoPrint.remove(key)
                        }
                        SETTING_AUTO_HIDE_COMMENT -> {
                            settingAutoHideComment.remove(key)
                        }
                        SETTING_AUTO_COMMENT -> {
                            settingAutoComment.remove(key)
                        }
                    }
                }
            } else {
                when (condition) {
                    SETTING_AUTO_PRINT -> {
                        settingAutoPrint.clear()
                    }
                    SETTING_AUTO_HIDE_COMMENT -> {
                        settingAutoHideComment.clear()
                    }
                    SETTING_AUTO_COMMENT -> {
                        settingAutoComment.clear()
                    }
                }
            }
    }

    /**
     * Sends the edited item under its product_id and posts the repository result.
     */
    fun updateProduct(orderItem: OrderItem){
        getViewModelScopeExceptionHandler().launch {
            val result = repository.updateProduct(orderItem.product_id,orderItem)
            updateProductLiveData.postValue(result)
        }
    }

    private fun uploadImagesNewProduct(orderItem: OrderItem){
    }

    /**
     * Only images of type 0 are sent for upload, using their local path. With none, nothing is
     * posted; a failed upload shows the message and posts no Resource.
     */
    fun uploadImages(orderItem: OrderItem){
        getViewModelScopeExceptionHandler().launch {
            val files = mutableListOf<String>()
            orderItem.listImageProduct.forEach {
                if (it.type == 0){
                    files.add(it.path)
                }

            }
            if (files.isNotEmpty()){
                FileUploadUtils.uploadFiles(files, context, object : ICallbackUploadFiles{
                    override fun onFinished(result: List<FileUploadDTO>) {
                        val data = Pair(orderItem.product_id,result.map { it.url })
                        updateImageUploaded.postValue(Resource.success(data))
                    }

                    override fun onError(msg: String) {
                        showError(msg)
                    }

                })
            }

        }
    }

    fun updateAutoDetect(enable: Boolean) {
        settingConfig.autoDetectProduct = enable
    }

    fun updateAutoFillProduct(enable: Boolean){
        settingConfig.autoFillProduct = enable
    }

    /**
     * The stored text becomes replyMessage of every comment rule on the next save.
     */
    fun updateReplyContentSetting(content: String){
        replySave = content
    }

    fun updateMessengerSetting(content: String) {
        txtMessenger = content
    }

    /**
     * Each product gets its own child coroutine, so uploads run at the same time, and the parent
     * job completes only after every child resumes. suspendCoroutine holds each child until the
     * callback fires.
     */
    fun uploadImageMultiProduct(listOrderItem : ArrayList<OrderItem>,context: Context){
        var uploadFailed = false
        getViewModelScopeExceptionHandler()
        .launch {
            listOrderItem.forEach { orderItem ->
                launch {
                    val files = mutableListOf<String>()
                    orderItem.listImageProduct.forEach {
                        if (it.type == 0){
                            files.add(it.path)
                        }

                    }
                    if (files.isNotEmpty()){
                        suspendCoroutine<Unit> { cont ->
                        FileUploadUtils.uploadFiles(files, context, object : ICallbackUploadFiles{
                            override fun onFinished(result: List<FileUploadDTO>) {
                                // The image list is cleared and refilled with type 1 entries
                                // holding the uploaded URLs, so after this it contains only this
                                // upload's results.
                                orderItem.listImageProduct.clear()
                                result.forEach {
                                    val streamProduct = ImageProductInLiveStream()
                                    streamProduct.type = 1
                                    streamProduct.url = it.url
                                    orderItem.listImageProduct.add(streamProduct)
                                }
                                cont.resume(Unit)
                            }

                            override fun onError(msg: String) {
                                // Read in the completion handler below, so one failed product
                                // stops the save for all.
                                uploadFailed = true
                                showError(msg)
                                cont.resume(Unit)
                            }

                        })
                        }
                    }
                }
            }
        }.invokeOnCompletion {
            // A thrown exception or any failed upload ends here without saving.
            if (it != null || uploadFailed){
                return@invokeOnCompletion
            }
            // The completion handler cannot suspend, so the follow-up work runs in a new
            // coroutine.
            viewModelScope.launch {
                val scrollList: MutableList<OrderItem> = arrayListOf()
                listOrderItem.forEach {
                    // Only items with typeProduct MANUAL_CREATED are created on the server before
                    // saving.
                    if (it.typeProduct == "MANUAL_CREATED") {
                        scrollList.add(it)
                    }
                }
                // With nothing to create, the settings are saved directly.
                if (scrollList.isEmpty()){
                    updateSettingLiveStream(context)
                    return@launch
                }
                val result = async { repository.createMultiProduct(scrollList) }.await()
                // On failure the message is shown only if non-null, and the settings are not
                // saved.
                if (result.status == Status.SUCCESS){
                    updateSettingLiveStream(context)
                } else result.message?.let { message ->
                    showError(message)
                }
            }
        }
    }

    /**
     * True when any condition is selected, any rule already exists in the config, product
     * detection is on, or inbox mode is set.
     */
    fun isEnableApply() = settingAutoPrint.isNotEmpty() || settingAutoComment.isNotEmpty()
            || settingAutoHideComment.isNotEmpty() || settingConfig.printAutoRule.isNotEmpty()
            || settingConfig.commentAutoRules.isNotEmpty() || settingConfig.hideCommentAutoRule.isNotEmpty()
            || settingConfig.autoDetectProduct || inbox


    /**
     * Fetches sample inbox texts for postID and posts the Resource unchanged.
     */
    fun getAutoInboxExample_2(){
        getViewModelScopeExceptionHandler().launch {
            val result = repository.getAutoInboxExample(postID)
            autoInboxExample.postValue(result)
        }
    }

    /**
     * Fetches sample reply texts for postID and posts the Resource unchanged.
     */
    fun getAutoReplyExample_2() {
        getViewModelScopeExceptionHandler().launch {
            val result = repository.getAutoReplyExample(postID)
            autoReplyExample.postValue(result)
        }
    }

    /**
     * Keys passed as condition to updateSetting to choose which set it edits.
     */
    companion object{
        const val SETTING_AUTO_PRINT = "print_auto_rules"
        const val SETTING_AUTO_COMMENT = "comment_auto_rules"// trả lời ở comment
        const val SETTING_AUTO_HIDE_COMMENT = "hide_comment_auto_rules"
    }
}
