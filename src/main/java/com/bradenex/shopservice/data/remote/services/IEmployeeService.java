/*
 * Declares the staff and staff-report Retrofit calls; each returns a Single that sends its request
 * only once subscribed. Reads pass their filters as a query map, and calls with {id} place the
 * given id, URL-encoded, into that path segment. Results are wrapped in the wallet.main
 * BaseResponse, except setSalary and getListOrder, which return their own types directly. Several
 * reports come in pairs whose v2 path can change the payload, from a list to one object or to
 * another item type. getListEmployee and getListEmployeeForOrder share one path but send String or
 * Boolean query values.
 */
package com.bradenex.shopservice.data.remote.services;

import com.bradenex.shopservice.data.remote.request.employee.DataSalaryConfigRequest;
import com.bradenex.shopservice.data.remote.request.employee.ViewPkgRequest;
import com.bradenex.shopservice.data.remote.request.order.PackageColorRequest;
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

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * The shop's staff: their salary setting, customers, work and orders, and the customer reports
 * counted per staff member, beside ICustomerService's api/v2/crm paths. The two package calls use
 * the paths that IFulfilmentService and the order screens' PhoneUtils call; every other path is
 * guessed from the method names (marked "guessed").
 */
public interface IEmployeeService {
    // guessed
    @POST("api/v2/crm/employee/salary-config")
    Single<CommonResponse> setSalary(@Body DataSalaryConfigRequest request);

    // guessed
    @GET("api/v2/crm/employee/salary-config")
    Single<BaseResponse<List<DataSalaryConfigDTO>>> getSalary(@QueryMap Map<String, String> queries);

    // guessed
    @GET("api/v2/crm/employee/{id}/customers")
    Single<BaseResponse<List<CustomerDTO>>> getListCustomer(@Path("id") String id, @QueryMap Map<String, String> queries);

    // guessed
    @GET("api/v2/crm/employee/channel-info")
    Single<BaseResponse<List<InfoChannelDTO>>> getInfoChannel(@QueryMap Map<String, String> queries);

    // guessed
    @GET("api/v2/crm/employee/{id}/work-history")
    Single<BaseResponse<List<HistoryWorkDTO>>> getHistoryWork(@Path("id") String id, @QueryMap Map<String, String> queries);

    // guessed
    @GET("api/v2/crm/employee/{id}/salary")
    Single<BaseResponse<List<DetailEmployeeSalaryDTO>>> getDetailEmployeeSalary(@Path("id") String id, @QueryMap Map<String, String> queries);

    // guessed
    @GET("api/v2/crm/employee/info")
    Single<BaseResponse<EmployeeDTO>> getInfoEmployee(@QueryMap Map<String, String> queries);

    // guessed
    @GET("api/v2/crm/employee/{id}")
    Single<BaseResponse<ArrayList<DetailEmployeeDTO>>> getDetailEmployee(@Path("id") String id, @QueryMap Map<String, String> queries);

    // guessed
    @GET("api/v2/crm/employee/{id}/orders")
    Single<ListOrderDataDTO> getListOrder(@Path("id") String id, @QueryMap Map<String, String> queries);

    /**
     * Sits under api/fulfilment/v3, outside the api/v2/crm tree of the calls around it. It sends
     * PackageColorRequest as the JSON body even though it fetches data, and the colours come back
     * as a list of PackageColorDTO.
     */
    @POST("api/fulfilment/v3/package/get-colors")
    Single<BaseResponse<List<PackageColorDTO>>> getPackageColor(@Body PackageColorRequest request);

    /**
     * Also under api/fulfilment/v3 with a JSON body. Unlike getPackageColor, the wrapped payload
     * is a single ViewPkgDTO rather than a list.
     */
    @POST("api/fulfilment/v3/package/get-hide-data")
    Single<BaseResponse<ViewPkgDTO>> getViewPkg(@Body ViewPkgRequest request);

    // guessed
    @GET("api/v2/crm/employee/report/overview")
    Single<BaseResponse<List<OverviewCustomerDTO>>> getOverview(@QueryMap Map<String, String> queries);

    // guessed
    @GET("api/v2/crm/employee/report/gender")
    Single<BaseResponse<List<GenderDTO>>> getGender(@QueryMap Map<String, String> queries);

    // guessed
    @GET("api/v2/crm/employee/report/v2/gender")
    Single<BaseResponse<List<GenderDTO>>> getGenderV2(@QueryMap Map<String, String> queries);

    // guessed
    @GET("api/v2/crm/employee/report/v2/campaigns")
    Single<BaseResponse<List<TopCampaignDTO>>> getCampaignV2(@QueryMap Map<String, String> queries);

    // guessed
    @GET("api/v2/crm/employee/report/campaigns")
    Single<BaseResponse<List<TopCampaignDTO>>> getCampaign(@QueryMap Map<String, String> queries);

    // guessed
    @GET("api/v2/crm/employee/report/age")
    Single<BaseResponse<List<AgeDTO>>> getAge(@QueryMap Map<String, String> queries);

    // guessed
    @GET("api/v2/crm/employee/report/v2/age")
    Single<BaseResponse<List<AgeDTO>>> getAgeV2(@QueryMap Map<String, String> queries);

    // guessed
    @GET("api/v2/crm/employee/report/provinces")
    Single<BaseResponse<List<TopProvinceDTO>>> getTopProvince(@QueryMap Map<String, String> queries);

    // guessed
    @GET("api/v2/crm/employee/report/v2/provinces")
    Single<BaseResponse<List<ProvinceDTO>>> getTopProvinceV2(@QueryMap Map<String, String> queries);

    // guessed
    @GET("api/v2/crm/employee/report/v2/received-speed")
    Single<BaseResponse<SpeedV2DTO>> getReceivedSpeed(@QueryMap Map<String, String> queries);

    // guessed
    @GET("api/v2/crm/employee/report/v2/channels")
    Single<BaseResponse<ChannelCustomerDTO>> getChannelCustomer(@QueryMap Map<String, String> queries);

    // guessed
    @GET("api/v2/crm/employee/report/v2/overview-chart")
    Single<BaseResponse<OverviewV2CustomerDTO>> getOverviewChartV2(@QueryMap Map<String, String> queries);

    // guessed
    @GET("api/v2/crm/employee/report/v2/interaction")
    Single<BaseResponse<InteractionDTO>> getInteractionV2(@QueryMap Map<String, String> queries);

    // guessed
    @GET("api/v2/crm/employee/report/interaction")
    Single<BaseResponse<List<InteractionDTO>>> getInteraction(@QueryMap Map<String, String> queries);

    // guessed
    @GET("api/v2/crm/employee/report/v2/interaction-time")
    Single<BaseResponse<List<TimeInteractionDTO>>> getInteractionTimeV2(@QueryMap Map<String, String> queries);

    // guessed
    @GET("api/v2/crm/employee/report/interaction-time")
    Single<BaseResponse<List<TimeInteractionDTO>>> getInteractionTime(@QueryMap Map<String, String> queries);

    // guessed
    @GET("api/v2/crm/employee/report/summary")
    Single<BaseResponse<List<SummaryDTO>>> getSumary(@QueryMap Map<String, String> queries);

    // guessed
    @GET("api/v2/crm/employees")
    Single<BaseResponse<List<DetailEmployeeDTO>>> getListEmployeeForOrder(@QueryMap Map<String, Boolean> queries);

    // guessed
    @GET("api/v2/crm/employees")
    Single<BaseResponse<List<DetailEmployeeDTO>>> getListEmployee(@QueryMap Map<String, String> queries);

    // guessed: the rows of ICustomerService's api/v2/crm/interaction/employees, sent bare
    @GET("api/v2/crm/employee/report/top")
    Single<BaseResponse<List<DataEmployeeInteractionDTO>>> getListTopEmployee(@QueryMap Map<String, String> queries);
}
