/*
 * A screen for sending greetings: the user searches for a recipient, writes a message, can mark it
 * anonymous and sends it, above a paged list of greetings already sent and a sent count. The
 * compose form lives in a ViewStub and is inflated only on the first expand. Its listeners, the
 * recipient search pipeline and the station lookup are wired up at that moment. Typed text goes
 * through filter, debounce, distinctUntilChanged and transformLatest into a popup list. Picking a
 * user stores it in viewModel.user and sets enableSearchUserWomenDay so that the name written back
 * into the field does not start a new search. The view model holds the shared state: user,
 * isAnonymous, station, countSend and sentWishList.
 */
package com.bradenex.ghtk1001.ui.womenday.sendgreeting

import android.os.Build
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradenex.shopservice.data.model.campaign.Author
import com.example.gchat.extension.getHeightScreen
import com.example.gchat.extension.show
import com.example.gchat.internalchat.channeldetailv2.ChannelDetailFragmentV2
import com.example.gchat.internalchat.conversationdetailsv2.ConversationDetailsV2Fragment
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.ghtk1001.R
import com.bradenex.ghtk1001.data.model.Station1001
import com.bradenex.ghtk1001.data.model.TypeWomenDay
import com.bradenex.ghtk1001.data.viewmodel.sendgreeting.SendGreetingWomenDayVM
import com.bradenex.ghtk1001.databinding.FragmentWomenDaySendGreetingBinding
import com.bradenex.ghtk1001.databinding.LayoutWomenDaySendGreetingBinding
import com.bradenex.ghtk1001.databinding.PopupSelectUser1001Binding
import com.bradenex.orderprocess.utils.addTextChange
import com.bradenex.ghtk1001.extensions.getWidthScreen
import com.bradenex.ghtk1001.ui.womenday.buildNameWomenDay
import com.bradenex.ghtk1001.ui.womenday.dialogs.DialogSelectStation
import com.bradenex.ghtk1001.ui.womenday.user.WomenUserAdapter
import com.bradenex.ghtk1001.ui.womenday.wish.StateWishWomenDayAdapter
import com.bradenex.ghtk1001.ui.womenday.wish.WishWomenDayAdapter
import com.bradenex.utils.listener.RecyclerViewLoadMoreScroll
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class SendGreetingWomenDayFragment :
    BaseFragment<SendGreetingWomenDayVM, FragmentWomenDaySendGreetingBinding>() {

    override var clazz: KClass<SendGreetingWomenDayVM> = SendGreetingWomenDayVM::class

    override val idLayout: Int = R.layout.fragment_women_day_send_greeting

    /**
     * Null until inflateSendGreeting inflates the stub, and stays set afterwards. Every form
     * helper either checks it or runs only after inflation.
     */
    private var bindingSendGreeting: LayoutWomenDaySendGreetingBinding? = null
    /**
     * Replaced each time showPopupSearchUser builds a new popup view. The search collector uses it
     * to toggle the empty label of a popup that is already open.
     */
    private var bindingPopupSearchUser: PopupSelectUser1001Binding? = null
    private var sentWishAdapter: WishWomenDayAdapter? = null
    /**
     * Paging listener for the sent list. setLoaded(true) marks the last page, and setLoaded(false)
     * allows another load-more callback.
     */
    private var scrollListenerSentWish: RecyclerViewLoadMoreScroll? = null

    private var popupWindow: PopupWindow? = null
    private var womenAdapter: WomenUserAdapter? = null
    /**
     * When false, the next text change skips the search, and the filter then sets it back to true.
     * This lets the code write text into the field without opening the popup.
     */
    private var enableSearchUserWomenDay: Boolean = true

    /**
     * The collector is registered before getData asks for the first page, so that page's result is
     * not missed.
     */
    override fun doViewCreated(view: View) {
        observeData()
        initView()
        getData()
        // Images for the floating animation that handleSendGreeting starts with addFavor after a
        // successful send.
        binding.ksgLikeView.addLikeImages(
            R.drawable._1001_flower_rose,
            R.drawable._1001_ic_bouquet,
            R.drawable.ic_bouquet_1001_1,
            R.drawable._1001_flower_rose,
            R.drawable._1001_ic_bouquet,
            R.drawable._1001_flower_rose,
            R.drawable._1001_ic_bouquet,
            R.drawable.ic_bouquet_1001_1,
            R.drawable.ic_bouquet_1001_1,
            R.drawable._1001_ic_bouquet,
            R.drawable.ic_bouquet_1001_1,
            R.drawable._1001_ic_bouquet,
        )
    }

    override fun onDestroyView() {
        // The popup is dismissed and dropped here so it does not outlive the view it is anchored
        // to.
        popupWindow?.dismiss()
        popupWindow = null
        super.onDestroyView()
    }

    private fun initView() {
        initEvents()
        initSentWishAdapter()
        updateMaxHeightSentWishList()
        binding.tvWomenDaySendGreetingExpand.text = buildActionPickUser(false)
        // Any scroll of the outer scroll view hides the soft keyboard.
        binding.nestWomenDaySendGreeting.setOnScrollChangeListener { _, _, _, _, _ ->
            hideKeyBoard()
        }
    }

    private fun observeData() {
        // launchWhenResumed pauses collection while the fragment is not resumed.
        lifecycleScope.launchWhenResumed {
            launch {
                viewModel.updateSentWishListFlow.collect { wishList ->
                    binding.pbSendGreetingSent.show(false)
                    // A full page means more may follow. For example, with limit 20 a page of 20
                    // gives setLoaded(false) and paging continues, while a page of 7, or a null
                    // page counted as 0, gives setLoaded(true).
                    scrollListenerSentWish?.setLoaded(
                        (wishList?.size ?: 0) != viewModel.limit
                    )
                    // A new ArrayList copy is submitted each time, so the adapter receives a new
                    // list instance even though sentWishList itself is edited in place elsewhere.
                    sentWishAdapter?.adapter?.submitList(viewModel.sentWishList.toCollection(ArrayList()))
                }
            }
        }
    }

    private fun getData() {
        // Asks for the sender-side count. The callback stores it on the view model and then
        // redraws the label.
        viewModel.getCountWish(TypeWomenDay.SENDER.value) {
            viewModel.countSend = it
            updateCountSend()
        }
        viewModel.getWishListSent()
    }

    private fun initEvents() {
        binding.tvWomenDaySendGreetingExpand.setOnClickListener {
            // Expand when the stub has never been inflated or the form is hidden; collapse
            // otherwise.
            val shouldExpand = bindingSendGreeting == null ||
                bindingSendGreeting?.root?.visibility == View.GONE
            handleExpandSendGreeting(shouldExpand)
        }
        binding.ivWomenDaySendGreetingBack.setOnClickListener { back() }
    }

    private fun handleExpandSendGreeting(isExpand: Boolean) {
        // The header arrow is rebuilt first, pointing down when expanded and right when collapsed.
        binding.tvWomenDaySendGreetingExpand.text = buildActionPickUser(isExpand)
        if (isExpand) {
            inflateSendGreeting()
            bindingSendGreeting?.root?.visibility = View.VISIBLE
        } else {
            // On collapse, focus is cleared from both fields so a hidden field cannot keep the
            // keyboard open.
            hideKeyBoard()
            bindingSendGreeting?.edtSendGreetingContent?.clearFocus()
            bindingSendGreeting?.edtSendGreetingInputUser?.clearFocus()
            bindingSendGreeting?.root?.visibility = View.GONE

        }
    }

    private fun inflateSendGreeting() {
        if (bindingSendGreeting == null) {
            // viewStub is non-null only before inflation. The null check above ensures inflate
            // runs once.
            val view = binding.vstWomenDaySendGreeting.viewStub?.inflate()!!
            this.bindingSendGreeting = DataBindingUtil.bind(view)
            initEventsSendGreeting()
            // A station chosen earlier is written into the new form, because its text view did not
            // exist until now.
            viewModel.station?.let(::updateStation)
        }
    }

    private fun initEventsSendGreeting() {
        if (bindingSendGreeting == null) return
        val set = ConstraintSet()
        set.clone(bindingSendGreeting!!.constWomenDaySendGreeting)
        set.constrainMaxHeight(binding.rcSendGreetingSent.id, requireContext().getHeightScreen())
        set.applyTo(bindingSendGreeting!!.constWomenDaySendGreeting)

        bindingSendGreeting!!.tvSendGreetingClearInputUser.setOnClickListener {
            bindingSendGreeting!!.edtSendGreetingInputUser.setText("", TextView.BufferType.EDITABLE)
        }

        bindingSendGreeting!!.vSendGreetingStation.setOnClickListener {
            showDialogSelectionStation()
        }
        // Recipient search pipeline, bound to the lifecycle and active only while the fragment is
        // resumed.
        lifecycleScope.launchWhenResumed {
            launch {
                bindingSendGreeting!!.edtSendGreetingInputUser.addTextChange()
                    .filter {
                        showActionClearInputUser(it.isNotEmpty())
                        if (enableSearchUserWomenDay && it.isNotEmpty()) {
                            true
                        } else {
                            enableSearchUserWomenDay = true
                            bindingSendGreeting?.edtSendGreetingInputUser?.setSelection(it.length)
                            if (popupWindow?.isShowing == true) {
                                popupWindow?.dismiss()
                            }
                            false
                        }
                    }
                    .debounce {
                        // Each text that passes first clears the chosen recipient, so editing the
                        // field invalidates an earlier pick. It then waits 500 ms for typing to
                        // pause.
                        viewModel.user = null
                        return@debounce 500
                    }
                    .distinctUntilChanged()
                    .transformLatest {
                        emitAll(viewModel.searchUser(keyword = it))
                    }
                    .collect {
                        // The field is checked again because it may have been emptied while the
                        // search ran.
                        if (bindingSendGreeting?.edtSendGreetingInputUser?.text.isNullOrEmpty()) {
                            if (popupWindow?.isShowing == true) {
                                popupWindow?.dismiss()
                            }
                        } else {
                            // An open popup is updated in place. Otherwise a new popup is created
                            // with the results, using an empty list for null.
                            if (popupWindow?.isShowing == true) {
                                bindingPopupSearchUser?.tvPopupSelectUserEmpty?.show(it == null || it.isEmpty())
                                womenAdapter?.adapter?.submitList(
                                    it?.toCollection(
                                        ArrayList()
                                    ) ?: arrayListOf()
                                )
                            } else {
                                showPopupSearchUser(
                                    bindingSendGreeting!!.edtSendGreetingInputUser,
                                    it ?: arrayListOf()
                                )
                            }
                        }
                    }
            }
        }

        // The underline turns green on focus and gray on blur. On focus the cursor also moves to
        // the end of any existing text.
        bindingSendGreeting!!.edtSendGreetingInputUser.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                bindingSendGreeting!!.edtSendGreetingInputUser.setBackgroundResource(R.drawable._1001_underline_green_edittext)
                if (!bindingSendGreeting!!.edtSendGreetingInputUser.text.isNullOrEmpty()) {
                    bindingSendGreeting!!.edtSendGreetingInputUser.setSelection(
                        bindingSendGreeting!!.edtSendGreetingInputUser.length()
                    )
                }
            } else {
                bindingSendGreeting!!.edtSendGreetingInputUser.setBackgroundResource(R.drawable._1001_underline_gray_edittext)
            }
        }

        bindingSendGreeting!!.tvSendGreetingActionSend.setOnClickListener {
            handleSendGreeting()
        }

        bindingSendGreeting!!.ivSendGreetingAnonymousCheck.setOnClickListener {
            performClickCheckAnonymous()
        }

        bindingSendGreeting!!.tvSendGreetingAnonymous.setOnClickListener {
            performClickCheckAnonymous()
        }

        // Let the content field scroll itself once it holds more than five lines
        bindingSendGreeting!!.edtSendGreetingContent.setOnTouchListener { view, motionEvent ->
            if (bindingSendGreeting!!.edtSendGreetingContent.layout.lineCount > 5) {
                // The parent stops intercepting touches until ACTION_UP, so vertical drags scroll
                // the text instead of the page. Returning false leaves normal EditText handling in
                // place.
                view.parent.requestDisallowInterceptTouchEvent(true)
                when (motionEvent.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_UP -> {
                        view.parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
            return@setOnTouchListener false
        }

        // Loads the current station as soon as the form is built.
        getStation()
    }

    private fun performClickCheckAnonymous() {
        // Toggles the flag and redraws the checkbox to match. The icon and the label both route
        // here.
        viewModel.isAnonymous = !viewModel.isAnonymous
        bindingSendGreeting!!.ivSendGreetingAnonymousCheck.setImageResource(if (viewModel.isAnonymous) R.drawable.ic_check_box_black_checked else R.drawable.ic_check_box_black_unchecked)
    }

    private fun initSentWishAdapter() {
        // Runs once per fragment instance. The adapter and the paging listener are reused if the
        // view is recreated.
        if (sentWishAdapter == null) {
            sentWishAdapter = WishWomenDayAdapter(StateWishWomenDayAdapter.SENDER)
            sentWishAdapter?.openChat = ::chatUserInternal
            sentWishAdapter?.openUser = ::openChatInfo

            val mLayoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            binding.rcSendGreetingSent.layoutManager = mLayoutManager
            binding.rcSendGreetingSent.adapter = sentWishAdapter?.adapter
            scrollListenerSentWish = RecyclerViewLoadMoreScroll(
                mLayoutManager
            )
            scrollListenerSentWish!!.setOnLoadMoreListener {
                viewModel.getWishListSent()
            }
            binding.rcSendGreetingSent.addOnScrollListener(scrollListenerSentWish!!)
            // Not loaded yet and the spinner is showing until the collector receives the first
            // page.
            scrollListenerSentWish?.setLoaded(false)
            binding.pbSendGreetingSent.show(true)
        }
    }

    private fun handleSendGreeting() {
        // Only a missing recipient counts as an error. Empty content is passed to sendWish
        // unchanged.
        val error = when {
            viewModel.user == null -> "Vui lòng chọn bạn nữ mà bạn muốn gửi lời chúc!"
            else -> null
        }
        if (error.isNullOrEmpty()) {
            showProgressDialog()
            viewModel.sendWish(
                receiverId = viewModel.user?.id!!,
                content = bindingSendGreeting!!.edtSendGreetingContent.text.toString(),
                isAnonymous = viewModel.isAnonymous,
            ) {
                hideKeyBoard()
                dismissProgressDialog()
                resetData()
                // The count and the list are updated locally instead of being fetched again. The
                // new greeting goes to index 0, and the list scrolls to the top once the adapter
                // has applied the submitted list.
                viewModel.countSend += 1
                updateCountSend()
                viewModel.sentWishList.add(0, it)
                sentWishAdapter?.adapter?.submitList(
                    viewModel.sentWishList.toCollection(
                        ArrayList()
                    )
                ) {
                    binding.rcSendGreetingSent.scrollToPosition(0)
                }

                // Starts 15 floating images as feedback for the send.
                repeat(15) { binding.ksgLikeView.addFavor() }
            }
        } else {
            showErrorMessage(message = error)
        }
    }

    private fun showActionClearInputUser(isShow: Boolean) {
        // Visibility is changed only on a real transition between GONE and VISIBLE.
        if (isShow && bindingSendGreeting?.tvSendGreetingClearInputUser?.visibility == View.GONE) {
            bindingSendGreeting?.tvSendGreetingClearInputUser?.visibility = View.VISIBLE
        } else if (!isShow && bindingSendGreeting?.tvSendGreetingClearInputUser?.visibility == View.VISIBLE) {
            bindingSendGreeting?.tvSendGreetingClearInputUser?.visibility = View.GONE
        }
    }

    private fun showPopupSearchUser(view: View, data: List<Author>) {
        if (womenAdapter == null) {
            womenAdapter = WomenUserAdapter()
            // On selection, the popup closes, the user is stored and the flag is set to false
            // before setText. The displayed name is therefore dropped by the search filter.
            womenAdapter?.onClickItem = {
                popupWindow?.run { dismiss() }
                viewModel.user = it
                enableSearchUserWomenDay = false
                bindingSendGreeting?.edtSendGreetingInputUser?.setText(
                    it.buildNameWomenDay(),
                    TextView.BufferType.NORMAL
                )
            }
        }
        val popUpView = LayoutInflater.from(requireContext())
            .inflate(R.layout.popup_select_user_1001, null)
        // A new layout and binding are made for each popup, but the same women adapter is reused.
        bindingPopupSearchUser = DataBindingUtil.bind<PopupSelectUser1001Binding>(popUpView)!!
        bindingPopupSearchUser?.tvPopupSelectUserEmpty?.show(data.isEmpty())
        bindingPopupSearchUser?.rcPopupSelectUser!!.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        bindingPopupSearchUser?.rcPopupSelectUser!!.adapter = womenAdapter?.adapter
        womenAdapter?.adapter!!.submitList(data.toCollection(ArrayList()))

        // Popup width is the screen width minus 16sdp. For example, 1080 px minus a 42 px
        // dimension gives 1038 px.
        val widthScreen = requireContext().getWidthScreen() - (requireContext().resources
            .getDimensionPixelSize(R.dimen._16sdp))

        popupWindow = PopupWindow(
            popUpView,
            widthScreen,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )

        popupWindow?.isOutsideTouchable = true
        popupWindow?.setBackgroundDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable._1001_bg_white_radius_5dp
            )
        )
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        popupWindow?.elevation = 10f
        // Drops down 2sdp below the input field, aligned to its start edge.
        popupWindow?.showAsDropDown(
            view,
            0,
            resources.getDimensionPixelSize(R.dimen._2sdp),
            Gravity.START
        )
    }

    private fun showDialogSelectionStation() {
        // The dialog receives the current station id. A result with isSelected set triggers a new
        // fetch of the current station. Any other result is stored and shown.
        DialogSelectStation.newInstance(viewModel.station?.id) {
            if (it.isSelected) {
                getStation()
            } else {
                viewModel.station = it
                updateStation(it)
            }
        }.showDialog(requireActivity().supportFragmentManager)
    }

    private fun updateStation(station: Station1001) {
        bindingSendGreeting?.tvSendGreetingStation?.text = station.name
    }

    private fun updateCountSend() {
        // Zero hides the label. Values above 99 show as "99+": for example, 120 shows "99+" and 5
        // shows "5".
        if (viewModel.countSend != 0) {
            val countSend = if (viewModel.countSend > 99) "99+" else "${viewModel.countSend}"
            val msg = "Bạn đã gửi $countSend lời chúc"
            binding.tvSendGreetingSentTotal.text = msg
            binding.tvSendGreetingSentTotal.show(true)
        } else {
            binding.tvSendGreetingSentTotal.show(false)
        }
    }

    private fun chatUserInternal(user: Author?) {
        val id = user?.id
        // A null or empty id does nothing. Otherwise the chat channel is resolved first and its
        // conversation screen is added.
        if (id.isNullOrEmpty()) return
        viewModel.getChannelFromUserIdInternalChat(id) { channel ->
            val fragment = ConversationDetailsV2Fragment.newInstance(channel)
            addFragment(fragment)
        }

    }

    private fun openChatInfo(user: Author?) {
        val id = user?.id
        if (id.isNullOrEmpty()) return
        viewModel.getChannelFromUserIdInternalChat(id) { channelId ->
            val fragment = if (channelId.isEmpty()) {
                ChannelDetailFragmentV2.newInstanceUser(
                    user!!.id,
                    null,
                    this::class.simpleName
                )
            } else {
                ChannelDetailFragmentV2.newInstanceChannel(
                    channelId, "direct",
                    user!!.fullname, null,
                    this::class.simpleName
                )
            }
            addFragment(fragment)
        }
    }

    private fun resetData() {
        getStation()
        viewModel.user = null
        // Setting the flag to false means the setText("") below is dropped by the filter, which
        // also sets the flag back to true and closes any popup.
        enableSearchUserWomenDay = false
        viewModel.isAnonymous = false
        bindingSendGreeting?.tvSendGreetingClearInputUser?.show(false)
        bindingSendGreeting?.edtSendGreetingInputUser?.setText("")
        bindingSendGreeting?.edtSendGreetingInputUser?.clearFocus()
        // Always shows the unchecked icon, because isAnonymous was set to false just above.
        bindingSendGreeting?.ivSendGreetingAnonymousCheck?.setImageResource(if (viewModel.isAnonymous) R.drawable.ic_check_box_black_checked else R.drawable.ic_check_box_black_unchecked)
        bindingSendGreeting?.edtSendGreetingContent?.text = Editable.Factory.getInstance().newEditable("")

    }

    private fun getStation() {
        viewModel.getCurrentStation(::updateStation)
    }

    private fun updateMaxHeightSentWishList() {
        // The sent list is capped at 80% of the screen height. For example, a 2000 px screen gives
        // a cap of 1600 px.
        val heightMax = 0.8F * requireContext().getHeightScreen()
        val set = ConstraintSet()
        set.clone(binding.constWomenDaySendGreeting)
        set.constrainMaxHeight(binding.rcSendGreetingSent.id, heightMax.toInt())
        set.applyTo(binding.constWomenDaySendGreeting)
    }

    private fun buildActionPickUser(isExpand: Boolean): SpannableStringBuilder {
        // The trailing character is a placeholder. idx points at it, and the arrow ImageSpan
        // replaces it below.
        val txt = SpannableStringBuilder().append("Chọn người bạn muốn gửi lời chúc N")
        val idx = txt.count() - 1
        val size = resources.getDimensionPixelSize(R.dimen._9ssp)

        val drawable = if (isExpand) {
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_down)
        } else {
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_right)
        }
        // The icon gets square bounds of the _9ssp size and is tinted white before it is attached.
        drawable?.setBounds(0, 0, size, size)
        drawable?.let {
            DrawableCompat.setTint(drawable, ContextCompat.getColor(requireContext(), R.color.white))
            // ALIGN_CENTER exists only from API 29 (Q). Older versions use ALIGN_BOTTOM.
            txt.setSpan(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) ImageSpan(
                    drawable,
                    DynamicDrawableSpan.ALIGN_CENTER
                ) else ImageSpan(
                    drawable, DynamicDrawableSpan.ALIGN_BOTTOM
                ),
                idx,
                idx + 1,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        return txt
    }
}
