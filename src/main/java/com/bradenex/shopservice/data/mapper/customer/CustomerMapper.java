/*
 * Static converters that turn customer, review, package and channel DTOs into the models the
 * customer screens read. No method keeps state, so they can be called in any order. Missing
 * strings are usually replaced by "" or, through orZero, by "0", and missing nested objects by
 * empty ones, so the models rarely hold null. Small private helpers (orZero, countAt, parseSocial,
 * parseChartPie) are shared by the public methods. Several list methods loop straight over their
 * argument, so callers must pass a non-null list there.
 */
package com.bradenex.shopservice.data.mapper.customer;

import com.bradenex.shopservice.data.model.customer.ChannelModel;
import com.bradenex.shopservice.data.model.customer.ChannelCustomerModel;
import com.bradenex.shopservice.data.model.customer.ChartPieModel;
import com.bradenex.shopservice.data.model.customer.OverviewV2CustomerModel;
import com.bradenex.shopservice.data.model.customer.ProvinceModel;
import com.bradenex.shopservice.data.model.customer.SocialModel;
import com.bradenex.shopservice.data.model.customer.SpeedModel;
import com.bradenex.shopservice.data.model.customer.CountFollowerModel;
import com.bradenex.shopservice.data.model.customer.FollowerManagerModel;
import com.bradenex.shopservice.data.model.customer.CustomerModel;
import com.bradenex.shopservice.data.model.customer.CustomerStatusInformationModel;
import com.bradenex.shopservice.data.model.customer.EmployeeInteractModel;
import com.bradenex.shopservice.data.model.customer.FeedbackCustomerModel;
import com.bradenex.shopservice.data.model.customer.ReviewCustomerModel;
import com.bradenex.shopservice.data.model.customer.ShopReactionModel;
import com.bradenex.shopservice.data.model.customer.TimeInteractModel;
import com.bradenex.shopservice.data.model.customer.TopProductModel;
import com.bradenex.shopservice.data.remote.response.customer.CustomerDTO;
import com.bradenex.shopservice.data.remote.response.customer.ChannelCustomerDTO;
import com.bradenex.shopservice.data.remote.response.customer.ChartPieDTO;
import com.bradenex.shopservice.data.remote.response.customer.ColorSamuryDTO;
import com.bradenex.shopservice.data.remote.response.customer.OverviewV2CustomerDTO;
import com.bradenex.shopservice.data.remote.response.customer.ProvinceDTO;
import com.bradenex.shopservice.data.remote.response.customer.SocialDTO;
import com.bradenex.shopservice.data.remote.response.customer.SpeedV2DTO;
import com.bradenex.shopservice.data.remote.response.customer.activity.ColorPackageDTO;
import com.bradenex.shopservice.data.remote.response.customer.activity.ColorPackageItemDTO;
import com.bradenex.shopservice.data.remote.response.customer.activity.CustomerGroupDTO;
import com.bradenex.shopservice.data.remote.response.customer.activity.CustomerOverviewItemDTO;
import com.bradenex.shopservice.data.remote.response.customer.activity.CustomerStatusItemDTO;
import com.bradenex.shopservice.data.remote.response.customer.activity.DataEmployeeInteractionDTO;
import com.bradenex.shopservice.data.remote.response.customer.activity.EcomProductDTO;
import com.bradenex.shopservice.data.remote.response.customer.activity.LogActivitiesItemDTO;
import com.bradenex.shopservice.data.remote.response.customer.activity.PkgSessionsDTO;
import com.bradenex.shopservice.data.remote.response.customer.activity.PkgSessionsParentDTO;
import com.bradenex.shopservice.data.remote.response.customer.activity.ReviewsSummaryDTO;
import com.bradenex.shopservice.data.remote.response.customer.activity.SubReviewsSummaryDTO;
import com.bradenex.shopservice.data.remote.response.customer.activity.TopProductItemDTO;
import com.bradenex.shopservice.data.remote.response.customer.channel.ChannelDTO;

import java.util.ArrayList;
import java.util.List;

/** Turns the customer and chat DTOs into the models the customer screens use. */
public class CustomerMapper {

    /**
     * The for-each loop needs a non-null list; each element goes through parseChannelDTO, in
     * order.
     */
    public static List<ChannelModel> parseChannelDTOs(List<ChannelDTO> dtos) {
        List<ChannelModel> list = new ArrayList<>();
        for (ChannelDTO dto : dtos) {
            list.add(parseChannelDTO(dto));
        }
        return list;
    }

    public static ChannelModel parseChannelDTO(ChannelDTO dto) {
        return new ChannelModel(dto.getChannelId(), dto.getChannelMode(), dto.getChannelType());
    }

    /** A null list gives an empty one, so the screen shows no followers rather than failing. */
    public static List<FollowerManagerModel> parseFollowerManager(List<FollowerManagerModel> data) {
        // The result is a new list holding the same elements, so adding to or removing from it
        // does not change the caller's list.
        return data == null ? new ArrayList<>() : new ArrayList<>(data);
    }

    /**
     * Same rule as the follower list: null gives an empty list, otherwise a separate copy.
     */
    public static List<CountFollowerModel> parseCountFollower(List<CountFollowerModel> data) {
        return data == null ? new ArrayList<>() : new ArrayList<>(data);
    }

    /** Pleased and displeased customers in all, and split by shop, talk, product and packing. */
    public static FeedbackCustomerModel parserReviewsDTOToModel(ReviewsSummaryDTO summary, SubReviewsSummaryDTO.Data happy, SubReviewsSummaryDTO.Data unhappy) {
        // One fresh Data object stands in for whichever side is missing; any null or empty getter
        // result from it is then turned into "0" by orZero.
        SubReviewsSummaryDTO.Data none = new SubReviewsSummaryDTO.Data();
        SubReviewsSummaryDTO.Data h = happy == null ? none : happy;
        SubReviewsSummaryDTO.Data u = unhappy == null ? none : unhappy;
        // summary itself must not be null, but a summary with no data gives totals of "0" for both
        // sides.
        String happyTotal = summary.getData() == null ? "0" : summary.getData().getGoodCustomer();
        String unhappyTotal = summary.getData() == null ? "0" : summary.getData().getBadCustomer();
        // Argument order: the four pleased counts, their four deltas, the four displeased counts,
        // their four deltas, then the pleased and displeased totals.
        return new FeedbackCustomerModel(orZero(h.getShop()), orZero(h.getInteraction()), orZero(h.getProduct()), orZero(h.getPack()),
                orZero(h.getDeltaShop()), orZero(h.getDeltaInteraction()), orZero(h.getDeltaProduct()), orZero(h.getDeltaPack()),
                orZero(u.getShop()), orZero(u.getInteraction()), orZero(u.getProduct()), orZero(u.getPack()),
                orZero(u.getDeltaShop()), orZero(u.getDeltaInteraction()), orZero(u.getDeltaProduct()), orZero(u.getDeltaPack()),
                orZero(happyTotal), orZero(unhappyTotal));
    }

    /**
     * Only null and the empty string become "0"; any other text, even a blank space, is kept as it
     * is.
     */
    private static String orZero(String value) {
        return value == null || value.isEmpty() ? "0" : value;
    }

    /**
     * The groups' series are laid side by side: the visit series gives the time labels and the
     * others are read at the same index; a series shorter than the visits counts 0 there.
     */
    public static List<TimeInteractModel> parserCustomerOverviewDTOToModel(CustomerGroupDTO group) {
        List<TimeInteractModel> list = new ArrayList<>();
        List<CustomerOverviewItemDTO> visits = group.getVisitShopList();
        // With no visit series the result is empty even if the other series hold data, because the
        // visits decide how many rows there are.
        if (visits == null) return list;
        for (int i = 0; i < visits.size(); i++) {
            TimeInteractModel model = new TimeInteractModel();
            model.setTime(visits.get(i).getTime() == null ? "" : visits.get(i).getTime());
            model.setVisitCount(visits.get(i).getCount());
            // With three visit points and only two order points, the third row's bought count is
            // read through countAt as 0.
            model.setBoughtCount(countAt(group.getCreateOrderList(), i));
            model.setShippingCount(countAt(group.getDeliveringList(), i));
            model.setShipSuccessCount(countAt(group.getSuccessDeliveryList(), i));
            model.setShipProblemCount(countAt(group.getIssuePkgList(), i));
            model.setRefundCount(countAt(group.getReturnPkgList(), i));
            list.add(model);
        }
        return list;
    }

    private static int countAt(List<CustomerOverviewItemDTO> series, int index) {
        // Returns 0 for a null series or an index past its end; the series are not required to
        // match the visit series in length.
        return series == null || index >= series.size() ? 0 : series.get(index).getCount();
    }

    public static CustomerStatusInformationModel parserCustomerStatusDTOToModel(CustomerStatusItemDTO dto) {
        CustomerStatusInformationModel model = new CustomerStatusInformationModel();
        // Each count and amount is turned into a string with String.valueOf before it is stored.
        model.setNewCustomerCount(String.valueOf(dto.getNewCustomerCount()));
        model.setNewCustomerMoney(String.valueOf(dto.getNewCustomerMoney()));
        model.setRepurchaseCustomerCount(String.valueOf(dto.getRepurchaseCustomerCount()));
        model.setRepurchaseCustomerMoney(String.valueOf(dto.getRepurchaseCustomerMoney()));
        model.setLoyaltyCustomerCount(String.valueOf(dto.getLoyaltyCustomerCount()));
        model.setLoyaltyCustomerCountMoney(String.valueOf(dto.getLoyaltyCustomerCountMoney()));
        // Without a delta block the delta setters are skipped, so those fields keep the model's
        // defaults.
        if (dto.getDelta() != null) {
            model.setDeltaNewCustomerCount(String.valueOf(dto.getDelta().getNewCustomerCount()));
            model.setDeltaNewCustomerMoney(String.valueOf(dto.getDelta().getNewCustomerMoney()));
            model.setDeltaRepurchaseCustomerCount(String.valueOf(dto.getDelta().getRepurchaseCustomerCount()));
            model.setDeltaRepurchaseCustomerMoney(String.valueOf(dto.getDelta().getRepurchaseCustomerMoney()));
            model.setDeltaLoyaltyCustomerCount(String.valueOf(dto.getDelta().getLoyaltyCustomerCount()));
            model.setDeltaLoyaltyCustomerCountMoney(String.valueOf(dto.getDelta().getLoyaltyCustomerCountMoney()));
        }
        return model;
    }

    public static List<TopProductModel> parserTopProductDTOToModel(List<TopProductItemDTO> products) {
        List<TopProductModel> list = new ArrayList<>();
        // The list must not be null; a product without a name gets an empty string and its
        // quantity is copied as is.
        for (TopProductItemDTO dto : products) {
            list.add(new TopProductModel(dto.getName() == null ? "" : dto.getName(), dto.getQuantity()));
        }
        return list;
    }

    public static List<EmployeeInteractModel> parserEmployeeInteractDTOToModel(List<DataEmployeeInteractionDTO> data) {
        List<EmployeeInteractModel> list = new ArrayList<>();
        for (DataEmployeeInteractionDTO dto : data) {
            EmployeeInteractModel model = new EmployeeInteractModel();
            model.setName(dto.getFullname() == null ? "" : dto.getFullname());
            model.setAvatar(dto.getAvatar() == null ? "" : dto.getAvatar());
            // Counts go through orZero, so a missing waiting or received count shows as "0".
            model.setWaitingCount(orZero(dto.getWaitingCount()));
            model.setReceivedCount(orZero(dto.getReceivedCount()));
            // The delta counts are only set when the delta object exists, and then also through
            // orZero.
            if (dto.getDelta() != null) {
                model.setDeltaWaitingCount(orZero(dto.getDelta().getWaitingCount()));
                model.setDeltaReceivedCount(orZero(dto.getDelta().getReceivedCount()));
            }
            list.add(model);
        }
        return list;
    }

    public static List<ShopReactionModel> parserLogActivitiesDTOToModel(List<LogActivitiesItemDTO> data) {
        List<ShopReactionModel> list = new ArrayList<>();
        for (LogActivitiesItemDTO dto : data) {
            ShopReactionModel model = new ShopReactionModel();
            model.setId(dto.getId() == null ? "" : dto.getId());
            model.setType(dto.getType() == null ? "" : dto.getType());
            model.setMessage(dto.getMessage() == null ? "" : dto.getMessage());
            model.setTime(dto.getEventTime() == null ? "" : dto.getEventTime());
            model.setUserName(dto.getSourceUserFullname() == null ? "" : dto.getSourceUserFullname());
            model.setUserAvatar(dto.getSourceUserAvatar() == null ? "" : dto.getSourceUserAvatar());
            // Images are only set when both the attachments and their image list exist.
            if (dto.getAttachments() != null && dto.getAttachments().getImages() != null) {
                model.setImages(dto.getAttachments().getImages());
            }
            list.add(model);
        }
        return list;
    }

    /** Each package gets the colours the colour list gives its order; an order it lacks has none. */
    public static List<ReviewCustomerModel> parserPackageDTO(PkgSessionsParentDTO sessions, ColorPackageDTO colors) {
        List<ReviewCustomerModel> list = new ArrayList<>();
        // No session data gives an empty list, but colors must still be non-null when sessions
        // have data, since its data is read for every package.
        if (sessions.getData() == null) return list;
        for (PkgSessionsDTO dto : sessions.getData()) {
            ReviewCustomerModel model = new ReviewCustomerModel();
            // A missing order id becomes an empty string, so the colour match below compares
            // against a string and not null.
            model.setOrder(dto.getOrder() == null ? "" : dto.getOrder());
            model.setCustomerName(dto.getCustomerFullname() == null ? "" : dto.getCustomerFullname());
            List<String> products = new ArrayList<>();
            if (dto.getEcomProductDTOS() != null) {
                for (EcomProductDTO product : dto.getEcomProductDTOS()) {
                    if (product.getName() != null) products.add(product.getName());
                }
            }
            model.setProducts(products);
            if (colors.getData() != null) {
                // Every colour entry is checked, so when two entries share an order id the later
                // one's flags win; Boolean.TRUE.equals turns a null flag into false, so order
                // "A12" with red true and blue null gives red true and blue false.
                for (ColorPackageItemDTO color : colors.getData()) {
                    if (model.getOrder().equals(color.getOrderId())) {
                        model.setRed(Boolean.TRUE.equals(color.getRed()));
                        model.setPurple(Boolean.TRUE.equals(color.getPurple()));
                        model.setYellow(Boolean.TRUE.equals(color.getYellow()));
                        model.setBlue(Boolean.TRUE.equals(color.getBlue()));
                    }
                }
            }
            list.add(model);
        }
        return list;
    }

    /** The customer book's rows; a customer with no gender reads as UNKNOWN. */
    public static List<CustomerModel> parseCustomerManagerList(List<CustomerDTO> data) {
        List<CustomerModel> list = new ArrayList<>();
        for (CustomerDTO dto : data) {
            CustomerModel model = new CustomerModel();
            model.setCustomerId(dto.getId());
            model.setCustomerName(dto.getFullname());
            model.setCustomerTel(dto.getTel());
            model.setCustomerAvatar(dto.getAvatar());
            model.setCustomerEmail(dto.getEmail());
            model.setAddress(dto.getAddress());
            model.setCustomerProvince(dto.getProvince());
            model.setCustomerProvinceId(dto.getProvinceId());
            model.setCustomerDistrict(dto.getDistrict());
            model.setCustomerDistrictId(dto.getDistrictId());
            model.setCustomerWard(dto.getWard());
            model.setCustomerWardId(dto.getWardId());
            model.setCustomerStreet(dto.getStreet());
            model.setCustomerStreetId(dto.getStreetId());
            model.setCustomerHamlet(dto.getHamlet());
            model.setCustomerBirthday(dto.getBirthday());
            // The gender setter is skipped when the server sends none, which leaves the model's
            // own value.
            if (dto.getGender() != null) model.setGender(dto.getGender());
            model.setCustomerPkgSuccess(dto.getPkgSuccess());
            model.setCustomerPkgValue(dto.getPkgValue());
            model.setCustomerLastPkgAt(dto.getLastPkgAt());
            model.setCustomerHasFb(dto.getHasFb());
            model.setCustomerHasZalo(dto.getHasZalo());
            model.setCustomerHasInstagram(dto.getHasInstagram());
            model.setCustomerHasIghtk(dto.getHasIghtk());
            // Tags are copied into a new list, and null tags give an empty list.
            model.setTagList(dto.getTags() == null ? new ArrayList<>() : new ArrayList<>(dto.getTags()));
            list.add(model);
        }
        return list;
    }

    /**
     * A province's customers, delivery and return rates and colour counts; the trusted customers
     * are the blue ones. Percents keep their fractions.
     */
    public static List<ProvinceModel> parseProvince(List<ProvinceDTO> data) {
        // The list must not be null; percent values are passed through unchanged.
        List<ProvinceModel> list = new ArrayList<>();
        for (ProvinceDTO dto : data) {
            ProvinceModel model = new ProvinceModel();
            model.setName(dto.getProvinceName() == null ? "" : dto.getProvinceName());
            model.setTotalCustomer(dto.getCustomerCount());
            model.setPercentSuccess(dto.getSuccessPercent());
            model.setPercentComeBack(dto.getBackPercent());
            model.setPercentReturn(dto.getReturnPercent());
            // A missing colour summary is replaced by a fresh one, so every colour count then
            // comes from that object's defaults.
            ColorSamuryDTO colors = dto.getColorSamuryDTO() == null ? new ColorSamuryDTO() : dto.getColorSamuryDTO();
            model.setTotalTrusted(colors.getBlue());
            model.setTotalGoodReport(colors.getGood_report());
            model.setTotalPurple(colors.getPurple());
            model.setTotalRed(colors.getRed());
            model.setTotalSuperRed(colors.getSuper_red());
            model.setTotalYellow(colors.getYellow());
            model.setBadReport(colors.getBad_report());
            list.add(model);
        }
        return list;
    }

    /**
     * The speed DTO must not be null; each speed bucket and the verified and unverified counts are
     * copied as is.
     */
    public static SpeedModel parseReceviedSpeed(SpeedV2DTO dto) {
        SpeedModel model = new SpeedModel();
        model.setThunder(dto.getThunder());
        model.setRocker(dto.getRocker());
        model.setCar(dto.getCar());
        model.setRelax(dto.getRelax());
        model.setVerified(dto.getVerified());
        model.setNotVerified(dto.getNotVerified());
        return model;
    }

    /** Customers approached, with info, who ordered and who boomed, each counted per channel. */
    public static ChannelCustomerModel parseChannelCustomer(ChannelCustomerDTO dto) {
        ChannelCustomerModel model = new ChannelCustomerModel();
        // Each of the four groups goes through parseSocial, so a missing group becomes an empty
        // SocialModel instead of null.
        model.setApproached(parseSocial(dto.getApproached()));
        model.setHasInfo(parseSocial(dto.getHasInfo()));
        model.setOrdered(parseSocial(dto.getOrdered()));
        model.setBoomed(parseSocial(dto.getBoomed()));
        return model;
    }

    private static SocialModel parseSocial(SocialDTO dto) {
        SocialModel model = new SocialModel();
        // A null group returns the model untouched, with every per-channel metric at its default.
        if (dto == null) return model;
        model.setFacebookMetric(dto.getFacebookMetric());
        model.setMessengerMetric(dto.getMessengerMetric());
        model.setInstaMetric(dto.getInstaMetric());
        model.setZaloMetric(dto.getZaloMetric());
        model.setIghtkMetric(dto.getIghtkMetric());
        return model;
    }

    /** The spending and package-count pies. */
    public static OverviewV2CustomerModel parseOverviewV2(OverviewV2CustomerDTO dto) {
        OverviewV2CustomerModel model = new OverviewV2CustomerModel();
        model.setSpending(parseChartPie(dto.getSpending()));
        model.setPkgCount(parseChartPie(dto.getPkgCount()));
        return model;
    }

    /**
     * A null list gives an empty list; the ratio goes into the setter named setRadio and the ratio
     * change into setRatioDelta.
     */
    private static List<ChartPieModel> parseChartPie(List<ChartPieDTO> data) {
        List<ChartPieModel> list = new ArrayList<>();
        if (data == null) return list;
        for (ChartPieDTO dto : data) {
            ChartPieModel model = new ChartPieModel();
            model.setId(dto.getId());
            model.setName(dto.getName() == null ? "" : dto.getName());
            model.setRadio(dto.getRatio());
            model.setRatioDelta(dto.getRatioDelta());
            list.add(model);
        }
        return list;
    }
}
