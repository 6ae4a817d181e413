/*
 * A custom LinearLayout that lets the user pick an address in four levels (province, district, a
 * ward or street level, and a fourth level), plus an optional fifth entry with coordinates. Each
 * level's name is shown in a bound text row, with an icon tinted gray while that level is empty.
 * Tapping a row calls geListtAddress, which takes the list from the kmListAddress cache or fetches
 * it through AddressController, then opens SearchOnlineAddressCommonPopup after a short delay on
 * the main handler. The popup's choice returns through selectAddressNew or parseAddressSuggest,
 * which clear the deeper levels, refresh the rows and notify the listener. Messages and dialogs go
 * through the host stored by setBaseFragment, so call it before any row can be tapped.
 */
package com.bradenex.addresscommon

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import com.bradenex.addresscommon.databinding.SelectAddressCommonViewBinding
import com.bradenex.base.BaseDialogFragment2
import com.bradenex.base.DialogFactory
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.base.viper.ViewFragment
import com.bradenex.utils.ContextUtils
import com.bradenex.utils.DialogUtils

import gchat.ghtk.gservice.model.PickAddress
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.GhtkCallback
import gchat.ghtk.gservice.utils.StringUtils
import gchat.ghtk.gservice.utils.Utils

class SelectAddressCommonView : LinearLayout {

    /**
     * Inflated and attached to this view in init; every text, icon and row is reached through it.
     */
    var binding: SelectAddressCommonViewBinding? = null
    var mContext: Context? = null
    /**
     * The only nullable level, because setTextProvince accepts a nullable value; the rest of the
     * class reads it with !!.
     */
    var mProvince: AddressCommon? = AddressCommon()
    /**
     * Each level starts as an empty AddressCommon. getTextAddressFull and isEnoughtInfo treat an
     * id of 0 as "not chosen".
     */
    var mDistrict = AddressCommon()
    var mAddress3 = AddressCommon()
    var mAddress4 = AddressCommon()
    var mAddress5 = AddressCommon()
    


    /**
     * Used only by showPopupAddress, to delay popups and drop any that are still pending.
     */
    var mHandler = Handler(Looper.getMainLooper())

    /**
     * Lists already loaded, keyed by getKeyAddress; for example, the districts of province "7" are
     * stored under "2_7". Nothing here clears it, so a list is fetched at most once for the life
     * of the view.
     */
    var kmListAddress = HashMap<String, List<AddressCommon>>()
    /**
     * Receives 1–4 after a manual pick, the deepest level filled after a suggestion, and 444 after
     * the level-4 check in checkHasAddress4.
     */
    var onListenerSelectAddressCommonViewSearchOnl: OnListenerSelectAddressCommonView? = null


    /**
     * True only when the level-4 list for the current level 3 has real entries. A new province or
     * district, or resetAddress, clears it.
     */
    var isHasAddress4 = false


    /**
     * setBaseFragment sets only one of these four hosts. showToast and showDialogFragment check
     * them in the order they are declared.
     */
    var baseDialogFragment: BaseDialogFragment2? = null
    var baseFragmentGchat: ViewFragment<*>? = null
    var baseFragmentMVVM: BaseFragment<*,*>? = null
    var fragment: Fragment? = null

    var isFixedProvince = false
    var addressProvinceFixed: AddressCommon? = null

    /**
     * A non-null value makes the province row refuse taps in setOnlickButton and shows that
     * province at once. Passing null only lifts the lock and leaves the current province as it is.
     */
    fun setFixedProvince(fixedProvince: AddressCommon?){
        addressProvinceFixed = fixedProvince
        if (fixedProvince != null) setTextProvince(fixedProvince)
    }

    /**
     * Set while a list request is in flight, so repeated taps do not start a second request. Every
     * callback clears it again.
     */
    var isShowPopup = false
    /**
     * When this equals FROM_PAYMENT_VOUCHER_EZ, the level 1–3 requests in geListtAddress pass
     * false instead of isPublicAPI.
     */
    private var mFromScreen: String? = null


    var isPublicAPI = false
    var isPick = false


    /**
     * There is no one-argument constructor, so the view is built with attributes. This one passes
     * -1 as the default style attribute to init.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mContext = context
        init(attrs, -1)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        mContext = context
        init(attrs, defStyleAttr)
    }

    fun setFromScreen(from: String? = null){
        mFromScreen = from
    }

    /**
     * Maps a tapped row to its level and passes the id of the level above as the parent. The id is
     * turned into a string, so an unset district id of 0 becomes "0", which geListtAddress treats
     * as no parent and answers with an empty popup.
     */
    fun setOnlickButton(view: View) {
        when (view.id) {
            R.id.viewProvince -> {
                if(addressProvinceFixed != null){
                    showToast("Không được thay đổi Tỉnh/TP")
                }else{
                    geListtAddress(1, "")
                }
            }
            R.id.viewDistrict -> {
                geListtAddress(2, "" + mProvince!!.id)
            }
            R.id.viewAddress3 -> {
                geListtAddress(3, "" + mDistrict.id)

            }
            R.id.viewAddress4 -> {
                geListtAddress(4, "" + mAddress3.id)
            }
        }
    }

    fun getmProvince(): AddressCommon? {
        return mProvince
    }

    fun getmDistrict(): AddressCommon {
        return mDistrict
    }

    fun getmAddress3(): AddressCommon {
        return mAddress3
    }

    fun getmAddress4(): AddressCommon {
        return mAddress4
    }

    fun getmAddress5(): AddressCommon {
        return mAddress5
    }


    /**
     * Relies on init having inflated the binding, because of the !!.
     */
    fun setVisibleNote(isShow: Boolean) {
        binding?.viewNote!!.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * Inflates the layout into this view, then reads the styleable attributes. A size or color of
     * 0 means "not set", so the layout defaults stay. All icons start gray and all four rows are
     * wired to setOnlickButton.
     */
    private fun init(attrs: AttributeSet?, defStyle: Int) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.select_address_common_view, this, true)

        val a = mContext!!.obtainStyledAttributes(
            attrs, R.styleable.SelectAddressCommonView, defStyle, 0
        )
        try {
            val typeAddress = a.getInt(R.styleable.SelectAddressCommonView_typeAddressCommon, -1)
            //indentify size setting
            val size = a.getDimensionPixelSize(R.styleable.SelectAddressCommonView_textSizeCommon, 0)
            if (size != 0) {
                setTextSize(size.toFloat())
            }
            //indentify color setting
            val color = a.getColor(R.styleable.SelectAddressCommonView_textColorCommon, 0)
            if (color != 0) {
                setTextHint(color)
            }

        } finally {
            // Recycled in finally, so the TypedArray is returned even if reading an attribute
            // throws.
            a.recycle()
        }


        isHasAddress4 = false
        binding?.viewNote!!.visibility = VISIBLE
        binding?.ivLevel1!!.setColorFilter(ContextCompat.getColor(mContext!!, R.color.tag_gray))
        binding?.ivLevel2!!.setColorFilter(ContextCompat.getColor(mContext!!, R.color.tag_gray))
        binding?.ivLevel3!!.setColorFilter(ContextCompat.getColor(mContext!!, R.color.tag_gray))
        binding?.ivLevel4!!.setColorFilter(ContextCompat.getColor(mContext!!, R.color.tag_gray))

        binding?.viewProvince?.setOnClickListener { v: View -> setOnlickButton(v) }
        binding?.viewDistrict?.setOnClickListener { v: View -> setOnlickButton(v) }
        binding?.viewAddress3?.setOnClickListener { v: View -> setOnlickButton(v) }
        binding?.viewAddress4?.setOnClickListener { v: View -> setOnlickButton(v) }

    }



    /**
     * Values are read as pixels, which matches getDimensionPixelSize in init.
     */
    fun setTextSize(fontSize: Float) {
        binding?.textAddress3?.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize)
        binding?.textAddress4?.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize)
        binding?.textDistrict?.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize)
        binding?.textProvince?.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize)
    }


    fun setTextHint(color: Int) {
        binding?.textAddress3?.setHintTextColor(color)
        binding?.textAddress4?.setHintTextColor(color)
        binding?.textDistrict?.setHintTextColor(color)
        binding?.textProvince?.setHintTextColor(color)
    }


    /**
     * Removing every pending message before posting means calls within 150 ms of each other open
     * only the last popup. The context check skips the popup if the screen is no longer valid. A
     * plain item goes back through selectAddressNew with the same level, and a suggestion goes
     * through parseAddressSuggest.
     */
    private fun showPopupAddress(type: Int, addressList: List<AddressCommon>) {
        mHandler.removeCallbacksAndMessages(null)
        mHandler.postDelayed({
            if (!ContextUtils.isValidContext(getContext())) return@postDelayed

            val popup = SearchOnlineAddressCommonPopup.newInstance(type, addressList, mProvince, mDistrict, mAddress3, mAddress4)
            popup.setmOnLisenerSelectAddress(object : SearchOnlineAddressCommonPopup.OnLisenerSelectAddress {
                override fun onSelect(address: AddressCommon) {
                    selectAddressNew(type, address)
                }

                override fun onSelect(address: AddressSuggestCommon) {
                    parseAddressSuggest(address)
                }

            })
            popup.isPick = isPick
            popup.setPublicAPI(isPublicAPI)
            showDialogFragment(popup)
        }, 150)
    }

    /**
     * Rebuilds every level from a search suggestion, starting from resetAddress. An id that is
     * empty or "0" is skipped. nextLevel records the deepest of levels 1–3 that was filled. For
     * example, a suggestion with a province and district but no street, ward or level "3" gives
     * nextLevel 2.
     */
    fun parseAddressSuggest(address: AddressSuggestCommon) {
        resetAddress()
        var nextLevel = 1
        if (address.provinceID.isNotEmpty() && address.provinceID != "0") {
            if (address.province.isNotEmpty()) {
                setTextProvince(AddressCommon(address.provinceID, address.province))
            }
        }
        if (address.districtID.isNotEmpty() && address.districtID != "0") {
            if (address.district.isNotEmpty()) {
                setTextDistrict(AddressCommon(address.districtID, address.district))
                nextLevel = 2
            }
        }

        // Level "3" means the suggestion itself is the level-3 item, with its type string parsed
        // into streetWardType. Otherwise a street wins over a ward, stored with streetWardType 2
        // for a street and 1 for a ward.
        if(address.level == "3"){
            var addressCommon = AddressCommon(address.addressId, address.name)
            addressCommon.streetWardType = Utils.parseInt(address.type);
            nextLevel = 3
            setTextAddress3(addressCommon)
        }else{
            if (address.streetID.isNotEmpty() && address.streetID != "0") {
                var addressCommon = AddressCommon(address.streetID, address.street)
                addressCommon.streetWardType = 2;
                nextLevel = 3
                setTextAddress3(addressCommon)
            } else if (address.wardID.isNotEmpty() && address.wardID != "0") {
                var addressCommon = AddressCommon(address.wardID, address.ward)
                addressCommon.streetWardType = 1;
                nextLevel = 3
                setTextAddress3(addressCommon)
            }
        }

        if(address.level == "4"){
            if (address.addressId.isNotEmpty() && address.addressId != "0") {
                if (address.name.isNotEmpty()) {
                    setTextAddress4(AddressCommon(address.addressId, address.name))
                }
            }
        }else if(address.level == "5"){
            if (address.addressId.isNotEmpty() && address.addressId != "0") {
                if (address.name.isNotEmpty()) {
                    val mLV4 = AddressCommon(address.addressId, address.name)
                    val mLV5 = AddressCommon(address.corner_id, address.corner)
                    mLV5.lat = address.lat
                    mLV5.lng = address.lng

                    setAddress5(mLV5)
                    setTextAddress4(mLV4)
                }
            }
        }
        // The listener gets only the level number and an empty AddressCommon, so it must read the
        // filled levels back through the getters.
        onListenerSelectAddressCommonViewSearchOnl?.onSelectAddress(nextLevel, AddressCommon())

    }

    /**
     * Fills the levels from a saved pick address; null does nothing. An empty street selects the
     * ward with streetWardType 1. A hamlet id of "-1" or "0" sets level 4 to an empty entry, which
     * grays its icon. The listener is not notified.
     */
    fun parseAddressPick(address: PickAddress?) {
        if(address == null) return
        resetAddress()
        setTextProvince(AddressCommon(address.province_id, address.province))
        setTextDistrict(AddressCommon(address.district_id, address.district))
        if(address.street.isEmpty()){
            val addressCommon = AddressCommon(address.ward_id, address.ward)
            addressCommon.streetWardType = 1
            setTextAddress3(addressCommon)
        }else{
            val addressCommon = AddressCommon(address.street_id, address.street)
            addressCommon.streetWardType = 2
            setTextAddress3(addressCommon)
        }
        if(address.hamlet_id != "-1" && address.hamlet_id != "0"){
            setTextAddress4(AddressCommon(address.hamlet_id, address.hamlet_name))
        }else{
            setTextAddress4(AddressCommon("", ""))
        }
    }

    /**
     * Choosing a level resets every deeper level to empty, so no child of the old parent is left
     * behind. For level 3, checkHasAddress4 may replace mAddress4 with the "-1" entry before
     * updateTextAddress runs when the list is cached; otherwise that happens later, when the
     * request returns. The listener then receives the type and the item that was picked.
     */
    internal fun selectAddressNew(type: Int, address: AddressCommon) {
        when (type) {
            1 -> {
                isHasAddress4 = false
                mProvince = address.copy()
                mDistrict = AddressCommon()
                mAddress3 = AddressCommon()
                mAddress4 = AddressCommon()
                mAddress5 = AddressCommon()
            }
            2 -> {
                isHasAddress4 = false
                mDistrict = address.copy()
                mAddress3 = AddressCommon()
                mAddress4 = AddressCommon()
                mAddress5 = AddressCommon()
            }
            3 -> {
                mAddress3 = address.copy()
                mAddress4 = AddressCommon()
                mAddress5 = AddressCommon()
                //Check has address 4
                checkHasAddress4()
            }
            4 -> {
                mAddress4 = address.copy()
                mAddress5 = AddressCommon()
            }
        }
        updateTextAddress()
        onListenerSelectAddressCommonViewSearchOnl?.onSelectAddress(type, address)

    }


    fun geListtAddress(type: Int, parent_id: String) {
        // Drops the tap while a request is still pending.
        if (isShowPopup) return
        //cấp 2, 3, 4 mà không có parent thì hiển thị popup rỗng
        if (type == 4 || type == 3 || type == 2) {
            // Levels 2–4 without a usable parent ("", "-1" or "0") open an empty popup and make no
            // request.
            if (parent_id.isEmpty() || parent_id == "-1" || parent_id == "0") {
                isShowPopup = false
                showPopupAddress(type, ArrayList())
                return
            }
        }

        //Nếu có rồi thì k cần call API nữa
        if (kmListAddress.containsKey(getKeyAddress(type, parent_id))) {
            showPopupAddress(type, kmListAddress[getKeyAddress(type, parent_id)]!!)
            isShowPopup = false
        } else {
            if (type == 4) {
                isShowPopup = true
                // Level 4 is fetched with mAddress3.id rather than parent_id; setOnlickButton
                // passes the same value.
                AddressController.instance(mContext).getAddressXom("" + mAddress3.id,  isPick, isPublicAPI,  object : GhtkCallback<ArrayList<AddressCommon>?> {
                    override fun onSuccess(data: ArrayList<AddressCommon>?) {
                        isShowPopup = false
                        // A null result shows nothing. An empty list auto-selects the "-1" entry
                        // through selectAddressNew, which also notifies the listener, and the
                        // popup then shows only that entry.
                        if (data != null) {
                            if (data.size > 0) {
                                isHasAddress4 = true
                                binding!!.viewAddress4!!.visibility = VISIBLE
                            } else {
                                isHasAddress4 = false
                                mAddress4 = AddressCommon("-1", "Khác")
                                binding!!.textAddress4!!.text = mAddress4.name
                                selectAddressNew(type, mAddress4)
                            }
                            // The "-1" entry is appended after the emptiness check, so a cached
                            // level-4 list always has at least one item. That is why
                            // checkHasAddress4 tests size > 1 for real entries.
                            data.add(AddressCommon("-1", "Khác"))
                            kmListAddress[getKeyAddress(4, "" + mAddress3.id)] = data
                            showPopupAddress(type, data)
                        }
                    }

                    // On failure, level 4 falls back to the "-1" entry and nothing is cached, so
                    // the next tap tries again.
                    override fun onFailure(message: String) {
                        isShowPopup = false
                        isHasAddress4 = false
                        mAddress4 = AddressCommon("-1", "Khác")
                        binding!!.textAddress4!!.text = mAddress4.name
                        showToast(message)
                    }
                })
            } else {
                isShowPopup = true
                AddressController.instance(mContext).getAddress(type, parent_id, if(mFromScreen == FROM_PAYMENT_VOUCHER_EZ) false else isPublicAPI,object : GhtkCallback<List<AddressCommon>> {
                    override fun onSuccess(data: List<AddressCommon>) {
                        isShowPopup = false
                        showPopupAddress(type, data)
                        // The list is cached after the popup is scheduled; because the popup is
                        // delayed, the order does not change what it shows.
                        kmListAddress[getKeyAddress(type, parent_id)] = data
                    }

                    override fun onFailure(msg: String?) {
                        isShowPopup = false


                        showToast(msg)
                    }
                })
            }
        }
    }


    /**
     * Decides whether level 4 applies to the current level 3. With a cached list, size > 1 means
     * there are real entries besides the appended "-1". Either way the listener then gets 444 with
     * the current mAddress4.
     */
    private fun checkHasAddress4() {
        if (kmListAddress.containsKey(getKeyAddress(4, "" + mAddress3.id))) {
            val data = kmListAddress[getKeyAddress(4, "" + mAddress3.id)]
            if (data!!.size > 1) {
                isHasAddress4 = true
                binding?.viewAddress4!!.visibility = VISIBLE
            } else {
                isHasAddress4 = false
                mAddress4 = AddressCommon("-1", "Khác")
                binding?.textAddress4!!.text = mAddress4.name
            }
            onListenerSelectAddressCommonViewSearchOnl?.onSelectAddress(444, mAddress4)

        } else {
            // The level-3 id is captured so that a reply for an older level 3 can be recognised.
            // Such a reply is only cached, with no change to the screen and no listener call.
            val address3Id = "" + mAddress3.id
            AddressController.instance(mContext).getAddressXom(address3Id,  isPick, isPublicAPI, object : GhtkCallback<ArrayList<AddressCommon>> {
                override fun onSuccess(data: ArrayList<AddressCommon>) {
                    if (address3Id != "" + mAddress3.id) {
                        data.add(AddressCommon("-1", "Khác"))
                        kmListAddress[getKeyAddress(4, address3Id)] = data
                        return
                    }
                    if (data.size > 0) {
                        isHasAddress4 = true
                        binding?.viewAddress4!!.visibility = VISIBLE
                    } else {
                        isHasAddress4 = false
                        mAddress4 = AddressCommon("-1", "Khác")
                        binding?.textAddress4!!.text = mAddress4.name
                    }
                    data.add(AddressCommon("-1", "Khác"))
                    kmListAddress[getKeyAddress(4, address3Id)] = data
                    onListenerSelectAddressCommonViewSearchOnl?.onSelectAddress(444, mAddress4)

                }

                // A failure for an older level 3 is ignored. Failures are never cached.
                override fun onFailure(message: String) {
                    if (address3Id != "" + mAddress3.id) return
                    isHasAddress4 = false
                    mAddress4 = AddressCommon("-1", "Khác")
                    binding?.textAddress4!!.text = mAddress4.name
                    showToast(message)
                }
            })
        }
    }

    /**
     * Rewrites all four texts from the stored levels. The level-3 hint changes only for province
     * ids 135 and 129 with a district of type 3. Each icon is gray when its name is empty. The
     * fifth level is not shown here.
     */
    fun updateTextAddress() {
        binding?.textProvince!!.text = mProvince!!.name
        binding?.textDistrict!!.text = mDistrict.name
        binding?.textAddress3!!.text = mAddress3.name
        binding?.textAddress4!!.text = mAddress4.name

        if(mProvince!!.id == 135 || mProvince!!.id == 129){
            if(mDistrict.type == 3){
                binding?.textAddress3!!.hint = "Phường"
            }else{
                binding?.textAddress3!!.hint = mContext!!.getString(R.string.title_address_3_shop)
            }
        }else{
            binding?.textAddress3!!.hint = mContext!!.getString(R.string.title_address_3_shop)
        }


        if (StringUtils.isEmpty(mProvince!!.name)) {
            binding?.ivLevel1!!.setColorFilter(ContextCompat.getColor(mContext!!, R.color.tag_gray))
        } else {
            binding?.ivLevel1!!.setColorFilter(ContextCompat.getColor(mContext!!, R.color.arrowDown))
        }

        if (StringUtils.isEmpty(mDistrict.name)) {
            binding?.ivLevel2!!.setColorFilter(ContextCompat.getColor(mContext!!, R.color.tag_gray))
        } else {
            binding?.ivLevel2!!.setColorFilter(ContextCompat.getColor(mContext!!, R.color.arrowDown))
        }

        if (StringUtils.isEmpty(mAddress3.name)) {
            binding?.ivLevel3!!.setColorFilter(ContextCompat.getColor(mContext!!, R.color.tag_gray))
        } else {
            binding?.ivLevel3!!.setColorFilter(ContextCompat.getColor(mContext!!, R.color.arrowDown))
        }

        if (StringUtils.isEmpty(mAddress4.name)) {
            binding?.ivLevel4!!.setColorFilter(ContextCompat.getColor(mContext!!, R.color.tag_gray))
        } else {
            binding?.ivLevel4!!.setColorFilter(ContextCompat.getColor(mContext!!, R.color.arrowDown))
        }
    }

    /**
     * Clears the texts, the levels and isHasAddress4, and grays all icons. It does not clear the
     * cache or notify the listener.
     */
    fun resetAddress() {
        this@SelectAddressCommonView.post { }
        binding?.textProvince!!.text = ""
        binding?.textDistrict!!.text = ""
        binding?.textAddress3!!.text = ""
        binding?.textAddress4!!.text = ""

        mProvince = AddressCommon()
        mDistrict = AddressCommon()
        mAddress3 = AddressCommon()
        mAddress4 = AddressCommon()
        mAddress5 = AddressCommon()
        isHasAddress4 = false
        val grayColor = R.color.tag_gray
        binding?.ivLevel1!!.setColorFilter(ContextCompat.getColor(mContext!!, grayColor))
        binding?.ivLevel2!!.setColorFilter(ContextCompat.getColor(mContext!!, grayColor))
        binding?.ivLevel3!!.setColorFilter(ContextCompat.getColor(mContext!!, grayColor))
        binding?.ivLevel4!!.setColorFilter(ContextCompat.getColor(mContext!!, grayColor))
    }

    /**
     * Joins the names from deepest to shallowest and skips any id of 0. For example, district 2
     * "B" with province 1 "A" gives "B, A". The "-1" level-4 entry is included, because its id is
     * not 0.
     */
    fun getTextAddressFull(): String {
        var address = ""
        if (mAddress4.id != 0) {
            address = mAddress4.name + ", "
        }
        if (mAddress3.id != 0) {
            address += mAddress3.name + ", "
        }
        if (mDistrict.id != 0) {
            address += mDistrict.name + ", "
        }
        if (mProvince!!.id != 0) {
            address += mProvince!!.name
        }
        return address
    }

    /**
     * Sets only the province; deeper levels are left as they are. For province ids 135 and 129 the
     * level-3 hint is set to a fixed string, and the red error hint is cleared.
     */
    fun setTextProvince(address: AddressCommon?) {
        mProvince = address
        binding?.textProvince!!.text = address!!.name
        if(mProvince!!.id == 135 || mProvince!!.id == 129){
            binding?.textAddress3!!.hint = "Phường/Xã/Đường"
        }else{
            binding?.textAddress3!!.hint = mContext!!.getString(R.string.title_address_3_shop)
        }
        if (StringUtils.isEmpty(address.name)) {
            binding?.ivLevel1!!.setColorFilter(ContextCompat.getColor(mContext!!, R.color.tag_gray))
        } else {
            binding?.ivLevel1!!.setColorFilter(ContextCompat.getColor(mContext!!, R.color.arrowDown))
        }
        setErrorProvince(false)
    }

    /**
     * Reads mProvince with !!, so a province must already be set. The level-3 hint is touched only
     * for province ids 135 and 129.
     */
    fun setTextDistrict(address: AddressCommon) {
        mDistrict = address
        binding?.textDistrict!!.text = address.name
        if(mProvince!!.id == 135 || mProvince!!.id == 129){
            if(mDistrict.type == 3){
                binding?.textAddress3!!.hint = "Phường"
            }else{
                binding?.textAddress3!!.hint = mContext!!.getString(R.string.title_address_3_shop)
            }
        }
        if (StringUtils.isEmpty(address.name)) {
            binding?.ivLevel2!!.setColorFilter(ContextCompat.getColor(mContext!!, R.color.tag_gray))
        } else {
            binding?.ivLevel2!!.setColorFilter(ContextCompat.getColor(mContext!!, R.color.arrowDown))
        }
        setErrorDistrict(false)
    }

    /**
     * This overload never looks up level 4. Use the two-argument form with true to run
     * checkHasAddress4.
     */
    fun setTextAddress3(address: AddressCommon) {
        mAddress3 = address
        binding?.textAddress3!!.text = address.name
        if (!SharedPrefGChat.isMoShop()) { //Mặc định ? MỞ SHOP TẠI ĐÂY thì k cần lấy lv4
            if (address.id != 0) {
            }
        }
        if (StringUtils.isEmpty(address.name)) {
            binding?.ivLevel3!!.setColorFilter(ContextCompat.getColor(mContext!!, R.color.tag_gray))
        } else {
            binding?.ivLevel3!!.setColorFilter(ContextCompat.getColor(mContext!!, R.color.arrowDown))
        }
        setErrorAddress3(false)
    }

    /**
     * Runs checkHasAddress4 only when isCallApiLV4 is true, the id is neither 0 nor -1, and
     * SharedPrefGChat.isMoShop() is false.
     */
    fun setTextAddress3(address: AddressCommon, isCallApiLV4: Boolean) {
        mAddress3 = address
        binding?.textAddress3!!.text = address.name
        if (!SharedPrefGChat.isMoShop()) { //Mặc định ? MỞ SHOP TẠI ĐÂY thì k cần lấy lv4
            if (isCallApiLV4) {
                if (address.id != 0 && address.id != -1) {
                    checkHasAddress4()
                }
            }
        }
        if (StringUtils.isEmpty(address.name)) {
            binding?.ivLevel3!!.setColorFilter(ContextCompat.getColor(mContext!!, R.color.tag_gray))
        } else {
            binding?.ivLevel3!!.setColorFilter(ContextCompat.getColor(mContext!!, R.color.arrowDown))
        }
        setErrorAddress3(false)
    }

    /**
     * When a fifth level is stored, the row reads "level-5 name, level-4 name". Call setAddress5
     * first for it to appear.
     */
    fun setTextAddress4(address: AddressCommon) {
        mAddress4 = address
        val addressFull = getmAddress5().name
        if (addressFull.isEmpty()) {
            binding?.textAddress4!!.text = address.name
        } else {
            binding?.textAddress4!!.text = getmAddress5().name + ", " + address.name
        }


        if (StringUtils.isEmpty(address.name)) {
            binding?.ivLevel4!!.setColorFilter(ContextCompat.getColor(mContext!!, R.color.tag_gray))
        } else {
            binding?.ivLevel4!!.setColorFilter(ContextCompat.getColor(mContext!!, R.color.arrowDown))
        }
        setErrorAddress4(false)
    }

    /**
     * Only stores the value; the next setTextAddress4 call shows it.
     */
    fun setAddress5(address: AddressCommon) {
        mAddress5 = address
    }


    /**
     * Every level must have a non-zero id. The "-1" fallback for level 4 counts as filled.
     */
    fun isEnoughtInfo(): Boolean {
        return mProvince!!.id != 0 && mDistrict.id != 0 && mAddress3.id != 0 && mAddress4.id != 0
    }


    /**
     * Only the hint color changes, red or gray, so the error shows only while the row is empty.
     * The setText methods call these with false.
     */
    fun setErrorProvince(isShow: Boolean) {
        binding?.textProvince!!.let { view ->
            if (isShow) {
                view.setHintTextColor(ContextCompat.getColor(this.context, R.color.red))
            } else {
                view.setHintTextColor(ContextCompat.getColor(this.context, R.color.tag_gray))
            }
        }
    }

    fun setErrorDistrict(isShow: Boolean) {
        binding?.textDistrict!!.let { view ->
            if (isShow) {
                view.setHintTextColor(ContextCompat.getColor(this.context, R.color.red))
            } else {
                view.setHintTextColor(ContextCompat.getColor(this.context, R.color.tag_gray))
            }
        }
    }

    fun setErrorAddress3(isShow: Boolean) {
        binding?.textAddress3!!.let { view ->
            if (isShow) {
                view.setHintTextColor(ContextCompat.getColor(this.context, R.color.red))
            } else {
                view.setHintTextColor(ContextCompat.getColor(this.context, R.color.tag_gray))
            }
        }
    }

    fun setErrorAddress4(isShow: Boolean) {
        binding?.textAddress4!!.let { view ->
            if (isShow) {
                view.setHintTextColor(ContextCompat.getColor(this.context, R.color.red))
            } else {
                view.setHintTextColor(ContextCompat.getColor(this.context, R.color.tag_gray))
            }
        }
    }

    /**
     * Disables the row for level 1–4 and dims it to 40%. Other values do nothing.
     */
    fun disnableAddress(type: Int) {
        when (type) {
            1 -> {
                binding?.viewProvince!!.isEnabled = false
                binding?.viewProvince!!.alpha = 0.4f
            }
            2 -> {
                binding?.viewDistrict!!.isEnabled = false
                binding?.viewDistrict!!.alpha = 0.4f
            }
            3 -> {
                binding?.viewAddress3!!.isEnabled = false
                binding?.viewAddress3!!.alpha = 0.4f
            }
            4 -> {
                binding?.viewAddress4!!.isEnabled = false
                binding?.viewAddress4!!.alpha = 0.4f
            }
        }
    }


    fun setOnListenerSelectAddressCommonView(onListenerSelectAddressCommonViewSearchOnl: OnListenerSelectAddressCommonView?) {
        this.onListenerSelectAddressCommonViewSearchOnl = onListenerSelectAddressCommonViewSearchOnl
    }

    interface OnListenerSelectAddressCommonView {
        fun onSelectAddress(type: Int, address: AddressCommon?)
    }

    /**
     * Forces 14sp text and a different hint color on all rows, overriding the attributes from
     * init. A later setError call resets the hint to gray or red.
     */
    fun setupColor() {
        binding?.textAddress4!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        binding?.textAddress3!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        binding?.textDistrict!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        binding?.textProvince!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)

        mContext!!.let {
            binding?.textAddress4!!.setHintTextColor(
                ContextCompat.getColor(
                    it,
                    R.color.color_gray_customer
                )
            )
            binding?.textAddress3!!.setHintTextColor(
                ContextCompat.getColor(
                    it,
                    R.color.color_gray_customer
                )
            )
            binding?.textDistrict!!.setHintTextColor(
                ContextCompat.getColor(
                    it,
                    R.color.color_gray_customer
                )
            )
            binding?.textProvince!!.setHintTextColor(
                ContextCompat.getColor(
                    it,
                    R.color.color_gray_customer
                )
            )
        }
    }

    /**
     * The first matching type wins, with BaseDialogFragment2 checked first. Any other fragment,
     * including null, is stored in fragment.
     */
    fun setBaseFragment(baseFragment: Fragment?) {
        if (baseFragment is BaseDialogFragment2) baseDialogFragment = (baseFragment as BaseDialogFragment2) else if (baseFragment is ViewFragment<*>) baseFragmentGchat = (baseFragment as ViewFragment<*>) else if (baseFragment is BaseFragment<*, *>) baseFragmentMVVM = baseFragment else fragment = baseFragment
    }

    /**
     * The final fallback needs fragment to be set, because it reads fragment!!.context.
     */
    fun showToast(msg: String?) {
        if (baseDialogFragment != null) {
            baseDialogFragment!!.showMessageError(msg)
        } else if (baseFragmentGchat != null) {
            baseFragmentGchat!!.showAlertDialog(msg)
        } else if (baseFragmentMVVM != null) {
            baseFragmentMVVM!!.showErrorMessage(null, msg, null)
        } else {
            DialogUtils.showAlert(fragment!!.context, msg)
        }
    }

    /**
     * Uses the same host order as showToast. The fallback uses the fragment's activity.
     */
    fun showDialogFragment(dialogFragment: DialogFragment?) {
        if (baseDialogFragment != null) {
            baseDialogFragment!!.showDialogFragment(dialogFragment)
        } else if (baseFragmentGchat != null) {
            baseFragmentGchat!!.showDialogFragment(dialogFragment)
        } else if (baseFragmentMVVM != null) {
            baseFragmentMVVM!!.showDialogFragment(dialogFragment)
        } else {
            DialogFactory.showDialogFragment(fragment!!.activity, dialogFragment)
        }
    }

    companion object {
        const val FROM_PAYMENT_VOUCHER_EZ = "FROM_PAYMENT_VOUCHER_EZ"

        /**
         * Joins the level and parent id with an underscore; for example, level 4 under "12" gives
         * "4_12".
         */
        fun getKeyAddress(type: Int, parent_id: String): String {
            return type.toString() + "_" + parent_id
        }
    }
}
