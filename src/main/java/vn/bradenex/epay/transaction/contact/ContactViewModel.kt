package vn.bradenex.epay.transaction.contact

import androidx.databinding.ObservableArrayList

import com.bradenex.common.base.fragment.BaseKtViewModel
import com.bradenex.common.base.fragment.IBaseScreenV2
import com.bradenex.model.remote.ewallet.contact.Contact

class ContactViewModel : BaseKtViewModel<IBaseScreenV2>() {
    lateinit var repository: ContactRepository
    private val contactList = ObservableArrayList<Contact>()

    fun getContacts(): List<Contact> {
        // Each call replaces the kept list's contents with the repository result and returns that
        // same live list, not a copy.
        contactList.clear()
        contactList.addAll(repository.fetchContacts())
        return contactList
    }
}
