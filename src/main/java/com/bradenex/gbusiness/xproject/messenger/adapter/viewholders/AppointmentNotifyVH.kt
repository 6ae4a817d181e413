/*
 * Hands the ItemMessageAppointmentV2Binding layout to AppointmentVH, which holds all the binding
 * behaviour.
 */
package com.bradenex.gbusiness.xproject.messenger.adapter.viewholders

import com.bradenex.gbusiness.databinding.ItemMessageAppointmentV2Binding

class AppointmentNotifyVH(
    notifyBinding: ItemMessageAppointmentV2Binding
) : AppointmentVH(notifyBinding)
