/*
 * Bundles small UI and intent helpers: fragment transactions, opening the dialer, sending an
 * in-app local broadcast, and marking a substring as clickable colored text. Both fragment helpers
 * build a transaction, optionally add slide animations and a back stack entry, then commit with
 * commitAllowingStateLoss, so a commit after state is saved is not rejected but may be lost on
 * restore. The object holds no state.
 */
package com.bradenex.glogin.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.bradenex.common.R
import com.bradenex.utils.ContextUtils
import com.bradenex.utils.StringUtils

object CommonUtils {
    fun addFragment(fragmentManager: FragmentManager, fragment: Fragment, frameId: Int, addBackStack: Boolean = false, hasAnimation: Boolean = false) {
        val transaction = fragmentManager.beginTransaction()
        if (hasAnimation) {
            transaction.setCustomAnimations(
                R.anim.slide_right_in
            ,R.anim.slide_right_out
            )
        }
        if (addBackStack) {
            // The back stack entry is named by the fragment's class name, while replaceFragment
            // adds an unnamed entry.
            transaction.addToBackStack(fragment.javaClass.name)
        }
        transaction.add(frameId, fragment, fragment.tag).commitAllowingStateLoss()
    }

    fun replaceFragment(fragmentManager: FragmentManager, fragment: Fragment, frameId: Int, addBackStack: Boolean = false, hasAnimation: Boolean = false) {
        val transaction = fragmentManager.beginTransaction()
        if (hasAnimation) {
            transaction.setCustomAnimations(
                R.anim.slide_right_in
                ,R.anim.slide_right_out
            )
        }
        if (addBackStack) {
            transaction.addToBackStack(null)
        }
        transaction.replace(frameId, fragment, fragment.tag).commitAllowingStateLoss()
    }

    fun call(context: Context, phoneNumber: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:" + getValidPhoneNumberWithPlus(phoneNumber))
        // Starts the dialer only when some activity can handle ACTION_DIAL; otherwise nothing
        // happens.
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        }
    }

    // Normalizes a local number to the "+84 " international prefix
    private fun getValidPhoneNumberWithPlus(phone: String): String {
        var phoneNumber : String
        if (StringUtils.isEmpty(phone)) return ""
        // Branch order matters: "0912345678" becomes "+84 912345678", a 9-character "912345678"
        // becomes "+84 912345678", and "84912345678" becomes "+84 912345678". A 9-character value
        // starting with "84" takes the length branch and keeps its "84".
        when {
            phone.startsWith("0") -> {
                val phoneNumber1 = phone.substring(1)
                phoneNumber = "+84 $phoneNumber1"
            }
            phone.length == 9 -> {
                phoneNumber = "+84 $phone"
            }
            phone.startsWith("84") -> {
                val phoneNumber1 = phone.substring(2)
                phoneNumber = "+84 $phoneNumber1"
            }
            else -> {
                phoneNumber = phone
            }
        }

        return phoneNumber
    }
    fun logFirebaseEvent(eventName: String, params: Bundle, context: Context?) {
        // When the context check fails, the event is silently dropped.
        if (ContextUtils.isValidContext(context)) {
            val intent = Intent()
            intent.action = "moshop.ghtk.vn.LOG_FIREBASE_CHAT"
            intent.putExtra("event_name", eventName)
            // Extras from params are copied after event_name, so a params key named "event_name"
            // replaces the value set above.
            intent.putExtras(params)
            LocalBroadcastManager.getInstance(context!!).sendBroadcast(intent)
        }
    }

    fun setOnClickText(
        sourceString: String,
        input: String,
        spannable: Spannable,
        color: Int,
        clickableSpan: ClickableSpan?
    ): Spannable {
        // Only the first match is styled. The indices come from sourceString but are applied to
        // spannable, so both must have the same text at those positions. For example, "Agree to
        // Terms" with input "Terms" gives the span 9 to 14. When there is no match, spannable is
        // returned unchanged.
        val index = sourceString.indexOf(input)
        val index2 = input.length + index
        if (index >= 0) {
            spannable.setSpan(clickableSpan, index, index2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(
                ForegroundColorSpan(color),
                index,
                index2,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannable
    }
}
