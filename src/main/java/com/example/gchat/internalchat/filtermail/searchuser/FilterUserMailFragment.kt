/*
 * Lets the user pick email recipients. It shows the chosen entries as chips in a wrapping list
 * whose inline text input drives a suggestion search, with the matching users listed below. The
 * starting selection arrives as JSON in the arguments and is loaded into
 * viewModel.userSelectedList before the chip adapter copies it. Typed text goes to
 * viewModel.getUserListSuggest, and a true emission from userListSuggestListener refreshes the
 * suggestion list. Picking a suggestion or pressing close passes the selected list to
 * callbackResult and leaves the screen.
 */
package com.example.gchat.internalchat.filtermail.searchuser

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.example.gchat.R
import com.example.gchat.data.model.TagFilterMail
import com.example.gchat.data.viewmodel.filtermail.FilterUserMailVM
import com.example.gchat.databinding.FragmentFilterUserMailBinding
import com.example.gchat.internalchat.sendemail.adapter.EmailAdapter
import com.example.gchat.internalchat.sendemail.adapter.EmailVM
import com.example.gchat.internalchat.sendemail.adapter.SearchEmailAdapter
import com.bradenex.base.mvvm.BaseFragment
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.service.v2.ServiceUtils
import kotlin.reflect.KClass

class FilterUserMailFragment :
    BaseFragment<FilterUserMailVM, FragmentFilterUserMailBinding>() {
    override var clazz: KClass<FilterUserMailVM> = FilterUserMailVM::class
    private var suggestAdapter: SearchEmailAdapter? = null
    override val idLayout: Int
        get() = R.layout.fragment_filter_user_mail
    private var userMailSelectedAdapter: EmailAdapter? = null
    /**
     * Set only by newInstance and kept outside the Bundle, so it is null when the system recreates
     * the fragment through its no-argument constructor.
     */
    private var callbackResult: ((List<EmailVM>) -> Unit)? = null


    /**
     * Each text change of the chip input triggers a new suggestion query, and its results arrive
     * through the observer in observeData.
     */
    private val onSearchEmailChange: (text: String?) -> Unit = { text ->
        viewModel.getUserListSuggest(text)
    }

    private val onDone: () -> Unit = {

    }

    /**
     * getDateFromBundle must run before initView, because initUserMailSelectedAdapter copies
     * userSelectedList once and later additions would not reach the adapter.
     */
    override fun doViewCreated(view: View) {
        getDateFromBundle()
        observeData()
        initView()
    }

    private fun getDateFromBundle() {
        val str = arguments?.getString(EXTRA_USER_SELECTED)
        // A null key, from a null list in newInstance, adds nothing. An empty list is stored as
        // "[]", which passes this check and parses to an empty list.
        if (!str.isNullOrEmpty()) {
            val typeToken = object : TypeToken<List<TagFilterMail>>() {}.type
            val list: List<TagFilterMail> = ServiceUtils.gson.fromJson(str, typeToken)
            // Each TagFilterMail becomes an EmailVM, with icon as the avatar, name as the name and
            // desc as the email address.
            val mapper = list.map {
                EmailVM().apply {
                    setAvatar(it.icon)
                    setName(it.name)
                    email = (it.desc)
                }
            }
            viewModel.userSelectedList.addAll(mapper)
        }

    }

    private fun observeData() {
        viewModel.userListSuggestListener.observe(viewLifecycleOwner) { success ->
            if (success) {
                suggestAdapter?.resetData(viewModel.userListSuggest)
            }
        }

    }

    private fun initView() {
        inflateViewFromState()
        initEvents()
        initUserMailSearchAdapter()
        initUserMailSelectedAdapter()
    }

    private fun inflateViewFromState() {
        binding.tvFilterUserMailTitle.text = arguments?.getString(EXTRA_TITLE)
    }

    private fun initEvents() {
        binding.ivFilterUserMailClose.setOnClickListener {
            // Falls back to an empty list if the chip adapter was never created, so the callback
            // always receives a list.
            callbackResult?.invoke(userMailSelectedAdapter?.data ?: mutableListOf())
            back()
        }
    }

    private fun initUserMailSelectedAdapter() {
        userMailSelectedAdapter = EmailAdapter()
        // The placeholder hint is set only when nothing was preselected.
        if (viewModel.userSelectedList.isEmpty()) {
            userMailSelectedAdapter?.hint = "Nhập tên hoặc email"
        }
        userMailSelectedAdapter!!.addData(viewModel.userSelectedList)
        userMailSelectedAdapter?.onTextChange = onSearchEmailChange
        userMailSelectedAdapter?.onRequestShowKeyboard = setOnRequestShowKeyboard@{ view ->
            showKeyBroad(view)
        }
        userMailSelectedAdapter?.onDataChange = setOnDataChange@{
        }
        userMailSelectedAdapter?.onDone = onDone
        userMailSelectedAdapter?.recyclerView = binding.rvFilterUserEmailSelected
        binding.rvFilterUserEmailSelected.itemAnimator = null
        binding.rvFilterUserEmailSelected.layoutManager = createLayoutManager()
        // Posting delays the input resize until the current layout pass has finished, so it uses
        // the settled position.
        binding.rvFilterUserEmailSelected.onItemChildChange = { newPos ->
            binding.rvFilterUserEmailSelected.post {
                userMailSelectedAdapter?.updateSizeInput(newPos)
            }
        }

        binding.rvFilterUserEmailSelected.adapter = userMailSelectedAdapter
    }


    private fun initUserMailSearchAdapter() {
        suggestAdapter = SearchEmailAdapter()
        // insertEmail may report a message, which is shown as a toast. The callback then receives
        // the adapter's current data, whether or not the insert added anything, and the screen
        // closes.
        suggestAdapter?.onClick = setOnClick@{ userEmail ->

            userMailSelectedAdapter?.insertEmail(userEmail.emailFormat, userEmail.full) { message ->
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            }
            callbackResult?.invoke(userMailSelectedAdapter!!.data)
            back()
        }
        binding.rvFilterUserMail.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rvFilterUserMail.adapter = suggestAdapter
        (binding.rvFilterUserMail.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations =
            false
    }

    /**
     * Chips are laid out left to right in rows and wrap to a new row when a row is full.
     */
    private fun createLayoutManager(): FlexboxLayoutManager {
        return FlexboxLayoutManager(context).apply {
            flexWrap = FlexWrap.WRAP
            flexDirection = FlexDirection.ROW
        }
    }

    companion object {
        fun newInstance(
            title: String,
            userSelectedList: List<TagFilterMail>?,
            callbackResult: ((List<EmailVM>) -> Unit)? = null
        ): FilterUserMailFragment {
            return FilterUserMailFragment().apply {
                this.arguments = Bundle().apply {
                    putString(EXTRA_TITLE, title)
                    // The selection is stored as a JSON string and parsed back with a TypeToken in
                    // getDateFromBundle.
                    if (userSelectedList != null) {
                        putString(EXTRA_USER_SELECTED, ServiceUtils.gson.toJson(userSelectedList))
                    }
                }
                this.callbackResult = callbackResult
            }
        }

        const val EXTRA_TITLE = "EXTRA_TITLE"
        const val EXTRA_USER_SELECTED = "EXTRA_USER_SELECTED"
    }
}
