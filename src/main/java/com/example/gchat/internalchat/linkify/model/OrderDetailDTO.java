/*
 * Parses an order-detail JSON response into one OrderDTO plus five lists of log entries. The
 * constructor reads the Package object into orderDTO, then reads the CreateLog, PickLog,
 * DeliverLog, ReturnLog and AuditLog arrays, wrapping each non-null element in an OrderCreateDTO.
 * It then turns the Order array into Product objects appended to orderDTO's product list. Getters
 * return the stored lists themselves, and setters replace them outright.
 */
package com.example.gchat.internalchat.linkify.model;

import com.bradenex.gbusiness.xproject.model.OrderCreateDTO;
import com.bradenex.orderprocess.object.Product;

import gchat.ghtk.gservice.model.BaseObject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class OrderDetailDTO extends BaseObject {
    private OrderDTO orderDTO;
    /**
     * All five lists start empty, so their getters return an empty list rather than null when the
     * matching array is absent.
     */
    private List<OrderCreateDTO> listCreate = new ArrayList<>();
    private List<OrderCreateDTO> listPick = new ArrayList<>();
    private List<OrderCreateDTO> listDriver = new ArrayList<>();
    private List<OrderCreateDTO> listReturn = new ArrayList<>();
    private List<OrderCreateDTO> listAudit = new ArrayList<>();

    public OrderDetailDTO(JSONObject json) {
        super(json);
        // orderDTO stays null when Package is absent, and in that case the Order array is skipped
        // further down.
        JSONObject jsonObjectOrder = getJsonObjectFromJsonObj("Package");
        if (jsonObjectOrder != null) {
            orderDTO = new OrderDTO(jsonObjectOrder);
        }
        JSONArray jsonArrayCreate = getJsonArrayFromJsonObj("CreateLog");
        if (jsonArrayCreate != null) {
            for (int i = 0; i < jsonArrayCreate.length(); i++) {
                // Each element is fetched twice, once for the null check and once for the
                // constructor; elements for which the helper returns null are skipped.
                if (getJSONObjectInJSONArrayAtIndex(i, jsonArrayCreate) != null)
                    listCreate.add(new OrderCreateDTO(getJSONObjectInJSONArrayAtIndex(i, jsonArrayCreate)));
            }
        }

        JSONArray jsonArrayPick = getJsonArrayFromJsonObj("PickLog");
        if (jsonArrayPick != null) {
            for (int i = 0; i < jsonArrayPick.length(); i++) {
                if (getJSONObjectInJSONArrayAtIndex(i, jsonArrayPick) != null)
                    listPick.add(new OrderCreateDTO(getJSONObjectInJSONArrayAtIndex(i, jsonArrayPick)));
            }
        }

        // DeliverLog entries go into listDriver, which getListDriver exposes.
        JSONArray jsonArrayDeliver = getJsonArrayFromJsonObj("DeliverLog");
        if (jsonArrayDeliver != null) {
            for (int i = 0; i < jsonArrayDeliver.length(); i++) {
                if (getJSONObjectInJSONArrayAtIndex(i, jsonArrayDeliver) != null)
                    listDriver.add(new OrderCreateDTO(getJSONObjectInJSONArrayAtIndex(i, jsonArrayDeliver)));
            }
        }

        JSONArray jsonArrayReurn = getJsonArrayFromJsonObj("ReturnLog");
        if (jsonArrayReurn != null) {
            for (int i = 0; i < jsonArrayReurn.length(); i++) {
                if (getJSONObjectInJSONArrayAtIndex(i, jsonArrayReurn) != null)
                    listReturn.add(new OrderCreateDTO(getJSONObjectInJSONArrayAtIndex(i, jsonArrayReurn)));
            }
        }

        JSONArray jsonArrayAudit = getJsonArrayFromJsonObj("AuditLog");
        if (jsonArrayAudit != null) {
            for (int i = 0; i < jsonArrayAudit.length(); i++) {
                if (getJSONObjectInJSONArrayAtIndex(i, jsonArrayAudit) != null)
                    listAudit.add(new OrderCreateDTO(getJSONObjectInJSONArrayAtIndex(i, jsonArrayAudit)));
            }
        }

        // Products are stored inside orderDTO, so this step must stay after the Package parsing;
        // OrderDTO.getProductNames later renders them.
        JSONArray jsonArrayProducts = getJsonArrayFromJsonObj("Order");
        if (jsonArrayProducts != null && orderDTO != null) {
            for (int i = 0; i < jsonArrayProducts.length(); i++) {
                if (getJSONObjectInJSONArrayAtIndex(i, jsonArrayProducts) != null)
                    orderDTO.products.add(new Product(getJSONObjectInJSONArrayAtIndex(i, jsonArrayProducts)));
            }
        }
    }

    public OrderDTO getOrderDTO() {
        return orderDTO;
    }

    /**
     * Replacing orderDTO drops the products attached during construction, because they live inside
     * the previous OrderDTO.
     */
    public void setOrderDTO(OrderDTO orderDTO) {
        this.orderDTO = orderDTO;
    }

    /**
     * Returns the stored list itself, so changes a caller makes show up through this object.
     */
    public List<OrderCreateDTO> getListCreate() {
        return listCreate;
    }

    public void setListCreate(List<OrderCreateDTO> listCreate) {
        this.listCreate = listCreate;
    }

    public List<OrderCreateDTO> getListPick() {
        return listPick;
    }

    public void setListPick(List<OrderCreateDTO> listPick) {
        this.listPick = listPick;
    }

    public List<OrderCreateDTO> getListDriver() {
        return listDriver;
    }

    public void setListDriver(List<OrderCreateDTO> listDriver) {
        this.listDriver = listDriver;
    }

    public List<OrderCreateDTO> getListReturn() {
        return listReturn;
    }

    public void setListReturn(List<OrderCreateDTO> listReturn) {
        this.listReturn = listReturn;
    }

    public List<OrderCreateDTO> getListAudit() {
        return listAudit;
    }

    public void setListAudit(List<OrderCreateDTO> listAudit) {
        this.listAudit = listAudit;
    }
}
