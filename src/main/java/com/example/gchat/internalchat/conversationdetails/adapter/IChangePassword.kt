/*
 * Callback contract for changing a staff member's password; the staff may be null.
 */
package com.example.gchat.internalchat.conversationdetails.adapter

import com.example.gchat.internalchat.conversationdetails.dto.StaffEcomDto

interface IChangePassword {
    fun changePassword(staff: StaffEcomDto?)
}
