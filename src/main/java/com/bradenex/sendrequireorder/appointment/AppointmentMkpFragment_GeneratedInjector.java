/*
 * Declares the hook Hilt calls to inject dependencies into an AppointmentMkpFragment.
 */
package com.bradenex.sendrequireorder.appointment;

public interface AppointmentMkpFragment_GeneratedInjector {
  void injectAppointmentMkpFragment(AppointmentMkpFragment appointmentMkpFragment);
}
