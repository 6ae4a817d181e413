package com.bradenex.shopservice.data.repository;

import com.bradenex.shopservice.data.callback.IServiceCallback;
import com.bradenex.shopservice.data.model.customer.AgeModel;
import com.bradenex.shopservice.data.model.customer.ChannelCustomerModel;
import com.bradenex.shopservice.data.model.customer.EmployeeInteractModel;
import com.bradenex.shopservice.data.model.customer.GenderModel;
import com.bradenex.shopservice.data.model.customer.InteractionModel;
import com.bradenex.shopservice.data.model.customer.OverviewCustomerModel;
import com.bradenex.shopservice.data.model.customer.OverviewV2CustomerModel;
import com.bradenex.shopservice.data.model.customer.PercentCusModel;
import com.bradenex.shopservice.data.model.customer.ProvinceModel;
import com.bradenex.shopservice.data.model.customer.SpeedModel;
import com.bradenex.shopservice.data.model.customer.SummaryModel;
import com.bradenex.shopservice.data.model.customer.TimeInteractionModel;
import com.bradenex.shopservice.data.model.customer.TopCampainModel;
import com.bradenex.shopservice.data.model.employee.CustomerModel;
import com.bradenex.shopservice.data.model.employee.DataSalaryConfigModel;
import com.bradenex.shopservice.data.model.employee.DetailEmployeeModel;
import com.bradenex.shopservice.data.model.employee.DetailEmployeeSalaryModel;
import com.bradenex.shopservice.data.model.employee.EmployeeModel;
import com.bradenex.shopservice.data.model.employee.HistoryWorkModel;
import com.bradenex.shopservice.data.model.employee.InfoChannelModel;
import com.bradenex.shopservice.data.model.employee.ListOrderDataModel;
import com.bradenex.shopservice.data.model.employee.PackageColorModel;
import com.bradenex.shopservice.data.model.employee.ViewPkgModel;
import com.bradenex.shopservice.data.remote.request.employee.DataSalaryConfigRequest;
import com.bradenex.shopservice.data.remote.request.employee.PackageColorRequest;
import com.bradenex.shopservice.data.remote.request.employee.ViewPkgRequest;
import com.bradenex.shopservice.data.remote.response.CommonResponse;
import com.bradenex.shopservice.data.remote.response.customer.AgeDTO;
import com.bradenex.shopservice.data.remote.response.customer.ChannelCustomerDTO;
import com.bradenex.shopservice.data.remote.response.customer.GenderDTO;
import com.bradenex.shopservice.data.remote.response.customer.InteractionDTO;
import com.bradenex.shopservice.data.remote.response.customer.OverviewCustomerDTO;
import com.bradenex.shopservice.data.remote.response.customer.OverviewV2CustomerDTO;
import com.bradenex.shopservice.data.remote.response.customer.ProvinceDTO;
import com.bradenex.shopservice.data.remote.response.customer.SpeedV2DTO;
import com.bradenex.shopservice.data.remote.response.customer.SummaryDTO;
import com.bradenex.shopservice.data.remote.response.customer.TimeInteractionDTO;
import com.bradenex.shopservice.data.remote.response.customer.TopCampaignDTO;
import com.bradenex.shopservice.data.remote.response.customer.TopProvinceDTO;
import com.bradenex.shopservice.data.remote.response.customer.activity.DataEmployeeInteractionDTO;
import com.bradenex.shopservice.data.remote.response.employee.CustomerDTO;
import com.bradenex.shopservice.data.remote.response.employee.DataSalaryConfigDTO;
import com.bradenex.shopservice.data.remote.response.employee.DetailEmployeeDTO;
import com.bradenex.shopservice.data.remote.response.employee.DetailEmployeeSalaryDTO;
import com.bradenex.shopservice.data.remote.response.employee.EmployeeDTO;
import com.bradenex.shopservice.data.remote.response.employee.HistoryWorkDTO;
import com.bradenex.shopservice.data.remote.response.employee.InfoChannelDTO;
import com.bradenex.shopservice.data.remote.response.employee.ListOrderDataDTO;
import com.bradenex.shopservice.data.remote.response.employee.PackageColorDTO;
import com.bradenex.shopservice.data.remote.response.employee.ViewPkgDTO;
import com.bradenex.shopservice.data.remote.response.wallet.main.BaseResponse;
import io.reactivex.observers.DisposableSingleObserver;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * What the app asks of the employee endpoints; each call returns the observer that the caller disposes to drop it.
 */
public interface IEmployeeRepository {
    DisposableSingleObserver<CommonResponse> setSalary(DataSalaryConfigRequest dataSalaryConfigRequest, IServiceCallback<CommonResponse> serviceCallback);

    CommonResponse apply(CommonResponse response);

    DisposableSingleObserver<DataSalaryConfigModel> getSalary(Map<String, String> stringObjectMap, IServiceCallback<DataSalaryConfigModel> serviceCallback);

    DataSalaryConfigModel apply(BaseResponse<List<DataSalaryConfigDTO>> baseResponse);

    DisposableSingleObserver<List<CustomerModel>> getListCustomer(String s, Map<String, String> stringObjectMap, IServiceCallback<List<CustomerModel>> serviceCallback);

    List<CustomerModel> apply(BaseResponse<List<CustomerDTO>> baseResponse);

    DisposableSingleObserver<List<InfoChannelModel>> getInfoChannel(Map<String, String> stringStringMap, IServiceCallback<List<InfoChannelModel>> serviceCallback);

    List<InfoChannelModel> apply(BaseResponse<List<InfoChannelDTO>> baseResponse);

    DisposableSingleObserver<List<HistoryWorkModel>> getHistoryWork(String s, Map<String, String> stringObjectMap, IServiceCallback<List<HistoryWorkModel>> serviceCallback);

    List<HistoryWorkModel> apply(BaseResponse<List<HistoryWorkDTO>> baseResponse);

    DisposableSingleObserver<DetailEmployeeSalaryModel> getDetailEmployeeSalary(String s, Map<String, String> stringObjectMap, IServiceCallback<DetailEmployeeSalaryModel> serviceCallback);

    DetailEmployeeSalaryModel apply(BaseResponse<List<DetailEmployeeSalaryDTO>> baseResponse);

    DisposableSingleObserver<EmployeeModel> getInfoEmployee(Map<String, String> stringObjectMap, IServiceCallback<EmployeeModel> serviceCallback);

    EmployeeModel apply(BaseResponse<EmployeeDTO> baseResponse);

    DisposableSingleObserver<DetailEmployeeModel> getDetailEmployee(String s, Map<String, String> stringObjectMap, IServiceCallback<DetailEmployeeModel> serviceCallback);

    DetailEmployeeModel apply(BaseResponse<ArrayList<DetailEmployeeDTO>> baseResponse);

    DisposableSingleObserver<List<ListOrderDataModel>> getListOrder(String s, Map<String, String> stringObjectMap, IServiceCallback<List<ListOrderDataModel>> serviceCallback);

    List<ListOrderDataModel> apply(ListOrderDataDTO listOrderDataDTO);

    DisposableSingleObserver<List<PackageColorModel>> getColorPackage(PackageColorRequest request, IServiceCallback<List<PackageColorModel>> serviceCallback);

    List<PackageColorModel> apply(BaseResponse<List<PackageColorDTO>> baseResponse);

    DisposableSingleObserver<ViewPkgModel> viewPhonePkg(ViewPkgRequest request, IServiceCallback<ViewPkgModel> serviceCallback);

    ViewPkgModel apply(BaseResponse<ViewPkgDTO> baseResponse);

    DisposableSingleObserver<OverviewCustomerModel> getOverview(Map<String, String> stringStringMap, IServiceCallback<OverviewCustomerModel> serviceCallback);

    OverviewCustomerModel apply(BaseResponse<List<OverviewCustomerDTO>> listBaseResponse);

    DisposableSingleObserver<List<GenderModel>> getGender(Map<String, String> stringObjectMap, IServiceCallback<List<GenderModel>> serviceCallback);

    List<GenderModel> apply(BaseResponse<List<GenderDTO>> baseResponse);

    DisposableSingleObserver<List<GenderModel>> getGenderV2(Map<String, String> stringObjectMap, IServiceCallback<List<GenderModel>> serviceCallback);

    List<GenderModel> apply(BaseResponse<List<GenderDTO>> baseResponse);

    DisposableSingleObserver<List<TopCampainModel>> getTopCampaignV2(Map<String, String> stringObjectMap, IServiceCallback<List<TopCampainModel>> serviceCallback);

    List<TopCampainModel> apply(BaseResponse<List<TopCampaignDTO>> baseResponse);

    DisposableSingleObserver<List<TopCampainModel>> getTopCampaign(Map<String, String> stringObjectMap, IServiceCallback<List<TopCampainModel>> serviceCallback);

    List<TopCampainModel> apply(BaseResponse<List<TopCampaignDTO>> baseResponse);

    DisposableSingleObserver<List<AgeModel>> getAge(Map<String, String> stringObjectMap, IServiceCallback<List<AgeModel>> serviceCallback);

    List<AgeModel> apply(BaseResponse<List<AgeDTO>> baseResponse);

    DisposableSingleObserver<List<PercentCusModel>> getTopProvince(Map<String, String> stringObjectMap, IServiceCallback<List<PercentCusModel>> serviceCallback);

    List<PercentCusModel> apply(BaseResponse<List<TopProvinceDTO>> baseResponse);

    DisposableSingleObserver<List<ProvinceModel>> getTopProvinceV2(Map<String, String> stringObjectMap, IServiceCallback<List<ProvinceModel>> serviceCallback);

    List<ProvinceModel> apply(BaseResponse<List<ProvinceDTO>> baseResponse);

    DisposableSingleObserver<SpeedModel> getReceivedSpeed(Map<String, String> stringObjectMap, IServiceCallback<SpeedModel> serviceCallback);

    SpeedModel apply(BaseResponse<SpeedV2DTO> baseResponse);

    DisposableSingleObserver<ChannelCustomerModel> getChannelCustomer(Map<String, String> stringObjectMap, IServiceCallback<ChannelCustomerModel> serviceCallback);

    ChannelCustomerModel apply(BaseResponse<ChannelCustomerDTO> baseResponse);

    DisposableSingleObserver<OverviewV2CustomerModel> getChartOverview(Map<String, String> stringObjectMap, IServiceCallback<OverviewV2CustomerModel> serviceCallback);

    OverviewV2CustomerModel apply(BaseResponse<OverviewV2CustomerDTO> baseResponse);

    DisposableSingleObserver<List<AgeModel>> getAgeV2(Map<String, String> stringObjectMap, IServiceCallback<List<AgeModel>> serviceCallback);

    List<AgeModel> apply(BaseResponse<List<AgeDTO>> baseResponse);

    DisposableSingleObserver<InteractionModel> getInteractionV2(Map<String, String> stringObjectMap, IServiceCallback<InteractionModel> serviceCallback);

    InteractionModel apply(BaseResponse<InteractionDTO> baseResponse);

    DisposableSingleObserver<List<InteractionModel>> getInteraction(Map<String, String> stringObjectMap, IServiceCallback<List<InteractionModel>> serviceCallback);

    List<InteractionModel> apply(BaseResponse<List<InteractionDTO>> baseResponse);

    DisposableSingleObserver<List<TimeInteractionModel>> getInteractionTimeV2(Map<String, String> stringObjectMap, IServiceCallback<List<TimeInteractionModel>> serviceCallback);

    List<TimeInteractionModel> apply(BaseResponse<List<TimeInteractionDTO>> baseResponse);

    DisposableSingleObserver<List<TimeInteractionModel>> getInteractionTime(Map<String, String> stringObjectMap, IServiceCallback<List<TimeInteractionModel>> serviceCallback);

    List<TimeInteractionModel> apply(BaseResponse<List<TimeInteractionDTO>> baseResponse);

    DisposableSingleObserver<List<SummaryModel>> getSummary(Map<String, String> stringObjectMap, IServiceCallback<List<SummaryModel>> serviceCallback);

    List<SummaryModel> apply(BaseResponse<List<SummaryDTO>> baseResponse);

    DisposableSingleObserver<List<EmployeeModel>> getListEmployeeForOrder(Map<String, Boolean> stringObjectMap, IServiceCallback<List<EmployeeModel>> serviceCallback);

    DisposableSingleObserver<List<EmployeeModel>> getListEmployee(Map<String, String> stringObjectMap, IServiceCallback<List<EmployeeModel>> serviceCallback);

    List<EmployeeModel> apply(BaseResponse<List<DetailEmployeeDTO>> baseResponse);

    DisposableSingleObserver<List<EmployeeInteractModel>> getListTopEmployee(Map<String, String> stringObjectMap, IServiceCallback<List<EmployeeInteractModel>> serviceCallback);

    List<EmployeeInteractModel> apply(BaseResponse<List<DataEmployeeInteractionDTO>> baseResponse);
}
