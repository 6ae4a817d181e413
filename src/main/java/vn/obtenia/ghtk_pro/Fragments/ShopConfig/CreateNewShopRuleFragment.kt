/*
 * Runs a screen where the user builds a shop note rule step by step: pick the note text from
 * preset options, free text or a dialog, then choose pick addresses, customer provinces and an
 * order pay type, and submit. Touch listeners and dialog callbacks write into shared fields
 * (noteSelected, the three regional Address lists and provinceSelected, listAddressSelected,
 * pickAddressListSelected, payType) and refresh the summary text views from them. Submitting
 * checks pick addresses first and provinces second, sends a NoteObj through ShopInfoController,
 * and, after the user dismisses a non-empty success message, saves a ShopNote through
 * ShopRepository and closes the screen. setupViews must run before any handler, because every
 * handler dereferences binding with !!.
 */
package vn.obtenia.ghtk_pro.Fragments.ShopConfig

import android.view.View
import android.widget.AdapterView

import com.bradenex.orderprocess.common.GhtkTime
import com.bradenex.orderprocess.interfaceGHTK.IFCallBackController
import com.bradenex.orderprocess.interfaceGHTK.IFDialogCallBackListener
import com.bradenex.orderprocess.interfaceGHTK.IFFragmentCallBack
import com.bradenex.orderprocess.`object`.Address
import com.bradenex.orderprocess.`object`.ShopNote
import com.bradenex.ui.views.IFTouchViewItem

import gchat.ghtk.gservice.model.RequestParam

import java.util.concurrent.Executors

import org.json.JSONArray

import com.bradenex.orderprocess.adapter.SimpleSpinnerAdapter
import vn.obtenia.ghtk_pro.Controllers.ShopInfoController
import vn.obtenia.ghtk_pro.DB.ShopRepository
import vn.obtenia.ghtk_pro.Fragments.BaseFragment
import vn.obtenia.ghtk_pro.Fragments.Dialogs.SelectAddressDialogFragment
import vn.obtenia.ghtk_pro.Fragments.Dialogs.ShopRuleNote.SelectMoreNoteDialogFragment
import vn.obtenia.ghtk_pro.Fragments.Dialogs.ShopRuleNote.SelectRepositoryPickDialogFragment
import vn.obtenia.ghtk_pro.MyApplication
import vn.obtenia.ghtk_pro.Objects.DataObject
import vn.obtenia.ghtk_pro.Objects.PickAddress
import vn.obtenia.ghtk_pro.R
import vn.obtenia.ghtk_pro.Utils.Device
import vn.obtenia.ghtk_pro.Utils.Utils
import com.bradenex.ui.Utils.ViewAnimationUtils
import vn.obtenia.ghtk_pro.databinding.FragmentCreateNewShopRuleBinding

/**
 * getLayout and setupViews override hooks from BaseFragment, so the layout and the view wiring are
 * supplied when the base class asks for them.
 */
class CreateNewShopRuleFragment : BaseFragment() {

    /**
     * Set by the owner through setmOnCallback and invoked only from onDestroyView, and only after
     * a note was created.
     */
    private var mOnCallback: onCallback? = null
    /**
     * Stays null until setupViews binds the root view; every handler below uses binding!!, so none
     * of them may run before setupViews.
     */
    var binding: FragmentCreateNewShopRuleBinding? = null
    /**
     * Becomes true only inside the success-dialog callback and false in onFailure; onDestroyView
     * reads it to decide whether to notify mOnCallback.
     */
    private var createNoteNew = false
    private var listener: IFFragmentCallBack<String>? = null
    /**
     * Starts false so that the spinner's first onItemSelected call, fired during setup, changes
     * neither the text nor payType.
     */
    private var isFirstSelection = false
    /**
     * True only after the pick-address dialog returns null; this lets doSubmitNewNote pass its
     * first check even when listAddressSelected is empty.
     */
    private var isPickAddressSelectedAll = false
    fun setmOnCallback(callback: onCallback?) {
        this.mOnCallback = callback
    }

    fun setFragmentListener(callback: IFFragmentCallBack<String>?) {
        listener = callback
    }

    private var isShowFullNote = true
    private var isShowFullObjective = true
    /**
     * Begins at -1, the same value spinner index 0 maps to, so a spinner that was never touched
     * submits -1.
     */
    private var payType = -1

    /**
     * Each regional list holds Address entries with a checked flag; the lists go to the address
     * dialog and are rebuilt from its result.
     */
    private val northArea = ArrayList<Address>()
    private val midArea = ArrayList<Address>()
    private val southArea = ArrayList<Address>()
    /**
     * Derived from the checked entries of the three regional lists by controllAddressSelected; it
     * feeds validation and the submitted province fields.
     */
    private val provinceSelected = ArrayList<Address>()

    /**
     * The note content that gets submitted; option touches replace it with a preset label, and
     * doNext replaces it with typed text when the edit option is selected.
     */
    private var noteSelected = "Không cho xem hàng"
    override fun getLayout(): Int {
        return R.layout.fragment_create_new_shop_rule
    }

    /**
     * The pick addresses chosen in the hub dialog; it is emptied when the dialog reports that all
     * addresses are selected.
     */
    private var listAddressSelected: MutableList<PickAddress>? = ArrayList()
    /**
     * Binds the view, wires the buttons, and makes options A–D plus the edit option act as one
     * single-choice group.
     */
    override fun setupViews(rootView: View) {
        binding = FragmentCreateNewShopRuleBinding.bind(rootView)
        setupEvents()

        binding!!.fragmentCreateNewShopRuleOptionA.setViewTouchedListener(object :
            IFTouchViewItem<String?> {
            override fun doTouch(data: String?) {
                // If the free-text option was active, its field loses focus before the switch; the
                // typed text stays in the field, but noteSelected takes the preset label.
                if (binding!!.fragmentCreateNewShopRuleOptionEdt.isSelection) binding!!.fragmentCreateNewShopRuleOptionEdt.setEdtContentUnFocus()
                unSelectAllOptions()
                binding!!.fragmentCreateNewShopRuleOptionA.setSelection(true)
                // The preset's display text becomes the note content at once, with no need to
                // press next.
                noteSelected = binding!!.fragmentCreateNewShopRuleOptionA.getTextContent()
            }
        })
        binding!!.fragmentCreateNewShopRuleOptionB.setViewTouchedListener(object :
            IFTouchViewItem<String?> {
            override fun doTouch(data: String?) {
                if (binding!!.fragmentCreateNewShopRuleOptionEdt.isSelection) binding!!.fragmentCreateNewShopRuleOptionEdt.setEdtContentUnFocus()
                unSelectAllOptions()
                binding!!.fragmentCreateNewShopRuleOptionB.setSelection(true)
                noteSelected = binding!!.fragmentCreateNewShopRuleOptionB.getTextContent()
            }
        })
        binding!!.fragmentCreateNewShopRuleOptionC.setViewTouchedListener(object :
            IFTouchViewItem<String?> {
            override fun doTouch(data: String?) {
                if (binding!!.fragmentCreateNewShopRuleOptionEdt.isSelection) binding!!.fragmentCreateNewShopRuleOptionEdt.setEdtContentUnFocus()
                unSelectAllOptions()
                binding!!.fragmentCreateNewShopRuleOptionC.setSelection(true)
                noteSelected = binding!!.fragmentCreateNewShopRuleOptionC.getTextContent()
            }
        })
        binding!!.fragmentCreateNewShopRuleOptionD.setViewTouchedListener(object :
            IFTouchViewItem<String?> {
            override fun doTouch(data: String?) {
                if (binding!!.fragmentCreateNewShopRuleOptionEdt.isSelection) binding!!.fragmentCreateNewShopRuleOptionEdt.setEdtContentUnFocus()
                unSelectAllOptions()
                binding!!.fragmentCreateNewShopRuleOptionD.setSelection(true)
                noteSelected = binding!!.fragmentCreateNewShopRuleOptionD.getTextContent()
            }
        })
        // Touching the edit option does not change noteSelected; the typed text is copied in only
        // later, when doNext runs.
        binding!!.fragmentCreateNewShopRuleOptionEdt.setViewTouchedListener(object :
            IFTouchViewItem<String?> {
            override fun doTouch(data: String?) {
                unSelectAllOptions()
                binding!!.fragmentCreateNewShopRuleOptionEdt.setEditTextEnable(true)
                binding!!.fragmentCreateNewShopRuleOptionEdt.setSelection(true)
                binding!!.fragmentCreateNewShopRuleOptionEdt.setEditTextFocus()
            }
        })

        // The position of each entry here drives the payType mapping in the spinner listener.
        val orderTypeData = ArrayList<String>()
        orderTypeData.add("Tất cả")
        orderTypeData.add("Shop trả ship")
        orderTypeData.add("Khách trả ship")
        val adapter = SimpleSpinnerAdapter(context, orderTypeData)
        binding!!.fragmentCreateNewShopRuleSpSelectTypeOrder.setAdapter(adapter)
        adapter.notifyDataSetChanged()
        binding!!.fragmentCreateNewShopRuleSpSelectTypeOrder.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    adapterView: AdapterView<*>?,
                    view: View?,
                    i: Int,
                    l: Long
                ) {
                    // The spinner fires once on setup; ignore that first call
                    if (isFirstSelection) {
                        val item = orderTypeData[i]
                        binding!!.fragmentCreateNewShopRuleTxtType.setText(item)
                        // Worked mapping: position 1 sets payType to 1, position 2 sets it to 0,
                        // and position 0 restores -1; the label is also copied into the type text
                        // view, which later feeds the summary and the note name.
                        when (i) {
                            0 -> payType = -1
                            1 -> payType = 1
                            2 -> payType = 0
                        }
                    }
                    isFirstSelection = true
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {}
            }
    }

    /**
     * Clears the selection on all five options; each caller then selects exactly one, so at most
     * one option is selected at a time.
     */
    private fun unSelectAllOptions() {
        binding!!.fragmentCreateNewShopRuleOptionA.setSelection(false)
        binding!!.fragmentCreateNewShopRuleOptionB.setSelection(false)
        binding!!.fragmentCreateNewShopRuleOptionC.setSelection(false)
        binding!!.fragmentCreateNewShopRuleOptionD.setSelection(false)
        binding!!.fragmentCreateNewShopRuleOptionEdt.setSelection(false)
    }

    /**
     * Wires each control to its handler; the back button simply pops the fragment back stack.
     */
    private fun setupEvents() {
        if (binding != null) {
            binding!!.fragmentCreateNewShopRuleBtnBack.setOnClickListener { requireFragmentManager().popBackStack() }
            binding!!.fragmentCreateNewShopRuleBtnNext.setOnClickListener { doNext(it) }
            binding!!.fragmentCreateNewShopRuleLlSubNoteContent.setOnClickListener {
                doShowMoreNote(
                    it
                )
            }
            binding!!.fragmentCreateNewShopRuleTxtShowMore.setOnClickListener {
                doShowMoreOptions(
                    it
                )
            }
            binding!!.fragmentCreateNewShopRuleLlSubObjective.setOnClickListener {
                doShowObjectiveObtions(
                    it
                )
            }
            binding!!.fragmentCreateNewShopRuleObjectiveNext.setOnClickListener {
                doHideObjectiveOptions(
                    it
                )
            }
            binding!!.fragmentCreateNewShopRuleTxtCustomer.setOnClickListener {
                doSelectDeliverAddress(
                    it
                )
            }
            binding!!.fragmentCreateNewShopRuleTxtPickAddress.setOnClickListener { showPickHub(it) }
            binding!!.fragmentCreateNewShopRuleTxtType.setOnClickListener { doShowSpOrderType(it) }
            binding!!.fragmentCreateNewShopRuleBtnCreate.setOnClickListener { doSubmitNewNote(it) }
        }
    }

    /**
     * Closes the note step: collapses the note panel, shows the one-line summary row, stores
     * custom text if that option is active, and opens the pick-address panel.
     */
    fun doNext(view: View) {
        isShowFullNote = false
        binding!!.fragmentCreateNewShopRuleImgNoteOption.setImageResource(R.mipmap.ic_green_right_arrow)
        val instance = ViewAnimationUtils.getINSTANCE()
        instance.duration = 250
        instance.collapse(binding!!.fragmentCreateNewShopRuleLlNoteContent)
        binding!!.fragmentCreateNewShopRuleLlSubNoteContent.visibility = View.VISIBLE
        binding!!.fragmentCreateNewShopRuleNoteContentTitle.visibility = View.INVISIBLE
        binding!!.fragmentCreateNewShopRuleLine.visibility = View.GONE
        binding!!.fragmentCreateNewShopRuleTxtSubObjective.visibility = View.GONE
        binding!!.fragmentCreateNewShopRuleLineB.visibility = View.VISIBLE
        // Custom text enters noteSelected only through this branch; the keyboard is hidden because
        // the text field had focus.
        if (binding!!.fragmentCreateNewShopRuleOptionEdt.isSelection) {
            noteSelected =
                binding!!.fragmentCreateNewShopRuleOptionEdt.getEditTextContent().toString()
            Device.hideKeyboard(
                activity
            )
        }
        binding!!.fragmentCreateNewShopRuleTxtNoteSelected.setText(noteSelected)
        // The expand animation runs only when the panel is not already visible, so pressing next
        // again leaves an open panel alone.
        if (binding!!.fragmentCreateNewShopRuleLlPickAddress.visibility != View.VISIBLE) {
            val expandInstance = ViewAnimationUtils.getINSTANCE()
            expandInstance.duration = 250
            expandInstance.expand(binding!!.fragmentCreateNewShopRuleLlPickAddress)
        }
    }

    /**
     * Undoes the collapse done in doNext: the full note panel shows again and the summary row is
     * hidden.
     */
    fun doShowMoreNote(view: View?) {
        isShowFullNote = true
        binding!!.fragmentCreateNewShopRuleImgNoteOption.setImageResource(R.mipmap.ic_green_down_arrow)
        val instance = ViewAnimationUtils.getINSTANCE()
        instance.duration = 200
        instance.expand(binding!!.fragmentCreateNewShopRuleLlNoteContent)
        binding!!.fragmentCreateNewShopRuleLlSubNoteContent.visibility = View.INVISIBLE
        binding!!.fragmentCreateNewShopRuleNoteContentTitle.visibility = View.VISIBLE
        binding!!.fragmentCreateNewShopRuleLine.visibility = View.VISIBLE
    }

    /**
     * The dialog's result forces the edit option to be selected and fills its field; noteSelected
     * picks the text up only when doNext reads the field.
     */
    fun doShowMoreOptions(view: View?) {
        val selectMoreNoteDialogFragment = SelectMoreNoteDialogFragment()
        selectMoreNoteDialogFragment.setDialogCallBack(object : IFDialogCallBackListener<String> {
            override fun onDataResult(data: String) {
                if (!binding!!.fragmentCreateNewShopRuleOptionEdt.isSelection) {
                    unSelectAllOptions()
                    binding!!.fragmentCreateNewShopRuleOptionEdt.setSelection(true)
                }
                binding!!.fragmentCreateNewShopRuleOptionEdt.setEditTextContent(data!!)
            }
        })
        showDialogFragment(selectMoreNoteDialogFragment)
    }

    /**
     * Reopens the target panel (pick address, customer, order type) and hides its collapsed
     * summary row.
     */
    fun doShowObjectiveObtions(view: View?) {
        isShowFullObjective = true
        binding!!.fragmentCreateNewShopRuleIconMoreObjective.setImageResource(R.mipmap.ic_green_down_arrow)
        val instance = ViewAnimationUtils.getINSTANCE()
        instance.duration = 250
        instance.expand(binding!!.fragmentCreateNewShopRuleLlPickAddress)
        binding!!.fragmentCreateNewShopRuleObjectiveTitle.visibility = View.VISIBLE
        binding!!.fragmentCreateNewShopRuleLlSubObjective.visibility = View.GONE
        binding!!.fragmentCreateNewShopRuleLineB.visibility = View.VISIBLE
    }

    /**
     * Collapses the target panel and shows a three-line summary built from the current texts of
     * the pick-address, customer and order-type views.
     */
    fun doHideObjectiveOptions(view: View?) {
        isShowFullObjective = false
        binding!!.fragmentCreateNewShopRuleIconMoreObjective.setImageResource(R.mipmap.ic_green_right_arrow)
        val instance = ViewAnimationUtils.getINSTANCE()
        instance.duration = 250
        instance.collapse(binding!!.fragmentCreateNewShopRuleLlPickAddress)
        binding!!.fragmentCreateNewShopRuleObjectiveTitle.visibility = View.INVISIBLE
        binding!!.fragmentCreateNewShopRuleLlSubObjective.visibility = View.VISIBLE
        binding!!.fragmentCreateNewShopRuleTxtSubObjective.visibility = View.VISIBLE
        binding!!.fragmentCreateNewShopRuleLineB.visibility = View.INVISIBLE
        // trim { it <= ' ' } strips spaces and control characters at both ends, and trimIndent
        // removes the shared indentation, so each line starts with its label.
        val strSubObjective = """
                Kho hàng: ${binding!!.fragmentCreateNewShopRuleTxtPickAddress.text.toString().trim { it <= ' ' }}
                Khách hàng: ${binding!!.fragmentCreateNewShopRuleTxtCustomer.text.toString().trim { it <= ' ' }}
                Đơn hàng: ${binding!!.fragmentCreateNewShopRuleTxtType.text.toString().trim { it <= ' ' }}
                """.trimIndent()
        binding!!.fragmentCreateNewShopRuleTxtSubObjective.setText(strSubObjective)
    }

    /**
     * Rebuilds provinceSelected from the checked entries, in north, mid, south order, and writes a
     * readable list into the customer text view.
     */
    private fun controllAddressSelected() {
        provinceSelected.clear()
        var count = 0
        val strPrint = StringBuilder()
        for (i in 0 until northArea.size) {
            if (northArea.get(i).isChecked) {
                count++
                strPrint.append(northArea.get(i).name).append(", ")
                provinceSelected.add(northArea.get(i))
            }
        }
        for (i in 0 until midArea.size) {
            if (midArea.get(i).isChecked) {
                count++
                strPrint.append(midArea.get(i).name).append(", ")
                provinceSelected.add(midArea.get(i))
            }
        }
        for (i in 0 until southArea.size) {
            if (southArea.get(i).isChecked) {
                count++
                strPrint.append(southArea.get(i).name).append(", ")
                provinceSelected.add(southArea.get(i))
            }
        }
        // If every entry is checked (for example 63 of 63), one fixed label is shown; otherwise
        // the names are joined with ", " and a separator is left at the end, as in "A, B, ".
        if (count == northArea.size + midArea.size + southArea.size) {
            binding!!.fragmentCreateNewShopRuleTxtCustomer.setText("Toàn quốc")
        } else {
            binding!!.fragmentCreateNewShopRuleTxtCustomer.setText(strPrint.toString())
        }
    }

    /**
     * Hands the current regional lists to the dialog so it opens with the existing checks; its
     * result replaces those lists and refreshes the selection.
     */
    fun doSelectDeliverAddress(view: View) {
        val selectAddressDialogFragment = SelectAddressDialogFragment.instance()
        val listSelection = ArrayList<ArrayList<Address>>()
        listSelection.add(northArea)
        listSelection.add(midArea)
        listSelection.add(southArea)
        selectAddressDialogFragment.setCurrentAddress(listSelection)
        selectAddressDialogFragment.setItemListviewListener { item ->
            val n = ArrayList<Address>()
            n.addAll(item[0]!!)
            val m = ArrayList<Address>()
            m.addAll(item[1]!!)
            val s = ArrayList<Address>()
            s.addAll(item[2]!!)
            northArea.clear()
            for (i in n.indices) northArea.add(n[i].copy())
            midArea.clear()
            for (i in m.indices) midArea.add(m[i].copy())
            southArea.clear()
            for (i in s.indices) southArea.add(s[i].copy())
            controllAddressSelected()
        }
        showDialogFragment(selectAddressDialogFragment)
    }

    /**
     * Holds the chosen pick-address ids as "-id-" segments; null means that all addresses were
     * chosen. It is passed back to the dialog so that it can show the current choice.
     */
    private var pickAddressListSelected: String? = ""

    fun showPickHub(view: View) {
        val dialogFragment = SelectRepositoryPickDialogFragment()
        dialogFragment.setIDPickAddressExist(pickAddressListSelected)
        dialogFragment.setDialogListener { pickAddressListChecked ->
            // A null list means every pick address is selected
            if (pickAddressListChecked == null) {
                binding!!.fragmentCreateNewShopRuleTxtPickAddress.setText("Tất cả")
                isPickAddressSelectedAll = true
                pickAddressListSelected = null
                listAddressSelected!!.clear()
            } else {
                if (listAddressSelected != null) listAddressSelected!!.clear() else listAddressSelected =
                    ArrayList()
                isPickAddressSelectedAll = false
                listAddressSelected!!.addAll(pickAddressListChecked)
                var addressPrint = ""
                pickAddressListSelected = ""
                // Worked example: ids 3, 7, 9 with districts X, Y, Z give the text "X, Y, Z" and
                // the string "-3--7--9-"; the last item is handled after the loop so the text gets
                // no trailing comma.
                for (i in 0 until pickAddressListChecked.size - 1) {
                    addressPrint += pickAddressListChecked[i].district + ", "
                    pickAddressListSelected =
                        pickAddressListSelected + "-" + pickAddressListChecked[i].id + "-"
                }
                addressPrint += pickAddressListChecked[pickAddressListChecked.size - 1].district
                pickAddressListSelected =
                    pickAddressListSelected + "-" + pickAddressListChecked[pickAddressListChecked.size - 1].id + "-"
                binding!!.fragmentCreateNewShopRuleTxtPickAddress.setText(addressPrint)
            }
        }
        showDialogFragment(dialogFragment)
    }

    /**
     * The order type is shown as a text view; clicking it triggers a click on the hidden spinner,
     * which opens its dropdown.
     */
    fun doShowSpOrderType(view: View?) {
        binding!!.fragmentCreateNewShopRuleSpSelectTypeOrder.performClick()
    }

    /**
     * Checks the selections, builds a NoteObj from the current fields, and sends it through
     * ShopInfoController; local storage and navigation happen only in the success callback.
     */
    fun doSubmitNewNote(view: View) {
        // The pick-address check comes first; when the message is dismissed, the pick-address
        // panel opens if it is not already visible.
        if (listAddressSelected!!.size == 0 && !isPickAddressSelectedAll) {
            showDialogMessage("Bạn chưa chọn địa chỉ lấy hàng") { _ ->
                if (binding!!.fragmentCreateNewShopRuleLlPickAddress.visibility != View.VISIBLE) {
                    val instance = ViewAnimationUtils.getINSTANCE()
                    instance.duration = 250
                    instance.expand(binding!!.fragmentCreateNewShopRuleLlPickAddress)
                }
            }
            return
        }
        // An empty provinceSelected means the address dialog was never confirmed with a check;
        // dismissing the message opens the same panel.
        if (provinceSelected.size == 0) {
            showDialogMessage("Bạn chưa chọn địa chỉ khách hàng") { _ ->
                if (binding!!.fragmentCreateNewShopRuleLlPickAddress.visibility != View.VISIBLE) {
                    val instance = ViewAnimationUtils.getINSTANCE()
                    instance.duration = 250
                    instance.expand(binding!!.fragmentCreateNewShopRuleLlPickAddress)
                }
            }
            return
        }
        val obj = NoteObj()
        val param = RequestParam()
        param.addParam("order_type", payType)
        var shopNoteName: String = binding!!.fragmentCreateNewShopRuleTxtCustomer.getText()
            .toString().trim { it <= ' ' }
        // The name is capped: for example, a 60-character customer list keeps its first 45
        // characters plus "...", giving 48 characters.
        if (shopNoteName.length > 45) {
            shopNoteName = shopNoteName.substring(0, 45)
            shopNoteName += "..."
        }
        // The final name has two lines, a customer line and an order-type line, without
        // indentation.
        shopNoteName = """
             Khách hàng: $shopNoteName
             Đơn hàng: ${binding!!.fragmentCreateNewShopRuleTxtType.getText().toString().trim { it <= ' ' }}
         """.trimIndent()
        param.addParam("name", shopNoteName)
        param.addParam("content", noteSelected)
        val address: MutableList<String> = ArrayList()
        val addressID: MutableList<Int> = ArrayList()
        val province: MutableList<String> = ArrayList()
        val provinceID: MutableList<Int> = ArrayList()
        if (listAddressSelected == null || listAddressSelected!!.size == 0) {
            param.addParam("address_id", "")
            param.addParam("address", "")
        } else {
            // Each pick address adds its province field and its id, turned into an Int by
            // Utils.parseInt, at the same index in the two lists.
            if (listAddressSelected!!.size > 0) {
                for (i in listAddressSelected!!.indices) {
                    val strDistrict: String =
                        listAddressSelected!!.get(i).province
                    address.add(strDistrict)
                    addressID.add(Utils.parseInt(listAddressSelected!!.get(i).id))
                }
            }
        }
        if (provinceSelected.size == 0) {
            param.addParam("province", "")
            param.addParam("province_id", "")
        } else {
            if (provinceSelected.size > 0) {
                // Province names and ids are added in the order of provinceSelected, so both lists
                // stay index-aligned.
                for (i in provinceSelected.indices) {
                    val strProvince: String = provinceSelected.get(i).name
                    province.add(strProvince)
                    provinceID.add(provinceSelected.get(i).id)
                }
            }
        }
        // These fields of obj, not param, are what the addNote call receives.
        obj.name = shopNoteName
        obj.content = noteSelected
        obj.order_type = payType
        obj.address = address
        obj.address_id = addressID
        obj.province = province
        obj.province_id = provinceID
        val context = context
        ShopInfoController.instance(context).addNote(obj, object : IFCallBackController<DataObject?> {
                override fun onDataReturn(data: DataObject?) {
                    // Only a non-empty message opens the dialog; the local save and the back
                    // navigation happen when that dialog is dismissed, so an empty message leaves
                    // the screen open.
                    val mess = data!!.data
                    if (mess != "") showDialogMessage(
                        mess
                    ) { _ ->
                        createNoteNew = true
                        val repository: ShopRepository =
                            ShopRepository(MyApplication.getInstance(), Executors.newSingleThreadExecutor())
                        val noteBD = ShopNote()
                        noteBD.id = data.dataInt
                        noteBD.content = noteSelected
                        noteBD.name = shopNoteName
                        noteBD.order_type = payType
                        noteBD.modified = GhtkTime.getCurrentDateTime()
                        noteBD.created = noteBD.modified


                        // province
                        val provinceId = JSONArray()
                        val provinceName = JSONArray()
                        for (i in provinceSelected.indices) {
                            provinceId.put(provinceSelected[i].id)
                            provinceName.put(provinceSelected[i].name)
                        }
                        if (provinceSelected.size == 0) {
                            provinceId.put("")
                            provinceName.put("")
                        }
                        noteBD.province_id = provinceId.toString()
                        noteBD.province = provinceName.toString()

                        // address
                        val addressId = JSONArray()
                        val addressName = JSONArray()
                        // Pick addresses are stored the same way; an empty list here, which
                        // happens after an all-addresses choice, is saved as [""] for both the
                        // names and the ids.
                        for (i in listAddressSelected!!.indices) {
                            addressId.put(listAddressSelected!![i].id)
                            addressName.put(listAddressSelected!![i].province)
                        }
                        if (listAddressSelected!!.size == 0) {
                            addressName.put("")
                            addressId.put("")
                        }
                        noteBD.address = addressName.toString()
                        noteBD.address_id = addressId.toString()
                        repository.insert(noteBD)
                        // Popping after the insert destroys this view, and since createNoteNew is
                        // now true, onDestroyView notifies the owner.
                        fragmentManager!!.popBackStack()
                    }
                }

                // Failure keeps createNoteNew false, so closing the screen later will not trigger
                // the owner's refresh; an empty failure message shows nothing.
                override fun onFailure(message: String) {
                    createNoteNew = false
                    if (message != "") showDialogMessage(
                        message
                    )
                }

                override fun onDataReturnList(data: ArrayList<DataObject?>?) {}
            })
    }

    /**
     * The owner is told about a change only if a note was created during this screen's lifetime,
     * and only once the view is torn down.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (mOnCallback != null && createNoteNew) {
            mOnCallback!!.doChangeData()
        }
    }

    /**
     * Implemented by the owning screen to reload its data after a new rule has been added.
     */
    interface onCallback {
        fun doChangeData()
    }
}
