/*
 * Shows one poll in detail and keeps it current while the view exists. The poll id from the
 * arguments goes to PollDetailVM, which loads the poll. The callback fills the expiry date and
 * time and the subject, and hands the options to PollAdapter. Adding an option, voting and opening
 * the voter list all go from the adapter through this fragment to the view model, and each result
 * redraws the adapter from viewModel.poll. A local broadcast receiver, registered when the view is
 * created and unregistered when it is destroyed, feeds socket "poll" events through the same
 * redraw path. Each handled event finishes with viewModel.peekJobSocket().
 */
package com.example.gchat.internalchat.poll.detail

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.gchat.R
import com.example.gchat.data.model.OptionPoll
import com.example.gchat.data.model.Poll
import com.example.gchat.data.model.PollActionSocket
import com.example.gchat.data.viewmodel.PollDetailVM
import com.example.gchat.databinding.FragmentPollDetailBinding
import com.example.gchat.gbase.ItemDecorationRC
import com.example.gchat.internalchat.poll.PollAdapter
import com.example.gchat.internalchat.poll.users.UserPollListBottomSheetDialog
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.utils.ContextUtils
import com.bradenex.utils.StringUtils
import com.bradenex.utils.TimeUtils

import gchat.ghtk.gservice.service.v2.ServiceUtils
import gchat.ghtk.gservice.utils.InputModeLifecycleHelper
import gchat.ghtk.gservice.utils.JSONUtils

import kotlin.reflect.KClass

import org.json.JSONObject

import timber.log.Timber

class PollDetailFragment : BaseFragment<PollDetailVM, FragmentPollDetailBinding>() {
  companion object {
    const val ERROR_CODE_POLL_EXPIRED = 400
    const val EXTRA_POLL_ID = "EXTRA_POLL_ID"

    /**
     * The poll id travels in the arguments bundle, but onReload is set only as a field on this
     * instance. A fragment the system recreates from its arguments therefore has onReload null,
     * and closing it notifies no one.
     */
    fun newInstance(pollId: Long, onReload: (Poll?) -> Unit) =
      PollDetailFragment().apply {
        arguments = Bundle().apply {
          putLong(EXTRA_POLL_ID, pollId)
        }
        this.onReload = onReload
      }
  }

  var pollAdapter = PollAdapter()
  private var onReload: ((Poll?) -> Unit)? = null

  override var clazz: KClass<PollDetailVM> = PollDetailVM::class

  override val idLayout: Int = R.layout.fragment_poll_detail

  override fun doViewCreated(view: View) {
    registerReceiver()
    viewLifecycleOwner.lifecycle.addObserver(InputModeLifecycleHelper(activity?.window))

    // getLong gives 0L when the bundle exists but lacks the key, and null only when there are no
    // arguments at all.
    viewModel.pollId = arguments?.getLong(EXTRA_POLL_ID)

    initPollAdapter()

    // A null poll leaves the date and time empty, the subject blank and the list treated as not
    // expired. The expiry text is parsed as an ISO timestamp with milliseconds and a literal Z,
    // then shown twice: as day-month-year and as hours:minutes.
    viewModel.getPollDetail {
      binding.tvCreatePollExpireDate.text = TimeUtils.convertTimeToString(
        it?.expire ?: "",
        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
        "dd-MM-yyyy"
      )
      binding.tvCreatePollExpireTime.text = TimeUtils.convertTimeToString(
        it?.expire ?: "",
        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
        "HH:mm"
      )
      binding.tvPollDetailSubject.text = it?.subject ?: ""
      // The expired flag is set before the list is submitted so that the rows bound by this submit
      // already see it.
      pollAdapter.isExpired = it?.isExpired ?: false
      pollAdapter.submitList(
        it?.optionList,
        it?.addOption ?: false,
        it?.multipleChoice ?: false,
      )
    }

    binding.ivPollDetailClose.setOnClickListener {
      // Gives the caller the poll as the view model holds it now, including votes and options
      // changed on this screen.
      onReload?.invoke(viewModel.poll)
      back()
    }
  }

  private fun initPollAdapter() {
    pollAdapter.isChat = true
    pollAdapter.isCollapse = false

    binding.rcPollDetail.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
    binding.rcPollDetail.addItemDecoration(
      ItemDecorationRC(
        resources.getDimensionPixelSize(R.dimen._4sdp)
      )
    )
    // PollAdapter wraps the real RecyclerView adapter, and the item-change notifications further
    // down also go through pollAdapter.adapter.
    binding.rcPollDetail.adapter = pollAdapter.adapter

    pollAdapter.onAddNewPoll = { content ->
      insertNewOption(pollId = viewModel.pollId, content = content)
    }

    pollAdapter.onSelectedPoll = { _, option ->
      voteOption(optionSelected = option)
    }

    pollAdapter.showUserList = { option ->
      showUserList(option?.pollId,option?.pollOptionId)
    }
  }

  private fun insertNewOption(pollId: Long?, content: String) {
    // The duplicate check uses exact, case-sensitive string equality on the loaded options. For
    // example, "Yes" blocks "Yes", but "yes" and "Yes " both pass.
    val duplicateOption = viewModel.poll?.optionList?.find { it.content == content }
    if (duplicateOption != null) {
      Toast.makeText(
        requireContext(),
        resources.getString(R.string.gchat_poll_option_duplicate_content),
        Toast.LENGTH_SHORT
      ).show()
      return
    }

    hideKeyBoard()
    // After the new option is created it is voted for at once through voteOption. An expired poll
    // is instead redrawn, marked expired, and the next queued socket job is taken.
    viewModel.addOptionPoll(pollId, content, onResult = {
      pollAdapter.submitList(viewModel.poll?.optionList, viewModel.poll?.addOption ?: false)
      voteOption(it)
    }, callbackExpire = {
      pollAdapter.submitList(viewModel.poll?.optionList, viewModel.poll?.addOption ?: false) {
        pollAdapter.updateExpiredPoll()
        viewModel.peekJobSocket()
      }
    })
  }

  private fun voteOption(optionSelected: OptionPoll?) {
    // The pair is an option id and the state to set it to, so a vote toggles the option. An option
    // with isSelected true sends false and removes the vote. A null option sends id 0 with true.
    viewModel.votePoll(
      optionSelected?.pollId,
      Pair(optionSelected?.pollOptionId ?: 0L, !(optionSelected?.isSelected ?: false)),
      onResult = {
        pollAdapter.submitList(
          viewModel.poll?.optionList,
          viewModel.poll?.addOption ?: false
        ) {
          val optionList = viewModel.poll?.optionList
          if (!optionList.isNullOrEmpty()) {
            // Voted options get the voted payload, the rest only refresh their progress
            optionList.indices.forEach { index ->
              val optionPoll = viewModel.poll?.optionList!![index]
              // Here `it` is the list of option ids the vote call reports as voted. Matching rows
              // are rebound with the voted payload; every other row is rebound only to refresh its
              // progress share.
              if (it.any { id -> id == optionPoll.pollOptionId }) {
                pollAdapter.adapter.notifyItemChanged(index, "PAYLOAD_POLL_VOTED")
              } else {
                pollAdapter.adapter.notifyItemChanged(index, "PAYLOAD_POLL_PROGRESS")
              }
            }
          }
        }
      },
      callbackExpire = {
        pollAdapter.submitList(
          viewModel.poll?.optionList,
          viewModel.poll?.addOption ?: false
        ) {
          pollAdapter.updateExpiredPoll()
          viewModel.peekJobSocket()
        }
      }
    )
  }

  private fun showUserList(pollId: Long?, pollOptionId: Long?) {
    var bottomSheet : UserPollListBottomSheetDialog? = null
   // With no poll id no sheet is created, so the tap does nothing.
   if (pollId != null) {
     bottomSheet = UserPollListBottomSheetDialog.getInstance(pollId, pollOptionId)
   }
    bottomSheet?.show(requireActivity().supportFragmentManager,"show-user-vote-list")
  }

  private fun handleNewMessageSocket(socketMessage: String?) {
    if (socketMessage == null) return
    // This connect notice is plain text rather than JSON and would make the JSONObject constructor
    // below throw.
    if ("ACTION_SOCKET_CONNECT_SS" == socketMessage) return
    // Any other text that is not a JSON object throws JSONException here, and nothing in this
    // method catches it.
    val socketJsonObject = JSONObject(socketMessage)
    val event = JSONUtils.getStringFromJSON("event", socketJsonObject)
    if (StringUtils.isEmpty(event)) return
    val data = JSONUtils.getJSONObjectFromJSON("data", socketJsonObject)
    when (event) {
      "poll" -> {
        // The view model applies the socket data to its poll first. The callback then reports
        // which action it was and, for votes, the affected option ids.
        viewModel.updatePollFromSocket(data) { action, socketVotedOption ->
          when (action) {
            PollActionSocket.EXPIRE_TIME -> {
              // When the poll expires, rows are redrawn before updateExpiredPoll so that the
              // expired state applies to the new list.
              pollAdapter.submitList(viewModel.poll?.optionList, viewModel.poll?.addOption ?: false) {
                pollAdapter.updateExpiredPoll()
                viewModel.peekJobSocket()
              }
            }
            PollActionSocket.ADD_OPTION -> {
              pollAdapter.submitList(viewModel.poll?.optionList, viewModel.poll?.addOption ?: false) {
                viewModel.peekJobSocket()
              }
            }
            PollActionSocket.ADD_VOTE -> {
              // The raw socket text and the voted ids are written to the log at error level.
              Timber.e("$socketMessage handleNewMessageSocket \t${ServiceUtils.getGson().toJson(socketVotedOption)}")
              pollAdapter.submitList(
                viewModel.poll?.optionList,
                viewModel.poll?.addOption ?: false
              ) {
                val optionList = viewModel.poll?.optionList
                if (!optionList.isNullOrEmpty()) {
                  optionList.indices.forEach { index ->
                    val optionPoll = viewModel.poll?.optionList!![index]
                    // When socketVotedOption is null, the comparison is not true, so every row
                    // gets only the progress payload.
                    if (socketVotedOption?.any { id -> id == optionPoll.pollOptionId } == true) {
                      pollAdapter.adapter.notifyItemChanged(index, "PAYLOAD_POLL_VOTED")
                    } else {
                      pollAdapter.adapter.notifyItemChanged(index, "PAYLOAD_POLL_PROGRESS")
                    }
                  }
                }
                // The next socket job is taken only after the list diff has been applied. Each
                // handled action ends the same way.
                viewModel.peekJobSocket()
              }
            }
            PollActionSocket.REMOVE_VOTE -> {
              Timber.e("$socketMessage handleNewMessageSocket \t${ServiceUtils.getGson().toJson(socketVotedOption)}")
              pollAdapter.submitList(
                viewModel.poll?.optionList,
                viewModel.poll?.addOption ?: false
              ) {
                val optionList = viewModel.poll?.optionList
                if (!optionList.isNullOrEmpty()) {
                  optionList.indices.forEach { index ->
                    val optionPoll = viewModel.poll?.optionList!![index]
                    // Removed votes use the same rebinding as added ones: the ids in
                    // socketVotedOption get the voted payload so their selection state is redrawn.
                    if (socketVotedOption?.any { id -> id == optionPoll.pollOptionId } == true) {
                      pollAdapter.adapter.notifyItemChanged(index, "PAYLOAD_POLL_VOTED")
                    } else {
                      pollAdapter.adapter.notifyItemChanged(index, "PAYLOAD_POLL_PROGRESS")
                    }
                  }
                }
                viewModel.peekJobSocket()
              }
            }
            else -> {}
          }
        }
      }
      else -> {}
    }
  }

  private val handleSocketMessageReceiver: BroadcastReceiver = object : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
      // requireContext throws if the fragment is detached. The receiver is removed in
      // onDestroyView, which keeps callbacks inside the view's lifetime.
      if (!ContextUtils.isValidContext(requireContext())) return
      val socketMessage = intent.getStringExtra("socket_message")
      // Empty or missing messages stop here, before any JSON parsing.
      if (StringUtils.isEmpty(socketMessage)) return
      handleNewMessageSocket(socketMessage)
    }
  }

  private fun registerReceiver() {
    // Registration happens once per view creation and is paired with the unregister in
    // onDestroyView. Registering elsewhere as well would deliver each message twice.
    LocalBroadcastManager.getInstance(requireContext())
      .registerReceiver(handleSocketMessageReceiver,
        IntentFilter("moshop.ghtk.vn.ACTION_HANDLE_NEW_SOCKET_MESSAGE")
      )
  }

  private fun unRegisterReceiver() {
    LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(handleSocketMessageReceiver)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Unregistering stops socket updates from touching binding after the view is gone.
    unRegisterReceiver()
  }
}
