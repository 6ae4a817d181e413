/*
 * Holds one booked bus ticket read from JSON by Moshi: booking and ticket codes, route, times,
 * seats, prices and coupon. The numeric getters turn null into 0. The date and hour getters check
 * the raw time fields and turn null into "". Time values are formatted through
 * DateTimeUtils.convertLongDateString2 with fixed patterns.
 */
package com.bradenex.model.remote.ewallet.ticketcar;

import com.bradenex.model.BaseModel;
import com.squareup.moshi.Json;

import java.util.ArrayList;
import java.util.List;

import vn.bradenex.gcore.factory.DateTimeUtils;

public class TicketCar extends BaseModel {

    @Json(name = "booking_code")
    private String bookingCode = "";

    @Json(name = "amount")
    private Long amount;

    @Json(name = "price")
    private Long price;

    /**
     * Public, and read from the JSON key "code". getCode, getTicket_code and both setters read and
     * write this one field.
     */
    @Json(name = "code")
    public String ticket_code = "";

    @Json(name = "status")
    private Integer status;

    @Json(name = "description")
    private String description = "";

    @Json(name = "from")
    private String from = "";

    @Json(name = "to")
    private String to = "";

    @Json(name = "seats")
    private Integer seats;

    /**
     * Read from the JSON key "seatCodes"; it is kept apart from seats, which holds its own count
     * from the JSON.
     */
    @Json(name = "seatCodes")
    private List<String> listCode = new ArrayList<>();

    @Json(name = "tripTime")
    private Long tripTime;

    @Json(name = "pickupTime")
    private Long pickupTime;

    @Json(name = "arrivalTime")
    private Long arrivalTime;

    @Json(name = "tripName")
    private String tripName = "";

    @Json(name = "pickupInfo")
    private String pickupInfo = "";

    @Json(name = "dropOffInfo")
    private String dropOffInfo = "";

    @Json(name = "company")
    private String company = "";

    @Json(name = "couponCode")
    private String couponCode = "";
    
    public String getBookingCode() {
        return bookingCode;
    }

    public void setBookingCode(String bookingCode) {
        this.bookingCode = bookingCode;
    }

    public Integer getSeats() {
        return seats == null ? 0 : seats;
    }

    public void setSeats(Integer seats) {
        this.seats = seats;
    }

    public String getCode() {
        return ticket_code;
    }

    public void setCode(String code) {
        this.ticket_code = code;
    }

    /**
     * Returns the fixed label followed by the code when the code is non-null and non-empty, and ""
     * otherwise. The second pair of braces is a plain block rather than an else, but it is reached
     * only when the if did not return, so the effect is the same.
     */
    public String getCodeCar() {
        if (ticket_code != null && !ticket_code.isEmpty()) {
            return "Mã vé xe: " + ticket_code;
        } {
            return "";
        }
    }

    public Integer getStatus() {
        return status == null ? 0 : status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * The literal 0 is an int, so the conditional has type long and is boxed again; a null amount
     * gives 0L.
     */
    public Long getAmount() {
        return amount == null ? 0 : amount;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public List<String> getListCode() {
        return listCode;
    }

    public void setListCode(List<String> listCode) {
        this.listCode = listCode;
    }

    /**
     * A missing time gives 0 here, while getTripTimeDate and getTripTimeH give "" for the same
     * case.
     */
    public Long getTripTime() {
        return tripTime == null ? 0 : tripTime;
    }

    public void setTripTime(Long tripTime) {
        this.tripTime = tripTime;
    }

    public Long getPickupTime() {
        return pickupTime == null ? 0 : pickupTime;
    }

    public void setPickupTime(Long pickupTime) {
        this.pickupTime = pickupTime;
    }

    public String getTripName() {
        return tripName;
    }

    public void setTripName(String tripName) {
        this.tripName = tripName;
    }

    public Long getArrivalTime() {
        return arrivalTime == null ? 0 : arrivalTime;
    }

    public void setArrivalTime(Long arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public String getPickupInfo() {
        return pickupInfo;
    }

    public void setPickupInfo(String pickupInfo) {
        this.pickupInfo = pickupInfo;
    }

    public String getDropOffInfo() {
        return dropOffInfo;
    }

    public void setDropOffInfo(String dropOffInfo) {
        this.dropOffInfo = dropOffInfo;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public Long getPrice() {
        return price == null ? 0 : price;
    }

    public void setPrice(Long price) {
        this.price = price;
    }

    public String getTicket_code() {
        return ticket_code;
    }

    public void setTicket_code(String ticket_code) {
        this.ticket_code = ticket_code;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    /**
     * Date part only, using the pattern dd/MM/yyyy; a null tripTime returns "" without calling the
     * formatter.
     */
    public String getTripTimeDate() {
        return tripTime == null ? "" : DateTimeUtils.convertLongDateString2(tripTime, "dd/MM/yyyy");
    }

    /**
     * The pattern quotes h as a literal letter between the hours and the minutes, as in 08h30.
     */
    public String getTripTimeH() {
        return tripTime == null ? "" : DateTimeUtils.convertLongDateString2(tripTime, "HH'h'mm");
    }

    /**
     * The same formatting as the trip time getters, applied to arrivalTime.
     */
    public String getArrivalTimeDate() {
        return arrivalTime == null ? "" : DateTimeUtils.convertLongDateString2(arrivalTime, "dd/MM/yyyy");
    }

    public String getArrivalTimeH() {
        return arrivalTime == null ? "" : DateTimeUtils.convertLongDateString2(arrivalTime, "HH'h'mm");
    }
}
