/*
 * Declares the employee and customer analytics calls: salary config, customers, channels, work
 * history, employee details and orders, package colors and phone view. It also declares chart
 * queries for gender, campaigns, age, provinces, speed, channels, interaction and summaries.
 * Several charts come in a plain and a V2 form. Most calls take a String map of parameters, some
 * also take a leading String, and a few take request objects; each method ends with a callback
 * typed like the returned observer.
 */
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
import com.bradenex.shopservice.data.remote.request.order.PackageColorRequest;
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
    /**
     * Writing the salary config takes a DataSalaryConfigRequest and answers with a CommonResponse;
     * reading it back through getSalary gives a DataSalaryConfigModel instead.
     */
    DisposableSingleObserver<CommonResponse> setSalary(DataSalaryConfigRequest dataSalaryConfigRequest, IServiceCallback<CommonResponse> serviceCallback);

    DisposableSingleObserver<DataSalaryConfigModel> getSalary(Map<String, String> stringObjectMap, IServiceCallback<DataSalaryConfigModel> serviceCallback);

    /**
     * The CustomerModel here is the employee package's, not the customer package's one used by
     * ICustomerManagerRepository, though the simple names match. The leading String goes in beside
     * the map, not inside it.
     */
    DisposableSingleObserver<List<CustomerModel>> getListCustomer(String s, Map<String, String> stringObjectMap, IServiceCallback<List<CustomerModel>> serviceCallback);

    DisposableSingleObserver<List<InfoChannelModel>> getInfoChannel(Map<String, String> stringStringMap, IServiceCallback<List<InfoChannelModel>> serviceCallback);

    /**
     * Like getListCustomer, this takes a separate String before the parameter map;
     * getDetailEmployeeSalary, getDetailEmployee and getListOrder do the same.
     */
    DisposableSingleObserver<List<HistoryWorkModel>> getHistoryWork(String s, Map<String, String> stringObjectMap, IServiceCallback<List<HistoryWorkModel>> serviceCallback);

    DisposableSingleObserver<DetailEmployeeSalaryModel> getDetailEmployeeSalary(String s, Map<String, String> stringObjectMap, IServiceCallback<DetailEmployeeSalaryModel> serviceCallback);

    /**
     * Takes no leading String, unlike getDetailEmployee below.
     */
    DisposableSingleObserver<EmployeeModel> getInfoEmployee(Map<String, String> stringObjectMap, IServiceCallback<EmployeeModel> serviceCallback);

    DisposableSingleObserver<DetailEmployeeModel> getDetailEmployee(String s, Map<String, String> stringObjectMap, IServiceCallback<DetailEmployeeModel> serviceCallback);

    /**
     * Shares its name with ICustomerForwardRepository.getListOrder, but answers with
     * ListOrderDataModel and takes an extra String.
     */
    DisposableSingleObserver<List<ListOrderDataModel>> getListOrder(String s, Map<String, String> stringObjectMap, IServiceCallback<List<ListOrderDataModel>> serviceCallback);

    /**
     * PackageColorRequest comes from the order request package, unlike the employee requests
     * beside it.
     */
    DisposableSingleObserver<List<PackageColorModel>> getColorPackage(PackageColorRequest request, IServiceCallback<List<PackageColorModel>> serviceCallback);

    DisposableSingleObserver<ViewPkgModel> viewPhonePkg(ViewPkgRequest request, IServiceCallback<ViewPkgModel> serviceCallback);

    /**
     * This getOverview answers with one OverviewCustomerModel, while getChartOverview gives the V2
     * model.
     */
    DisposableSingleObserver<OverviewCustomerModel> getOverview(Map<String, String> stringStringMap, IServiceCallback<OverviewCustomerModel> serviceCallback);

    /**
     * getGender and getGenderV2 share parameter and answer types, so a caller can switch between
     * them without other changes.
     */
    DisposableSingleObserver<List<GenderModel>> getGender(Map<String, String> stringObjectMap, IServiceCallback<List<GenderModel>> serviceCallback);

    DisposableSingleObserver<List<GenderModel>> getGenderV2(Map<String, String> stringObjectMap, IServiceCallback<List<GenderModel>> serviceCallback);

    /**
     * Both campaign calls answer with TopCampainModel lists, so switching between them needs no
     * change to the callback.
     */
    DisposableSingleObserver<List<TopCampainModel>> getTopCampaignV2(Map<String, String> stringObjectMap, IServiceCallback<List<TopCampainModel>> serviceCallback);

    DisposableSingleObserver<List<TopCampainModel>> getTopCampaign(Map<String, String> stringObjectMap, IServiceCallback<List<TopCampainModel>> serviceCallback);

    DisposableSingleObserver<List<AgeModel>> getAge(Map<String, String> stringObjectMap, IServiceCallback<List<AgeModel>> serviceCallback);

    /**
     * Unlike most V2 pairs, the two province calls answer with different types: PercentCusModel
     * here, and ProvinceModel from getTopProvinceV2.
     */
    DisposableSingleObserver<List<PercentCusModel>> getTopProvince(Map<String, String> stringObjectMap, IServiceCallback<List<PercentCusModel>> serviceCallback);

    DisposableSingleObserver<List<ProvinceModel>> getTopProvinceV2(Map<String, String> stringObjectMap, IServiceCallback<List<ProvinceModel>> serviceCallback);

    /**
     * Speed answers with a single SpeedModel, not a list.
     */
    DisposableSingleObserver<SpeedModel> getReceivedSpeed(Map<String, String> stringObjectMap, IServiceCallback<SpeedModel> serviceCallback);

    DisposableSingleObserver<ChannelCustomerModel> getChannelCustomer(Map<String, String> stringObjectMap, IServiceCallback<ChannelCustomerModel> serviceCallback);

    DisposableSingleObserver<OverviewV2CustomerModel> getChartOverview(Map<String, String> stringObjectMap, IServiceCallback<OverviewV2CustomerModel> serviceCallback);

    /**
     * getAgeV2 answers with the same AgeModel list as getAge.
     */
    DisposableSingleObserver<List<AgeModel>> getAgeV2(Map<String, String> stringObjectMap, IServiceCallback<List<AgeModel>> serviceCallback);

    /**
     * The V2 interaction call answers with one InteractionModel, while getInteraction below
     * answers with a list of them, so their callbacks are not interchangeable.
     */
    DisposableSingleObserver<InteractionModel> getInteractionV2(Map<String, String> stringObjectMap, IServiceCallback<InteractionModel> serviceCallback);

    DisposableSingleObserver<List<InteractionModel>> getInteraction(Map<String, String> stringObjectMap, IServiceCallback<List<InteractionModel>> serviceCallback);

    /**
     * Both interaction time calls answer with TimeInteractionModel lists.
     */
    DisposableSingleObserver<List<TimeInteractionModel>> getInteractionTimeV2(Map<String, String> stringObjectMap, IServiceCallback<List<TimeInteractionModel>> serviceCallback);

    DisposableSingleObserver<List<TimeInteractionModel>> getInteractionTime(Map<String, String> stringObjectMap, IServiceCallback<List<TimeInteractionModel>> serviceCallback);

    /**
     * The summary comes as a list of SummaryModel.
     */
    DisposableSingleObserver<List<SummaryModel>> getSummary(Map<String, String> stringObjectMap, IServiceCallback<List<SummaryModel>> serviceCallback);

    /**
     * Alone in this interface, takes its parameters as a Map of Boolean values rather than
     * strings.
     */
    DisposableSingleObserver<List<EmployeeModel>> getListEmployeeForOrder(Map<String, Boolean> stringObjectMap, IServiceCallback<List<EmployeeModel>> serviceCallback);

    /**
     * Answers with the same EmployeeModel type as getInfoEmployee, here as a list.
     */
    DisposableSingleObserver<List<EmployeeModel>> getListEmployee(Map<String, String> stringObjectMap, IServiceCallback<List<EmployeeModel>> serviceCallback);

    /**
     * Top employees come back as EmployeeInteractModel, the same type that
     * ICustomerRepository.getEmployeeInteract answers with.
     */
    DisposableSingleObserver<List<EmployeeInteractModel>> getListTopEmployee(Map<String, String> stringObjectMap, IServiceCallback<List<EmployeeInteractModel>> serviceCallback);
}
