/*
 * Shows a dialog telling the user where an exported report will be delivered. newInstance puts a
 * chat flag and a JSON array of email addresses into the arguments. setupViews builds the email
 * list, wires the open-email and close buttons, then reads those arguments to fill the list and
 * pick the title. With no addresses, the list and the open-email button are hidden.
 */
package com.bradenex.orderprocess.fragment.ExportExcel.excelv4

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.base.BaseDialogFragment2
import com.bradenex.orderprocess.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class ExcelNotificationDialogFragment : BaseDialogFragment2() {

    companion object {
        const val EXTRA_USING_CHATS = "EXTRA_USING_CHATS"
        const val EXTRA_EMAIL_LIST = "EXTRA_EMAIL_LIST"

        fun newInstance(isUsingChats: Boolean, emailJson: String): ExcelNotificationDialogFragment {
            return ExcelNotificationDialogFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(EXTRA_USING_CHATS, isUsingChats)
                    putString(EXTRA_EMAIL_LIST, emailJson)
                }
            }
        }
    }

    private var mIsUsingChat = false
    private var mListEmail: List<String> = mutableListOf()
    private var mAdapter: ExcelEmailAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_excel_notification
    }


    /**
     * setupAdapter must run before initData, which hands the parsed addresses to mAdapter;
     * otherwise mAdapter is still null and the list stays blank.
     */
    override fun setupViews(view: View) {
        setupAdapter()
        initListener()
        initData()
    }

    private fun setupAdapter() {
        // With no attached activity, mAdapter stays null and the RecyclerView gets no adapter.
        activity?.let {
            mAdapter = ExcelEmailAdapter(context = it)

            mRootView.findViewById<RecyclerView>(R.id.rv_email).layoutManager = LinearLayoutManager(it, RecyclerView.VERTICAL, false)
            mRootView.findViewById<RecyclerView>(R.id.rv_email).adapter = mAdapter
        }
    }

    private fun initData() {
        arguments?.also {
            mIsUsingChat = it.getBoolean(EXTRA_USING_CHATS, false)
            val emailJson = it.getString(EXTRA_EMAIL_LIST)
            if (emailJson != null) {
                if (emailJson.isNotEmpty()) {
                    val listType: Type = object : TypeToken<List<String?>>() {}.type
                    mListEmail = Gson().fromJson(emailJson, listType)
                }
            }
        }

        // For example, "[]" parses to an empty list and takes this branch.
        if (mListEmail.isEmpty()) {
            mRootView.findViewById<View>(R.id.cl_open_email).visibility = View.GONE
            mRootView.findViewById<View>(R.id.rv_email).visibility = View.GONE
        } else {
            mAdapter?.refreshList(mListEmail)
        }

        // One address with the chat flag set gives the Chats-and-email title, and one address
        // without it gives the email-only title. No addresses gives the Chats-only title whatever
        // the flag.
        val title = if (mListEmail.isNotEmpty() && mIsUsingChat) {
            "Biên bản sẽ được gửi tới Chats và email"
        } else if (mListEmail.isNotEmpty()) {
            "Biên bản sẽ được gửi tới email"
        } else {
            "Biên bản sẽ được gửi tới Chats"
        }

        mRootView.findViewById<TextView>(R.id.tv_title).text = title
    }

    private fun initListener() {
        mRootView.findViewById<View>(R.id.cl_open_email).setOnClickListener {
            try {
                // Opens the main screen of an app in the email category, started as a new task.
                val intent = Intent.makeMainSelectorActivity(
                        Intent.ACTION_MAIN, Intent.CATEGORY_APP_EMAIL
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }

        mRootView.findViewById<View>(R.id.imv_close).setOnClickListener {
            dismiss()
        }
    }

    override fun setWidth(): Float {
        return 0.9F
    }

    override fun setHeight(): Float {
        return 0F
    }

    override fun needTranslationAnimation(): Boolean {
        return false
    }

    override fun startPresent() {}
}
