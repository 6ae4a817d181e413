/*
 * Base class for fragments built on data binding. onCreateView inflates the subclass's layout and
 * binds it. onViewCreated ties the binding to the view lifecycle, calls setupViews, and then
 * observes five view-model streams, sending each to a dialog helper. The remaining methods are
 * helpers for subclasses: navigation through the activity's support fragment manager, popups, and
 * soft-keyboard control. Most navigation and dialog helpers return early when
 * ContextUtils.isValidContext rejects the activity, and dataBinding may only be used after
 * onCreateView has assigned it.
 */
package com.bradenex.shopbase.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bradenex.base.CoreDefault
import com.bradenex.base.DialogFactory
import com.bradenex.base.KeyboardUtil
import com.bradenex.base.PopupNotification.OnActionListener
import com.bradenex.base.mvvm.GchatMessageDialog
import com.bradenex.dialogdefaultios.PopupDefaultIOS
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.dialogs.DialogMessageGchatType
import com.bradenex.utils.ContextUtils
import com.bradenex.utils.DialogUtils

abstract class BaseFragment<B : ViewDataBinding, V : BaseViewModel> : Fragment() {
    /**
     * Set only in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var dataBinding: B

    /**
     * Read in onViewCreated, so the subclass must be able to supply it by then.
     */
    protected abstract val mViewModel: V

    abstract fun getLayoutId(): Int

    /**
     * Called after the binding's lifecycleOwner is set and before any view-model observer is
     * registered.
     */
    abstract fun setupViews(view: View)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        val view = inflater.inflate(getLayoutId(), container, false)
        // This changes the host activity's window, so pan mode stays in effect for every fragment
        // in that activity.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // bind returns null when the layout is not a data-binding layout, and the !! then throws.
        dataBinding = DataBindingUtil.bind(view)!!
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets LiveData expressions in the layout update, and stop updating when the view is
        // destroyed.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        setupViews(view)

        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a view recreated from the back stack does not get duplicate popups.
        mViewModel.loading.observe(viewLifecycleOwner, {
            isShow: Boolean ->
            showProgressDialog(isShow)
        })

        mViewModel.message.observe(viewLifecycleOwner, {
            message: String -> showDialogMessage(message)
        })
        mViewModel.messageSuccess.observe(viewLifecycleOwner,  {
                // Success messages always get the fixed title "Yayy!!".
                message: String -> showSuccessMessage("Yayy!!", message)
        })
        mViewModel.messageWithChats.observe(viewLifecycleOwner,{
            message: String ->
            showMessageWithChatCskh(message)
        })

        mViewModel.messageWithChatsIncognito.observe(viewLifecycleOwner,{
                message: String ->
            showMessageWithChatCskhIncognito(message)
        })
    }

    fun startActivity(clz: Class<*>?, bundle: Bundle?) {
        val intent = Intent(context, clz)
        // Extras are copied into the intent only when a bundle is given.
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivity(intent)
    }

    fun showProgressDialog(isShow: Boolean) {
        // Any exception from showing or dismissing the progress dialog is printed and swallowed,
        // so a loading update never crashes the fragment.
        try {
            if (isShow) {
                DialogUtils.showKProgressDialog(activity as Activity?, null)
            } else {
                DialogUtils.dismissKProgressDialog(activity as Activity?)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showFragment(fragment: Fragment) {
        if (!ContextUtils.isValidContext(activity)) return
        // The fragment is added on top of the container rather than replacing its content, so the
        // previous fragment stays underneath.
        val transaction = requireActivity().supportFragmentManager.beginTransaction()
        transaction.add(CoreDefault.ACTIVITY_CONTAINER_ID, fragment)
        // The entry is named with the simple class name, which is the name backToFragment must use
        // for fragments opened here.
        transaction.addToBackStack(fragment.javaClass.simpleName)
        transaction.setCustomAnimations(
            com.bradenex.common.R.anim.scale_enter, com.bradenex.common.R.anim.slide_still
        )
        // commitAllowingStateLoss lets the commit run after the activity has saved its state, at
        // the cost of losing this transaction if that state is restored.
        transaction.commitAllowingStateLoss()
    }

    fun showConfirmDialog(
        title: String?,
        message: String?,
        actionLeft: DialogMessageGchatAction?,
        actionRight: DialogMessageGchatAction?,
    ) {
        if (ContextUtils.isValidContext(requireContext())) {
            GchatMessageDialog.showConfirmDialog(
                requireActivity(),
                title,
                message,
                actionLeft,
                actionRight
            )
        }
    }

    fun showPopupMessage(
        title: String?,
        message: String?,
        type: DialogMessageGchatType,
        action: DialogMessageGchatAction?,
        isCancel: Boolean
    ) {
        GchatMessageDialog.showPopupMessage(
            requireActivity(),
            title,
            message,
            type,
            action
        )
    }

    fun back() {
        if (!ContextUtils.isValidContext(activity)) return
        val supportFragmentManager = requireActivity().supportFragmentManager
        // With an empty back stack this overload does nothing; back(true) finishes the activity
        // instead.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        }
    }

    /**
     * Only a true result sends the broadcast; whatever listens for this action through
     * LocalBroadcastManager handles the login, and false is ignored.
     */
    fun showLoginDialog(result: Boolean) {
        if (result) {
            val intent = Intent()
            intent.action = "com.bradenex.ACTION_LOGIN"
            LocalBroadcastManager.getInstance(
                requireActivity()
            )
                .sendBroadcast(intent)
        }
    }


    fun back(isFinish: Boolean) {
        if (!ContextUtils.isValidContext(activity)) return
        val supportFragmentManager = requireActivity().supportFragmentManager
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            // Reached only when nothing is left to pop, so the activity closes only when this
            // fragment is at the root.
            if (isFinish) {
                requireActivity().finish()
            }
        }
    }

    fun backToFragment(name: String?) {
        if (!ContextUtils.isValidContext(activity)) return
        val supportFragmentManager = requireActivity().supportFragmentManager
        // Inclusive means the named entry is popped along with everything above it. The name must
        // match the one used when the entry was added.
        supportFragmentManager.popBackStack(name, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    fun addFragment(fragment: Fragment, containerId: Int, isAddToBackStack: Boolean = false) {
        if (!ContextUtils.isValidContext(activity)) return
        val supportFragmentManager = requireActivity().supportFragmentManager
        val transaction = supportFragmentManager.beginTransaction()
        // Both branches add a back-stack entry; the flag only decides whether the entry is named
        // with the canonical class name. The tag passed to add is the canonical name either way.
        if (isAddToBackStack) {
            transaction.addToBackStack(fragment.javaClass.canonicalName)
        } else {
            transaction.addToBackStack(null)
        }
        transaction.add(containerId, fragment, fragment.javaClass.canonicalName)
            .commitAllowingStateLoss()
    }

    fun showDialogMessage(message: String) {
        // The message observer lands here, so messages that arrive while the activity is invalid
        // are dropped.
        if (!ContextUtils.isValidContext(activity))
            return
        showErrorPopup(message)
    }

    fun showErrorMessage(
        title: String?,
        message: String?,
        action: DialogMessageGchatAction? = null
    ) {
        if (!ContextUtils.isValidContext(activity)) return
        DialogUtils.showErrorMessage(requireActivity(), title, message, action)
    }

    fun showSuccessMessage(
        title: String? = null,
        message: String?,
        action: DialogMessageGchatAction? = null,
    ) {
        if (!ContextUtils.isValidContext(activity)) return
        GchatMessageDialog.showSuccessMessage(
            requireActivity(),
            title,
            message,
            action
        )
    }

    fun showDialogMessage(message: String, callback: PopupDefaultIOS.OnCallback) {
        // Uses the same default title that showDialogNotify uses for an empty title.
        showDialogNotify("Thông báo", message, callback)
    }

    fun showDialogMessage(title: String, message: String, callback: PopupDefaultIOS.OnCallback?) {
        showDialogNotify(title, message, callback)
    }

    fun showDialogNotify(title: String, content: String, callback: PopupDefaultIOS.OnCallback?) {
        val popupdefaultIOS = PopupDefaultIOS.newInstance()
        popupdefaultIOS.setmTitle(if (title.isEmpty()) "Thông báo" else title)
        popupdefaultIOS.content = content
        // With a callback, touching outside cannot dismiss the popup, so the callback only runs
        // through the Ok button.
        if (callback != null) {
            popupdefaultIOS.touchOutSide = false
        } else {
            popupdefaultIOS.touchOutSide = true
        }
        popupdefaultIOS.setOnClickButtonRight("Ok") { fragment ->
            fragment.dismiss()
            callback?.onClickClose()
        }
        showDialogFragment(popupdefaultIOS)

    }
    fun showDialogFragment(dialogFragment: DialogFragment) {
        // Passes activity, which may be null when the fragment is detached.
        DialogFactory.showDialogFragment(activity, dialogFragment)
    }

    fun showErrorPopup(message: String) {
        DialogUtils.showErrorPopup(requireContext(), message)
    }
    fun showErrorPopup(message: String, actionListener: OnActionListener?) {
        DialogUtils.showErrorPopup(
            requireContext(),
            message,
            actionListener
        )
    }
    fun showConfirmPopup(
        title: String,
        mes: String,
        leftText: String,
        rightText: String,
        actionListener: OnActionListener?
    ) {
        DialogUtils.showConfirmPopup(
            requireContext(),
            mes,
            title,
            leftText,
            rightText,
            true,
            actionListener
        )
    }
    /**
     * Driven only by the messageWithChats observer.
     */
    private fun showMessageWithChatCskh(message: String) {
        DialogUtils.showPopupChatCSKH(message,context)
    }
    open fun hideKeyboard() {
        if (activity == null) {
            return
        }
        val view = activity?.currentFocus
        if (view != null) {
            (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
            // After hiding, the window's input state is set to hidden so the keyboard does not
            // reappear when the window regains focus.
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        }
    }
    open fun hideSoftKeyboard(edt: EditText?) {
        // Must be called while attached: with no activity the cast of null to InputMethodManager
        // throws.
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (edt != null) {
            imm.hideSoftInputFromWindow(edt.windowToken, 0)
        }
    }
    /**
     * Driven by the messageWithChatsIncognito observer; both listener methods are empty, so
     * neither button runs any code here.
     */
    private fun showMessageWithChatCskhIncognito(message: String) {
        DialogUtils.showErrorPopup(context,message, "Oops!!!", "Chat với CSKH", "Đóng", true, object : OnActionListener {
            override fun onClickLeftAction() {

            }

            override fun onClickRightAction() {

            }
        })
    }
    open fun showKeyboard(editText: View) {
        // Focus is requested even when the fragment is detached, because this call comes before
        // the activity check.
        editText.requestFocus()
        if (activity == null) {
            return
        }
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
        // Setting the window state to visible keeps the keyboard shown when the window regains
        // focus.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    }
    fun showSuccessPopup(mes: String, actionListener: OnActionListener?) {
        DialogUtils.showSuccessPopup(requireContext(), mes, actionListener)
    }
    /**
     * Needs dataBinding, so call it only after onCreateView. It walks every view under the binding
     * root.
     */
    fun removeFocusForAllView(){
        val layout = dataBinding.root
        removeFocus(layout)
    }
    // Touching any view other than an EditText clears its focus and hides the keyboard.
    private fun removeFocus(layout: View) {
        if (layout !is EditText) {
            // setOnTouchListener replaces any touch listener the view already had. Returning false
            // lets the view's own click and touch handling still run.
            layout.setOnTouchListener { v: View?, event: MotionEvent? ->
                layout.clearFocus()
                hideKeyboard()
                false
            }
        }
        // ViewGroups get the listener as well, then each child is handled recursively, so the
        // whole tree is covered.
        if (layout is ViewGroup) {
            for (i in 0 until layout.childCount) {
                val innerView = layout.getChildAt(i)
                removeFocus(innerView)
            }
        }
    }
    fun showKeyBroad(viewFocus: View?) {
        // Does nothing unless the view is an EditText and the fragment is attached to an activity.
        if (viewFocus != null && viewFocus is EditText) {
            if (activity != null)
                KeyboardUtil.showKeyboard(viewFocus, requireActivity())
        }
    }
    fun hideKeyBoard() {
        KeyboardUtil.hideKeyboard(activity)
    }
}
