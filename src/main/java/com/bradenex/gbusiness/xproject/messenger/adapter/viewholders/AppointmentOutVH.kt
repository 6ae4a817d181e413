/*
 * Hands the ItemSentMessageAppointmentBinding layout to AppointmentVH, which holds all the binding
 * behaviour.
 */
package com.bradenex.gbusiness.xproject.messenger.adapter.viewholders

import com.bradenex.gbusiness.databinding.ItemSentMessageAppointmentBinding

class AppointmentOutVH(
    sendBinding: ItemSentMessageAppointmentBinding,
) : AppointmentVH(sendBinding)
