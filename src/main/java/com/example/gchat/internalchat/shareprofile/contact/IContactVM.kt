/*
 * Declares contact view-model operations: loading friend details by key, seeding and uploading
 * contacts, and looking up orders through a callback.
 */
package com.example.gchat.internalchat.shareprofile.contact

import com.example.gchat.internalchat.shareprofile.model.Contact

interface IContactVM {
    fun getFriendsDetails(friendKeys: List<String>?)
    fun initContacts(contacts: List<Contact>?, callback: () -> Unit)
    fun uploadContacts(contacts: List<Contact>)
    fun getListOrders(username: String?, onResult: (orderId: String?) -> Unit)
}
