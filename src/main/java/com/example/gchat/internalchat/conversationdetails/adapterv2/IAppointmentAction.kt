/*
 * Callbacks appointment message rows call to list users, confirm, join, leave, edit or open a
 * meeting, or jump to a root message. Most also pass the message id, and three accept a null
 * appointment.
 */
package com.example.gchat.internalchat.conversationdetails.adapterv2

import android.view.View
import com.example.gchat.data.model.Appointment
import com.example.gchat.internalchat.internalchatmodels.TextMessage

interface IAppointmentAction {
    fun showUserCollectConfirmMeeting(msg: TextMessage, view: View)
    fun showUserList(appointment: Appointment?, view: View)
    fun leaveAppointment(appointment: Appointment, msgId: String)
    fun joinAppointment(appointment: Appointment?, msgId: String)
    fun editAppointment(appointment: Appointment?, msgId: String)
    fun openMeetingDetail(appointment: Appointment, msgId: String)
    /**
     * Takes a nullable string, whereas the IMessageAction method of the same name takes the whole
     * message.
     */
    fun goToRootMessage(msg: String?)
}
