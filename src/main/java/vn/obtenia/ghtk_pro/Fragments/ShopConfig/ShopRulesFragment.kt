/*
 * Shows a shop's rule notes as a list, a detail view for one note, and an edit view that sends
 * changes to the server and then stores the updated note locally. setupViews fills the list from
 * ShopNoteViewModel, and clicking an item calls showDetailNote. showDetailNote parses the note's
 * JSON string fields into lists and display text, then stores the note in noteSelected. The save
 * button calls doChangeEditionView twice: the first press loads noteSelected into the edit fields,
 * and the second press sends them with editNote. The repository, province, note-text and
 * order-type pickers fill shared fields that the send step reads. doBack steps back from edit to
 * detail to list, and from the list it closes the activity.
 */
package vn.obtenia.ghtk_pro.Fragments.ShopConfig

import android.view.View
import android.view.animation.AnimationUtils
import android.widget.AdapterView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.bradenex.base.PopupNotification
import com.bradenex.orderprocess.common.GhtkTime
import com.bradenex.orderprocess.interfaceGHTK.IFFragmentCallBack
import com.bradenex.orderprocess.interfaceGHTK.IFSimpleCallbackController
import com.bradenex.orderprocess.`object`.Address
import com.bradenex.orderprocess.`object`.ShopNote
import com.bradenex.utils.DialogUtils

import gchat.ghtk.gservice.model.RequestParam

import java.util.concurrent.Executors

import org.json.JSONArray

import vn.obtenia.ghtk_pro.R
import vn.obtenia.ghtk_pro.Adapters.ShopInfor.ShopRuleAdapter
import com.bradenex.orderprocess.adapter.SimpleSpinnerAdapter
import vn.obtenia.ghtk_pro.Controllers.ShopInfoController
import vn.obtenia.ghtk_pro.DB.ShopRepository
import vn.obtenia.ghtk_pro.Fragments.BaseFragment
import vn.obtenia.ghtk_pro.Fragments.Dialogs.SelectAddressDialogFragment
import vn.obtenia.ghtk_pro.Fragments.Dialogs.ShopRuleNote.SelectMoreNoteDialogFragment
import vn.obtenia.ghtk_pro.Fragments.Dialogs.ShopRuleNote.SelectRepositoryPickDialogFragment
import vn.obtenia.ghtk_pro.Objects.PickAddress
import vn.obtenia.ghtk_pro.ViewModels.ShopNoteViewModel
import vn.obtenia.ghtk_pro.databinding.FragmentShopRulesBinding

class ShopRulesFragment : BaseFragment() {
    /**
     * Assigned in setupViews before setupListener runs. Reading it earlier throws, because it is
     * lateinit.
     */
    lateinit var binding: FragmentShopRulesBinding
    /**
     * True only while the edit view is shown. doChangeEditionView uses it to choose between saving
     * and entering edit mode, and doBack uses it to choose between leaving edit and leaving
     * detail.
     */
    var isEdittingSate = false
    /**
     * True while the list is showing, which makes doBack finish the activity. showDetailNote
     * clears it and disapearDetailNote sets it again.
     */
    var isBackActivity = true
    /**
     * Receives "new" from doCreateNote. A null listener makes the create button do nothing.
     */
    private var listener: IFFragmentCallBack<String>? = null
    /**
     * Holds the content that was sent, so the success callback can copy the same text into
     * noteSelected.
     */
    private var strNote = ""
    /**
     * Holds the two-line name that was sent, so the success callback can reuse it.
     */
    private var shopNoteName = ""
    /**
     * Sent as order_type. The spinner sets it to -1 for all orders, 1 when the shop pays shipping,
     * and 0 when the customer pays.
     */
    private var payType = -1
    //Bien lay id dia chi lay hang da chon
    private var listAddressSelected: MutableList<PickAddress>? = mutableListOf<PickAddress>()
    //Bien lay id dia chi lay hang cu da chon
    private var pickAddressListSelected: String? = ""
    // Adapter of the note list
    var adapter: ShopRuleAdapter? = null
    //View model
    var viewModel: ShopNoteViewModel? = null
    /**
     * The note most recently opened by showDetailNote. Until then it is a default ShopNote. Edit
     * and delete both use its id.
     */
    var noteSelected = ShopNote()

    // danh sach dia chi mien bac
    private val northArea = ArrayList<Address>()
    // danh sach dia chi mien trung
    private val midArea = ArrayList<Address>()
    // danh sach dia chi mien nam
    private val southArea = ArrayList<Address>()
    // Skip the spinner's initial selection callback
    private var isFirstSelection = false
    // danh sach tinh da chon
    private val provinceSelected = ArrayList<Address>()

    /**
     * Gives BaseFragment the layout that setupViews later binds.
     */
    override fun getLayout(): Int {
        return R.layout.fragment_shop_rules
    }

    /**
     * Passing null removes the callback.
     */
    fun setCallBackListener(callback: IFFragmentCallBack<String>?) {
        listener = callback
    }


    /**
     * Only tells the listener to create a note. The new note is made by whatever handles the "new"
     * action.
     */
    fun doCreateNote(){
        listener?.doAction("new")
    }

    /**
     * Steps back one level. From the list it closes the activity, from edit it returns to detail,
     * and from detail it returns to the list.
     */
    fun doBack(view: View) {
        binding?.let {
            if (isBackActivity) {
                requireActivity().finish()
            } else if (isEdittingSate) {
                isEdittingSate = false
                val animationEncreaseView = AnimationUtils.loadAnimation(context, R.anim.fast_fade_out_view)
                val animationEncreaseList = AnimationUtils.loadAnimation(context, R.anim.fade_in_notification_list)
                animationEncreaseView.setAnimationListener(DoBackEditEndListener(it))
                animationEncreaseList.setAnimationListener(DoBackNoteStartListener(it))
                it.llEdit.startAnimation(animationEncreaseView)
                it.ctrlNote.startAnimation(animationEncreaseList)
                it.edtNoteEdit.setText("")
                it.txtCustomerEdit.setText("")
                it.txtRespositoryEdit.setText("")
                it.txtSaveEdit.text = "Sửa"
                it.txtSaveEdit.isEnabled = true
                it.txtSaveEdit.setTextColor(resources.getColor(R.color.colorPrimary));
            } else {
                disapearDetailNote()
                it.txtTitle.text = "Danh sách quy tắc"
                isEdittingSate = false
                it.ctrlNote.visibility = View.VISIBLE
                it.flEditionContent.visibility = View.GONE
                it.flEditionContent.clearAnimation()
                it.edtNoteEdit.setText("")
                it.txtCustomerEdit.setText("")
                it.txtRespositoryEdit.setText("")
                it.txtSaveEdit.text = "Sửa"
                it.txtCustomerNote.text = ""
                it.txtRepository.text = ""
                it.txtSaveEdit.isEnabled = true
                it.txtSaveEdit.setTextColor(resources.getColor(R.color.colorPrimary));
                // Hidden because the button only applies to an opened note.
                it.txtSaveEdit.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * The order matters. The binding must exist before setupListener attaches click handlers, and
     * the view model must exist before allShopNotes is observed.
     */
    override fun setupViews(rootView: View) {
        binding = FragmentShopRulesBinding.bind(rootView)
        viewModel = ViewModelProvider(this).get(ShopNoteViewModel::class.java)
        setupListener()
        binding?.let {
            it.llContentList.isNestedScrollingEnabled = false
            it.list.isNestedScrollingEnabled = false

            // Initialize Adapter
            adapter = ShopRuleAdapter(context)

            // Set the adapter to the recycler view
            it.list.adapter = adapter
            // Only mode 1 is handled; it opens the detail view for the clicked row's index. Other
            // modes are ignored.
            adapter!!.setItemAdapterListener { mode, index ->
                when (mode) {
                    1 -> showDetailNote(index)
                }
            }
            // Observed with this fragment as the lifecycle owner. Each emitted list replaces the
            // adapter's rows.
            viewModel!!.allShopNotes.observe(this, Observer { list ->
                adapter!!.setNotesList(list)
            })

            //Edit not length
            it.edtNoteEdit.addTextChangedListener(
                ShopRulesNoteTextWatcher(it,this)
            )

            // Khởi tạo dữ liệu cho spinner
            val arrOrderType = ArrayList<String>()
            // The position of each entry must match the when branch in onItemSelected. Position 0
            // is all orders, 1 is shop pays shipping, and 2 is customer pays.
            arrOrderType.add("Tất cả")
            arrOrderType.add("Shop trả ship")
            arrOrderType.add("Khách trả ship")
            val spinnerAdapterOrderType = SimpleSpinnerAdapter(context, arrOrderType)
            it.spOrderType.adapter = spinnerAdapterOrderType;
            // Refreshes the spinner so it shows the three entries it was just given.
            spinnerAdapterOrderType.notifyDataSetChanged();
            //CallBack khi chon gia tri spiner
            it.spOrderType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(p0: AdapterView<*>?) {

                }

                // The spinner calls this once when it first lays out. isFirstSelection is still
                // false then, so that call changes neither payType nor the label.
                override fun onItemSelected(
                    p0: AdapterView<*>?,
                    p1: View?, viTri: Int,
                    p3: Long
                ) {
                    var valueSelected = ""
                    // Later selections copy the chosen text into the edit label and map the
                    // position to payType.
                    if (isFirstSelection){
                        valueSelected = arrOrderType[viTri]
                        it.txtOrderPayTypeEdit.text=valueSelected
                        // For example, position 2 ("Khách trả ship") sets payType to 0, and
                        // position 0 sets it to -1.
                        when (viTri) {
                            0 -> payType = -1
                            1 -> payType = 1
                            2 -> {
                                payType = 0
                            }

                        }
                    }
                    // Set after the check, so only the first call is skipped.
                    isFirstSelection = true
                }

            }
        }

    }

    /**
     * Set click listeners of the views
     */
    private fun setupListener() {
        // Connects each view in the layout to the matching do… method. The clear button empties
        // only the note input.
        binding.btnClearEditNote.setOnClickListener {
            binding.edtNoteEdit.setText("")
        }
        binding.txtSaveEdit.setOnClickListener{
            doChangeEditionView(it)
        }
        binding.fragmentShopRulesTxtDelNote.setOnClickListener {
            doDelNote(it)
        }
        binding.fragmentShopRulesBtnCreateNew.setOnClickListener{
            doCreateNote()
        }
        binding.fragmentShopRulesBtnBlack.setOnClickListener {
            doBack(it)
        }
        binding.fragmentShopRulesSelectNote.setOnClickListener {
            doSelectMoreNote(it)
        }
        binding.fragmentShopRulesCtrlSelectRespositoryEdit.setOnClickListener {
            doShowRepositoryEdition(it)
        }
        binding.fragmentShopRulesCtrlDeliverAddressEdition.setOnClickListener {
            doShowDeliverOption(it)
        }
        binding.fragmentShopRulesCtrlSelectOrderTypeEdition.setOnClickListener {
            doSelectOrderType(it)
        }
    }
    /**
     * The same button both enters edit mode and saves. isEdittingSate chooses which: when false it
     * loads noteSelected into the edit fields, and when true it sends them.
     */
    fun doChangeEditionView(view: View) {
        binding?.let {
            if (isEdittingSate){
                // Builds the edit request from the edit fields and from the selections held in
                // listAddressSelected, provinceSelected and payType.
                val param = RequestParam()
                param.addParam("order_type",payType)
                //Lay note
                var customerName = it.txtCustomerEdit.text.toString().trim { it <= ' ' }
                // Long customer text is cut down for the name. For example, 50 characters become
                // the first 45 plus "...", which is 48 characters.
                if (customerName.length > 45){
                    val noteNameSubString = customerName.substring(0,45)
                    customerName = noteNameSubString+"..."
                }
                // The name has two lines: the customer text, then the order-type label.
                shopNoteName = "Khách hàng: "+customerName+"\n"+
                        "Đơn hàng: "+it.txtOrderPayTypeEdit.text.toString().trim { it <= ' ' }
                param.addParam("name",shopNoteName)
                //Lay noi dung
                strNote = ""
                // If the input is blank after trimming, the sent content falls back to
                // txtNoteDefault. doSelectMoreNote fills that label and clears the input.
                if (it.edtNoteEdit.text.toString().trim { it <= ' ' }.isNotEmpty()){
                    strNote = it.edtNoteEdit.text.toString().trim { it <= ' ' }
                }else{
                    strNote = it.txtNoteDefault.text.toString().trim { it <= ' ' }
                }
                param.addParam("content",strNote)
                // With no repositories selected, the array keys are sent with empty values.
                // Otherwise each selection gets an indexed key, for example address_id[0] and
                // address[0], where address carries the PickAddress's province.
                if (listAddressSelected == null || listAddressSelected!!.size == 0){
                    param.addParam("address_id[]","")
                    param.addParam("address[]","")
                }else if (listAddressSelected!!.size > 0){
                    for (index in 0 until listAddressSelected!!.size) {
                        param.addParam("address_id[$index]", listAddressSelected!![index].id)
                        param.addParam("address[$index]", listAddressSelected!![index].province)
                    }
                }
                // Provinces follow the same rule: empty province[] and province_id[] keys, or one
                // indexed name and id for each entry in provinceSelected.
                if (provinceSelected.size == 0){
                    param.addParam("province[]","")
                    param.addParam("province_id[]","")
                }else if (provinceSelected.size > 0){
                    for (index in 0 until provinceSelected.size) {
                        param.addParam("province[$index]", provinceSelected[index].name)
                        param.addParam("province_id[$index]", provinceSelected[index].id)
                    }
                }

                // Edits the note identified by noteSelected.id. Local state changes only in
                // onSuccess.
                ShopInfoController.instance(context).editNote(noteSelected.id,param,object : IFSimpleCallbackController {
                    override fun onSuccess(str: String) {
                        // An empty success message skips the dialog and the local update, so the
                        // view stays in edit mode.
                        if (str != ""){
                            // The message dialog has closed itself before this runs.
                            showDialogMessage(str){
                                // The fields below copy what was sent into noteSelected, both as
                                // the JSON strings that showDetailNote parses and as the lists
                                // that the next edit reads.
                                isEdittingSate = false
                                //Edit lai doi tuong Note
                                noteSelected.modified = GhtkTime.getCurrentDateTime()
                                noteSelected.content = strNote
                                noteSelected.name = shopNoteName
                                noteSelected.order_type = payType
                                // id va ten tinh
                                var provinceIdJsonArray = JSONArray()
                                var provinceNameJsonArray = JSONArray()
                                noteSelected.provinces.clear()
                                noteSelected.province_ids.clear()
                                for (index in 0 until provinceSelected.size) {
                                    provinceIdJsonArray.put(provinceSelected[index].id)
                                    provinceNameJsonArray.put(provinceSelected[index].name)
                                    noteSelected.province_ids.add(provinceSelected[index].id)
                                    noteSelected.provinces.add(provinceSelected[index].name)
                                }
                                // An empty selection is stored as one "" entry. showDetailNote
                                // reads that as the whole country.
                                if (provinceSelected.size == 0) {
                                    provinceIdJsonArray.put("")
                                    provinceNameJsonArray.put("")
                                    noteSelected.provinces.add("")
                                }
                                noteSelected.province_id = provinceIdJsonArray.toString()
                                noteSelected.province = provinceNameJsonArray.toString()
                                // id va ten kho hang
                                var repositoryIdJsonArray = JSONArray()
                                var repositoryNameJsonArray = JSONArray()
                                noteSelected.addresses.clear()
                                noteSelected.address_ids.clear()
                                // Repositories are rebuilt the same way. Each PickAddress's
                                // province becomes the stored name.
                                for (index in 0 until listAddressSelected!!.size) {
                                    repositoryIdJsonArray.put(listAddressSelected!![index].id)
                                    repositoryNameJsonArray.put(listAddressSelected!![index].province)
                                    noteSelected.address_ids.add(listAddressSelected!![index].id)
                                    noteSelected.addresses.add(listAddressSelected!![index].province)
                                }
                                // A lone "" id and name is the placeholder that showDetailNote and
                                // the next edit treat as "all repositories".
                                if (listAddressSelected!!.size == 0) {
                                    repositoryNameJsonArray.put("")
                                    repositoryIdJsonArray.put("")
                                    noteSelected.addresses.add("")
                                    noteSelected.address_ids.add("")
                                }
                                noteSelected.address = repositoryNameJsonArray.toString()
                                noteSelected.address_id = repositoryIdJsonArray.toString()
                                // Caches the labels shown in the edit fields, so reopening edit
                                // mode can show them without parsing again.
                                noteSelected.addressResult = binding.txtRespositoryEdit.text.toString().trim { it <= ' ' }
                                noteSelected.provinceResult = binding.txtCustomerEdit.text.toString().trim { it <= ' ' }

                                // Hands the updated note to ShopRepository.insert on a new
                                // single-thread executor, so the local copy matches what was sent.
                                val repository = ShopRepository(requireActivity().application, Executors.newSingleThreadExecutor())
                                repository.insert(noteSelected)
                                // Swaps the views back: the edit panel fades out and the detail
                                // panel fades in.
                                val animationEncreaseView = AnimationUtils.loadAnimation(context, R.anim.fast_fade_out_view)
                                val animationEncreaseList = AnimationUtils.loadAnimation(context, R.anim.fade_in_notification_list)
                                animationEncreaseView.setAnimationListener(ChangeEditionEditEndListener(binding))
                                animationEncreaseList.setAnimationListener(ChangeEditionNoteStartListener(binding))
                                binding.llEdit.startAnimation(animationEncreaseView)
                                binding.ctrlNote.startAnimation(animationEncreaseList)
                                binding.txtSaveEdit.text = "Sửa"
                                //Set lai gia tri cho man hinh chi tiet
                                binding.txtNoteContent.text = noteSelected.content
                                binding.txtRepository.text = "Kho hàng: ${binding.txtRespositoryEdit.text.toString().trim { it <= ' ' }}"
                                binding.txtCustomerNote.text = "Khách hàng: ${binding.txtCustomerEdit.text.toString().trim { it <= ' ' }}"
                                binding.txtPackageNote.text = "Đơn hàng: ${binding.txtOrderPayTypeEdit.text.toString().trim { it <= ' ' }}"
                                binding.txtSaveEdit.setTextColor(resources.getColor(R.color.colorPrimary))
                            }
                        }
                    }

                    // Failure leaves the edit view and its fields as they are. A message dialog is
                    // shown only when the text is not empty.
                    override fun onFailure(str: String) {
                        if (str != ""){
                            showDialogMessage(str)
                        }
                    }

                })
            }else{
                // Entering edit mode: the detail panel fades out, the edit panel fades in, and the
                // button reads "Lưu".
                isEdittingSate = true
                val animationEncreaseView = AnimationUtils.loadAnimation(context, R.anim.fast_fade_out_view)
                val animationEncreaseList = AnimationUtils.loadAnimation(context, R.anim.fade_in_notification_list)
                animationEncreaseView.setAnimationListener(ChangeEditionNoteEndListener(it))
                animationEncreaseList.setAnimationListener(ChangeEditionEditStartListener(it))
                it.ctrlNote.startAnimation(animationEncreaseView)
                it.llEdit.startAnimation(animationEncreaseList)
                it.txtSaveEdit.text = "Lưu"
                // Saving is disabled until a picker handler (doSelectMoreNote,
                // doShowRepositoryEdition, doShowDeliverOption or doSelectOrderType) enables it
                // again.
                it.txtSaveEdit.isEnabled = false
                it.txtSaveEdit.setTextColor(resources.getColor(R.color.colorGrayDark));
                //Binding data
                it.txtNoteDefault.text = noteSelected.content
                if (noteSelected.address_ids.size > 0){
                    // A lone empty id is the "all repositories" placeholder, so no ids are passed
                    // to the repository dialog. Otherwise each id is wrapped in dashes, for
                    // example ids 3 and 7 give "-3--7-".
                    if (noteSelected.address_ids.size == 1 && noteSelected.address_ids[0] == ""){
                        pickAddressListSelected = null
                    }else{
                        pickAddressListSelected = ""
                        for (index in 0 until noteSelected.address_ids.size) {
                            pickAddressListSelected += "-" + noteSelected.address_ids[index].toString() + "-"
                        }
                    }
                }else{
                    pickAddressListSelected = null
                }
                // Rebuilds the repository selection from noteSelected. The "" placeholder is
                // skipped, so "all repositories" gives an empty list. addresses is indexed by
                // address_ids' positions.
                listAddressSelected!!.clear()
                for (index in 0 until noteSelected.address_ids.size){
                    if (noteSelected.addresses[index] != ""){
                        val pickAddress = PickAddress()
                        pickAddress.id = noteSelected.address_ids[index]
                        pickAddress.province = noteSelected.addresses[index]
                        listAddressSelected!!.add(pickAddress)
                    }
                }
                // Rebuilds provinceSelected the same way and skips "" names. The ids are cast to
                // Int, which matches how showDetailNote stores them.
                provinceSelected.clear()
                for (index in 0 until noteSelected.province_ids.size){
                    if (noteSelected.provinces[index] != ""){
                        val address = Address()
                        address.id = noteSelected.province_ids[index] as Int
                        address.name = noteSelected.provinces[index]
                        provinceSelected.add(address)
                    }
                }
                // addressResult and provinceResult are filled by showDetailNote and refreshed after
                // a save. The edit view opens only from a shown detail, because txtSaveEdit is
                // visible only there.
                it.txtRespositoryEdit.text = noteSelected.addressResult
                it.txtCustomerEdit.text = noteSelected.provinceResult
                // Both the label and payType come from the note, so saving without touching the
                // spinner sends the note's existing order_type.
                it.txtOrderPayTypeEdit.text = noteSelected.payType
                payType = noteSelected.order_type
            }
        }

    }
    /**
     * Asks for confirmation first. Only the left "Ok" action deletes noteSelected by id;
     * DeleteNoteCallback handles the result. The right action does nothing.
     */
    fun doDelNote(view: View){
        DialogUtils.showConfirmPopup(this,"Bạn có chắc chắn muốn xóa ghi chú này." , "Thông báo", "Ok","Hủy",true,object : PopupNotification.OnActionListener{
            override fun onClickLeftAction() {
                //Delete Note
                ShopInfoController.instance(context).delNote(noteSelected.id,DeleteNoteCallback(this@ShopRulesFragment))
            }
            override fun onClickRightAction() {

            }
        })
    }

    /**
     * The position is the adapter index of the clicked row. The note read there becomes
     * noteSelected once its fields have been parsed.
     */
    private fun showDetailNote(position: Int) {
        binding?.let {
            // The list fades out while the detail panel slides in. The panel is made visible
            // before the animations start.
            val animationEncreaseView = AnimationUtils.loadAnimation(context,R.anim.right_to_left_view)
            val animationDecreaseList = AnimationUtils.loadAnimation(context,R.anim.fade_out_notification_list)

            animationDecreaseList.setAnimationListener(ShowDetailNoteEndListener(it))
            it.flEditionContent.visibility = View.VISIBLE
            it.llContentList.startAnimation(animationDecreaseList)
            it.flEditionContent.startAnimation(animationEncreaseView)

            // The title is 1-based: position 0 shows "Ghi chú 1".
            it.txtTitle.text = "Ghi chú ${position + 1}"
            it.txtSaveEdit.visibility = View.VISIBLE
            isBackActivity = false
            val note = adapter!!.getShopNote(position)
            it.txtNoteContent.text = note.content
            //Load address
            var addressJSONArr = note.string2JsonArray(note.address)
            var addressIDJSONArr = note.string2JsonArray(note.address_id)
            if (addressJSONArr != null && addressIDJSONArr != null){
                // An empty array, or name and id arrays of different lengths, is shown as all
                // repositories ("Tất cả").
                if (addressJSONArr.size() == 0 || addressJSONArr.size() != addressIDJSONArr.size()){
                    it.txtRepository.text = "Kho hàng: Tất cả"
                    note.addressResult = "Tất cả"
                }else{
                    //load ID va dia chi
                    note.address_ids.clear()
                    note.addresses.clear()
                    for (index in 0 until addressJSONArr.size()) {
                        note.addresses.add(addressJSONArr.get(index).asString)
                        note.address_ids.add(addressIDJSONArr.get(index).asString)
                    }
                    // The one-"" placeholder written after a save also means all repositories.
                    if (note.address_ids.size == 1 && note.address_ids[0] == ""){
                        it.txtRepository.text = "Kho hàng: Tất cả"
                        note.addressResult = "Tất cả"
                    }else{
                        note.addressResult = ""
                        // Joins the names with commas. For example, ["A","B","C"] gives "A, B, C",
                        // with no trailing separator.
                        for (index in 0 until note.addresses.size - 1) {
                            note.addressResult += note.addresses[index].toString() + ", "
                        }
                        note.addressResult += note.addresses[note.addresses.size - 1].toString()
                        it.txtRepository.text = "Kho hàng: ${note.addressResult}"
                    }
                }
            }
            //Load Customer
            var customertJSONArr = note.string2JsonArray(note.province)
            var customerIdJSONArr = note.string2JsonArray(note.province_id)
            if (customertJSONArr != null && customerIdJSONArr != null){
                // An empty province array is shown as the whole country ("Cả nước").
                if (customertJSONArr.size() == 0){
                    it.txtCustomerNote.text = "Khách hàng: Cả nước"
                    note.provinceResult = "Cả nước"
                }else{
                    //load ID va dia chi
                    note.provinces.clear()
                    note.province_ids.clear()
                    for (index in 0 until customertJSONArr.size()) {
                        note.provinces.add(customertJSONArr.get(index).asString)
                        // Blank ids are skipped. The others are read as floats and truncated, so
                        // "12" becomes 12.0 and is stored as 12.
                        if(customerIdJSONArr.get(index).asString != ""){
                            var idStr = customerIdJSONArr.get(index).asFloat
                            note.province_ids.add(idStr.toInt())
                        }
                    }
                    // A lone "" name is the placeholder for the whole country.
                    if (note.provinces.size == 1 && note.provinces[0] == ""){
                        it.txtCustomerNote.text = "Khách hàng: Cả nước"
                        note.provinceResult = "Cả nước"
                    }else{
                        note.provinceResult = ""
                        for (index in 0 until note.provinces.size - 1) {
                            note.provinceResult += note.provinces[index].toString() + ", "
                        }
                        note.provinceResult += note.provinces[note.provinces.size - 1].toString()
                        it.txtCustomerNote.text = "Khách hàng: ${note.provinceResult}"
                    }
                }
            }
            // The order-type label comes from the note's getPayType().
            it.txtPackageNote.text = "Đơn hàng: ${note.getPayType()}"
            // Set after parsing, so edit and delete see the filled lists and the cached labels.
            noteSelected = note
        }
    }
    /**
     * Reverses showDetailNote: the detail panel slides out and the list fades in. isBackActivity
     * is set right away, before the animations end.
     */
    fun disapearDetailNote(){
        binding?.let {
            val animationDecreaseView = AnimationUtils.loadAnimation(context,R.anim.left_to_right_view)
            val animationEncreaseList = AnimationUtils.loadAnimation(context,R.anim.fade_in_notification_list)

            animationDecreaseView.setAnimationListener(DisappearDetailNoteEndListener(it,this))
            animationEncreaseList.setAnimationListener(DisappearDetailNoteListListener(it))

            it.flEditionContent.startAnimation(animationDecreaseView)
            it.llContentList.startAnimation(animationEncreaseList)
            isBackActivity = true
        }

    }

    fun doSelectMoreNote(view : View){
        binding?.let {
            val dlSelectMoreNote = SelectMoreNoteDialogFragment()
            dlSelectMoreNote.setDialogCallBack { note ->
                it.txtNoteDefault.text = note
                it.edtNoteEdit.setText("")
            }
            showDialogFragment(dlSelectMoreNote)
            // Any picker interaction enables the save button that edit mode disabled.
            if (it.txtSaveEdit.isEnabled == false){
                it.txtSaveEdit.isEnabled = true
                it.txtSaveEdit.setTextColor(resources.getColor(R.color.colorPrimary));
            }
        }

    }

    /**
     * The dash-wrapped id string tells the dialog which repositories are already picked. null
     * means none were chosen, which is the all-repositories case.
     */
    fun doShowRepositoryEdition(view: View){
        binding?.let {
            val dialogSelectRepositoryPick = SelectRepositoryPickDialogFragment()
            dialogSelectRepositoryPick.setIDPickAddressExist(pickAddressListSelected)
            dialogSelectRepositoryPick.setDialogListener {item ->
                if (item == null){
                    it.txtRespositoryEdit.text = "Tất cả"
                    pickAddressListSelected = null
                    listAddressSelected!!.clear()
                }else{
                    if (listAddressSelected != null){
                        listAddressSelected!!.clear()
                    }else{
                        listAddressSelected = ArrayList()
                    }
                    listAddressSelected!!.addAll(item)
                    var strAddress = ""
                    pickAddressListSelected = ""
                    // For example, picks with ids 3 and 7 and districts "X" and "Y" give the label
                    // "X, Y" and the ids "-3--7-". The label shows districts, while the request
                    // carries each pick's province.
                    for (index in 0 until item.size -1) {
                        strAddress += item[index].district + ", "
                        pickAddressListSelected +="-"+ item[index].id + "-"
                    }
                    strAddress += item[item.size -1].district
                    pickAddressListSelected +="-"+ item[item.size -1].id + "-"
                    it.txtRespositoryEdit.text = strAddress
                }
            }
            showDialogFragment(dialogSelectRepositoryPick)
            if (it.txtSaveEdit.isEnabled == false){
                it.txtSaveEdit.isEnabled = true
                it.txtSaveEdit.setTextColor(resources.getColor(R.color.colorPrimary))
            }
        }
    }

    /**
     * Gives the dialog the three regional lists as the current state. The chosen result replaces
     * their contents, and controllAddressSelected then rebuilds provinceSelected.
     */
    fun doShowDeliverOption(view : View){
        //show select address order
        val dialog = SelectAddressDialogFragment.instance()
        val listCurrentAddress = ArrayList<ArrayList<Address>>()
        listCurrentAddress.add(northArea)
        listCurrentAddress.add(midArea)
        listCurrentAddress.add(southArea)
        dialog.setCurrentAddress(listCurrentAddress)
        dialog.setItemListviewListener { address ->
            //index 0 is north area || index 1 is mid area || index 2 is south area
            val northTemp = ArrayList<Address>().apply { addAll(address[0]) }
            val midTemp = ArrayList<Address>().apply { addAll(address[1]) }
            val southTemp = ArrayList<Address>().apply { addAll(address[2]) }
            northArea.clear()
            for (index in 0 until northTemp.size) {
                northArea.add(northTemp[index].copy())
            }
            midArea.clear()
            for (index in 0 until midTemp.size) {
                midArea.add(midTemp[index].copy())
            }
            southArea.clear()
            for (index in 0 until southTemp.size) {
                southArea.add(southTemp[index].copy())
            }
            // Recomputes provinceSelected and the customer label from the isChecked flags.
            controllAddressSelected() //Hien thi dia chi da chon
        }
        dialog.show(requireFragmentManager(), "")
        showDialogFragment(dialog)
        // As with the other pickers, opening this one enables the save button.
        binding?.let {
            if (it.txtSaveEdit.isEnabled == false){
                it.txtSaveEdit.isEnabled = true
                it.txtSaveEdit.setTextColor(resources.getColor(R.color.colorPrimary));
            }
        }
    }


    /**
     * Controll Value of address selected
     */
    private fun controllAddressSelected() {
        //Hien thi cac dia chi duoc chon,
        binding?.let {
            // Rebuilds provinceSelected from the checked entries in north, mid, south order.
            // doChangeEditionView sends it, and the success callback saves it.
            provinceSelected.clear()
            var strAddress = ""
            var totalAddressSelected =0
            for (index in 0 until northArea.size) {
                if (northArea[index].isChecked){
                    strAddress += northArea[index].name+", "
                    totalAddressSelected += 1
                    provinceSelected.add(northArea[index])
                }
            }
            for (index in 0 until midArea.size) {
                if (midArea[index].isChecked){
                    strAddress += midArea[index].name+", "
                    totalAddressSelected += 1
                    provinceSelected.add(midArea[index])
                }
            }
            for (index in 0 until southArea.size) {
                if (southArea[index].isChecked){
                    strAddress += southArea[index].name+", "
                    totalAddressSelected += 1
                    provinceSelected.add(southArea[index])
                }
            }
            // When every province is checked, the label reads "Toàn quốc". Otherwise it is the
            // checked names, each followed by ", ". For example, checking A and B of three gives
            // "A, B, ". With all three regions empty, 0 equals 0, which also gives "Toàn quốc".
            if (totalAddressSelected == northArea.size + midArea.size + southArea.size){
                it.txtCustomerEdit.text = "Toàn quốc"
            }else{
                it.txtCustomerEdit.text = strAddress
            }
        }
    }

    /**
     * Opens the spinner's dropdown. The choice is applied by the onItemSelected listener set in
     * setupViews.
     */
    fun doSelectOrderType(view: View){
        binding?.let {
            it.spOrderType.performClick()
            if (it.txtSaveEdit.isEnabled == false){
                it.txtSaveEdit.isEnabled = true
                it.txtSaveEdit.setTextColor(resources.getColor(R.color.colorPrimary))
            }
        }
    }


}
