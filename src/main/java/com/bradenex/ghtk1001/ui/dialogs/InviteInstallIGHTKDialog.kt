/*
 * Shows a dialog that either invites the user to install another app, identified by the package
 * string in packageIghtk, or offers to open it if it is already installed. newInstance stores two
 * caller lambdas. onCreateView clears the window background and inflates the layout. onViewCreated
 * checks installation once to choose the title, content and OK text, then checks again when OK is
 * tapped to decide which lambda gets the package name. Both OK paths dismiss the dialog
 * afterwards, as does Close.
 */
package com.bradenex.ghtk1001.ui.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.example.gchat.Utils
import com.bradenex.ghtk1001.R
import com.bradenex.ui.views.GhtkTextView

class InviteInstallIGHTKDialog() : DialogFragment() {
    /**
     * The package name checked through Utils.isAppInstalled and passed to whichever callback runs.
     */
    private var packageIghtk: String = "vn.bradenex.ightk.ez"
    /**
     * Both callbacks are nullable; if one was never set, tapping OK skips the call through
     * ?.invoke but still dismisses.
     */
    private var actionInviteInstallIghtk: ((String) -> Unit)? = null
    private var actionOpenIghtk: ((String) -> Unit)? = null

    companion object {
        /**
         * Assigns the callbacks straight onto the new fragment's fields; nothing is put into
         * fragment arguments.
         */
        fun newInstance(
            actionInviteInstallIghtk: (String) -> Unit,
            actionOpenIghtk: (String) -> Unit): InviteInstallIGHTKDialog {
            val fragment =
                InviteInstallIGHTKDialog()
            fragment.actionInviteInstallIghtk = actionInviteInstallIghtk
            fragment.actionOpenIghtk = actionOpenIghtk
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A fully transparent ColorDrawable, so only the inflated layout's own background is
        // visible.
        dialog?.window?.setBackgroundDrawable((ColorDrawable(Color.TRANSPARENT)))
        return inflater.inflate(R.layout.dialog_invite_install_ightk_1001, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Labels are chosen once, when the view is created; in the not-installed case the title
        // and the OK button share the same install string.
        if (!Utils.isAppInstalled(context, packageIghtk)) {
            view.findViewById<GhtkTextView>(R.id.tvInviteInstallIghtkDlgContent)
                .text=resources.getString(R.string._1001_invite_install_ightk_content)
            view.findViewById<GhtkTextView>(R.id.tvInviteInstallIghtkDlgOk).text=resources.getString(R.string._1001_action_install_ightk)
            view.findViewById<GhtkTextView>(R.id.tvInviteInstallIghtkDlgTitle).text=resources.getString(R.string._1001_action_install_ightk)
        } else {
            view.findViewById<GhtkTextView>(R.id.tvInviteInstallIghtkDlgTitle).text=resources.getString(R.string._1001_action_open_ightk)
            view.findViewById<GhtkTextView>(R.id.tvInviteInstallIghtkDlgOk).text=resources.getString(R.string._1001_action_open_ightk)
            view.findViewById<GhtkTextView>(R.id.tvInviteInstallIghtkDlgContent)
                .text=resources.getString(R.string._1001_open_ightk_content)
        }
        view.findViewById<GhtkTextView>(R.id.tvInviteInstallIghtkDlgClose).setOnClickListener {
            dismiss()
        }
        view.findViewById<GhtkTextView>(R.id.tvInviteInstallIghtkDlgOk).setOnClickListener {
            // Installation is checked again at tap time, so the callback follows the current state
            // even if it changed after the labels were set.
            if (Utils.isAppInstalled(context,packageIghtk)){
                actionOpenIghtk?.invoke(packageIghtk)
                dismiss()
            }else{
                actionInviteInstallIghtk?.invoke(packageIghtk)
                dismiss()
            }
        }
    }

}
