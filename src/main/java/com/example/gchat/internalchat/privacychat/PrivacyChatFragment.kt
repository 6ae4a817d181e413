/*
 * Shows the chat privacy screen: a switch for messages from unknown senders and a paged list of
 * blocked users, each with an unblock action. doViewCreated wires the click handlers, adapter,
 * default texts and observer, then asks the view model for the blocked count and the paged list.
 * Unblocking calls the view model, then filters the user out of the PagingData held in the view
 * model's flow and decrements viewModel.itemCount. The adapter's pages-updated listener resets
 * that count, and the labels built from it depend on mIsInfo and SharedPrefGChat flags.
 */
package com.example.gchat.internalchat.privacychat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import androidx.paging.filter
import com.example.gchat.R
import com.example.gchat.data.remote.dto.UserDTO
import com.example.gchat.data.viewmodel.PrivacyChatVM
import com.example.gchat.databinding.FragmentPrivacyChatBinding
import com.bradenex.base.adapter.PagingAdapter
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.utils.RecyclerUtils
import gchat.ghtk.gservice.pref.SharedPrefGChat
import kotlinx.coroutines.launch

class PrivacyChatFragment : BaseFragment<PrivacyChatVM, FragmentPrivacyChatBinding>() {

    companion object {
        @JvmStatic
        fun newInstance() = PrivacyChatFragment()
        /**
         * The adapter's type selector returns this constant for every item, so every row is built
         * by BlockVH with item_block_shop.
         */
        const val BLOCK_TYPE = 1
    }

    /**
     * Chooses between the two count-label wordings. It is only read inside the count callback and
     * handleRemoveUser, so it must be set through setInfoMoshop before doViewCreated for the first
     * label to match.
     */
    var mIsInfo: Boolean = false
    fun setInfoMoshop(isInfo: Boolean) {
        mIsInfo = isInfo

    }

    override var clazz = PrivacyChatVM::class

    override val idLayout = R.layout.fragment_privacy_chat
    /**
     * Lazy, so viewModel and binding are only touched once the view exists. Rows are matched by id
     * for diffing, and a row's unblock action removes that user locally only after unblockUser
     * reports completion.
     */
    internal val adapter: PagingAdapter<UserDTO> by lazy {
        PagingAdapter(
            hashMapOf(
                BLOCK_TYPE to { layoutInflate: LayoutInflater, viewGroup: ViewGroup,_:Boolean ->
                    BlockVH.create(
                        layoutInflate,
                        viewGroup,
                        R.layout.item_block_shop
                    ) { userDto, _ ->
                        viewModel.unblockUser(userDto) {
                            // Drops the row from the data already held in the view model instead
                            // of fetching the list again.
                            handleRemoveUser(userDto)
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
            ),
            { BLOCK_TYPE },
            { old, new -> old.id == new.id })
    }

    private var firstInitFragment = false
    /**
     * Order matters: initTexts sets default block labels, which the getCountBlockUser callback
     * later overwrites with the counted wording. initBlockShopAdapter runs before
     * getListBlockFriends, so the pages-updated listener exists before any data is submitted.
     */
    override fun doViewCreated(view: View) {
        initView()
        initBlockShopAdapter()
        initTexts()
        observerEvent()
        viewModel.getCountBlockUser{
            if (mIsInfo){
                binding.tvPrivacyChatBlock.text = "Danh sách chặn($it)"
                binding.tvPrivacyChatBlockDes.text = "Người bị chặn sẽ không thể gửi tin nhắn cho bạn"
            }else{
                binding.tvPrivacyChatBlock.text = "Khách hàng bị chặn($it)"
                binding.tvPrivacyChatBlockDes.text = "Shop bị chặn sẽ không thể gửi tin nhắn chat cho bạn"
            }

        }
        getListBlockFriends()
    }

    /**
     * Filters by id, pushes the result into _blockUsersFlow and lowers itemCount by one. For
     * example, a count of 3 becomes 2 and the label ends in "(2)". A count already at 0 becomes
     * -1, but the label clamps it and still shows "(0)".
     */
    internal fun handleRemoveUser(userDTO: UserDTO) {
        viewModel.blockUsers?.value?.let { pagingData ->
            val data: PagingData<UserDTO> = pagingData.filter {
                userDTO.id != it.id
            }
            viewModel._blockUsersFlow.value = data
            viewModel.itemCount = viewModel.itemCount - 1
            if (mIsInfo){
                binding.tvPrivacyChatBlock.text = "Danh sách chặn(${(if (viewModel.itemCount >= 0) viewModel.itemCount else 0)})"
                binding.tvPrivacyChatBlockDes.text = "Người bị chặn sẽ không thể gửi tin nhắn cho bạn"
            }else{
                binding.tvPrivacyChatBlock.text = "Khách hàng bị chặn(${(if (viewModel.itemCount >= 0) viewModel.itemCount else 0)})"
                binding.tvPrivacyChatBlockDes.text = "Shop bị chặn sẽ không thể gửi tin nhắn chat cho bạn"
            }

        }
    }

    private fun getListBlockFriends() {
        showLoading()
        // Each emission hides the loading state and submits the page data in a new coroutine,
        // because submitData suspends until that generation is replaced.
        viewModel.getListBlockFriends().observe(viewLifecycleOwner) {
            hideLoading()
            lifecycleScope.launch {
                adapter.submitData(it)
            }
        }
    }

    private fun hideLoading() {
        binding.shimmerLayout.visibility = View.GONE
        binding.shimmerLayout.stopShimmer()
        dismissProgressDialog()
    }

    private fun showLoading() {
        // Shimmer is shown only for the first load
        if (!firstInitFragment) {
            // The flag stays true, so only the first call shows the shimmer. hideLoading still
            // runs on every emission.
            firstInitFragment = true
            binding.shimmerLayout.visibility = View.VISIBLE
            binding.shimmerLayout.startShimmer()
        }
    }

    private fun observerEvent() {
        // A null value leaves the switch unchanged, but the description falls through to the
        // disabled wording.
        viewModel.isBlockAllUnknownMessage.observe(viewLifecycleOwner) { isApprove ->
            isApprove?.let {
                // Setting isChecked in code fires the change listener from initView when the state
                // differs, and that listener calls approveMessageStrangeShop. initView runs before
                // this observer is registered.
                binding.swPrivacyChatApprove.isChecked = it
            }
            if (isApprove == true) {
                binding.tvPrivacyChatApproveDes.text =
                    getString(if (SharedPrefGChat.isMoShop()) R.string.privacy_chat_strange_message_shop_des_in_moshop else R.string.privacy_chat_strange_message_shop_des)
            } else {
                binding.tvPrivacyChatApproveDes.text =
                    getString(if (SharedPrefGChat.isMoShop()) R.string.privacy_chat_strange_message_disable_in_moshop else R.string.privacy_chat_strange_message_disable)
            }
        }
    }

    private fun initView() {
        binding.ivPrivacyChatBack.setOnClickListener {
            back()
        }
        // The description follows the isApprove value that the view model passes back, not
        // isChecked, so it reflects the result of the request.
        binding.swPrivacyChatApprove.setOnCheckedChangeListener { _, isChecked ->
            viewModel.approveMessageStrangeShop(isChecked) { isApprove ->
                if (isApprove) {
                    if (SharedPrefGChat.isMoShop()) {
                        binding.tvPrivacyChatApproveDes.text =
                            getString(R.string.privacy_chat_strange_message_shop_des_in_moshop)
                    } else {

                        binding.tvPrivacyChatApproveDes.text =
                            getString(R.string.privacy_chat_strange_message_shop_des)
                    }
                } else {
                    if (SharedPrefGChat.isMoShop()) {
                        binding.tvPrivacyChatApproveDes.text =
                            getString(R.string.privacy_chat_strange_message_disable_in_moshop)
                    } else {

                        binding.tvPrivacyChatApproveDes.text =
                            getString(R.string.privacy_chat_strange_message_disable)
                    }
                }
            }
        }
    }

    private fun initBlockShopAdapter() {
        RecyclerUtils.setupVerticalRecyclerView(context, binding.rcPrivacyChatBlockShop)
        binding.rcPrivacyChatBlockShop.adapter = adapter
        // Stores the adapter's item count as the starting point for the decrements in
        // handleRemoveUser, each time the shown pages change.
        adapter.addOnPagesUpdatedListener {
            viewModel.itemCount = adapter.itemCount
        }

    }

    private fun initTexts() {
        // There are three label sets. The MoShop check comes first and wins even when the internal
        // or gchats flags are also true.
        if (SharedPrefGChat.isMoShop()) {
            binding.tvPrivacyChatTitle.text = getString(R.string.label_privacy)
            binding.tvPrivacyChatApprove.text =
                getString(R.string.privacy_chat_strange_message_shop_in_moshop)
            binding.tvPrivacyChatApproveDes.text =
                getString(R.string.privacy_chat_strange_message_shop_des_in_moshop)
            binding.tvPrivacyChatBlock.text =
                getString(R.string.privacy_chat_block_shop_in_moshop)
            binding.tvPrivacyChatBlockDes.text =
                getString(R.string.privacy_chat_block_shop_des_in_moshop)
        } else {
            if (SharedPrefGChat.isInternalType() || SharedPrefGChat.isGchats()) {
                binding.tvPrivacyChatApprove.text =
                    getString(R.string.privacy_chat_strange_message_shop_in_gchat)
                binding.tvPrivacyChatApproveDes.text =
                    getString(R.string.privacy_chat_strange_message_shop_des_in_gchat)
                binding.tvPrivacyChatBlock.text =
                    getString(R.string.privacy_chat_block_in_gchat)
                binding.tvPrivacyChatBlockDes.text =
                    getString(R.string.privacy_chat_block_shop_des_in_gchat)
            } else {
                binding.tvPrivacyChatApprove.text =
                    getString(R.string.privacy_chat_strange_message_shop)
                binding.tvPrivacyChatApproveDes.text =
                    getString(R.string.privacy_chat_strange_message_shop_des)
                binding.tvPrivacyChatBlock.text =
                    getString(R.string.privacy_chat_block_shop)
                binding.tvPrivacyChatBlockDes.text =
                    getString(R.string.privacy_chat_block_shop_des)
            }
        }
    }

    private fun getUserTypeTitle(): String {
        return if (SharedPrefGChat.isGchats()) {
            "Danh sách chặn"
        } else {
            "Khách hàng bị chặn"
        }
    }
}
