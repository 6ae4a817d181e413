/*
 * Each suspend function here forwards its arguments, in order, to the EwalletInsuranceService
 * function of the same name called on the given service. Each returns that call's nullable result
 * unchanged, and none of them keeps state.
 */
package vn.bradenex.epay.transaction.extension.insurance.api

import com.bradenex.model.remote.ewallet.utilities.DetailTelecomService
import com.bradenex.model.remote.ewallet.utilities.insurance.InsuranceFee
import com.bradenex.model.remote.ewallet.utilities.insurance.InsuranceTransactionParams
import com.bradenex.model.remote.ewallet.utilities.insurance.MotorcycleInsurance

/*
 * The calls of EwalletInsuranceExt for callers that pass the service as the first argument.
 */

suspend fun getInsuranceProductList(ewalletInsuranceService: EwalletInsuranceService, serviceCode: String?): DetailTelecomService? =
    ewalletInsuranceService.getInsuranceProductList(serviceCode)

/**
 * capacity is a non-null Int, while the vehicle type and product code may be null and are
 * forwarded as they are.
 */
suspend fun getInsuranceFee(ewalletInsuranceService: EwalletInsuranceService, vehicleType: String?, productCode: String?, capacity: Int): InsuranceFee? =
    ewalletInsuranceService.getInsuranceFee(vehicleType, productCode, capacity)

/**
 * The parameters, referCode and otp go through unchanged, and a null otp stays null.
 */
suspend fun doBuyMotorcycleInsurance(ewalletInsuranceService: EwalletInsuranceService, data: InsuranceTransactionParams, referCode: String?, otp: String?): MotorcycleInsurance? =
    ewalletInsuranceService.doBuyMotorcycleInsurance(data, referCode, otp)
