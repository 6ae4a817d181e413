/*
 * Defines pickup actions as OrderStatus instances built by static factories; each call returns a
 * new object with its own id, icon and Vietnamese short and long labels. getActions puts four of
 * them in display order, and toString returns the long label for any code that renders an action
 * as text.
 */
package com.example.gchat.internalchat.OrderDetail.Model;

import java.util.ArrayList;
import java.util.List;

public class PickupAction extends OrderStatus {
    public PickupAction(int actionId, int icon, String shortName, String longName, int color) {
        super(actionId, icon, shortName, longName, color);
    }

    public static PickupAction getDefault() {
        return new PickupAction(0, PICKUP_DEFAULT_ICON, "Đang", "Đang lấy hàng", 0);
    }

    public static PickupAction getPicked() {
        return new PickupAction(1, PICKUP_PICKED_ICON, "Đã", "Đã lấy hàng", 0);
    }

    public static PickupAction getNotPicked() {
        return new PickupAction(2, PICKUP_NOT_PICKED_ICON, "Hủy", "Hủy lấy hàng", 0);
    }

    public static PickupAction getDelay() {
        return new PickupAction(3, PICKUP_DELAY_ICON, "Delay", "Delay lấy hàng", 0);
    }

    /**
     * Builds the id 5 action, whose short and long labels are the same text with shortName
     * appended directly and no separator added.
     */
    public static PickupAction getPushOtherTeam(String shortName) {
        return new PickupAction(5, PICKUP_PUSH_OTHER_TEAM_ICON, "Chuyển đội khác hỗ trợ"+shortName, "Chuyển đội khác hỗ trợ"+shortName, 0);
    }

    public static List<PickupAction> getActions(int teamId) {
        List<PickupAction> items = new ArrayList<>();
        items.add(getDefault());
        items.add(getPicked());
        items.add(getDelay());
        items.add(getNotPicked());
        return items;
    }

    @Override
    public String toString() {
        return getLongName();
    }
}
