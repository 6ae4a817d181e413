/*
 * Empty interface implemented by FeeHospitalViewModel; it declares no members.
 */
package vn.bradenex.epay.transaction.extension.insurance.hospital.dialog.fee

interface FeeInsuranceHospitalViewModelApi
