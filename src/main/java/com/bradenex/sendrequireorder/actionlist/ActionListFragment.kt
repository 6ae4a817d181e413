/*
 * Shows a stack of nested action requests for one order, where the user can open sub-actions, step
 * back, and confirm return outcomes. The arguments carry the parent action as JSON plus an order
 * id. setupViews decodes them, pushes the action onto the view model's action stack and asks it to
 * reload. Reload events then rewrite the arguments, set the header and rebind the action adapter,
 * and item clicks go back to the view model. Backing out pops the view model stack and the child
 * fragment back stack together, and other chat screens are reached through local broadcasts.
 */
package com.bradenex.sendrequireorder.actionlist

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bradenex.base.PopupNotification
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.databinding.FragmentActionListBinding
import com.bradenex.sendrequireorder.model.ActionRequestModel
import com.bradenex.sendrequireorder.model.ActionRequestType
import com.bradenex.sendrequireorder.model.PackageModel
import com.bradenex.sendrequireorder.orderreview.OrderReviewFragment
import com.google.gson.Gson
import com.bradenex.shopbase.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class ActionListFragment : Hilt_ActionListFragment<FragmentActionListBinding, ActionListViewModel>() {

    public override val mViewModel: ActionListViewModel by viewModels()
    /**
     * This is set only by newInstance and is not kept in the arguments, so after the system
     * recreates the fragment it is null and every callback call is skipped.
     */
    var conversationCallback: ConversationCallback? = null
    var mPackage: PackageModel? = null
    /**
     * When set, this gets the first chance to handle a back press while the current parent action
     * is a rate or complain type.
     */
    var mRateFragment : OrderReviewFragment? = null
    /**
     * This holds the collection of actionList. It is cancelled before each new collection so that
     * only one collector rebinds the adapter.
     */
    private var mActionListJob: Job? = null

    var mOrder: String? = ""

    /**
     * Reacts only to the reload action, taking the screen back to its root action.
     */
    var mBroadcastReceiver : BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if(intent!=null){
                when (intent.action) {
                    "ACTION_RELOAD_LIST_ACTION"  -> {
                        backToRoot()
                    }

                }
            }
        }
    }

    /**
     * The receiver is registered in onResume and unregistered in onPause, so only a resumed
     * fragment reacts to reloads.
     */
    var mFilter : IntentFilter= IntentFilter("ACTION_RELOAD_LIST_ACTION")

    override fun getLayoutId(): Int = R.layout.fragment_action_list

    companion object {

        const val PARENT_ACTION_KEY = "PARENT_ACTION_KEY"
        const val KEY_ORDER = "KEY_ORDER"
        const val KEY_PACKAGE_MODEL = "KEY_PACKAGE_MODEL"

        /**
         * The action is stored as a JSON string, and setupViews rebuilds it with Gson.
         */
        @JvmStatic
        fun newInstance(parentAction: ActionRequestModel, order: String, conversationCallback: ConversationCallback) =
            ActionListFragment().apply {
                arguments = Bundle().apply {
                    putString(PARENT_ACTION_KEY, Gson().toJson(parentAction))
                    putString(KEY_ORDER, order)
                }
                this.conversationCallback = conversationCallback
            }
    }

    override fun setupViews(view: View) {
        val itemModelStr = arguments?.getString(PARENT_ACTION_KEY)
        mOrder = arguments?.getString(KEY_ORDER)
        // When there is no action JSON, nothing is set up: no view model state, click handlers or
        // observers.
        if (!itemModelStr.isNullOrEmpty()) {
            val itemModel = Gson().fromJson(itemModelStr, ActionRequestModel::class.java)

            mViewModel.addBackStackAction(itemModel)
            mViewModel.setOrderId(mOrder ?: "")
            mViewModel.reloadData()
            initEvent()
            subscribeObservers()
        }
    }

    override fun onResume() {
        super.onResume()
        requireContext().registerReceiver(mBroadcastReceiver, mFilter)
        setupOnKeyListener()
    }

    /**
     * A view gets key events only while it is focusable and focused. For that reason this runs
     * again on every resume and before each item click.
     */
    fun setupOnKeyListener(){
        Log.d("ggggg", "initEvent: ${view?.isFocused} -> ${view?.isFocusableInTouchMode}")
        view?.isFocusableInTouchMode = true
        view?.requestFocus()
        // Back key steps out of nested actions while more than one is on the stack
        view?.setOnKeyListener(View.OnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK ) {
                // Only ACTION_DOWN is handled, so the ACTION_UP of the same press does not pop a
                // second time.
                if(event.action== KeyEvent.ACTION_DOWN){
                    // With only the root on the stack, the press is not consumed (false) and the
                    // host handles back. For example, a stack of 3 drops to 2, and at size 1 the
                    // press falls through.
                    if(mViewModel.sizeBackstack>1) {
                        Log.d("ggggg", "initEvent: ")
                        if(mViewModel.parentAction!=null && (mViewModel.parentAction?.type==ActionRequestType.TYPE_RATE_BC || mViewModel.parentAction?.type==ActionRequestType.TYPE_COMPLAIN)){
                            // The rate fragment pops its own inner page first. When it reports a
                            // pop, the action stack stays unchanged.
                            if(mRateFragment!=null && mRateFragment!!.popBackStack()){
                                return@OnKeyListener true
                            }
                        }
                        backStack()
                        return@OnKeyListener true
                    }
                }
            }
            false
        })
    }

    override fun onPause() {
        super.onPause()
        requireContext().unregisterReceiver(mBroadcastReceiver)
    }

    private fun subscribeObservers() {
        // Each reload writes the current action back into the arguments. A recreated view then
        // runs setupViews with that action instead of the first one.
        mViewModel.eventReloadListAction().observe(viewLifecycleOwner) { itemModel ->
            val parentAction = Gson().toJson(itemModel)
            val args =  Bundle()
            args.putString(PARENT_ACTION_KEY, parentAction)
            args.putString(KEY_ORDER, mOrder)
            arguments = args
            setupData(itemModel)

            // The conversation input layout is shown only for the full action type and hidden for
            // every other type.
            if(ActionRequestType.TYPE_FULL_ACTION==itemModel.type){
                conversationCallback?.displayInputLayout(true)
            }else{
                conversationCallback?.displayInputLayout(false)
            }
        }

        // Package details set the header title and forward the package to the conversation
        // callback.
        mViewModel.eventPackageDetails().observe(viewLifecycleOwner) {
            mPackage = it?.packageModel
            dataBinding.tvSendRequestTitle.text = "Gửi yêu cầu ĐH ${mPackage!!.order}"
            conversationCallback?.updatePackage(it?.packageModel!!)
        }

        mViewModel.channelIdData.observe(viewLifecycleOwner){
            showChatCustomer(it)
        }
    }

    private fun setupData(item: ActionRequestModel) {

        // The rate icon appears only for the rate type.
        if(item.type == ActionRequestType.TYPE_RATE_BC){
            dataBinding.icRate.visibility = View.VISIBLE
        }else{
            dataBinding.icRate.visibility = View.GONE
        }

        // A full action replaces the normal header with the expand bar. Tapping that bar collapses
        // the action panel.
        if(item.type == ActionRequestType.TYPE_FULL_ACTION){
            dataBinding.viewHeader.visibility = View.GONE
            dataBinding.viewActionExpand.visibility = View.VISIBLE
        }
        else{
            dataBinding.viewHeader.visibility = View.VISIBLE
            dataBinding.viewActionExpand.visibility = View.GONE
        }

        // The three appointment types get fixed titles. Any other type uses its own title, or an
        // empty string when the type is null.
        dataBinding.tvTitle.text = when (item.type) {
            ActionRequestType.TYPE_APPOINTMENT -> {
                "Hẹn lấy"
            }

            ActionRequestType.TYPE_APPOINTMENT_DELIVERY -> {
                "Hẹn giao"
            }

            ActionRequestType.TYPE_APPOINTMENT_RETURN -> {
                "Hẹn trả"
            }

            else -> {
                item.type?.title ?: ""
            }
        }

        // Each setupData call restarts the collection, so a new adapter is built from the latest
        // list with the current order.
        mActionListJob?.cancel()
        mActionListJob = mViewModel.actionList.onEach {
            val adapter = ActionAdapter(it, mOrder)
            adapter.onClickAction = mOnClickAction
            dataBinding.rvActionList.adapter = adapter
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Collection runs in viewModelScope, so it can outlive this view. Each result goes to a
     * collector that holds the fragment and the clicked item.
     */
    private val mOnClickAction: (ActionRequestModel) -> Unit = { item: ActionRequestModel ->
        setupOnKeyListener()
        mViewModel.onClickAction(item)
            .onEach(MOnClickActionCollector(this, item))
            .launchIn(mViewModel.viewModelScope)
    }

    private fun initEvent() {
        dataBinding.ivBack.setOnClickListener {
            backStack()
        }

        dataBinding.viewActionExpand.setOnClickListener {
            conversationCallback?.collapseAction()
        }
    }

    /**
     * Pops one entry from each stack so the two stay in step. Calls are serialised on this
     * fragment instance.
     */
    @Synchronized
    private fun backStack() {
        mViewModel.popBackStackAction()
        childFragmentManager.popBackStack()
    }

    /**
     * Each fragment added here replaces view_main and adds one back stack entry, which matches the
     * single child pop in backStack.
     */
    internal fun addFragmentToMain(fragment: Fragment) {
        childFragmentManager.beginTransaction()
            .replace(R.id.view_main, fragment)
            .addToBackStack(null)
            .commit()
    }

    /**
     * Collapses the panel, waits 500 ms, then pops every child entry before resetting the view
     * model to its root. The count is read once, and popBackStack is asynchronous, so each entry
     * gets one pop request. Pops are skipped once state is saved, because popping then would
     * throw.
     */
    fun backToRoot(){
        conversationCallback?.collapseAction()
        lifecycleScope.launch {
            delay(500)
            for (i in 0 until childFragmentManager.backStackEntryCount)
                if(!isStateSaved){
                    childFragmentManager.popBackStack()
                }
            mViewModel.backToRoot()
        }
    }


    /**
     * Sends a local broadcast with the channel id. Nothing is sent while the fragment is detached
     * from a context.
     */
    private fun showChatCustomer(channelId: String) {
        val intent = Intent()
        intent.action = "CHAT_FROM_CHANNEL_ID"
        intent.putExtra("channel_id", channelId)
        context?.let { LocalBroadcastManager.getInstance(it).sendBroadcast(intent) }
    }

    /**
     * Broadcasts the parent channel id under its own action. The order argument is not placed in
     * the intent.
     */
    fun showPackageChannel(channelParentId: String?, order: String? = null) {
        val intent = Intent()
        intent.action = "chat_cod_session"
        intent.putExtra("channel_id", channelParentId)
        context?.let { LocalBroadcastManager.getInstance(it).sendBroadcast(intent) }
    }

    /**
     * Asks for a conversation reload with the conversation id, message id and order as extras. Any
     * of these may be null.
     */
    fun redirectToAnotherChannel(conversationId: String?, messageId : String? = null, order : String? = ""){
        val intent = Intent("gcall.ghtk.vn.RELOAD_CONVERSATION")
        intent.putExtra("conversation_id", conversationId)
        intent.putExtra("message_id", messageId)
        intent.putExtra("order", order)
        context?.let { LocalBroadcastManager.getInstance(it).sendBroadcast(intent) }
    }

    /**
     * The left button only dismisses. Confirming passes a success action to the view model, which
     * reports back to this fragment.
     */
    fun confirmNotReceiveReturnOrder(){
        val listOrder = arrayListOf(mPackage?.order.toString())
        showConfirmPopup("Không nhận trả hàng","Bạn có chắc chắn không nhận trả đơn hàng ${mPackage?.order}","Bỏ qua","Xác nhận", object : PopupNotification.OnActionListener {
            override fun onClickLeftAction() {

            }

            override fun onClickRightAction() {
                mViewModel.receiveReturnOrder(NotReceiveReturnOrderSuccessAction(this@ActionListFragment))
            }
        })
    }

    /**
     * Same popup flow as above, but confirming calls confirmReturn with its own success action.
     */
    internal fun confirmReturn(){
        val listOrder = arrayListOf(mPackage?.order.toString())
        showConfirmPopup("Xác nhận trả hàng","Bạn có chắc chắn đã nhận đơn hàng\n${mPackage?.order}","Bỏ qua","Xác nhận", object : PopupNotification.OnActionListener {
            override fun onClickLeftAction() {

            }

            override fun onClickRightAction() {
                mViewModel.confirmReturn(ConfirmReturnSuccessAction(this@ActionListFragment))
            }
        })
    }

    /**
     * The width is always set to match the parent. For example, (true, 600) gives a height of 600
     * px and (false, 600) gives wrap content. Assigning layoutParams again makes the view lay
     * itself out anew.
     */
    fun arrangeView(isShow: Boolean, sendRequestHeight:Int){
        Log.d("teeeeee", "arrangeView: $isShow -- $sendRequestHeight" )
        dataBinding.viewMain.layoutParams = dataBinding.viewMain.layoutParams.apply {
            width =  ViewGroup.LayoutParams.MATCH_PARENT
            height =
                if(!isShow){
                    ViewGroup.LayoutParams.WRAP_CONTENT
                }else{
                    sendRequestHeight
                }
        }
    }

}
