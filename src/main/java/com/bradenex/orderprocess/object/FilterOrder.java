/*
 * Holds the order-list filter values as strings (name, phone, order code, status, start and end
 * date) plus a deliver-by-pack flag, all starting empty or false. getCountOption reports how many
 * of these filters are active. copyObject returns a separate FilterOrder, so changing the copy
 * leaves the original as it was.
 */
package com.bradenex.orderprocess.object;

import com.bradenex.utils.DateTimeUtils;

import gchat.ghtk.gservice.model.BaseObj;

public class FilterOrder extends BaseObj {
    private String name = "";
    private String tel = "";
    private String order = "";
    private String status = "";
    private String to = "";
    private String from = "";
    private boolean isDeliverByPack = false;

    /**
     * Counts each non-empty text filter once. The date range counts once, and only when both ends
     * are set and differ from the default. isDeliverByPack is never counted. For example, a status
     * of "1", a set tel and the default range give 2.
     */
    public int getCountOption() {
        int count = 0;
        String from = getFrom();
        String to = getTo();
        if (to.length() > 0 && from.length() > 0) {
            // The default range (last 14 days up to today) is not counted as an option
            if (to.equals(DateTimeUtils.getToDay()) && from.equals(DateTimeUtils.get14DayAgo())) {
            } else {
                count++;
            }
        }
        if (!getStatus().isEmpty()) {
            count++;
        }
        if (getOrder().length() > 0) {
            count++;
        }
        if (getName().length() > 0) {
            count++;
        }
        if (getTel().length() > 0) {
            count++;
        }

        return count;
    }

    /**
     * Copies each field directly. Strings are immutable, so a later setter call on either object
     * does not affect the other.
     */
    public FilterOrder copyObject() {
        FilterOrder filterOrder = new FilterOrder();
        filterOrder.name = name;
        filterOrder.tel = tel;
        filterOrder.order = order;
        filterOrder.status = status;
        filterOrder.to = to;
        filterOrder.from = from;
        filterOrder.isDeliverByPack = isDeliverByPack;
        return filterOrder;

    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setDeliverByPack(boolean deliverByPack) {
        isDeliverByPack = deliverByPack;
    }

    public String getName() {
        return name;
    }

    public String getTel() {
        return tel;
    }

    public String getOrder() {
        return order;
    }

    public String getStatus() {
        return status;
    }

    public String getTo() {
        return to;
    }

    public String getFrom() {
        return from;
    }

    public boolean isDeliverByPack() {
        return isDeliverByPack;
    }
}
