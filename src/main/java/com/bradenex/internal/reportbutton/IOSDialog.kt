/*
 * Builds a modal dialog from one inflated layout, with an optional title, a message or custom
 * view, and up to two buttons. The Builder gathers settings through chained setters, and create()
 * inflates the layout, hides unused parts, wires the clicks and caps the height at 80% of the
 * screen. A confirm click does not call the positive listener directly: it sets a flag and
 * dismisses, and onStop later runs the listener and clears the flag. The negative listener instead
 * runs at click time, before the dialog is dismissed.
 */
package com.bradenex.internal.reportbutton

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.text.Html
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

import java.util.concurrent.atomic.AtomicBoolean

class IOSDialog(context: Context) : Dialog(context, R.style.reportbutton_ios_dialog_style) {
    private var mPositiveButtonClickListener: DialogInterface.OnClickListener? = null
    /**
     * Set by the confirm click and consumed in onStop; compareAndSet clears it as it is read, so
     * one click runs the positive listener at most once.
     */
    private val hasPositivelyClicked: AtomicBoolean = AtomicBoolean(false)

    override fun onStop() {
        super.onStop()
        // Only a stop that follows a confirm click reaches the listener; a stop after the negative
        // button, a back press or a cancel leaves the flag false and does nothing.
        if (this.hasPositivelyClicked.compareAndSet(true, false)) {
            mPositiveButtonClickListener?.let {
                if (it != null) {
                    it.onClick(this, Dialog.BUTTON_POSITIVE)
                }
            }
        }
    }

    /**
     * Stores settings only, and each setter returns this for chaining; resource ids are resolved
     * to text at once with getText, and nothing touches a view until create().
     */
    class Builder(private val mContext: Context) {
        private var mIosDialog: IOSDialog? = null
        /**
         * Applied to the message view first, but replaced by the isGravityCenter choice whenever a
         * non-empty plain message is shown, so it only lasts when a content view is set or there
         * is no message.
         */
        private var messageTextGravity = Gravity.CENTER
        private var mTitle: CharSequence? = null
        private var mMessage: CharSequence? = null
        private var mContentView: View? = null
        private var mPositiveButtonText: CharSequence? = null
        private var mNegativeButtonText: CharSequence? = null
        private var mPositiveButtonClickListener: DialogInterface.OnClickListener? = null
        private var mNegativeButtonClickListener: DialogInterface.OnClickListener? = null
        private var mCancelable = true
        /**
         * Picks CENTER when true and START when false, and is read only when there is a non-empty
         * message and no content view.
         */
        private var isGravityCenter = true
        private var onDismissListener: DialogInterface.OnDismissListener? = null

        fun setTitle(titleId: Int): Builder {
            mTitle = mContext.getText(titleId)
            return this
        }

        fun setOnDismissListener(onDismissListener: DialogInterface.OnDismissListener?): Builder {
            this.onDismissListener = onDismissListener
            return this
        }

        fun setTitle(title: CharSequence?): Builder {
            mTitle = title
            return this
        }

        fun setMessage(messageId: Int): Builder {
            mMessage = mContext.getText(messageId)
            return this
        }

        fun setMessage(message: CharSequence?): Builder {
            mMessage = message
            return this
        }

        fun setGravityCenter(isCenter: Boolean): Builder {
            isGravityCenter = isCenter
            return this
        }

        fun setMessageGravity(gravity: Int): Builder {
            messageTextGravity = gravity
            return this
        }

        fun setPositiveButton(textId: Int, listener: DialogInterface.OnClickListener?): Builder {
            mPositiveButtonText = mContext.getText(textId)
            mPositiveButtonClickListener = listener
            return this
        }

        fun setPositiveButton(
            text: CharSequence?,
            listener: DialogInterface.OnClickListener?
        ): Builder {
            mPositiveButtonText = text
            mPositiveButtonClickListener = listener
            return this
        }

        fun setNegativeButton(textId: Int, listener: DialogInterface.OnClickListener?): Builder {
            mNegativeButtonText = mContext.getText(textId)
            mNegativeButtonClickListener = listener
            return this
        }

        fun setNegativeButton(
            text: CharSequence?,
            listener: DialogInterface.OnClickListener?
        ): Builder {
            mNegativeButtonText = text
            mNegativeButtonClickListener = listener
            return this
        }

        fun setCancelable(cancelable: Boolean): Builder {
            mCancelable = cancelable
            return this
        }

        fun setContentView(contentView: View?): Builder {
            mContentView = contentView
            return this
        }

        /**
         * Each call inflates a new layout and a new IOSDialog and stores it in mIosDialog, so the
         * button handlers dismiss the most recent dialog.
         */
        fun create(): IOSDialog {
            val inflater = LayoutInflater.from(mContext)
            val iosDialogBg: View = inflater.inflate(R.layout.reportbutton_iosdialog_bg, null)
            mIosDialog = IOSDialog(mContext)
            mIosDialog?.setCancelable(mCancelable)
            if (onDismissListener != null)
            {
                mIosDialog?.setOnDismissListener(onDismissListener)
            }
            // The dialog keeps its own copy for onStop to call; with no listener, the confirm
            // button just dismisses.
            if (mPositiveButtonClickListener != null) {
                mIosDialog!!.mPositiveButtonClickListener = mPositiveButtonClickListener
            }

            val title = iosDialogBg.findViewById<View>(R.id.title) as TextView
            val message = iosDialogBg.findViewById<View>(R.id.message) as TextView
            message.gravity = messageTextGravity
            val btnCancel = iosDialogBg.findViewById<View>(R.id.cancel_btn) as TextView
            val btnConfirm = iosDialogBg.findViewById<View>(R.id.confirm_btn) as TextView
            val horizontalLine = iosDialogBg.findViewById<View>(R.id.horizontal_line)
            val verticalLine = iosDialogBg.findViewById<View>(R.id.vertical_line) as View
            val buttonPanel = iosDialogBg.findViewById<View>(R.id.btns_panel)
            // A null or empty title hides the title view entirely instead of showing a blank line.
            if (mTitle == null || mTitle!!.isEmpty()) {
                title.visibility = View.GONE
            } else {
                title.text = mTitle
            }

            // set the content message
            if (mContentView != null) {
                // A custom view replaces everything inside message_layout, including the message
                // TextView, so it takes precedence over any message text.
                val LayoutMessage =
                    iosDialogBg.findViewById<View>(R.id.message_layout) as LinearLayout
                LayoutMessage.removeAllViews()
                val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                LayoutMessage.addView(mContentView, params)
            } else if (mMessage != null && mMessage!!.isNotEmpty()) {
                // The message is parsed as HTML, so tags in it are rendered rather than shown as
                // literal text.
                message.text = Html.fromHtml(mMessage.toString())
                if (isGravityCenter) {
                    message.gravity = Gravity.CENTER
                } else {
                    message.gravity = Gravity.START
                }
            }

            // Chooses the button layout from which texts are set: with neither, a default OK
            // confirm button is added; with one, the other button and the vertical divider are
            // hidden; with both, both buttons and the divider stay.
            if (mPositiveButtonText == null && mNegativeButtonText == null) {
                // This writes into the builder itself, so after the first create() the default OK
                // text stays set for any later create() or show().
                setPositiveButton(
                    R.string.reportbutton_ios_dialog_default_ok,
                    null as DialogInterface.OnClickListener?
                )
                btnConfirm.setBackgroundResource(R.drawable.reportbutton_iosdialog_sigle_btn_selector)
                btnCancel.visibility = View.GONE
                verticalLine.visibility = View.GONE
            } else if (mPositiveButtonText != null && mNegativeButtonText == null) {
                btnConfirm.setBackgroundResource(R.drawable.reportbutton_iosdialog_sigle_btn_selector)
                btnCancel.visibility = View.GONE
                verticalLine.visibility = View.GONE
            } else if (mPositiveButtonText == null && mNegativeButtonText != null) {
                btnConfirm.visibility = View.GONE
                btnCancel.setBackgroundResource(R.drawable.reportbutton_iosdialog_sigle_btn_selector)
                verticalLine.visibility = View.GONE
            }

            // set the confirm button
            if (mPositiveButtonText != null) {
                btnConfirm.setBackgroundResource(R.drawable.reportbutton_iosdialog_sigle_btn_selector)
                btnConfirm.text = mPositiveButtonText
                // The click only sets the flag and dismisses; the positive listener itself is
                // called afterwards from onStop.
                btnConfirm.setSingleClick {
                    if (mIosDialog != null) {
                        mIosDialog?.hasPositivelyClicked?.set(true)
                    }
                    if (mIosDialog != null) {
                        mIosDialog?.dismiss()
                    }
                }
            }
            // set the cancel button
            if (mNegativeButtonText != null) {
                btnCancel.setBackgroundResource(R.drawable.reportbutton_iosdialog_sigle_btn_selector)
                btnCancel.text = mNegativeButtonText
                // The negative button text gets a fixed colour that overrides whatever colour the
                // layout sets.
                btnCancel.setTextColor(Color.parseColor("#FFFD4A2E"))
                btnCancel.setSingleClick {
                    // The listener receives the dialog and BUTTON_NEGATIVE and runs before the
                    // dismiss, while the dialog is still showing.
                    if (mNegativeButtonClickListener != null) {
                        mNegativeButtonClickListener?.onClick(
                            mIosDialog,
                            DialogInterface.BUTTON_NEGATIVE
                        )
                    }
                    if (mIosDialog != null) {
                        mIosDialog?.dismiss()
                    }
                }
            }

            // set the dialog's width and height according to the content height & screen heigth.
            iosDialogBg.measure(View.MeasureSpec.makeMeasureSpec(mContext.resources.displayMetrics.widthPixels, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            // The measure above bounds the width by the screen width and leaves the height
            // unbounded, so this is the full natural height of the content.
            val contentHeight = iosDialogBg.measuredHeight
            val wm = mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val dm = DisplayMetrics()
            wm.defaultDisplay.getMetrics(dm)
            // For example, a 2000 px tall display gives a maxHeight of 1600.
            val maxHeight = (dm.heightPixels * 0.8).toInt()

            // set the dialog's height according to the screen height.
            // header+message+buttonPanel
            val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Content measuring 1700 px is then fixed at 1600, while content of 900 px keeps
            // WRAP_CONTENT; using >= means content exactly at the limit also gets a fixed height.
            if (contentHeight >= maxHeight) {
                layoutParams.height = maxHeight
            }
            mIosDialog?.setContentView(iosDialogBg, layoutParams)
            // The dialog was assigned earlier in this call, so the non-null assertion holds.
            return mIosDialog!!
        }

        /**
         * Builds a new dialog on every call and shows it; create() has already stored that dialog,
         * so the assignment in also stores the same object again.
         */
        fun show(): IOSDialog? {
            create().also { mIosDialog = it}?.show()
            return mIosDialog
        }
    }

    interface OnReportListener {
        fun onReport()
    }

}
