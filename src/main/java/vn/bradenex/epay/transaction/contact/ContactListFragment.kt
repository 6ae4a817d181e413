/*
 * Shows the device contacts in a searchable list and hands the tapped contact back to the caller.
 * onCreate gives the view model its ContactRepository. onViewCreated then loads contacts, asking
 * for READ_CONTACTS first on Android M and later, and attaches ContactAdapter. Search text passes
 * through a Handler delay before it reaches the adapter's filter. A tap closes the screen and
 * passes the Contact to the EzItemListener given to newInstance.
 */
package vn.bradenex.epay.transaction.contact

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat

import com.bradenex.common.base.fragment.BaseFragmentV2
import com.bradenex.common.base.fragment.EzItemListener
import com.bradenex.common.gui.views.SimpleDividerItemDecoration
import com.bradenex.model.remote.ewallet.contact.Contact

import vn.bradenex.epay.R
import vn.bradenex.epay.databinding.FragmentContactListBinding
import vn.bradenex.epay.utils.TextChangeListener

class ContactListFragment : BaseFragmentV2<ContactViewModel, FragmentContactListBinding>() {
    private var ezItemListener: EzItemListener<Contact>? = null
    private val contactAdapter: ContactAdapter by lazy {
        ContactAdapter(context)
    }
    /**
     * Created on first use, which happens in the search listener on the UI thread, so it posts to
     * that looper.
     */
    private val handler by lazy { Handler(Looper.myLooper()!!) }

    // Filters the list with the current search text; posted with a delay while typing
    private val runnable = Runnable {
        val keySearch: String = binding.edtSearch.text.toString().trim().lowercase()
        contactAdapter.getFilter().filter(keySearch)
    }
    /**
     * When true, onBackPressed does nothing, which also blocks the close after an item tap or a
     * denied permission.
     */
    var isOverrideBack = false

    override fun getIdLayout(): Int {
        return R.layout.fragment_contact_list
    }

    /**
     * Registered as a property initializer so it exists before the fragment starts, as the
     * Activity Result API requires. A grant loads contacts, and a denial leaves the screen.
     */
    private val permReqLuncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { result ->
            if (result) {
                contactAdapter.setContacts(viewModel.getContacts())
            } else {
                onBackPressed()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be set before readContact calls getContacts in onViewCreated, since repository is
        // lateinit.
        viewModel.repository =
            ContactRepository(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // Without a context, setup stops before any contacts are read.
            val context = this@ContactListFragment.context ?: return
            rcvContact.addItemDecoration(
                SimpleDividerItemDecoration(
                    context,
                    R.drawable.line_rcv
                )
            )

            readContact()
            rcvContact.adapter = contactAdapter
            contactAdapter.setOnItemClickListener(object : ContactAdapter.OnItemClickListener {
                override fun onItemClick(view: View, obj: Contact, position: Int) {
                    // The listener still runs after this, even when isOverrideBack blocks the
                    // back.
                    onBackPressed()
                    ezItemListener?.onEzListener(obj)
                }
            })

            ivBack.setOnClickListener {
                onBackPressed()
            }

            edtSearch.addTextChangedListener(object : TextChangeListener() {
                override fun onTextChange(text: String?) {
                    // Each keystroke cancels the pending search, and afterTextChanged reposts it.
                    // Typing "abc" quickly runs one filter, for "abc", about 159 ms after the last
                    // key.
                    handler.removeCallbacks(runnable)
                }

                override fun afterTextChanged(text: String?) {
                    handler.postDelayed(runnable, 159)
                }
            })
        }
    }

    override fun onBackPressed() {
        if (isOverrideBack) return
        super.onBackPressed()
    }

    private fun readContact() {
        // Below Android M, permissions are granted at install, so contacts load without a runtime
        // request.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            contactAdapter.setContacts(viewModel.getContacts())
        } else {
            // With no activity, nothing is loaded and the list stays empty.
            activity?.apply {
                if (ActivityCompat.checkSelfPermission(
                        this, Manifest.permission.READ_CONTACTS
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    contactAdapter.setContacts(viewModel.getContacts())
                } else {
                    permReqLuncher.launch(Manifest.permission.READ_CONTACTS)
                }
            }
        }
    }

    companion object {
        fun newInstance(ezItemListener: EzItemListener<Contact>): ContactListFragment {
            val contactListFragment = ContactListFragment()
            contactListFragment.ezItemListener = ezItemListener
            return contactListFragment
        }
    }
}
