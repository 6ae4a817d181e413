/*
 * Defines integer status codes for several order workflows (pickup, delivery, return, waiting for
 * delivery, COD waiting for return, operator bags, printing and reports), with matching drawable
 * icon IDs and short and long display labels. An OrderStatus instance bundles one code with its
 * icon, labels, an order count and a pickup money total. Static factory methods build single
 * instances from matching constant groups, and the list methods call those factories to build a
 * fixed, ordered list per workflow. Each call allocates new objects, so callers can set counts on
 * a returned list without affecting later calls.
 */
package com.example.gchat.internalchat.OrderDetail.Model;

import com.example.gchat.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Status value object plus the constant tables it is built from; instances are mutable through
 * setters, and the public pickDebtShop field is a second piece of public state.
 */
public class OrderStatus {

    /**
     * Equals the value of every *_DEFAULT code below, so 0 means the initial, untouched state in
     * each workflow.
     */
    public static final int DEFAULT = 0;

    //COD_WAIT_RETURN_STATUS
    public static final int COD_WAIT_RETURN_DEFAULT = 0;
    /**
     * Codes 0 to 2 are paired with the three titles below in getCodWaitToReturnStatuses.
     */
    public static final int COD_WAIT_RETURN_FOUND = 1;
    public static final int COD_WAIT_RETURN_NOT_FOUND = 2;

    /**
     * These titles go through the two-argument constructor, so each one becomes both name and
     * longName.
     */
    public static final String COD_WAIT_RETURN_TITLE = "Chưa thao tác";
    public static final String COD_WAIT_RETURN_FOUND_TITLE = "Có hàng";
    public static final String COD_WAIT_RETURN_NOT_FOUND_TITLE = "Không có hàng";
    //END COD_WAIT_RETURN_STATUS

    //CHECK_ORDER_REPORT_STATUS
    public static final int CHECK_ORDER_REPORT = 2000;
    /**
     * Report codes 2000 to 2002 sit far above the codes of the other groups; no factory or list in
     * this class builds them.
     */
    public static final String CHECK_ORDER_REPORT_TEXT = "Kiểm tra hàng hóa";

    public static final int DELIVERY_REPORT_SHOP = 2001;
    public static final String DELIVERY_REPORT_SHOP_TEXT = "Báo xấu Shop";

    public static final int DELIVERY_REPORT_CUSTOMER = 2002;
    public static final String DELIVERY_REPORT_CUSTOMER_TEXT = "Báo xấu người nhận hàng";
    //END CHECK_ORDER_REPORT_STATUS

    //OP_BAG_STATUS
    public static final int OP_BAG_STATUS_DEFAULT = 0;
    /**
     * Paired with the two titles below in getOperatorTakeOffBagStatuses.
     */
    public static final int OP_BAG_STATUS_TRANFERING = 1;

    public static final String OP_BAG_TITLE_DEFAULT = "Đang xử lý";
    public static final String OP_BAG_TITLE_TRANFERING = "Chờ Chuyển";
    //END OP_BAG_STATUS

    //ORDERS_PRINT_STATUS
    public static final int ORDER_PRINT_STATUS_WILL_RETURN = 0;
    /**
     * Only WILL_RETURN and ZERO_RETURN are turned into instances, in getOrdersPrintStatuses.
     */
    public static final int ORDER_PRINT_STATUS_ZERO_RETURN = 1;
    public static final int ORDER_PRINT_STATUS_PREPAYMENT = 1;
    public static final int ORDER_PRINT_STATUS_DATE_TO_DELIVER = 2;
    public static final int ORDER_PRINT_STATUS_DELAY = 4;
    public static final int ORDER_PRINT_STATUS_DELIVERIED = 0;

    public static final String ORDER_PRINT_TITLE_WILL_RETURN = "Chờ Trả hàng";
    public static final String ORDER_PRINT_TITLE_ZERO_RETURN = "In Label";
    public static final String ORDER_PRINT_TITLE_PREPAYMENT = "Đơn Trả trước";
    public static final String ORDER_PRINT_TITLE_DATE_TO_DELIVER = "Hẹn giao lại";
    public static final String ORDER_PRINT_TITLE_DELAY = "Delay";
    public static final String ORDER_PRINT_TITLE_DELIVERIED = "ĐH Đã Giao";
    //ORDERS_PRINT_STATUS

    //PICKUP STATUS
    public static final int PICKUP_CANCEL = -111111112;
    /**
     * These two are negative, so they cannot equal any of the pickup codes 0 to 30 below.
     */
    public static final int PICKUP_OK = -111111111;

    /**
     * Codes 0 to 3 make up getPickupStatues; the operator, capture, printer and take-order codes
     * have no factory in this class.
     */
    public static final int PICKUP_DEFAULT = 0;
    public static final int PICKUP_PICKED = 1;
    public static final int PICKUP_NOT_PICKED = 2;
    public static final int PICKUP_DELAY = 3;
    public static final int PICKUP_PICKED_BY_OPERATOR = 4;
    public static final int PICKUP_PUSH_OTHER_TEAM = 5;
    public static final int PICKUP_NOT_PICKED_BY_OPERATOR = 5;
    public static final int PICKUP_DELAY_BY_OPERATOR = 6;
    public static final int PICKUP_CAPTURE_ORDER = 8;
    public static final int PICKUP_PRINTER = 20;
    public static final int PICKUP_TAKEORDER = 30;


    /**
     * Android drawable resource IDs from the generated R class, stored in iconResource; the picked
     * and push-other-team entries point at the same drawable.
     */
    public static final int PICKUP_DEFAULT_ICON = R.drawable.ic_undo_black_24dp;
    public static final int PICKUP_PICKED_ICON = R.drawable.ic_done_all_black_24dp;
    public static final int PICKUP_NOT_PICKED_ICON = R.drawable.ic_delete_24dp;
    public static final int PICKUP_DELAY_ICON = R.drawable.ic_hourglass_empty_black_24dp;
    public static final int PICKUP_PUSH_OTHER_TEAM_ICON = R.drawable.ic_done_all_black_24dp;

    /**
     * The *_TEXT values fill name and the *_LONG_TEXT values fill longName when a factory builds
     * an instance.
     */
    public static final String PICKUP_DEFAULT_TEXT = "Đang";
    public static final String PICKUP_PICKED_TEXT = "Đã";
    public static final String PICKUP_NOT_PICKED_TEXT = "Hủy";
    public static final String PICKUP_DELAY_TEXT = "Delay";
    public static final String PICKUP_PICKED_LONG_TEXT = "Đã lấy hàng";
    public static final String PICKUP_DELAY_LONG_TEXT = "Delay lấy hàng";
    public static final String PICKUP_NOT_PICKED_LONG_TEXT = "Hủy lấy hàng";
    public static final String PICKUP_PUSH_OTHER_TEAM_TEXT = "Chuyển đội khác hỗ trợ";
    public static final String PICKUP_DEFAULT_LONG_TEXT = "Đang lấy hàng";
    public static final String PICKUP_CAPTURE_ORDER_TEXT = "Chụp ảnh lấy hàng";
    public static final String PICKUP_TAKEORDER_TEXT = "Lấy ĐH";

    /**
     * Has no factory or list here; only its code and label are defined.
     */
    public static final int RESET_ORDER = 4;
    public static final String RESET_ORDER_TEXT = "Reset trạng thái ĐH";

    public static final String PICKUP_PRINTER_TEXT = "In phiếu giao hàng";
    //END PICKUP STATUS

    //DELIVERY STATUS
    public static final int DELIVERY_DEFAULT = 0;
    /**
     * The operator codes 5 to 8 follow the same order as codes 1 to 4, each offset by 4:
     * completely delivered 1 goes to 5, partly delivered 2 to 6, not delivered 3 to 7 and delay 4
     * to 8.
     */
    public static final int DELIVERY_COMPLETELY_DELIVERED = 1;
    public static final int DELIVERY_PART_DELIVERED = 2;
    public static final int DELIVERY_NOT_DELIVERED = 3;
    public static final int DELIVERY_DELAY = 4;
    public static final int DELIVERY_COMPLETELY_DELIVERED_BY_OPERATOR = 5;
    public static final int DELIVERY_PART_DELIVERED_BY_OPERATOR = 6;
    public static final int DELIVERY_NOT_DELIVERED_BY_OPERATOR = 7;
    public static final int DELIVERY_DELAY_BY_OPERATOR = 8;
    public static final int DELIVERY_PRINTER_ORDER = 20;
    /**
     * Action codes such as 200, 500, 10, 1111, 123 and 1240 each have a label further down but no
     * factory in this class.
     */
    public static final int DELIVERY_MESSAGE_FOROREIGNERS = 200;
    public static final int CAPTURE_ORDER_AFTER_RETURN_COMPLETED = 500;
    public static final int DELIVERY_RETURN_PACKAGE = 10;
    public static final int DELIVERY_MESSAGE_OVER_WEIGHT = 1111;
    public static final int DELIVERY_DELAY_DELIVERING_123 = 123;
    public static final int DELIVERY_DELAY_RE_DELIVERING_123 = 1240;

    /**
     * Drawable IDs for the delivery states; the default, foreigner-message and return-package
     * entries share one drawable.
     */
    public static final int DELIVERY_DEFAULT_ICON = R.drawable.ic_undo_black_24dp;
    public static final int DELIVERY_COMPLETELY_DELIVERED_ICON = R.drawable.ic_done_all_black_24dp;
    public static final int DELIVERY_PART_DELIVERED_ICON = R.drawable.ic_done_black_24dp;
    public static final int DELIVERY_NOT_DELIVERED_ICON = R.drawable.ic_delete_24dp;
    public static final int DELIVERY_DELAY_ICON = R.drawable.ic_hourglass_empty_black_24dp;
    public static final int DELIVERY_MESSAGE_FOROREIGNERS_ICON = R.drawable.ic_undo_black_24dp;
    public static final int DELIVERY_RETURN_PACKAGE_ICON = R.drawable.ic_undo_black_24dp;


    /**
     * Short labels fill name and long labels fill longName in the delivery factories; the action
     * codes have only a single label each.
     */
    public static final String DELIVERY_DEFAULT_TEXT = "Đang";
    public static final String DELIVERY_COMPLETELY_DELIVERED_TEXT = "Toàn bộ";
    public static final String DELIVERY_PART_DELIVERED_TEXT = "Một phần";
    public static final String DELIVERY_NOT_DELIVERED_TEXT = "Hủy";
    public static final String DELIVERY_DELAY_TEXT = "Delay";
    public static final String DELIVERY_COMPLETELY_DELIVERED_LONG_TEXT = "Đã giao hàng toàn bộ";
    public static final String DELIVERY_PART_DELIVERED_LONG_TEXT = "Đã giao hàng một phần";
    public static final String DELIVERY_NOT_DELIVERED_LONG_TEXT = "Hủy/trả lại shop";
    public static final String DELIVERY_DEFAULT_LONG_TEXT = "Đang giao hàng";
    public static final String DELIVERY_DELAY_LONG_TEXT = "Delay giao hàng";
    public static final String DELIVERY_MESSAGE_FOROREIGNERS_TEXT = "Nhắn tin cho người nước ngoài";
    public static final String DELIVERY_PRINTER_ORDER_TEXT = "In mã giao hàng";
    public static final String DELIVERY_RETURN_PACKAGE_TEXT = "Đẩy đơn hàng";
    public static final String DELIVERY_MESSAGE_OVER_WEIGHT_TEXT = "Thông báo quá cân";
    public static final String DELIVERY_DELAY_DELIVERING_123_TEXT = "KH hẹn ngày giao";
    public static final String DELIVERY_DELAY_RE_DELIVERING_123_TEXT = "KH muốn giao lại";
    //END DELIVERY STATUS

    //RETURN STATUS

    public static final int RETURN_DEFAULT = 0;
    /**
     * Only codes 0 to 2 are used, by getReturnStatues; the operator codes and capture code have no
     * factory here.
     */
    public static final int RETURN_RETURNED = 1;
    public static final int RETURN_DELAY = 2;
    public static final int RETURN_RETURNED_BY_OPERATOR = 3;
    public static final int RETURN_DELAY_BY_OPERATOR = 4;
    public static final int RETURN_CAPTURE_ORDER = 3;


    public static final int RETURN_DEFAULT_ICON = R.drawable.ic_undo_black_24dp;
    public static final int RETURN_RETURNED_ICON = R.drawable.ic_done_all_black_24dp;
    public static final int RETURN_DELAY_ICON = R.drawable.ic_hourglass_empty_black_24dp;

    public static final String RETURN_DEFAULT_TEXT = "Đang";
    public static final String RETURN_RETURNED_TEXT = "Đã";
    public static final String RETURN_DELAY_TEXT = "Delay";
    public static final String RETURN_RETURNED_LONG_TEXT = "Đã trả hàng";
    public static final String RETURN_DEFAULT_LONG_TEXT = "Đang trả hàng";
    public static final String RETURN_DELAY_LONG_TEXT = "Delay trả hàng";
    public static final String RETURN_CAPTURE_ORDER_TEXT = "Chụp ảnh";
    public static final String RETURN_CAPTURE_ORDER__LONG_TEXT = "Chụp ảnh trả hàng";
    //END RETURN STATUS

    //WAIT DELIVERY STATUS
    public static final int WAIT_DELIVERY_DEFAULT = 0;
    /**
     * Codes 0 to 5 are defined, but getWaitDeliveryStatues lists only 0 to 2; delay and fail have
     * standalone factories, and PUSH_F has none.
     */
    public static final int WAIT_DELIVERY_WILL_DELIVERY = 1;
    public static final int WAIT_DELIVERY_NO_PACKAGE = 2;
    public static final int WAIT_DELIVERY_DELAY = 3;
    public static final int WAIT_DELIVERY_FAIL = 4;
    public static final int WAIT_DELIVERY_PUSH_F = 5;


    /**
     * All six constants reference the same drawable, so the icon does not tell the
     * waiting-for-delivery states apart.
     */
    public static final int WAIT_DELIVERY_ICON_DEFAULT = R.drawable.ic_undo_black_24dp;
    public static final int WAIT_DELIVERY_ICON_WILL_DELIVERY = R.drawable.ic_undo_black_24dp;
    public static final int WAIT_DELIVERY_ICON_NO_PACKAGE = R.drawable.ic_undo_black_24dp;
    public static final int WAIT_DELIVERY_ICON_DELAY = R.drawable.ic_undo_black_24dp;
    public static final int WAIT_DELIVERY_ICON_FAIL = R.drawable.ic_undo_black_24dp;
    public static final int WAIT_DELIVERY_ICON_PUSH_F = R.drawable.ic_undo_black_24dp;

    public static final String WAIT_DELIVERY_TEXT_DEFAULT = "Chưa thao tác";
    public static final String WAIT_DELIVERY_TEXT_WILL_DELIVERY = "Có hàng";
    public static final String WAIT_DELIVERY_TEXT_NO_PACKAGE = "Không có hàng";
    public static final String WAIT_DELIVERY_TEXT_DELAY = "Delay";
    public static final String WAIT_DELIVERY_TEXT_FAIL = "Huỷ/trả lại shop";
    public static final String WAIT_DELIVERY_TEXT_PUSH_F = "Chuyển đội khác hỗ trợ/F Team";
    /**
     * Each long label repeats its short label, and PUSH_F has no long label.
     */
    public static final String WAIT_DELIVERY_LONG_TEXT_DEFAULT = "Chưa thao tác";
    public static final String WAIT_DELIVERY_LONG_TEXT_WILL_DELIVERY = "Có hàng";
    public static final String WAIT_DELIVERY_LONG_TEXT_NO_PACKAGE = "Không có hàng";
    public static final String WAIT_DELIVERY_LONG_TEXT_DELAY = "Delay";
    public static final String WAIT_DELIVERY_LONG_TEXT_FAIL = "Huỷ/trả lại shop";

    //END WAIT DELIVERY STATUS

    private int id;
    /**
     * Drawable resource ID shown for the status; the two-argument constructor always sets the
     * completely-delivered icon.
     */
    private int iconResource;
    /**
     * Short label for compact display; longName holds the full label.
     */
    private String name;
    private String longName;

    /**
     * Starts at 0 from every factory and list method; callers fill it in through setCountOrders.
     */
    private int countOrders = 0;

    /**
     * No constructor takes this value, so it stays 0 until setTotalPickupMoney is called.
     */
    private int totalPickupMoney = 0;

    /**
     * Full constructor used by the per-workflow factories; it leaves totalPickupMoney and
     * pickDebtShop at 0.
     */
    public OrderStatus(int id, int iconResource, String name, String longName, int countOrders) {
        this.id = id;
        this.iconResource = iconResource;
        this.name = name;
        this.longName = longName;
        this.countOrders = countOrders;
    }

    /**
     * Used for the COD, bag and print lists: the icon is always DELIVERY_COMPLETELY_DELIVERED_ICON
     * whatever the workflow, longName copies name and the count is 0.
     */
    public OrderStatus(int id, String name) {
        this.id = id;
        this.iconResource = DELIVERY_COMPLETELY_DELIVERED_ICON;
        this.name = name;
        this.longName = name;
        this.countOrders = 0;
    }

    /**
     * List order is default, picked, delay, not picked, that is codes 0, 1, 3, 2, so a list index
     * is not the status code; read the code with getId.
     */
    public static List<OrderStatus> getPickupStatues() {
        List<OrderStatus> orderStatuses = new ArrayList<>();
        orderStatuses.add(getPickupDefault());
        orderStatuses.add(getPickupPicked());
        orderStatuses.add(getPickupDelay());
        orderStatuses.add(getPickupNotPicked());
        return orderStatuses;
    }

    /**
     * Codes appear as 0, 1, 2, 4, 3, so the delay entry comes before not-delivered in the list.
     */
    public static List<OrderStatus> getDeliveryStatues() {
        List<OrderStatus> orderStatuses = new ArrayList<>();
        orderStatuses.add(getDeliveryDefault());
        orderStatuses.add(getDeliveryCompletelyDelivered());
        orderStatuses.add(getDeliveryPartDelivered());
        orderStatuses.add(getDeliveryDelay());
        orderStatuses.add(getDeliveryNotDelivered());
        return orderStatuses;
    }

    /**
     * Holds three entries, codes 0, 1 and 2, in that order.
     */
    public static List<OrderStatus> getWaitDeliveryStatues() {
        List<OrderStatus> orderStatuses = new ArrayList<>();
        orderStatuses.add(getWaitDeliveryDefault());
        orderStatuses.add(getWaitDeliveryWillDelivery());
        orderStatuses.add(getWaitDeliveryNoPackage());
        return orderStatuses;
    }

    /**
     * Calls the two private return factories, which can be reached only through this list.
     */
    public static List<OrderStatus> getReturnStatues() {
        List<OrderStatus> orderStatuses = new ArrayList<>();
        orderStatuses.add(getReturnDefault());
        orderStatuses.add(getReturnReturned());
        orderStatuses.add(getReturnDelay());
        return orderStatuses;
    }

    /**
     * Every factory call returns a new instance with a count of 0, so changing one result never
     * affects another.
     */
    public static OrderStatus getDeliveryCompletelyDelivered() {
        return new OrderStatus(DELIVERY_COMPLETELY_DELIVERED, DELIVERY_COMPLETELY_DELIVERED_ICON, DELIVERY_COMPLETELY_DELIVERED_TEXT, DELIVERY_COMPLETELY_DELIVERED_LONG_TEXT, 0);
    }

    public static OrderStatus getDeliveryDefault() {
        return new OrderStatus(DELIVERY_DEFAULT, DELIVERY_DEFAULT_ICON, DELIVERY_DEFAULT_TEXT, DELIVERY_DEFAULT_LONG_TEXT, 0);
    }

    public static OrderStatus getDeliveryDelay() {
        return new OrderStatus(DELIVERY_DELAY, DELIVERY_DELAY_ICON, DELIVERY_DELAY_TEXT, DELIVERY_DELAY_LONG_TEXT, 0);
    }

    public static OrderStatus getDeliveryNotDelivered() {
        return new OrderStatus(DELIVERY_NOT_DELIVERED, DELIVERY_NOT_DELIVERED_ICON, DELIVERY_NOT_DELIVERED_TEXT, DELIVERY_NOT_DELIVERED_LONG_TEXT, 0);
    }

    public static OrderStatus getDeliveryPartDelivered() {
        return new OrderStatus(DELIVERY_PART_DELIVERED, DELIVERY_PART_DELIVERED_ICON, DELIVERY_PART_DELIVERED_TEXT, DELIVERY_PART_DELIVERED_LONG_TEXT, 0);
    }

    public static OrderStatus getPickupDefault() {
        return new OrderStatus(PICKUP_DEFAULT, PICKUP_DEFAULT_ICON, PICKUP_DEFAULT_TEXT, PICKUP_DEFAULT_LONG_TEXT, 0);
    }

    public static OrderStatus getPickupDelay() {
        return new OrderStatus(PICKUP_DELAY, PICKUP_DELAY_ICON, PICKUP_DELAY_TEXT, PICKUP_DELAY_LONG_TEXT, 0);
    }

    public static OrderStatus getPickupNotPicked() {
        return new OrderStatus(PICKUP_NOT_PICKED, PICKUP_NOT_PICKED_ICON, PICKUP_NOT_PICKED_TEXT, PICKUP_NOT_PICKED_LONG_TEXT, 0);
    }

    public static OrderStatus getPickupPicked() {
        return new OrderStatus(PICKUP_PICKED, PICKUP_PICKED_ICON, PICKUP_PICKED_TEXT, PICKUP_PICKED_LONG_TEXT, 0);
    }

    /**
     * Private, reached only through getReturnStatues.
     */
    private static OrderStatus getReturnDelay() {
        return new OrderStatus(RETURN_DELAY, RETURN_DELAY_ICON, RETURN_DELAY_TEXT, RETURN_DELAY_LONG_TEXT, 0);
    }

    private static OrderStatus getReturnReturned() {
        return new OrderStatus(RETURN_RETURNED, RETURN_RETURNED_ICON, RETURN_RETURNED_TEXT, RETURN_RETURNED_LONG_TEXT, 0);
    }

    /**
     * Public, unlike the other two return factories, so the default return state can be built on
     * its own.
     */
    public static OrderStatus getReturnDefault() {
        return new OrderStatus(RETURN_DEFAULT, RETURN_DEFAULT_ICON, RETURN_DEFAULT_TEXT, RETURN_DEFAULT_LONG_TEXT, 0);
    }

    public static OrderStatus getWaitDeliveryDefault() {
        return new OrderStatus(WAIT_DELIVERY_DEFAULT, WAIT_DELIVERY_ICON_DEFAULT, WAIT_DELIVERY_TEXT_DEFAULT, WAIT_DELIVERY_LONG_TEXT_DEFAULT, 0);
    }

    public static OrderStatus getWaitDeliveryWillDelivery() {
        return new OrderStatus(WAIT_DELIVERY_WILL_DELIVERY, WAIT_DELIVERY_ICON_DELAY, WAIT_DELIVERY_TEXT_WILL_DELIVERY, WAIT_DELIVERY_LONG_TEXT_WILL_DELIVERY, 0);
    }

    /**
     * Not part of getWaitDeliveryStatues; callers that need this state must add it themselves.
     */
    public static OrderStatus getWaitDeliveryDelay() {
        return new OrderStatus(WAIT_DELIVERY_DELAY, WAIT_DELIVERY_ICON_DELAY, WAIT_DELIVERY_TEXT_DELAY, WAIT_DELIVERY_LONG_TEXT_DELAY, 0);
    }

    /**
     * Like the delay factory, this one is used outside the standard waiting-for-delivery list.
     */
    public static OrderStatus getWaitDeliveryFail() {
        return new OrderStatus(WAIT_DELIVERY_FAIL, WAIT_DELIVERY_ICON_FAIL, WAIT_DELIVERY_TEXT_FAIL, WAIT_DELIVERY_LONG_TEXT_FAIL, 0);
    }

    public static OrderStatus getWaitDeliveryNoPackage() {
        return new OrderStatus(WAIT_DELIVERY_NO_PACKAGE, WAIT_DELIVERY_ICON_NO_PACKAGE, WAIT_DELIVERY_TEXT_NO_PACKAGE, WAIT_DELIVERY_LONG_TEXT_NO_PACKAGE, 0);
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Only name changes; longName keeps its old value unless setLongName is also called.
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Built with the two-argument constructor, so these entries carry the completely-delivered
     * icon and identical short and long labels.
     */
    public static List<OrderStatus> getCodWaitToReturnStatuses() {
        List<OrderStatus> orderStatuses = new ArrayList<>();
        orderStatuses.add(new OrderStatus(COD_WAIT_RETURN_DEFAULT, COD_WAIT_RETURN_TITLE));
        orderStatuses.add(new OrderStatus(COD_WAIT_RETURN_FOUND, COD_WAIT_RETURN_FOUND_TITLE));
        orderStatuses.add(new OrderStatus(COD_WAIT_RETURN_NOT_FOUND, COD_WAIT_RETURN_NOT_FOUND_TITLE));
        return orderStatuses;
    }

    /**
     * Two entries, codes 0 and 1, built the same way as the COD list.
     */
    public static List<OrderStatus> getOperatorTakeOffBagStatuses() {
        List<OrderStatus> orderStatuses = new ArrayList<>();
        orderStatuses.add(new OrderStatus(OP_BAG_STATUS_DEFAULT, OP_BAG_TITLE_DEFAULT));
        orderStatuses.add(new OrderStatus(OP_BAG_STATUS_TRANFERING, OP_BAG_TITLE_TRANFERING));
        return orderStatuses;
    }

    /**
     * The first entry uses its own inline label instead of ORDER_PRINT_TITLE_WILL_RETURN, while
     * the second uses the same text as ORDER_PRINT_TITLE_ZERO_RETURN.
     */
    public static List<OrderStatus> getOrdersPrintStatuses() {
        List<OrderStatus> orderStatuses = new ArrayList<>();
        orderStatuses.add(new OrderStatus(ORDER_PRINT_STATUS_WILL_RETURN, "In hẹn trả và giao"));
        orderStatuses.add(new OrderStatus(ORDER_PRINT_STATUS_ZERO_RETURN, "In Label"));
        return orderStatuses;
    }

    public int getCountOrders() {
        return countOrders;
    }

    /**
     * Counts are filled in after a list is built; since every list call creates new objects,
     * counts from an earlier list are not carried over.
     */
    public void setCountOrders(int countOrders) {
        this.countOrders = countOrders;
    }

    public int getIconResource() {
        return iconResource;
    }

    /**
     * Overrides the icon chosen at construction, for example to replace the fixed icon of the
     * two-argument constructor.
     */
    public void setIconResource(int iconResource) {
        this.iconResource = iconResource;
    }

    public String getLongName() {
        return longName;
    }

    public void setLongName(String longName) {
        this.longName = longName;
    }

    public int getTotalPickupMoney() {
        return totalPickupMoney;
    }

    /**
     * An int total; the class does no range or overflow checks.
     */
    public void setTotalPickupMoney(int totalPickupMoney) {
        this.totalPickupMoney = totalPickupMoney;
    }
    /**
     * Public field with no accessor and no constructor argument; it starts at 0 and is written
     * directly by callers.
     */
    public int pickDebtShop=0;
}
