/*
 * An empty contract that SupportHospitalViewModel implements; it declares no members.
 */
package vn.bradenex.epay.transaction.extension.insurance.hospital.dialog.support

interface SupportHospitalViewModelApi{
}
