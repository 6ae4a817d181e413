/*
 * Static converters turn server response DTOs for staff, customers, orders and report charts into
 * the models the screens read, and nothing is kept between calls. Most public methods walk a list,
 * build one model per DTO and return a new ArrayList in the same order. The single-item responses
 * (salary setting, staff detail, customer overview) read only the first element. The private
 * helpers parseTags, parseReports, parseDraftProducts and the single-DTO parseInteraction are
 * shared by several public methods, and the first three turn a null inner list into an empty one.
 * parseTimeInteractionV2 and parseInteractionV2 first run their base mapping and then add fields
 * on top of its result.
 */
package com.bradenex.shopservice.data.mapper.employee;

import com.bradenex.shopservice.data.model.customer.AgeModel;
import com.bradenex.shopservice.data.model.customer.DeltaModel;
import com.bradenex.shopservice.data.model.customer.GenderModel;
import com.bradenex.shopservice.data.model.customer.InteractionModel;
import com.bradenex.shopservice.data.model.customer.OverviewCustomerModel;
import com.bradenex.shopservice.data.model.customer.PercentCusModel;
import com.bradenex.shopservice.data.model.customer.SummaryModel;
import com.bradenex.shopservice.data.model.customer.TimeInteractionModel;
import com.bradenex.shopservice.data.model.customer.TopCampainModel;
import com.bradenex.shopservice.data.model.employee.ColorChannelModel;
import com.bradenex.shopservice.data.model.employee.CustomerModel;
import com.bradenex.shopservice.data.model.employee.DataSalaryConfigModel;
import com.bradenex.shopservice.data.model.employee.DetailEmployeeModel;
import com.bradenex.shopservice.data.model.employee.DetailEmployeeSalaryModel;
import com.bradenex.shopservice.data.model.employee.DraftProductModel;
import com.bradenex.shopservice.data.model.employee.EmployeeModel;
import com.bradenex.shopservice.data.model.employee.HistoryWorkModel;
import com.bradenex.shopservice.data.model.employee.InfoChannelModel;
import com.bradenex.shopservice.data.model.employee.LastAddressModel;
import com.bradenex.shopservice.data.model.employee.ListOrderDataModel;
import com.bradenex.shopservice.data.model.employee.PackageColorModel;
import com.bradenex.shopservice.data.model.employee.PackageModel;
import com.bradenex.shopservice.data.model.employee.ReportModel;
import com.bradenex.shopservice.data.model.employee.StatusModel;
import com.bradenex.shopservice.data.model.employee.TagChannelModel;
import com.bradenex.shopservice.data.model.employee.ViewPkgModel;
import com.bradenex.shopservice.data.remote.response.customer.AgeDTO;
import com.bradenex.shopservice.data.remote.response.customer.GenderDTO;
import com.bradenex.shopservice.data.remote.response.customer.InteractionDTO;
import com.bradenex.shopservice.data.remote.response.customer.OverviewCustomerDTO;
import com.bradenex.shopservice.data.remote.response.customer.SummaryDTO;
import com.bradenex.shopservice.data.remote.response.customer.TimeInteractionDTO;
import com.bradenex.shopservice.data.remote.response.customer.TopCampaignDTO;
import com.bradenex.shopservice.data.remote.response.customer.TopProvinceDTO;
import com.bradenex.shopservice.data.remote.response.employee.CustomerDTO;
import com.bradenex.shopservice.data.remote.response.employee.DataSalaryConfigDTO;
import com.bradenex.shopservice.data.remote.response.employee.DetailEmployeeDTO;
import com.bradenex.shopservice.data.remote.response.employee.DetailEmployeeSalaryDTO;
import com.bradenex.shopservice.data.remote.response.employee.DraftProductDTO;
import com.bradenex.shopservice.data.remote.response.employee.EmployeeDTO;
import com.bradenex.shopservice.data.remote.response.employee.HistoryWorkDTO;
import com.bradenex.shopservice.data.remote.response.employee.InfoChannelDTO;
import com.bradenex.shopservice.data.remote.response.employee.ListOrderDTO;
import com.bradenex.shopservice.data.remote.response.employee.ListOrderDataDTO;
import com.bradenex.shopservice.data.remote.response.employee.PackageColorDTO;
import com.bradenex.shopservice.data.remote.response.employee.PackageDTO;
import com.bradenex.shopservice.data.remote.response.employee.ReportDTO;
import com.bradenex.shopservice.data.remote.response.employee.TagChannelDTO;
import com.bradenex.shopservice.data.remote.response.employee.ViewPkgDTO;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** Turns the staff and customer-report DTOs into the models the staff and report screens use. */
public class EmployeeMapper {

    /**
     * Builds one model per DTO in input order. A null time becomes "", so later code such as
     * parseTimeInteractionV2 never sees null. The interaction count, response percent, waiting
     * count and feedback are copied unchanged.
     */
    public static List<TimeInteractionModel> parseTimeInteraction(List<TimeInteractionDTO> data) {
        List<TimeInteractionModel> list = new ArrayList<>();
        for (TimeInteractionDTO dto : data) {
            TimeInteractionModel model = new TimeInteractionModel(dto.getTime() == null ? "" : dto.getTime(), dto.getInteractionCount());
            model.setResponsePercent(dto.getResponsePercent());
            model.setWaitingResponseCount(dto.getWaitingResponseCount());
            model.setFeedBack(dto.getFeedBack());
            list.add(model);
        }
        return list;
    }

    /**
     * Labels are indexed by Calendar.DAY_OF_WEEK minus one. Sunday is 1 and takes index 0, and
     * Saturday is 7 and takes index 6. Keeping seven entries in this order is what keeps every
     * parsed date on a valid index.
     */
    private static final String[] DAYS_OF_WEEK = {"CN", "T2", "T3", "T4", "T5", "T6", "T7"};

    /**
     * Like parseTimeInteraction, and a time that is a date (yyyy-MM-dd) also gets its day label:
     * the day of the week on a weekly report ("week"), the day and month on the others. Hour
     * buckets get no label. The report_type values are guessed.
     */
    public static List<TimeInteractionModel> parseTimeInteractionV2(List<TimeInteractionDTO> data, String reportType) {
        // Reuses the base mapping, so a null time has already become "" and will fail the parse
        // below.
        List<TimeInteractionModel> list = parseTimeInteraction(data);
        // A new formatter is made on each call because SimpleDateFormat keeps parse state and is
        // not thread-safe. Locale.US keeps digit parsing independent of the device locale.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        // Strict parsing rejects out-of-range fields, such as month 13 or day 32, instead of
        // rolling them into the next month, so such times get no label. parse(String) still
        // ignores any text after a valid date at the start.
        format.setLenient(false);
        for (TimeInteractionModel model : list) {
            Date date;
            try {
                // A time that is not a date, such as an hour bucket or "", throws here, and that
                // model is left without either label.
                date = format.parse(model.getTime());
            } catch (ParseException e) {
                continue;
            }
            // Calendar.getInstance uses the default time zone, the same one the formatter parses
            // in, so the day read back is the day written in the text.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            if ("week".equals(reportType)) {
                // Only the weekly report fills dayOfWeek. Any other reportType, including null,
                // takes the else branch and fills dayOfMonth instead.
                model.setDayOfWeek(DAYS_OF_WEEK[calendar.get(Calendar.DAY_OF_WEEK) - 1]);
            } else {
                // Calendar.MONTH starts at 0, hence the +1. Day 5 with month index 2 gives
                // "05/03": day first, then month, both zero padded to two digits.
                model.setDayOfMonth(String.format(Locale.US, "%02d/%02d", calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.MONTH) + 1));
            }
        }
        return list;
    }

    /** The server sends the shop's salary setting as a list of one; an empty list is no setting. */
    public static DataSalaryConfigModel partDataSalaryToModel(List<DataSalaryConfigDTO> data) {
        // Only the first element is read and any further entries are ignored. An empty list or a
        // null first entry yields a model from the no-argument constructor instead of one built
        // from a DTO.
        return data.isEmpty() || data.get(0) == null ? new DataSalaryConfigModel() : new DataSalaryConfigModel(data.get(0));
    }

    /** Each customer carries the page cursor of the response it came in, for the next page. */
    public static List<CustomerModel> partCustomer(List<CustomerDTO> data, String after) {
        // Builds one CustomerModel per DTO in input order, filling each field from the DTO or from
        // the shared tag and report helpers.
        List<CustomerModel> list = new ArrayList<>();
        for (CustomerDTO dto : data) {
            CustomerModel model = new CustomerModel();
            model.setAvatar(dto.getAvatar());
            // A missing color becomes an empty ColorChannelModel rather than null, so screens can
            // read the color without a null check.
            model.setColor(dto.getColor() == null ? new ColorChannelModel() : new ColorChannelModel(dto.getColor()));
            LastAddressModel lastAddress = new LastAddressModel();
            lastAddress.setAddress(dto.getLastAddress().getAddress());
            model.setLastAddress(lastAddress);
            // parseReports and parseTags return an empty list for a null source, so the report and
            // tag lists on the model are never null.
            model.setListReport(parseReports(dto.getListReport()));
            model.setName(dto.getName());
            List<PackageModel> packages = new ArrayList<>();
            if (dto.getListPackage() != null) {
                for (PackageDTO ignored : dto.getListPackage()) {
                    packages.add(new PackageModel());
                }
            }
            model.setListPackage(packages);
            model.setPhone(dto.getPhone());
            model.setListTag(parseTags(dto.getListTag()));
            model.setChannel(dto.getChannel());
            // Every customer in one response gets the same cursor, so the after value of any item,
            // including the last, is the one to send when loading more.
            model.setAfter(after);
            list.add(model);
        }
        return list;
    }

    /**
     * Works like partCustomer for channel info. Tags and last reports go through the same helpers,
     * and a missing color becomes an empty ColorChannelModel instead of null.
     */
    public static List<InfoChannelModel> partInfoChannel(List<InfoChannelDTO> data) {
        List<InfoChannelModel> list = new ArrayList<>();
        for (InfoChannelDTO dto : data) {
            InfoChannelModel model = new InfoChannelModel();
            model.setChannel(dto.getChannel());
            model.setTags(parseTags(dto.getTags()));
            model.setLastReports(parseReports(dto.getLastReports()));
            model.setLastPhone(dto.getLastPhone());
            model.setColorChannelModel(dto.getColorChannelDTO() == null ? new ColorChannelModel() : new ColorChannelModel(dto.getColorChannelDTO()));
            list.add(model);
        }
        return list;
    }

    /**
     * Shared by partCustomer and partInfoChannel. It copies only the id and name of each tag, and
     * a null source list gives an empty result.
     */
    private static List<TagChannelModel> parseTags(List<TagChannelDTO> tags) {
        List<TagChannelModel> list = new ArrayList<>();
        if (tags == null) return list;
        for (TagChannelDTO tag : tags) {
            TagChannelModel model = new TagChannelModel();
            model.setId(tag.getId());
            model.setName(tag.getName());
            list.add(model);
        }
        return list;
    }

    /**
     * Each ReportModel is built by its own constructor straight from the DTO. A null input gives
     * an empty list, which the callers rely on so their report fields stay non-null.
     */
    private static List<ReportModel> parseReports(List<ReportDTO> reports) {
        List<ReportModel> list = new ArrayList<>();
        if (reports == null) return list;
        for (ReportDTO report : reports) {
            list.add(new ReportModel(report));
        }
        return list;
    }

    /**
     * The day and the two customer counts go into the constructor, while employee, shop code,
     * month and year are set afterwards. One model is made per DTO, in order.
     */
    public static List<HistoryWorkModel> partHistoryWork(List<HistoryWorkDTO> data) {
        List<HistoryWorkModel> list = new ArrayList<>();
        for (HistoryWorkDTO dto : data) {
            HistoryWorkModel model = new HistoryWorkModel(dto.getDay(), dto.getCustomerRecieveCount(), dto.getCustomerDealCount());
            model.setEmployeeId(dto.getEmployeeId());
            model.setShopCode(dto.getShopCode());
            model.setMonth(dto.getMonth());
            model.setYear(dto.getYear());
            list.add(model);
        }
        return list;
    }

    /** Adds the periods up: pay, bonus and package counts; each period is one day worked. */
    public static DetailEmployeeSalaryModel partDetailEmployeeSalary(List<DetailEmployeeSalaryDTO> data) {
        // Starts from the new model's defaults and adds each period on top, so an empty list
        // returns an untouched new model. For example, two periods with salary 100 and 50 and
        // bonus 10 and 0 give workDays 2, salary 150 and bonus 10.
        DetailEmployeeSalaryModel model = new DetailEmployeeSalaryModel();
        for (DetailEmployeeSalaryDTO dto : data) {
            // workDays counts list entries, not any day field of the DTO, so two entries for the
            // same day add 2.
            model.setWorkDays(model.getWorkDays() + 1);
            model.setSalary(model.getSalary() + dto.getSalary());
            model.setBonus(model.getBonus() + dto.getBonus());
            model.setDealCount(model.getDealCount() + dto.getDealCount());
            model.setDeliveredCount(model.getDeliveredCount() + dto.getDeliveredCount());
            model.setReturnCount(model.getReturnCount() + dto.getReturnCount());
        }
        return model;
    }

    /**
     * Copies id, name, avatar and role as given. parserDetailEmployee is the other way to fill the
     * same model, and there a null role is turned into "".
     */
    public static EmployeeModel parseEmployee(EmployeeDTO dto) {
        EmployeeModel model = new EmployeeModel();
        model.setId(dto.getId());
        model.setName(dto.getName());
        model.setAvatar(dto.getAvatar());
        model.setRole(dto.getRole());
        return model;
    }

    /**
     * Builds the same EmployeeModel shape from the detail DTO, so both DTO kinds can fill one
     * staff list. Only this method maps a null role to "".
     */
    public static EmployeeModel parserDetailEmployee(DetailEmployeeDTO dto) {
        EmployeeModel model = new EmployeeModel();
        model.setId(dto.getId());
        model.setName(dto.getName());
        model.setAvatar(dto.getAvatar());
        model.setRole(dto.getRole() == null ? "" : dto.getRole());
        return model;
    }

    /** The server sends the one staff member asked for as a list; an empty list gives zeros. */
    public static DetailEmployeeModel partDetailEmployee(ArrayList<DetailEmployeeDTO> data) {
        DetailEmployeeModel model = new DetailEmployeeModel();
        // Returns the new model before any copying when there is nothing to read. Entries after
        // the first are ignored.
        if (data.isEmpty() || data.get(0) == null) return model;
        DetailEmployeeDTO dto = data.get(0);
        model.setId(dto.getId());
        model.setName(dto.getName());
        model.setAvatar(dto.getAvatar());
        model.setCusHaveInfo(dto.getCusHaveInfo());
        model.setCusHaveInfoChange(dto.getCusHaveInfoChange());
        model.setCusReceive(dto.getCusReceive());
        model.setCusReceiveChange(dto.getCusReceiveChange());
        model.setCusDelivering(dto.getCusDelivering());
        model.setCusDeliveringChange(dto.getCusDeliveringChange());
        model.setCusOrderDone(dto.getCusOrderDone());
        model.setCusOrderDoneChange(dto.getCusOrderDoneChange());
        model.setCusPkgReturn(dto.getCusPkgReturn());
        model.setCusPkgReturnChange(dto.getCusPkgReturnChange());
        model.setCusProcessing(dto.getCusProcessing());
        // The processing figures carry a Delta field where the others carry Change. Each value is
        // copied into the setter of the same name.
        model.setCusProcessingDelta(dto.getCusProcessingDelta());
        model.setOrderDone(dto.getOrderDone());
        model.setOrderDoneChange(dto.getOrderDoneChange());
        model.setOrderDelivering(dto.getOrderDelivering());
        model.setOrderDeliveringChange(dto.getOrderDeliveringChange());
        model.setOrderProcessing(dto.getOrderProcessing());
        model.setOrderProcessingDelta(dto.getOrderProcessingDelta());
        model.setPkgReturn(dto.getPkgReturn());
        model.setPkgReturnChange(dto.getPkgReturnChange());
        model.setCodMoney(dto.getCodMoney());
        model.setCodMoneyChange(dto.getCodMoneyChange());
        model.setRefundFee(dto.getRefundFee());
        model.setRefundFeeChange(dto.getRefundFeeChange());
        model.setTransportFee(dto.getTransportFee());
        model.setTransportFeeChange(dto.getTransportFeeChange());
        model.setFeedBack(dto.getFeedBack());
        model.setFeedBackChange(dto.getFeedBackChange());
        // averageTime is the one figure copied without a matching change value.
        model.setAverageTime(dto.getAverageTime());
        return model;
    }

    /** Each order carries the page cursor of its response, for the next page. */
    public static List<ListOrderDataModel> parseListOrder(ListOrderDataDTO data, String after) {
        // Reads the orders from getListOrderRespons of the wrapper and makes one model per order,
        // in that order.
        List<ListOrderDataModel> list = new ArrayList<>();
        for (ListOrderDTO dto : data.getListOrderRespons()) {
            ListOrderDataModel model = new ListOrderDataModel();
            // All orders from one response share the cursor, so the last page fetched decides
            // where the next one starts.
            model.setAfter(after);
            model.setId(dto.getId());
            // The address is copied as six id fields followed by the six matching name fields,
            // from province down to the specific part.
            model.setUsed_coupon_message(dto.getUsed_coupon_message());
            model.setCustomerProvinceId(dto.getCustomerProvinceId());
            model.setCustomerDistrictId(dto.getCustomerDistrictId());
            model.setCustomerWardId(dto.getCustomerWardId());
            model.setCustomerStreetId(dto.getCustomerStreetId());
            model.setCustomerHamletId(dto.getCustomerHamletId());
            model.setCustomerSpecificId(dto.getCustomerSpecificId());
            model.setCustomerProvince(dto.getCustomerProvince());
            model.setCustomerDistrict(dto.getCustomerDistrict());
            model.setCustomerWard(dto.getCustomerWard());
            model.setCustomerStreet(dto.getCustomerStreet());
            model.setCustomerHamlet(dto.getCustomerHamlet());
            model.setCustomerSpecific(dto.getCustomerSpecific());
            model.setDeliverCartIdStr(dto.getDeliverCartIdStr());
            model.setTransferStationId(dto.getTransferStationId());
            model.setBatchStatus(dto.getBatchStatus());
            model.setDeliverCartAlias(dto.getDeliverCartAlias());
            model.setTransferStationName(dto.getTransferStationName());
            model.setChannel(dto.getChannel());
            model.setIsEcom(dto.getIsEcom());
            model.setDraftId(dto.getDraftId());
            model.setPkgId(dto.getPkgId());
            model.setShopCode(dto.getShopCode());
            model.setCustomerTel(dto.getCustomerTel());
            model.setTagIds(dto.getTagIds());
            model.setDraftAddresses(dto.getDraftAddresses());
            model.setAlias(dto.getAlias());
            model.setPickMoney(dto.getPickMoney());
            model.setShipMoney(dto.getShipMoney());
            model.setPackageStatusId(dto.getPackageStatusId());
            model.setCustomerFullname(dto.getCustomerFullname());
            model.setCustomerFirstAddress(dto.getCustomerFirstAddress());
            model.setCustomerLastAddress(dto.getCustomerLastAddress());
            model.setOrderStatus(dto.getOrderStatus());
            model.setPackageDraft(dto.getPackageDraft());
            model.setCustomerCornerId(dto.getCustomerCornerId());
            model.setCustomerCornerAddress(dto.getCustomerCornerAddress());
            model.setTags(dto.getTags());
            // The draft and e-commerce product lists share parseDraftProducts, which keeps only
            // each product's name and returns an empty list for null.
            model.setDraftProducts(parseDraftProducts(dto.getDraftProducts()));
            model.setEcomProducts(parseDraftProducts(dto.getEcomProducts()));
            // Unlike the product lists, a missing draft status stays null instead of becoming an
            // empty model, so readers of draftStatus must check for null.
            model.setDraftStatus(dto.getDraftStatus() == null ? null : new StatusModel(dto.getDraftStatus()));
            list.add(model);
        }
        return list;
    }

    /**
     * Only the product name is carried over, and a null list gives an empty one.
     */
    private static List<DraftProductModel> parseDraftProducts(List<DraftProductDTO> products) {
        List<DraftProductModel> list = new ArrayList<>();
        if (products == null) return list;
        for (DraftProductDTO product : products) {
            DraftProductModel model = new DraftProductModel();
            model.setName(product.getName());
            list.add(model);
        }
        return list;
    }

    /**
     * Copies the customer phone, the order id, and each color and report flag, one model per
     * package in input order.
     */
    public static List<PackageColorModel> parseColorPackage(List<PackageColorDTO> data) {
        List<PackageColorModel> list = new ArrayList<>();
        for (PackageColorDTO dto : data) {
            PackageColorModel model = new PackageColorModel();
            model.setCustomerTel(dto.getCustomerTel());
            model.setOrderId(dto.getOrderId());
            model.setIsRed(dto.getIsRed());
            model.setIsSuperred(dto.getIsSuperred());
            model.setIsPurple(dto.getIsPurple());
            model.setIsYellow(dto.getIsYellow());
            model.setIsBadReport(dto.getIsBadReport());
            model.setIsBlue(dto.getIsBlue());
            model.setIsGoodReport(dto.getIsGoodReport());
            list.add(model);
        }
        return list;
    }

    /**
     * Keeps only the customer phone and the first address from the DTO.
     */
    public static ViewPkgModel parseViewPkg(ViewPkgDTO dto) {
        ViewPkgModel model = new ViewPkgModel();
        model.setCustomer_tel(dto.getCustomer_tel());
        model.setFirst_address(dto.getFirst_address());
        return model;
    }

    /** The overview comes as a list of one; an empty list gives zeros. */
    public static OverviewCustomerModel parseOverviewCus(List<OverviewCustomerDTO> data) {
        OverviewCustomerModel model = new OverviewCustomerModel();
        // Only the first element is read, and the rest of the list is ignored.
        if (data.isEmpty() || data.get(0) == null) return model;
        OverviewCustomerDTO dto = data.get(0);
        // Each figure is copied together with its delta. No value is computed here.
        model.setCustomerCount(dto.getCustomerCount());
        model.setCustomerCountDelta(dto.getCustomerCountDelta());
        model.setLoyaltyCustomerCount(dto.getLoyaltyCustomerCount());
        model.setLoyaltyCustomerCountDelta(dto.getLoyaltyCustomerCountDelta());
        model.setNewCustomerCount(dto.getNewCustomerCount());
        model.setNewCustomerCountDelta(dto.getNewCustomerCountDelta());
        model.setRepurchaseRate(dto.getRepurchaseRate());
        model.setRepurchaseRateDelta(dto.getRepurchaseRateDelta());
        model.setPotentialCustomerCount(dto.getPotentialCustomerCount());
        model.setPotentialCustomerCountDelta(dto.getPotentialCustomerCountDelta());
        model.setOrderCustomerRatio(dto.getOrderCustomerRatio());
        model.setOrderCustomerRatioDelta(dto.getOrderCustomerRatioDelta());
        return model;
    }

    /**
     * Makes one model per gender entry, copying the count, percent and percent change as given.
     */
    public static List<GenderModel> parseGender(List<GenderDTO> data) {
        List<GenderModel> list = new ArrayList<>();
        for (GenderDTO dto : data) {
            GenderModel model = new GenderModel();
            model.setGender(dto.getGender());
            model.setCount(dto.getCount());
            model.setPercent(dto.getPercent());
            model.setPercentDelta(dto.getPercentDelta());
            list.add(model);
        }
        return list;
    }

    public static List<TopCampainModel> parseTopCampaign(List<TopCampaignDTO> data) {
        List<TopCampainModel> list = new ArrayList<>();
        for (TopCampaignDTO dto : data) {
            // The constructor is positional: type, name, time, then the sent, feedback and order
            // counts, then percent, then the view, comment and like counts. Reordering arguments
            // of the same type would put values in the wrong fields without a compile error.
            TopCampainModel model = new TopCampainModel(dto.getType(), dto.getName(), dto.getTime(), dto.getSentCount(), dto.getFeedbackCount(),
                    dto.getOrderCount(), dto.getPercent(), dto.getViewCount(), dto.getCommentCount(), dto.getLikeCount());
            // Post id and page id go through the setters setPost_id and setpId, and getImages
            // feeds setImage.
            model.setPost_id(dto.getPostId());
            model.setpId(dto.getPageId());
            model.setBackCustomerCount(dto.getBackCustomerCount());
            model.setNewCustomerCount(dto.getNewCustomerCount());
            model.setImage(dto.getImages());
            list.add(model);
        }
        return list;
    }

    public static List<AgeModel> parseAge(List<AgeDTO> data) {
        List<AgeModel> list = new ArrayList<>();
        for (AgeDTO dto : data) {
            AgeModel model = new AgeModel();
            // The DTO's id and name become the age range id and name, and a null name becomes "".
            model.setAgeRangeId(dto.getId());
            model.setAgeRangeName(dto.getName() == null ? "" : dto.getName());
            model.setValue(dto.getValue());
            model.setPercent(dto.getPercent());
            model.setPercentDelta(dto.getPercentDelta());
            list.add(model);
        }
        return list;
    }

    public static List<PercentCusModel> parseTopProvince(List<TopProvinceDTO> data) {
        List<PercentCusModel> list = new ArrayList<>();
        for (TopProvinceDTO dto : data) {
            PercentCusModel model = new PercentCusModel();
            // The province id is turned into text with String.valueOf because the model keeps its
            // id as a String. A null province name becomes "".
            model.setId(String.valueOf(dto.getProvinceId()));
            model.setName(dto.getProvince_name() == null ? "" : dto.getProvince_name());
            // The DTO's percent and percent_delta are stored as the model's ratio and ratioDelta.
            model.setRatio(dto.getPercent());
            model.setRatioDelta(dto.getPercent_delta());
            list.add(model);
        }
        return list;
    }

    /** The V2 figures also carry the changes in counts (delta). */
    public static InteractionModel parseInteractionV2(InteractionDTO dto) {
        // Starts from the same base mapping as the list version, then adds delta data only when
        // the DTO has it. Without it, deltaModel and the two delta counts keep the model's
        // defaults.
        InteractionModel model = parseInteraction(dto);
        if (dto.getDeltaDTO() != null) {
            DeltaModel delta = new DeltaModel();
            delta.setChatCount(dto.getDeltaDTO().getChatCount());
            delta.setResponseChatCount(dto.getDeltaDTO().getResponseChatCount());
            delta.setHasInfoCount(dto.getDeltaDTO().getHasInfoCount());
            model.setDeltaModel(delta);
            // The chat and has-info deltas are also copied onto the model itself, next to the full
            // DeltaModel. The response delta lives only inside the DeltaModel.
            model.setDeltaChatCount(delta.getChatCount());
            model.setDeltaHasInfoCount(delta.getHasInfoCount());
        }
        return model;
    }

    /**
     * Maps each entry with the private single-DTO overload, so the list result and
     * parseInteractionV2 share one field mapping.
     */
    public static List<InteractionModel> parseInteraction(List<InteractionDTO> data) {
        List<InteractionModel> list = new ArrayList<>();
        for (InteractionDTO dto : data) {
            list.add(parseInteraction(dto));
        }
        return list;
    }

    /**
     * This is the one place where the base interaction fields are copied. Changing it changes both
     * parseInteraction(List) and parseInteractionV2.
     */
    private static InteractionModel parseInteraction(InteractionDTO dto) {
        InteractionModel model = new InteractionModel();
        model.setChatCount(dto.getChatCount());
        model.setChatCountDelta(dto.getChatCountDelta());
        model.setNewChatCount(dto.getNewChatCount());
        model.setNewChatCountDelta(dto.getNewChatCountDelta());
        model.setBackChatCount(dto.getBackChatCount());
        model.setBackChatCountDelta(dto.getBackChatCountDelta());
        model.setResponseChatCount(dto.getResponseChatCount());
        model.setResponseChatCountDelta(dto.getResponseChatCountDelta());
        model.setResponsePercent(dto.getResponsePercent());
        model.setHasInfoPercent(dto.getHasInfoPercent());
        model.setHasInfoCount(dto.getHasInfoCount());
        model.setHasInfoCountDelta(dto.getHasInfoCountDelta());
        model.setPurchaseRate(dto.getPurchaseRate());
        model.setOrderCount(dto.getOrderCount());
        model.setOrderCountDelta(dto.getOrderCountDelta());
        model.setPurchaseTime(dto.getPurchaseTime());
        model.setPurchaseTimeDelta(dto.getPurchaseTimeDelta());
        model.setResponseTime(dto.getResponseTime());
        model.setResponseTimeDelta(dto.getResponseTimeDelta());
        model.setNewHasInfoCount(dto.getNewHasInfoCount());
        model.setOrderCustomerCount(dto.getOrderCustomerCount());
        model.setHasOrderPercent(dto.getHasOrderPercent());
        return model;
    }

    /**
     * Makes one summary per post with its total views, reactions and channels, in input order.
     */
    public static List<SummaryModel> parseSummary(List<SummaryDTO> data) {
        List<SummaryModel> list = new ArrayList<>();
        for (SummaryDTO dto : data) {
            SummaryModel model = new SummaryModel();
            model.setPostId(dto.getPostId());
            model.setTotalView(dto.getTotalView());
            model.setTotalReaction(dto.getTotalReaction());
            model.setTotalChannel(dto.getTotalChannel());
            list.add(model);
        }
        return list;
    }
}
