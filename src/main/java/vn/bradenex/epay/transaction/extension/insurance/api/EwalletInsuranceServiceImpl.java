/*
 * Implements the insurance calls by turning each request into a RequestParams map and a URL built
 * from the server base address, then passing both to EpayService.doWalletRequest with the request
 * kind and the class the reply should be parsed into. The caller's listener is handed over
 * unchanged, so the result is delivered through it. Quotes, product lists and vehicle-type lookups
 * go out as GET requests, while the four purchases go out as POST_JSON and also carry a fresh
 * random requestId and the OTP. No state is kept between calls beyond the constant base URL and
 * paths.
 */
package vn.bradenex.epay.transaction.extension.insurance.api;

import com.bradenex.id.AuthenConstants;
import com.bradenex.model.remote.ewallet.utilities.DetailTelecomServiceDto;
import com.bradenex.model.remote.ewallet.utilities.insurance.CarInsuranceDto;
import com.bradenex.model.remote.ewallet.utilities.insurance.InsuranceDto;
import com.bradenex.model.remote.ewallet.utilities.insurance.InsuranceFeeDto;
import com.bradenex.model.remote.ewallet.utilities.insurance.InsuranceTransactionParams;
import com.bradenex.model.remote.ewallet.utilities.insurance.MotorcycleInsuranceDto;
import com.bradenex.model.remote.ewallet.utilities.insurance.VehicleResponseDto;

import java.util.UUID;

import vn.bradenex.epay.service.EpayService;
import vn.bradenex.repository.local.auth.remote.BaseRetrofitService;
import vn.bradenex.repository.local.auth.remote.OnLoadDataCompleted;
import vn.bradenex.repository.local.auth.remote.RequestParams;

public class EwalletInsuranceServiceImpl implements EwalletInsuranceService {
    /**
     * Computed once when the class is initialized, as a static final field, so a later change to
     * what serverUrl returns does not reach these requests.
     */
    private static final String BASE_URL = AuthenConstants.serverUrl();
    private static final String GET_INSURANCE_CAR = "/merchant/api/insurance/vehicle/car";
    /**
     * Ends with a slash because both vehicle fee methods append the service code as the last path
     * segment; a code S gives base + /merchant/api/insurance/vehicle/fee/S.
     */
    private static final String GET_VEHICLE_FEE_CAR = "/merchant/api/insurance/vehicle/fee/";
    private static final String GET_VEHICLE_TYPE = "/merchant/api/insurance/vehicle/product";
    private static final String GET_INSURANCE_HOSPITAL = "/merchant/api/insurance/hospitalized";
    private static final String GET_INSURANCE_HOSPITAL_FEE = "/merchant/api/insurance/hospitalized/fee";
    private static final String GET_INSURANCE_ACCIDENT = "/merchant/api/insurance/accident";
    private static final String GET_INSURANCE_ACCIDENT_FEE = "/merchant/api/insurance/accident/fee";

    @Override
    public void getInsuranceProducts(String serviceCode, OnLoadDataCompleted<DetailTelecomServiceDto> listener) {
        RequestParams params = new RequestParams();
        // The service code goes into the path, not the params, so the params map sent is empty; a
        // code S yields base + /merchant/api/v1/utilities/S/detail.
        final String URL_SERVICE = BASE_URL + "/merchant/api/v1/utilities/" + serviceCode + "/detail";
        EpayService.doWalletRequest(BaseRetrofitService.TypeRequest.GET, URL_SERVICE, params, listener, DetailTelecomServiceDto.class);
    }

    /**
     * Quotes a vehicle premium from product code and duration only; it shares the fee URL with
     * takeInsuranceFeeCar, which additionally sends capacity.
     */
    @Override
    public void takeInsuranceFee(String serviceCode, String productCode, int duration, OnLoadDataCompleted<InsuranceFeeDto> listener) {
        RequestParams params  = new RequestParams();
        params.addParam("productCode", productCode);
        params.addParam("duration", duration);
        final String URL = BASE_URL + GET_VEHICLE_FEE_CAR +serviceCode;
        EpayService.doWalletRequest(BaseRetrofitService.TypeRequest.GET, URL, params, listener, InsuranceFeeDto.class);
    }

    /**
     * Capacity is sent as the string given, next to productCode and duration; duration is sent
     * even when 0, unlike in the purchase bodies.
     */
    @Override
    public void takeInsuranceFeeCar(String serviceCode, String productCode, String capacity, int duration, OnLoadDataCompleted<InsuranceFeeDto> listener) {
        RequestParams params  = new RequestParams();
        params.addParam("productCode", productCode);
        params.addParam("capacity", capacity);
        params.addParam("duration", duration);
        final String URL = BASE_URL + GET_VEHICLE_FEE_CAR +serviceCode;
        EpayService.doWalletRequest(BaseRetrofitService.TypeRequest.GET, URL, params, listener, InsuranceFeeDto.class);
    }

    /**
     * Hospital and accident quotes carry no service code: the path is fixed and the birth date
     * travels as the Long birthDay parameter, unchanged.
     */
    @Override
    public void takeInsuranceFeeHospital(String productCode, Long birthDay, OnLoadDataCompleted<InsuranceFeeDto> listener) {
        RequestParams params = new RequestParams();
        params.addParam("productCode", productCode);
        params.addParam("birthDay", birthDay);
        final String URL = BASE_URL + GET_INSURANCE_HOSPITAL_FEE;
        EpayService.doWalletRequest(BaseRetrofitService.TypeRequest.GET, URL, params, listener, InsuranceFeeDto.class);
    }

    /**
     * Same request shape as the hospital quote, differing only in the path it is sent to.
     */
    @Override
    public void takeInsuranceFeeAccident(String productCode, Long birthDay, OnLoadDataCompleted<InsuranceFeeDto> listener) {
        RequestParams params= new RequestParams();
        params.addParam("productCode", productCode);
        params.addParam("birthDay", birthDay);
        final String URL = BASE_URL + GET_INSURANCE_ACCIDENT_FEE;
        EpayService.doWalletRequest(BaseRetrofitService.TypeRequest.GET, URL, params, listener, InsuranceFeeDto.class);
    }

    /**
     * Builds the motorcycle purchase body from only the fields that are set, so zero numbers and
     * empty strings produce no key at all. mobile, name, email, address, ownerName, ownerAddress,
     * capacity and productCode are compared with equals directly and so must be non-null, whereas
     * licenseNumber and chassisNumber are also checked for null.
     */
    @Override
    public void buyMotorInsurance(InsuranceTransactionParams transactionParams, String refCode, String otp, OnLoadDataCompleted<MotorcycleInsuranceDto> listener) {
        RequestParams params = new RequestParams();
        // An accountType of 0 counts as unset, and the same holds for duration and fromDate below,
        // so a value of 0 is never sent for these keys.
        if (transactionParams.getAccountType() != 0) {
            params.addParam("accountType", transactionParams.getAccountType());
        }
        if (!transactionParams.getMobile().equals("")) {
            params.addParam("mobile", transactionParams.getMobile());
        }

        if (!transactionParams.getName().equals("")) {
            params.addParam("name", transactionParams.getName());
        }
        if (!transactionParams.getEmail().equals("")) {
            params.addParam("email", transactionParams.getEmail());
        }

        if (!transactionParams.getAddress().equals("")) {
            params.addParam("address", transactionParams.getAddress());
        }

        if (!transactionParams.getOwnerName().equals("")) {
            params.addParam("ownerName", transactionParams.getOwnerName());
        }

        if (!transactionParams.getOwnerAddress().equals("")) {
            params.addParam("ownerAddress", transactionParams.getOwnerAddress());
        }

        if (!transactionParams.getCapacity().equals("")) {
            params.addParam("capacity", transactionParams.getCapacity());
        }

        if (!transactionParams.getProductCode().equals("")) {
            params.addParam("productCode", transactionParams.getProductCode());
        }

        if (transactionParams.getLicenseNumber() != null && !transactionParams.getLicenseNumber().equals("")) {
            params.addParam("licenseNumber", transactionParams.getLicenseNumber());
        }

        if (transactionParams.getChassisNumber() != null && !transactionParams.getChassisNumber().equals("")) {
            params.addParam("chassisNumber", transactionParams.getChassisNumber());
        }

        if (transactionParams.getDuration() != 0) {
            params.addParam("duration", transactionParams.getDuration());
        }

        if (transactionParams.getFromDate() != 0) {
            params.addParam("fromDate", transactionParams.getFromDate());
        }
        // A new random UUID on every call, so calling again after a failure sends a different
        // requestId rather than repeating the earlier one.
        params.addParam("requestId", UUID.randomUUID().toString());
        // refCode is optional and sent only when non-null and non-empty, unlike otp, which is
        // passed to addParam unconditionally, even when null.
        if (refCode != null && !refCode.isEmpty())
        {
            params.addParam("refCode", refCode);
        }
        params.addParam("otp", otp);
        final String url = BASE_URL + "/merchant/api/insurance/vehicle/motor";
        EpayService.doWalletRequest(BaseRetrofitService.TypeRequest.POST_JSON, url, params, listener, MotorcycleInsuranceDto.class);
    }

    /**
     * Follows the same omit-if-unset rules as buyMotorInsurance and adds tonnage, which, like
     * capacity, must be non-null because equals is called on it directly.
     */
    @Override
    public void buyCarInsurance(InsuranceTransactionParams transactionParams, String refCode, String otp, OnLoadDataCompleted<CarInsuranceDto> listener) {
        RequestParams params = new RequestParams();
        if (transactionParams.getAccountType() != 0){
            params.addParam("accountType", transactionParams.getAccountType());
        }
        if (!transactionParams.getMobile().equals("")){
            params.addParam("mobile", transactionParams.getMobile());
        }

        if (!transactionParams.getName().equals("")){
            params.addParam("name", transactionParams.getName());
        }
        if (!transactionParams.getEmail().equals("")){
            params.addParam("email", transactionParams.getEmail());
        }

        if (!transactionParams.getAddress().equals("")){
            params.addParam("address", transactionParams.getAddress());
        }

        if (!transactionParams.getOwnerName().equals("")){
            params.addParam("ownerName", transactionParams.getOwnerName());
        }

        if (!transactionParams.getOwnerAddress().equals("")){
            params.addParam("ownerAddress", transactionParams.getOwnerAddress());
        }

        if (!transactionParams.getCapacity().equals("")){
            params.addParam("capacity", transactionParams.getCapacity());
        }

        if (!transactionParams.getTonnage().equals("")){
            params.addParam("tonnage", transactionParams.getTonnage());
        }

        if (!transactionParams.getProductCode().equals("")){
            params.addParam("productCode", transactionParams.getProductCode());
        }

        if (transactionParams.getLicenseNumber() != null && !transactionParams.getLicenseNumber().equals("")){
            params.addParam("licenseNumber", transactionParams.getLicenseNumber());
        }

        if (transactionParams.getChassisNumber() != null && !transactionParams.getChassisNumber().equals("")){
            params.addParam("chassisNumber", transactionParams.getChassisNumber());
        }

        if (transactionParams.getDuration() != 0){
            params.addParam("duration", transactionParams.getDuration());
        }

        if (transactionParams.getFromDate() != 0){
            params.addParam("fromDate", transactionParams.getFromDate());
        }

        params.addParam("requestId", UUID.randomUUID().toString());
        if (refCode != null && !refCode.isEmpty())
        {
            params.addParam("refCode", refCode);
        }
        params.addParam("otp", otp);
        // Posts to the car path held in GET_INSURANCE_CAR, and the reply is parsed as
        // CarInsuranceDto rather than the motorcycle model.
        final String url = BASE_URL + GET_INSURANCE_CAR;
        EpayService.doWalletRequest(BaseRetrofitService.TypeRequest.POST_JSON, url, params, listener, CarInsuranceDto.class);

    }

    /**
     * Unlike the vehicle purchases, every field is passed to addParam unconditionally, so zeros,
     * empty strings and nulls go through as they are; only refCode stays optional.
     */
    @Override
    public void buyHospitalInsurance(InsuranceTransactionParams transactionParams, String refCode, String otp, OnLoadDataCompleted<InsuranceDto> listener) {
        RequestParams params = new RequestParams();
        params.addParam("accountType", transactionParams.getAccountType());
        params.addParam("name", transactionParams.getName());
        params.addParam("mobile", transactionParams.getMobile());
        // The id card value is sent under the key passport, and getBirthDayUser under birthDay, so
        // the request keys differ from the getter names.
        params.addParam("passport", transactionParams.getIdCard());
        params.addParam("email", transactionParams.getEmail());
        params.addParam("birthDay", transactionParams.getBirthDayUser());
        params.addParam("fromDate", transactionParams.getFromDate());
        params.addParam("requestId", UUID.randomUUID().toString());
        params.addParam("otp", otp);
        params.addParam("productCode", transactionParams.getProductCode());
        if (refCode != null && !refCode.isEmpty())
        {
            params.addParam("refCode", refCode);
        }
        final String URL = BASE_URL + GET_INSURANCE_HOSPITAL;
        EpayService.doWalletRequest(BaseRetrofitService.TypeRequest.POST_JSON, URL, params, listener, InsuranceDto.class);
    }

    /**
     * Builds exactly the same body as buyHospitalInsurance, including the passport and birthDay
     * key mapping; only the target path differs, and both replies are parsed as InsuranceDto.
     */
    @Override
    public void buyAccidentInsurance(InsuranceTransactionParams transactionParams, String refCode, String otp, OnLoadDataCompleted<InsuranceDto> listener) {
        RequestParams params = new RequestParams();
        params.addParam("accountType", transactionParams.getAccountType());
        params.addParam("name", transactionParams.getName());
        params.addParam("mobile", transactionParams.getMobile());
        params.addParam("passport", transactionParams.getIdCard());
        params.addParam("email", transactionParams.getEmail());
        params.addParam("birthDay", transactionParams.getBirthDayUser());
        params.addParam("fromDate", transactionParams.getFromDate());
        params.addParam("requestId", UUID.randomUUID().toString());
        params.addParam("otp", otp);
        params.addParam("productCode", transactionParams.getProductCode());
        if (refCode != null && !refCode.isEmpty())
        {
            params.addParam("refCode", refCode);
        }
        final String URL = BASE_URL + GET_INSURANCE_ACCIDENT;
        EpayService.doWalletRequest(BaseRetrofitService.TypeRequest.POST_JSON, URL, params, listener, InsuranceDto.class);
    }

    /**
     * purpose and vehicleType are always sent as given, while capacity and tonnage fall back to 0
     * when null or empty, so both keys are always present.
     */
    @Override
    public void getVehicleType(String purpose, String vehicleType, String capacity, String tonnage, OnLoadDataCompleted<VehicleResponseDto> listener) {
        RequestParams params = new RequestParams();
        params.addParam("purpose", purpose);
        params.addParam("vehicleType", vehicleType);

        // For example, capacity null and tonnage "5" sends capacity as 0 and tonnage as the string
        // "5".
        if (capacity != null && !capacity.isEmpty())
        {
            params.addParam("capacity", capacity);
        }
        else
        {
            // 0 is passed as an int, not the string "0", so the value type differs between the two
            // branches.
            params.addParam("capacity", 0);
        }

        if (tonnage != null && !tonnage.isEmpty())
        {
            params.addParam("tonnage", tonnage);
        }
        else
        {
            params.addParam("tonnage", 0);
        }
        final String URL = BASE_URL + GET_VEHICLE_TYPE;
        EpayService.doWalletRequest(BaseRetrofitService.TypeRequest.GET, URL, params, listener, VehicleResponseDto.class);
    }
}
