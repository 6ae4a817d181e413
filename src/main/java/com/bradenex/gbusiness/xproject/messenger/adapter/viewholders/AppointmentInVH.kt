/*
 * Hands the ItemAcceptMessageAppointmentBinding layout to AppointmentVH, which holds all the
 * binding behaviour.
 */
package com.bradenex.gbusiness.xproject.messenger.adapter.viewholders

import com.bradenex.gbusiness.databinding.ItemAcceptMessageAppointmentBinding

class AppointmentInVH(
    acceptBinding: ItemAcceptMessageAppointmentBinding,
) : AppointmentVH(acceptBinding)
