/*
 * Declares the insurance calls of the e-wallet client: loading a service's product list, quoting a
 * premium for vehicle, car, hospital-stay and accident cover, buying each of those four policies,
 * and looking up vehicle types. Every method returns nothing and hands its result to the
 * OnLoadDataCompleted listener it is given, typed to the response model of that call.
 */
package vn.bradenex.epay.transaction.extension.insurance.api;

import com.bradenex.model.remote.ewallet.utilities.DetailTelecomServiceDto;
import com.bradenex.model.remote.ewallet.utilities.insurance.CarInsuranceDto;
import com.bradenex.model.remote.ewallet.utilities.insurance.InsuranceDto;
import com.bradenex.model.remote.ewallet.utilities.insurance.InsuranceFeeDto;
import com.bradenex.model.remote.ewallet.utilities.insurance.InsuranceTransactionParams;
import com.bradenex.model.remote.ewallet.utilities.insurance.MotorcycleInsuranceDto;
import com.bradenex.model.remote.ewallet.utilities.insurance.VehicleResponseDto;

import vn.bradenex.repository.local.auth.remote.OnLoadDataCompleted;

public interface EwalletInsuranceService {
    void getInsuranceProducts(String serviceCode, OnLoadDataCompleted<DetailTelecomServiceDto> listener);

    /**
     * Fee methods take plain values, while the four buy methods share one
     * InsuranceTransactionParams carrier and take the reference code and OTP as separate
     * arguments.
     */
    void takeInsuranceFee(String serviceCode, String productCode, int duration, OnLoadDataCompleted<InsuranceFeeDto> listener);

    void takeInsuranceFeeCar(String serviceCode, String productCode, String capacity, int duration, OnLoadDataCompleted<InsuranceFeeDto> listener);

    void takeInsuranceFeeHospital(String productCode, Long birthDay, OnLoadDataCompleted<InsuranceFeeDto> listener);

    void takeInsuranceFeeAccident(String productCode, Long birthDay, OnLoadDataCompleted<InsuranceFeeDto> listener);

    void buyMotorInsurance(InsuranceTransactionParams params, String refCode, String otp, OnLoadDataCompleted<MotorcycleInsuranceDto> listener);

    void buyCarInsurance(InsuranceTransactionParams params, String refCode, String otp, OnLoadDataCompleted<CarInsuranceDto> listener);

    void buyHospitalInsurance(InsuranceTransactionParams params, String refCode, String otp, OnLoadDataCompleted<InsuranceDto> listener);

    void buyAccidentInsurance(InsuranceTransactionParams params, String refCode, String otp, OnLoadDataCompleted<InsuranceDto> listener);

    /**
     * Capacity and tonnage are strings here even though the implementation below may send the
     * number 0 in their place.
     */
    void getVehicleType(String purpose, String vehicleType, String capacity, String tonnage, OnLoadDataCompleted<VehicleResponseDto> listener);
}
