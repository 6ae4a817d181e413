/*
 * Drives the screen for creating or editing a campaign scenario: it parses a CampaignModel from
 * the "data" argument as JSON, stores it in CreateScenarioViewModel and keeps every view in step
 * with that one shared model. Filter rows open dialogs with the campaign serialized to JSON again,
 * and dialog callbacks, LiveData observers and adapter lambdas write back into mViewModel.campaign
 * before redrawing through bindUI, updateBtn or updateActionScenario. setupViews must keep its
 * closing order: the action adapter is created before observers touch it, and initData runs after
 * the observers so its results reach them. A local broadcast receiver is active from setupEvents
 * to onDestroyView.
 */
package com.bradenex.campaign.ui.create

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.esafirm.imagepicker.features.ImagePicker
import com.esafirm.imagepicker.model.Image
import com.example.basemedia.ShowListImageActivity
import com.bradenex.campaign.R
import com.bradenex.campaign.activity.CampaignActivity
import com.bradenex.campaign.callback.CallbackSelectProduct
import com.bradenex.campaign.databinding.FragmentCreateScenarioBinding
import com.bradenex.campaign.ui.create.adapter.ActionScenarioAdapter
import com.bradenex.campaign.ui.create.adapter.ListProductsAdapter
import com.bradenex.campaign.ui.create.adapter.SubjectsAdapter
import com.bradenex.campaign.ui.create.adapter.TagsAdapter
import com.bradenex.campaign.ui.create.area.GeographicalAreaFragment
import com.bradenex.campaign.ui.create.filter.FilterCampaignFragment
import com.bradenex.campaign.ui.create.popup.PopupTimeAction
import com.bradenex.campaign.ui.create.product.ProductListFragment
import com.bradenex.campaign.utils.ScenarioUtils
import com.bradenex.shopbase.base.BaseFragment
import com.bradenex.shopbase.utils.GlideHelper
import com.bradenex.shopservice.data.model.campaign.ActionsModel
import com.bradenex.shopservice.data.model.campaign.CampaignModel
import com.bradenex.shopservice.data.model.campaign.ImageItemModel
import com.bradenex.shopservice.data.model.campaign.ScenarioModel
import com.bradenex.shopservice.data.model.campaign.message_templates.MessageTemplateModel
import com.bradenex.shopservice.data.model.campaign.province.ProvinceModel
import com.bradenex.shopservice.data.remote.response.campaign.ProductDTO
import com.bradenex.utils.ActivityUtils
import com.bradenex.utils.DialogUtils
import com.bradenex.utils.KeyboardUtils
import com.bradenex.utils.RecyclerViewUtils
import com.bradenex.utils.listener.RecyclerViewLoadMoreScroll
import com.bradenex.video.PreviewVideoFragment
import com.bradenex.view.SingleClickListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint

/**
 * With an explicit base class, Hilt generates Hilt_CreateScenarioFragment extending BaseFragment,
 * so this class extends that generated type; the type arguments fix the binding and view model
 * classes.
 */
@AndroidEntryPoint(BaseFragment::class)
class CreateScenarioFragment :
    Hilt_CreateScenarioFragment<FragmentCreateScenarioBinding, CreateScenarioViewModel>() {
    companion object {
        /**
         * Callers put the campaign as a JSON string under "data", which setupViews reads back;
         * fragment arguments survive recreation, which constructor parameters would not.
         */
        fun newInstance(args: Bundle): CreateScenarioFragment {
            val fragment = CreateScenarioFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var scrollProductListener: RecyclerViewLoadMoreScroll
    /**
     * Assigned in setupRecyclerview; every observer and click path that touches it must run after
     * that call, or the lateinit access throws.
     */
    private lateinit var actionScenarioAdapter: ActionScenarioAdapter
    /**
     * The three list adapters are created lazily on first use and then kept for the fragment's
     * lifetime, so their data lists persist across redraws.
     */
    private val subjectsAdapter: SubjectsAdapter by lazy {
        SubjectsAdapter()
    }
    private val tagsAdapter by lazy {
        TagsAdapter()
    }
    private val listProductsAdapter by lazy {
        ListProductsAdapter()
    }

    /**
     * True only until the first updateBtn call finishes; it lets that first pass override the
     * create button's color.
     */
    private var firstUpdateBtn = true

    override fun getLayoutId(): Int {
        return R.layout.fragment_create_scenario
    }

    /**
     * Sets up all header, title and button listeners first, then calls setupRecyclerview,
     * setupObservers, setupEvents, initData and updateBtn in that order.
     */
    override fun setupViews(view: View) {
        arguments?.let {
            // Gson returns null for a null string, so a missing "data" entry leaves the view
            // model's own campaign in place instead of clearing it.
            val data = it.getString("data")
            val campaignModel = Gson().fromJson(data, CampaignModel::class.java)
            campaignModel?.let { campaignModel ->
                mViewModel.campaign = campaignModel
            }
        }

        dataBinding.apply {
            // These eight rows share one listener, which tells them apart by view id and opens the
            // same filter dialog.
            rlValue.setOnClickListener(mOnClickListerFilter)
            llChooseCampaign.setOnClickListener(mOnClickListerFilter)
            llPages.setOnClickListener(mOnClickListerFilter)
            llPageReaction.setOnClickListener(mOnClickListerFilter)
            rlProduct.setOnClickListener(mOnClickListerFilter)
            rlCountBuy.setOnClickListener(mOnClickListerFilter)
            rlTime.setOnClickListener(mOnClickListerFilter)
            llTempCampaign.setOnClickListener(mOnClickListerFilter)
            // The geographic area dialog gets its own JSON copy of the campaign, so edits made
            // there reach this screen only through GeoAreaCallback.
            llGeoArea.setOnClickListener {
                val bundle = Bundle()
                bundle.putString("data", Gson().toJson(mViewModel.campaign))
                GeographicalAreaFragment.newInstance(bundle).apply {
                    callback = GeoAreaCallback(this@CreateScenarioFragment)
                    this@CreateScenarioFragment.showDialogFragment(this)
                }
            }
            // Switches the header into name editing: the edit flags are set, updateUIHeader makes
            // the title focusable, and only then can focus, cursor-at-end and keyboard take
            // effect, so this order must stay.
            ivEdit.setOnClickListener {
                mViewModel.isFirstEditNameCampaign = false
                mViewModel.isEditName = true
                updateUIHeader(mViewModel.campaign)
                tvScenarioTitle.requestFocus()
                tvScenarioTitle.text?.let { editable ->
                    tvScenarioTitle.setSelection(editable.length)
                }
                activity?.let {
                    KeyboardUtils.showKeyboard(it)
                }
            }
            // Closing ends the whole host activity, not just this fragment.
            btnClose.setOnClickListener {
                activity?.let {
                    it.finish()
                }
            }
            // Preview opens only when isValidCampaign(false) returns an empty message; the
            // campaign travels as JSON with PREVIEW under the FROM extra.
            tvPreview.setOnClickListener {
                if (mViewModel.isValidCampaign(false).isEmpty()) {
                    val bundle = Bundle()
                    bundle.putString("data", Gson().toJson(mViewModel.campaign))
                    bundle.putSerializable("FROM", CampaignActivity.CLASSNAME.PREVIEW)
                    ActivityUtils.startActivity(requireContext(), CampaignActivity::class.java, bundle)
                } else {
                    showErrorPopup("Chưa có nội dung kịch bản, bạn hãy thêm nội dung để tiếp tục")
                }
            }
            // Same sequence as the ivEdit handler, reached from the second edit icon.
            ivEditNameCampaign.setOnClickListener {
                mViewModel.isFirstEditNameCampaign = false
                mViewModel.isEditName = true
                updateUIHeader(mViewModel.campaign)
                tvScenarioTitle.requestFocus()
                tvScenarioTitle.text?.let { editable ->
                    tvScenarioTitle.setSelection(editable.length)
                }
                activity?.let {
                    KeyboardUtils.showKeyboard(it)
                }
            }
            // An empty title keeps edit mode and shows an error; otherwise the name is saved, edit
            // mode ends, the header is redrawn and the keyboard hides.
            tvDoneEditNameCampaign.setOnClickListener {
                if (tvScenarioTitle.text.isNullOrEmpty()) {
                    showErrorPopup("Vui lòng nhập tên kịch bản")
                } else {
                    mViewModel.campaign.setName(tvScenarioTitle.text.toString())
                    mViewModel.isEditName = false
                    updateUIHeader(mViewModel.campaign)
                    activity?.let {
                        KeyboardUtils.hideKeyboard(it)
                    }
                }
            }
            // Runs on every title change, including the setText calls made by updateUIHeader and
            // updateUIScenario.
            tvScenarioTitle.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        // A change typed by the user (title focused and text differing from the
                        // stored name) unlinks any chosen template by blanking its id and name,
                        // then refreshes the buttons. Programmatic setText happens while the title
                        // is not focusable, so it leaves those fields alone.
                        if (mViewModel.campaign.getName() != s.toString() && tvScenarioTitle.isFocused) {
                            mViewModel.campaign.setTemp_campaign_id("")
                            mViewModel.campaign.setTemp_campaign_name("")
                            updateBtn()
                        }

                        // The name is written back on every change, so the model always matches
                        // the field.
                        mViewModel.campaign.setName(s.toString())
                    }

                    // The template row also shows the campaign name, so it is refreshed even when
                    // s is null.
                    updateTempUI(mViewModel.campaign)
                }
            })
            // Done with an empty title only shows an error. Returning false leaves the action
            // unconsumed, so the default IME handling still runs.
            tvScenarioTitle.setOnEditorActionListener { v, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (tvScenarioTitle.text.isNullOrEmpty()) {
                        showErrorPopup("Vui lòng nhập tên kịch bản")
                    } else {
                        mViewModel.campaign.setName(tvScenarioTitle.text.toString())
                        mViewModel.isEditName = false
                        updateUIHeader(mViewModel.campaign)
                        activity?.let {
                            KeyboardUtils.hideKeyboard(it)
                        }
                    }
                }
                false
            }
            // Losing focus always commits the field as the name, even when empty, and ends edit
            // mode. A non-empty name is centered; an empty name and a focused field are
            // start-aligned.
            tvScenarioTitle.setOnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {
                    mViewModel.campaign.setName(tvScenarioTitle.text.toString())
                    if (!mViewModel.campaign.getName().isNullOrEmpty()) {
                        tvScenarioTitle.gravity = Gravity.CENTER
                    } else {
                        tvScenarioTitle.gravity = Gravity.START
                    }
                    mViewModel.isEditName = false
                    updateUIHeader(mViewModel.campaign)
                    activity?.let {
                        KeyboardUtils.hideKeyboard(it)
                    }

                } else {
                    tvScenarioTitle.gravity = Gravity.START
                }
            }
            // isValidCampaign(true) returns an error message, empty meaning valid. A campaign with
            // no id is uploaded at once through checkUploadCampaign(0); one with an id asks for
            // confirmation first through CreateConfirmListener.
            tvCreateCampaign.setOnClickListener {
                val errorName = mViewModel.isValidCampaign(true)

                if (errorName.isEmpty()) {
                    if (mViewModel.campaign.getId().isNullOrEmpty()) {
                        mViewModel.checkUploadCampaign(0)
                    } else {
                        DialogUtils.showConfirmPopup(
                            activity,
                            "Bạn chắc chắn muốn áp dụng kịch bản này?",
                            "Thông báo", "", "", true, CreateConfirmListener(this@CreateScenarioFragment)
                        )
                    }
                } else {
                    showErrorPopup(errorName)
                }
            }
            // Expanding is one-way here: the trigger row is hidden and nothing in this class shows
            // it again.
            llMoreAction.setOnClickListener {
                exMoreAction.expand(true)
                llMoreAction.visibility = View.GONE
            }
        }
        setupRecyclerview()
        setupObservers()
        setupEvents()
        mViewModel.initData()
        updateBtn()
    }

    /**
     * Each row puts its own integer under "from" so the single FilterCampaignFragment knows which
     * filter to show; llChooseCampaign matches no branch and sends no "from" key. The template row
     * also sends getListTempScenarios as JSON. Results come back through SelectFilterCallback.
     */
    private val mOnClickListerFilter = View.OnClickListener {
        val bundle = Bundle()
        bundle.putString("data", Gson().toJson(mViewModel.campaign))

        when (it?.id) {
            dataBinding.rlValue.id -> {
                bundle.putInt("from", 2)
            }
            dataBinding.llPages.id -> {
                bundle.putInt("from", 1)
            }
            dataBinding.llPageReaction.id -> {
                bundle.putInt("from", 6)
            }
            dataBinding.rlCountBuy.id -> {
                bundle.putInt("from", 3)
            }
            dataBinding.rlTime.id -> {
                bundle.putInt("from", 5)
            }
            dataBinding.rlProduct.id -> {
                bundle.putInt("from", 4)
            }
            dataBinding.llTempCampaign.id -> {
                bundle.putInt("from", 7)
                bundle.putString("temp_campaign", Gson().toJson(mViewModel.getListTempScenarios()))
            }
        }

        FilterCampaignFragment.newInstance(bundle).apply {
            callback = SelectFilterCallback(this@CreateScenarioFragment)
            this@CreateScenarioFragment.showDialogFragment(this)
        }
    }

    /**
     * Exposes the shared filter listener so other code can open the same dialogs.
     */
    fun getMOnClickListerFilter(): View.OnClickListener {
        return mOnClickListerFilter
    }

    /**
     * Colors the create and preview buttons from validation. A campaign without an id always gets
     * both active colors. With an id, create is green only when isValidCampaign(true) is empty,
     * and preview gets the green border and accent text only when isValidCampaign(false) is empty.
     */
    fun updateBtn() {
        if (!mViewModel.campaign.getId().isNullOrEmpty()) {
            if (mViewModel.isValidCampaign(true).isEmpty()) {
                dataBinding.tvCreateCampaign.setBackgroundResource(R.drawable.bg_full_green_radius_5)
            } else {
                dataBinding.tvCreateCampaign.setBackgroundResource(R.drawable.bg_full_gray_radius_5)
            }
            if (mViewModel.isValidCampaign(false).isEmpty()) {
                dataBinding.tvPreview.setBackgroundResource(R.drawable.bg_border_radius_2dp_green)
                dataBinding.tvPreview.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorAccent
                    )
                )
            } else {
                dataBinding.tvPreview.setBackgroundResource(R.drawable.bg_border_radius_2dp_gray)
                dataBinding.tvPreview.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.tag_gray
                    )
                )
            }
            // On the first call this block overrides the create color; because the id is non-empty
            // inside this branch it always picks gray, so an existing campaign opens with a gray
            // create button even when it validates.
            if (firstUpdateBtn) {
                if (mViewModel.campaign.getId().isNullOrEmpty()) {
                    dataBinding.tvCreateCampaign.setBackgroundResource(R.drawable.bg_full_green_radius_5)
                } else {
                    dataBinding.tvCreateCampaign.setBackgroundResource(R.drawable.bg_full_gray_radius_5)
                }
            }
        } else {
            dataBinding.tvCreateCampaign.setBackgroundResource(R.drawable.bg_full_green_radius_5)
            dataBinding.tvPreview.setBackgroundResource(R.drawable.bg_border_radius_2dp_green)
            dataBinding.tvPreview.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorAccent
                )
            )
        }

        // Cleared after every call on either branch, so the override above runs at most once.
        firstUpdateBtn = false
    }

    /**
     * Scoped to this fragment through viewModels(), so the campaign and edit flags outlive
     * configuration changes.
     */
    public override val mViewModel: CreateScenarioViewModel by viewModels()

    /**
     * Builds the subject, tag and action lists plus the bottom toolbar shortcuts; it must run
     * before setupObservers, which writes into actionScenarioAdapter.
     */
    private fun setupRecyclerview() {
        dataBinding.apply {
            RecyclerViewUtils.setupHorizontalRecyclerView(context, rvSubject)
            // Subjects come from the fixed list in ScenarioUtils rather than from the view model.
            subjectsAdapter.data = ScenarioUtils.getSubjects()
            rvSubject.adapter = subjectsAdapter
            // Single choice: every subject is deselected, the tapped one selected, and the whole
            // list handed to setTarget. updateDisableTagFirstInteraction then reads the target
            // from the campaign settings to grey or restore the filter rows.
            subjectsAdapter.onViewClick = {
                subjectsAdapter.data.indices.forEach {
                    subjectsAdapter.data[it].setSelected(false)
                }
                it.setSelected(true)
                mViewModel.setTarget(subjectsAdapter.data)
                updateDisableTagFirstInteraction()
                subjectsAdapter.notifyDataSetChanged()
                updateBtn()
            }
        }

        dataBinding.apply {
            RecyclerViewUtils.setupHorizontalRecyclerView(context, rvTag)
            // Tags toggle independently; after each toggle the full list, selected or not, is
            // passed to setTags.
            tagsAdapter.onViewClick = {
                it?.setSelected(!it.isSelected())
                mViewModel.setTags(tagsAdapter.data)
                tagsAdapter.notifyDataSetChanged()
                updateBtn()
            }
            rvTag.adapter = tagsAdapter
        }

        dataBinding.apply {
            RecyclerViewUtils.setupVerticalRecyclerView(context, rvScenarios)
            // The adapter receives the campaign id once here; an id assigned later does not reach
            // it through this constructor.
            actionScenarioAdapter = ActionScenarioAdapter(root, mViewModel.campaign.getId())
            // A new action receives its own deep copy of the message templates, made by a Gson
            // round trip, so editing one action's tags leaves the template list and other actions
            // unchanged.
            viewAddAction.llContainer.setOnClickListener {
                val action = ActionsModel()

                action.setTags(
                    Gson().fromJson(
                        Gson().toJson(mViewModel.messageTemplateModel),
                        object : TypeToken<ArrayList<MessageTemplateModel>>() {}.type
                    )
                )

                // The campaign's action list is the same object the adapter holds after
                // updateAction, so adding here and notifying is enough to show the new row.
                mViewModel.campaign.getActionsModel().add(action)
                updateActionScenario()
                updateUIAddAction()
            }
            // Shows the formatting toolbar in place of the bottom buttons while an action asks for
            // it and the title is not focused. Input mode switches to resize so the toolbar sits
            // above the keyboard, and back to pan when hidden; the visibility checks stop the swap
            // repeating.
            actionScenarioAdapter.onShowBottomAction = { isShow ->
                if (isShow && !dataBinding.tvScenarioTitle.isFocused) {
                    if (dataBinding.bottomControl.visibility != View.VISIBLE) {
                        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                        dataBinding.llBottom.visibility = View.GONE
                        dataBinding.bottomControl.visibility = View.VISIBLE
                    }
                } else {
                    if (dataBinding.bottomControl.visibility != View.GONE) {
                        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                        dataBinding.bottomControl.visibility = View.GONE
                        dataBinding.llBottom.visibility = View.VISIBLE
                    }
                }
            }
            // The popup starts from the action's minutes; on pick it stores the minutes, clears
            // the first-init flag and shows getTimeInMinuteText, or the immediate label when that
            // text is null or empty.
            actionScenarioAdapter.onShowSelectTimeAction = { action, tvTime ->
                PopupTimeAction.newInstance(action.getTimeInMinute(),
                    this@CreateScenarioFragment, tvTime) { time ->
                    action.setTimeInMinute(time)
                    action.setFirstInit(false)
                    if (mViewModel.getTimeInMinuteText(time).isNullOrEmpty()) {
                        tvTime.text = "Ngay lập tức"
                    } else {
                        tvTime.text = mViewModel.getTimeInMinuteText(time)
                    }

                    updateBtn()
                }.apply {
                    show()
                }
            }
            // Deleting by adapter position removes straight from the campaign list, then redraws
            // the list, the add row and the buttons.
            actionScenarioAdapter.onActionDeleteClick = { position ->
                mViewModel.campaign.getActionsModel().removeAt(position)
                updateActionScenario()
                updateUIAddAction()
                updateBtn()
            }
            // The picker allows up to ten items, camera included, and carries the action position
            // through setID so the result lands on the same action.
            actionScenarioAdapter.onShowSelectImageVideo = { position ->
                ImagePicker.create(this@CreateScenarioFragment)
                    .folderMode(false)
                    .includeVideo(true)
                    .limit(10)
                    .setID(position)
                    .showCamera(true)
                    .theme(R.style.CustomImagePickerTheme)
                    .start(mStartForResultImageProduct)
            }
            actionScenarioAdapter.onShowSelectProduct = { action, position ->
                showSelectProductFragment(action, position)
            }
            actionScenarioAdapter.onAddTextChange = {
                updateBtn()
            }
            // Records the focus change in the view model, then greys the add-action dot while any
            // action reports focus and restores the accent color when none does.
            actionScenarioAdapter.onFocusListener = { isFocused, position ->
                mViewModel.setCurrentFocus(isFocused, position)
                var isAnyFocused = false
                actionScenarioAdapter.data.forEach { action ->
                    if (action.isFocused()) {
                        isAnyFocused = true
                    }
                }

                if (isAnyFocused) {
                    dataBinding.viewAddAction.ivDot.setColorFilter(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_C4C4C4
                        )
                    )
                } else {
                    dataBinding.viewAddAction.ivDot.setColorFilter(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorAccent
                        )
                    )
                }
            }
            // Media typed "video" opens the player dialog; anything else opens the image viewer.
            actionScenarioAdapter.onOpenActionClick = { image, _ ->
                if (image.type == "video") {
                    playVideo(image)
                } else {
                    onImagePreview(image)
                }
            }
            rvScenarios.adapter = actionScenarioAdapter

            // Each toolbar shortcut acts on mViewModel.currentPositionFocus only when it indexes
            // an existing action that still reports focus; otherwise a tap does nothing.
            rlImages.setOnClickListener(object : SingleClickListener() {
                override fun onSingleClick(v: View?) {
                    if (mViewModel.currentPositionFocus >= 0 && mViewModel.currentPositionFocus < mViewModel.campaign.getActionsModel().size) {
                        if (mViewModel.campaign.getActionsModel()[mViewModel.currentPositionFocus].isFocused()) {
                            ImagePicker.create(this@CreateScenarioFragment)
                                .folderMode(false)
                                .includeVideo(true)
                                .limit(10)
                                .setID(mViewModel.currentPositionFocus)
                                .showCamera(true)
                                .theme(R.style.CustomImagePickerTheme)
                                .start(mStartForResultImageProduct)
                        }
                    }
                }
            })

            rlProductTag.setOnClickListener(object: SingleClickListener() {
                override fun onSingleClick(v: View?) {
                    if (mViewModel.currentPositionFocus >= 0 && mViewModel.currentPositionFocus < mViewModel.campaign.getActionsModel().size) {
                        if (mViewModel.campaign.getActionsModel()[mViewModel.currentPositionFocus].isFocused()) {
                            showSelectProductFragment(mViewModel.campaign.getActionsModel()[mViewModel.currentPositionFocus],
                                mViewModel.currentPositionFocus)
                        }
                    }
                }
            })

            // The customer tag is handed to the focused row as a payload on notifyItemChanged, so
            // only that row rebinds and its adapter handles the request.
            rlCustomer.setOnClickListener(object : SingleClickListener() {
                override fun onSingleClick(v: View?) {
                    if (mViewModel.currentPositionFocus >= 0 && mViewModel.currentPositionFocus < mViewModel.campaign.getActionsModel().size) {
                        if (mViewModel.campaign.getActionsModel()[mViewModel.currentPositionFocus].isFocused()) {
                            val payload = "PAYLOAD_ONCLICK_CUSTOMER_TAG"
                            actionScenarioAdapter.notifyItemChanged(mViewModel.currentPositionFocus, payload)
                        }
                    }
                }
            })
        }
    }

    /**
     * Created with the fragment; registered in setupEvents and removed in onDestroyView, so it
     * only fires while the view exists.
     */
    private val broadcastReceiver: BroadcastReceiver = ProvinceUpdateReceiver()

    /**
     * Redraws the province row from the campaign when the provinces are reported updated.
     */
    inner class ProvinceUpdateReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            updateProvince(mViewModel.campaign)
        }
    }

    /**
     * Listens on the app-local broadcast bus for the province-update action; it runs from
     * setupViews and pairs with the unregister in onDestroyView.
     */
    private fun setupEvents() {
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(broadcastReceiver, IntentFilter("moshop.ghtk.vn.MS_UPDATE_PROVINCES"))
    }

    /**
     * Unregisters before the base class tears the view down, matching the register in setupEvents.
     */
    override fun onDestroyView() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastReceiver)
        super.onDestroyView()
    }

    /**
     * The add row hides once there are more than two actions, so this path stops at three;
     * deleting back to two shows it again. The top timeline line becomes invisible rather than
     * gone when there are no actions, keeping its space.
     */
    private fun updateUIAddAction() {
        if (mViewModel.campaign.getActionsModel().size > 2) {
            dataBinding.llAddAction.visibility = View.GONE
        } else {
            dataBinding.llAddAction.visibility = View.VISIBLE
        }
        if (mViewModel.campaign.getActionsModel().isEmpty()) {
            dataBinding.viewAddAction.viewLineTopTimeLine.visibility = View.INVISIBLE
        } else {
            dataBinding.viewAddAction.viewLineTopTimeLine.visibility = View.VISIBLE
        }
    }

    /**
     * Shows the no-purchase period: null, -1 or 0 give the all label; whole years such as 24 give
     * "> 2 năm"; any other value such as 18 gives "> 18 tháng".
     */
    @SuppressLint("DefaultLocale")
    fun updateUITime(campaignModel: CampaignModel) {
        if (campaignModel.getSettingModel().getMonthNotBuy() == null) {
            dataBinding.tvTime.text = "Tất cả"
        } else {
            campaignModel.getSettingModel().getMonthNotBuy()?.let {
                if (it == -1 || it == 0) {
                    dataBinding.tvTime.text = "Tất cả"
                } else {
                    if (it % 12 == 0) {
                        dataBinding.tvTime.text = "> %s năm".format(it / 12)
                    } else {
                        dataBinding.tvTime.text = "> %s tháng".format(it)
                    }
                }
            }
        }
    }

    /**
     * When the target is "2" or "3", five filter rows (province, product, value, purchase count
     * and time) turn grey and stop taking clicks; any other target, including none, restores black
     * text and clicks.
     */
    private fun updateDisableTagFirstInteraction() {
        val target = mViewModel.campaign.getSettingModel()?.getTarget()
        val isDisable =
            !target.isNullOrEmpty() && (target == "3" || target == "2")
        dataBinding.apply {
            if (isDisable) {
                tvTitleProvince.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_7A7A7A
                    )
                )
                tvProvince.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_7A7A7A))
                llGeoArea.isClickable = false

                tvTitleProduct.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_7A7A7A
                    )
                )
                tvProduct.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_7A7A7A))
                rlProduct.isClickable = false

                tvTitleValue.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_7A7A7A
                    )
                )
                tvValue.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_7A7A7A))
                rlValue.isClickable = false

                tvTitleCountBuy.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_7A7A7A
                    )
                )
                tvCountBuy.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_7A7A7A))
                rlCountBuy.isClickable = false

                tvTitleTime.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_7A7A7A
                    )
                )
                tvTime.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_7A7A7A))
                rlTime.isClickable = false

            } else {
                tvTitleProvince.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                tvProvince.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                llGeoArea.isClickable = true

                tvTitleProduct.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                tvProduct.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                rlProduct.isClickable = true

                tvTitleValue.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                tvValue.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                rlValue.isClickable = true

                tvTitleCountBuy.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                tvCountBuy.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                rlCountBuy.isClickable = true

                tvTitleTime.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                tvTime.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                rlTime.isClickable = true
            }
        }
    }

    /**
     * Formats the value range in millions with whole-number division, except the 500000 case,
     * which prints a decimal. Examples: 0 and 0 give the all label; 2000000 and 0 give ">2 triệu";
     * 0 and 500000 give "< 0.5 triệu"; 0 and 1500000 give "0-1 triệu"; 500000 and 3000000 give
     * "0.5-3 triệu".
     */
    @SuppressLint("DefaultLocale")
    fun updateUIValue(campaignModel: CampaignModel) {
        val min = campaignModel.getSettingModel().getPkgValue().getMin()
        val max = campaignModel.getSettingModel().getPkgValue().getMax()

        if (min == 0L && max == 0L) {
            dataBinding.tvValue.text = "Tất cả"
        } else if (min == 0L || max == 0L) {
            if (max == 0L) {
                dataBinding.tvValue.text = ">%s triệu".format(min.div(1000000))
            } else {
                if (max == 5 * 100000L) {
                    dataBinding.tvValue.text = "< %s triệu".format(max * 1.0 / 1000000)
                } else {
                    dataBinding.tvValue.text = "0-%s triệu".format(max.div(1000000))
                }
            }
        } else {
            if (min == 5 * 100000L) {
                dataBinding.tvValue.text = "%s-%s triệu".format(min * 1.0 / 1000000, max.div(1000000))
            } else {
                dataBinding.tvValue.text = "%s-%s triệu".format(min.div(1000000), max.div(1000000))
            }
        }
    }

    /**
     * With a scenario id the stored name is shown and the choose row hidden; without one the
     * placeholder title is shown and the choose row appears.
     */
    @SuppressLint("DefaultLocale")
    private fun updateUIScenario(scenarioModel: ScenarioModel) {
        if (!scenarioModel.id.isNullOrEmpty()) {
            dataBinding.tvScenarioTitle.setText(scenarioModel.name)
            dataBinding.llChooseCampaign.visibility = View.GONE
            dataBinding.ivEdit.visibility = View.VISIBLE
        } else {
            dataBinding.tvScenarioTitle.setText("Tên kịch bản")
            dataBinding.ivEdit.visibility = View.GONE
            dataBinding.llChooseCampaign.visibility = View.VISIBLE
        }
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so callbacks stop after onDestroyView. The
     * campaign observer ignores its value and redraws from mViewModel.campaign.
     */
    private fun setupObservers() {
        mViewModel.getCampaignObserver().observe(viewLifecycleOwner, {
            bindUI(mViewModel.campaign)
        })

        // An empty tag list hides the tag row; otherwise each tag's selection is set from the
        // campaign's saved tag ids before the list replaces the adapter data. updateTags depends
        // on this row being visible.
        mViewModel.getTagObservers().observe(viewLifecycleOwner, {
            if (it.isEmpty()) {
                dataBinding.llTags.visibility = View.GONE
            } else {
                dataBinding.llTags.visibility = View.VISIBLE
                it.forEach { tag ->
                    tag.setSelected(mViewModel.getCampaignModel().getSettingModel().getTags().contains(tag.getId()))
                }
                tagsAdapter.data = it
                tagsAdapter.notifyDataSetChanged()
            }
        })

        // The create, update and stop results each show a success popup only for true; false
        // values are ignored.
        mViewModel.isSuccessCreateObservers().observe(viewLifecycleOwner, {
            if (it) {
                showSuccessPopup(getString(R.string.create_scenario_success_msg), CreateSuccessListener(this))
            }
        })

        mViewModel.isSuccessUpdate.observe(viewLifecycleOwner, {
            if (it) {
                showSuccessPopup("Cập nhật kịch bản thành công", UpdateSuccessListener(this))
            }
        })

        mViewModel.isSuccessStopObservers().observe(viewLifecycleOwner, {
            if (it) {
                val msg = getString(R.string.stop_scenario_msg)
                showSuccessPopup(msg, StopSuccessListener(this))
            }
        })

        mViewModel.getScenarioObservers().observe(viewLifecycleOwner, {
            updateUIScenario(it)
        })

        mViewModel.getActionScenarioObservers().observe(viewLifecycleOwner, {
            actionScenarioAdapter.data = it
            updateActionScenario()
        })

        mViewModel.getProvinceLiveDataObservers().observe(viewLifecycleOwner, {
            updateProvince(mViewModel.campaign)
        })

        // Applies a fetched product name only while the campaign still filters on exactly one
        // product and that id, cast to String, equals the reply's productId; a reply for another
        // product is ignored.
        mViewModel.getProductNameLiveDataObservers().observe(viewLifecycleOwner, {
            if (mViewModel.campaign.getSettingModel().getProducts().size == 1) {
                val id = mViewModel.campaign.getSettingModel().getProducts()[0] as String
                if (it.productId != null && id == it.productId.toString()) {
                    updateProduct(mViewModel.campaign, it.productName)
                }
            }
        })

        // Refreshes every action's products from the reply. For each product with an id, each
        // matching reply entry copies name, quantity, item money and, when present, image URLs,
        // then adds the product to a new list that replaces the action's list. Products with a
        // null id or no match are dropped, and one matched twice appears twice.
        mViewModel.getProductActionLiveDataObservers().observe(viewLifecycleOwner, {
            mViewModel.campaign.getActionsModel().forEach { action ->
                val update = ArrayList<ProductDTO>()
                action.getProductModels().forEach { product ->
                    if (product.productId != null) {
                        it.forEach { productRes ->
                            if (productRes.productId != null && productRes.productId == product.productId) {
                                product.productName = productRes.productName
                                product.quantity = productRes.quantity
                                product.itemMoney = productRes.itemMoney

                                if (!productRes.imageUrls.isNullOrEmpty()) {
                                    product.imageUrls?.clear()
                                    product.imageUrls?.addAll(productRes.imageUrls!!)
                                }

                                update.add(product)
                            }
                        }
                    }
                }
                action.getProductModels().clear()
                action.getProductModels().addAll(update)
            }
            updateActionScenario()
        })

        // The first page (pageProduct 0 or less) replaces the adapter data and puts a preselected
        // entry at index 0; later pages are appended through addData.
        mViewModel.getProductsObservers().observe(viewLifecycleOwner, {
            scrollProductListener.setLoaded()
            if (mViewModel.pageProduct <= 0) {
                listProductsAdapter.data = it

                // "All" entry placed at the top of the first page
                val product = ProductDTO(null, null, -1L, "Tất cả", 0, null, null, null, null, null, null)
                product.isSelected = true
                (listProductsAdapter.data as MutableList<ProductDTO>).add(0, product)
                listProductsAdapter.notifyDataSetChanged()
            } else {
                listProductsAdapter.addData(it)
            }
        })
    }

    /**
     * Redraws every section from one campaign; a null campaign does nothing. updateAction inside
     * needs actionScenarioAdapter, so this only works after setupRecyclerview.
     */
    private fun bindUI(campaignModel: CampaignModel?) {
        campaignModel?.let {
            updateUIHeader(it)
            updateSubjects(it)
            updateTags(it)
            updatePages(it)
            updateProvince(it)
            updateProduct(it, null)
            updateUIValue(it)
            updatePackageRange(it) // Số lần mua me
            updateUITime(it)
            updateAction(it)
            updateStopCampaign(it)
            updateTempUI(it)
            updateDisableTagFirstInteraction()
        }
    }

    private fun updateTempUI(campaignModel: CampaignModel) {
        dataBinding.tvTempCampaign.text = campaignModel.getName()
    }

    /**
     * The stop row appears only for a campaign with an id, and its confirm dialog answers through
     * StopConfirmListener; the click listener is set again on every redraw.
     */
    private fun updateStopCampaign(campaignModel: CampaignModel?) {
        campaignModel?.let { campaign ->
            if (!campaign.getId().isNullOrEmpty()) {
                dataBinding.llStopCampaign.visibility = View.VISIBLE
            } else {
                dataBinding.llStopCampaign.visibility = View.GONE
            }
            dataBinding.llStopCampaign.setOnClickListener {
                DialogUtils.showConfirmPopup(
                    activity,
                    "Bạn chắc chắn muốn dừng kịch bản này?",
                    "Thông báo", "", "", true,
                    StopConfirmListener(this@CreateScenarioFragment)
                )
            }
        }
    }

    /**
     * Purchase count label: 0 shows the all label, values below 6 show the number itself, and 6 or
     * more show ">5".
     */
    @SuppressLint("DefaultLocale")
    fun updatePackageRange(campaignModel: CampaignModel) {
        val min = campaignModel.getSettingModel().getPackageRangeModel().getMin()
        if (min == 0L) {
            dataBinding.tvCountBuy.text = "Tất cả"
        } else {
            if (min < 6) dataBinding.tvCountBuy.text = "$min"
            else dataBinding.tvCountBuy.text = ">%s".format(5)
        }
    }

    /**
     * No product ids give the all label and several give a count such as "3 SP". With exactly one,
     * a given name is shown; otherwise "1 SP" appears and callGetProductById fetches the name,
     * whose observer calls back here with it.
     */
    @SuppressLint("DefaultLocale")
    fun updateProduct(campaignModel: CampaignModel, productName: String?) {
        if (campaignModel.getSettingModel().getProducts().isEmpty()) {
            dataBinding.tvProduct.text = "Tất cả"
        } else {
            if (campaignModel.getSettingModel().getProducts().size == 1) {
                if (!productName.isNullOrEmpty()) {
                    dataBinding.tvProduct.text = productName
                } else {
                    dataBinding.tvProduct.text = "1 SP"
                    mViewModel.callGetProductById(campaignModel.getSettingModel().getProducts()[0])
                }
            } else {
                dataBinding.tvProduct.text =
                    "%s SP".format(campaignModel.getSettingModel().getProducts().size)
            }
        }
    }

    /**
     * An empty province selection means every province in provincesList. The label is the first
     * name plus a count of the rest: A, B and C give "A, +2 tỉnh", one province gives "A", and an
     * empty provincesList gives an empty string.
     */
    @SuppressLint("DefaultLocale")
    fun updateProvince(campaignModel: CampaignModel) {
        val provinceList = ArrayList<ProvinceModel>()
        if (campaignModel.getSettingModel().getProvinces().isEmpty()) {
            provinceList.addAll(mViewModel.provincesList)
        } else {
            provinceList.addAll(mViewModel.provincesList.filter {
                campaignModel.getSettingModel().getProvinces().contains(it.id)
            })
        }

        val sb = StringBuilder()
        // The loop writes one name and breaks at the second index; sb is empty at index 0, so the
        // comma branch never adds anything.
        for (i in 0 until provinceList.size) {
            if (i >= 1) {
                sb.append(", +")
                sb.append(provinceList.size - 1)
                sb.append(" tỉnh")
                break
            }

            if (sb.isNotEmpty()) {
                sb.append(", ")
            }
            sb.append(provinceList[i].name)
        }

        dataBinding.tvProvince.text = sb.toString()
    }

    /**
     * Actions without tags get a deep copy of the message templates when any exist. The campaign's
     * action list then becomes the adapter data, so later adds and removes on that list show after
     * a notify.
     */
    private fun updateAction(campaignModel: CampaignModel) {
        campaignModel.getActionsModel().forEach {
            if (it.getTags().isEmpty() && !mViewModel.messageTemplateModel.isNullOrEmpty()) {
                it.getTags().addAll(
                    Gson().fromJson(
                        Gson().toJson(mViewModel.messageTemplateModel),
                        object : TypeToken<ArrayList<MessageTemplateModel>>() {}.type
                    )
                )
            }
        }
        actionScenarioAdapter.data = campaignModel.getActionsModel()
        updateActionScenario()
        updateUIAddAction()
    }

    /**
     * An empty pages setting means all pages are selected. Up to four selected pages with an id
     * show avatars; the more header appears above four with "+N" for the rest, for example six
     * pages give "+2". The count text is set even while hidden, where it can be zero or negative.
     */
    fun updatePages(campaignModel: CampaignModel) {
        if (campaignModel.getSettingModel().getPages().isEmpty()) {
            mViewModel.getListPages().forEach {
                it.setSelected(true)
            }
        } else {
            mViewModel.getListPages().forEach {
                it.setSelected(campaignModel.getSettingModel().getPages().contains(it.getId()))
            }
        }
        val listAvatar = mViewModel.getListPages().filter {
            it.isSelected() && !it.getId().isNullOrEmpty()
        }

        dataBinding.loutGroupPageReaction.apply {
            ivPage1.visibility = if (listAvatar.isNotEmpty()) View.VISIBLE else View.GONE
            ivPage2.visibility =
                if (listAvatar.size > 1) View.VISIBLE else View.GONE
            ivPage3.visibility =
                if (listAvatar.size > 2) View.VISIBLE else View.GONE
            ivPage4.visibility =
                if (listAvatar.size > 3) View.VISIBLE else View.GONE
            rlHeaderMore.visibility =
                if (listAvatar.size > 4) View.VISIBLE else View.GONE

            listAvatar.indices.forEach { i ->
                when (i) {
                    0 -> listAvatar[i].getAvatar()?.let { GlideHelper.loadUrl(it, ivPage1) }
                    1 -> listAvatar[i].getAvatar()?.let { GlideHelper.loadUrl(it, ivPage2) }
                    2 -> listAvatar[i].getAvatar()?.let { GlideHelper.loadUrl(it, ivPage3) }
                    3 -> listAvatar[i].getAvatar()?.let { GlideHelper.loadUrl(it, ivPage4) }
                }
            }

            pageCoutTv.text = "+%s".format(listAvatar.size - 4)
        }

        // The applied-pages group is drawn right after, by the same rules.
        updatePageApply(campaignModel)
    }

    /**
     * Same rules as updatePages, using getPageApply and getListPageApply and drawing into
     * loutGroupPage.
     */
    @SuppressLint("DefaultLocale")
    private fun updatePageApply(campaignModel: CampaignModel) {
        if (campaignModel.getSettingModel().getPageApply().isEmpty()) {
            mViewModel.getListPageApply().forEach {
                it.setSelected(true)
            }
        } else {
            mViewModel.getListPageApply().forEach {
                it.setSelected(campaignModel.getSettingModel().getPageApply().contains(it.getId()))
            }
        }
        val listAvatar = mViewModel.getListPageApply().filter {
            it.isSelected() && !it.getId().isNullOrEmpty()
        }

        dataBinding.loutGroupPage.apply {
            ivPage1.visibility = if (listAvatar.isNotEmpty()) View.VISIBLE else View.GONE
            ivPage2.visibility =
                if (listAvatar.size > 1) View.VISIBLE else View.GONE
            ivPage3.visibility =
                if (listAvatar.size > 2) View.VISIBLE else View.GONE
            ivPage4.visibility =
                if (listAvatar.size > 3) View.VISIBLE else View.GONE
            rlHeaderMore.visibility =
                if (listAvatar.size > 4) View.VISIBLE else View.GONE

            listAvatar.indices.forEach { i ->
                when (i) {
                    0 -> listAvatar[i].getAvatar()?.let { GlideHelper.loadUrl(it, ivPage1) }
                    1 -> listAvatar[i].getAvatar()?.let { GlideHelper.loadUrl(it, ivPage2) }
                    2 -> listAvatar[i].getAvatar()?.let { GlideHelper.loadUrl(it, ivPage3) }
                    3 -> listAvatar[i].getAvatar()?.let { GlideHelper.loadUrl(it, ivPage4) }
                }
            }

            pageCoutTv.text = "+%s".format(listAvatar.size - 4)
        }
    }

    /**
     * Only touches the adapter once the tag row is visible, which happens after the tag observer
     * has filled it.
     */
    private fun updateTags(campaignModel: CampaignModel) {
        if (dataBinding.llTags.visibility == View.VISIBLE) {
            tagsAdapter.data.forEach {
                it.setSelected(campaignModel.getSettingModel().getTags().contains(it.getId()))
            }
            tagsAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Selects the subject whose id equals the saved target; when none matches, including a null
     * target, the first subject is selected instead.
     */
    private fun updateSubjects(campaignModel: CampaignModel) {
        var isHasTarget = false
        subjectsAdapter.data.forEach {
            it.setSelected(it.getId().equals(campaignModel.getSettingModel().getTarget()))
            if (it.isSelected()) {
                isHasTarget = true
            }
        }

        if (!isHasTarget && subjectsAdapter.data.isNotEmpty()) subjectsAdapter.data[0].setSelected(true)

        subjectsAdapter.notifyDataSetChanged()
    }

    /**
     * Not editing: the title shows the stored name and cannot take focus, with the edit icon
     * shown. Editing: the title becomes focusable with a done button, and its text is replaced
     * only by a non-empty name, so a cleared field stays cleared. Both paths hide the choose row
     * and the second edit icon.
     */
    private fun updateUIHeader(campaignModel: CampaignModel) {
        if (!mViewModel.isEditName) {
            dataBinding.llChooseCampaign.visibility = View.GONE
            dataBinding.ivEditNameCampaign.visibility = View.GONE
            dataBinding.tvScenarioTitle.setText(campaignModel.getName())
            dataBinding.ivEdit.visibility = View.VISIBLE
            dataBinding.tvDoneEditNameCampaign.visibility = View.GONE
            dataBinding.tvScenarioTitle.isFocusable = false
            dataBinding.tvScenarioTitle.isFocusableInTouchMode = false
        } else {
            dataBinding.ivEdit.visibility = View.GONE
            dataBinding.tvDoneEditNameCampaign.visibility = View.VISIBLE
            dataBinding.llChooseCampaign.visibility = View.GONE
            dataBinding.ivEditNameCampaign.visibility = View.GONE
            dataBinding.tvScenarioTitle.isFocusable = true
            dataBinding.tvScenarioTitle.isFocusableInTouchMode = true
            if (!campaignModel.getName().isNullOrEmpty()) {
                dataBinding.tvScenarioTitle.setText(campaignModel.getName())
            }
        }

        // Tapping anywhere in the header acts like the edit icon; the listener is set again on
        // each call.
        dataBinding.viewHeader.setOnClickListener {
            dataBinding.ivEdit.performClick()
        }
    }

    /**
     * Handles results from both picker entry points. The action index passed through setID is read
     * from the "id" extra; -1 or an empty pick leaves everything unchanged. Each picked file
     * becomes an ImageItemModel appended to that action's images.
     */
    var mStartForResultImageProduct: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            val images: MutableList<Image>? = ImagePicker.getImages(result.data)
            val position = result.data!!.getIntExtra("id", -1)
            if (!images.isNullOrEmpty() && position >= 0) {
                images.forEach { image ->
                    val imageItem = ImageItemModel()
                    // The type check reads the whole path string, so a folder name counts too:
                    // "/DCIM/a.jpg" becomes an image and "/Movies/b.mp4" a video.
                    imageItem.setUrl(image.path)

                    // Paths that look like pictures are images, everything else is treated as video
                    if (imageItem.getUrl().contains("image")
                        || imageItem.getUrl().contains("sticker")
                        || imageItem.getUrl().contains("image/jpeg")
                        || imageItem.getUrl().contains("jpg")
                        || imageItem.getUrl().contains("dng")
                        || imageItem.getUrl().contains("png")
                        || imageItem.getUrl().contains("jpeg")
                    ) {
                        imageItem.setType("image")
                    } else {
                        imageItem.setType("video")
                    }

                    mViewModel.campaign.getActionsModel().get(position).getImages().add(imageItem)
                }

                // Buttons and the list refresh once, after all picked items are added.
                updateBtn()
                updateActionScenario()
            }
        }
    }

    /**
     * Opens the image viewer with a one-item URL list under "image_url"; with no context nothing
     * starts.
     */
    private fun onImagePreview(image: ImageItemModel) {
        val intent = Intent(context, ShowListImageActivity::class.java)
        intent.putStringArrayListExtra(
            "image_url", ArrayList(listOf(image.getUrl()))
        )
        context?.startActivity(intent)
    }

    /**
     * Shows the player as a full-screen dialog fragment on the activity's manager;
     * commitAllowingStateLoss lets the add go through after state is saved, and without an
     * activity nothing happens.
     */
    private fun playVideo(image: ImageItemModel) {
        val previewTTSFragment = PreviewVideoFragment.newInstance(image.getUrl())
        previewTTSFragment.setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_DeviceDefault)
        activity?.let {
            it.runOnUiThread {
                val ft: FragmentTransaction = it.supportFragmentManager.beginTransaction()
                ft.add(previewTTSFragment, previewTTSFragment.javaClass.toString())
                ft.commitAllowingStateLoss()
            }
        }
    }

    /**
     * Opens the product list as a child dialog and sets its callback right after show(); chosen
     * products are appended to the given action, then the list and buttons refresh.
     */
    private fun showSelectProductFragment(action: ActionsModel, position: Int) {
        val selectProductFragment = ProductListFragment.newInstance(5)

        selectProductFragment.show(childFragmentManager, "ProductListFragment")
        selectProductFragment.callback = object : CallbackSelectProduct {
            override fun selectManyProduct(selectedProductList: List<ProductDTO>) {
                selectedProductList?.let {
                    action.getProductModels().addAll(it)
                }
                updateActionScenario()
                updateBtn()
            }
        }
    }

    /**
     * Full rebind of the action list; every change to actions, their media or their products is
     * shown through this call.
     */
    private fun updateActionScenario() {
        actionScenarioAdapter.notifyDataSetChanged()
    }
}
