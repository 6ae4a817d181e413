/*
 * Builds a detailed order view from a JSON object. The "Package" object becomes an OrderDTO, and
 * the five log arrays each become lists of OrderCreateDTO. The "Label" array becomes LabelDTO
 * items through Gson. All parsing happens in the constructor, using lookup helpers inherited from
 * BaseObject. isLayHangVeShop later reads the parsed labels, and the getters and setters expose
 * the order and log lists directly.
 */
package com.bradenex.gbusiness.xproject.model;

import com.bradenex.utils.StringUtils;
import com.bradenex.orderprocess.fragment.newdetailorder.dto.LabelDTO;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class OrderDetailDTO extends BaseObject {

  /**
   * Stays null when the JSON has no usable "Package" object, so callers of getOrderDTO must handle
   * null.
   */
  @SerializedName("Package")
  private OrderDTO orderDTO;

  /**
   * Each log list starts empty, so a missing or null JSON array leaves an empty list rather than
   * null.
   */
  @SerializedName("CreateLog")
  private List<OrderCreateDTO> listCreate = new ArrayList<>();

  @SerializedName("PickLog")
  private List<OrderCreateDTO> listPick = new ArrayList<>();

  @SerializedName("DeliverLog")
  private List<OrderCreateDTO> listDriver = new ArrayList<>();

  @SerializedName("ReturnLog")
  private List<OrderCreateDTO> listReturn = new ArrayList<>();

  @SerializedName("AuditLog")
  private List<OrderCreateDTO> listAudit = new ArrayList<>();

  /**
   * Only read by isLayHangVeShop here; it is filled from "Label" in the constructor.
   */
  @SerializedName("Label")
  private ArrayList<LabelDTO> labelDTOS = new ArrayList<>();

  public OrderDetailDTO(JSONObject jsonObject) {
    // The key-only lookups below name no source object, so they depend on state set up by this
    // super call, which must come first.
    super(jsonObject);
    JSONObject jsonOrder = getJsonObjectFromJsonObj("Package");
    if (jsonOrder != null) {
      orderDTO = new OrderDTO(jsonOrder);
    }
    JSONArray listJsonCreate = getJsonArrayFromJsonObj("CreateLog");
    if (listJsonCreate != null) {
      for (int i = 0; i < listJsonCreate.length(); i++) {
        // Null entries are skipped, so [obj, null, obj] yields two log entries; the lookup runs
        // twice per index, once to test and once to build.
        if (getJSONObjectInJSONArrayAtIndex(i, listJsonCreate) != null) {
          listCreate.add(new OrderCreateDTO(getJSONObjectInJSONArrayAtIndex(i, listJsonCreate)));
        }
      }
    }
    JSONArray listJsonPick = getJsonArrayFromJsonObj("PickLog");
    if (listJsonPick != null) {
      for (int i = 0; i < listJsonPick.length(); i++) {
        if (getJSONObjectInJSONArrayAtIndex(i, listJsonPick) != null) {
          listPick.add(new OrderCreateDTO(getJSONObjectInJSONArrayAtIndex(i, listJsonPick)));
        }
      }
    }
    JSONArray listJsonDriver = getJsonArrayFromJsonObj("DeliverLog");
    if (listJsonDriver != null) {
      for (int i = 0; i < listJsonDriver.length(); i++) {
        if (getJSONObjectInJSONArrayAtIndex(i, listJsonDriver) != null) {
          listDriver.add(new OrderCreateDTO(getJSONObjectInJSONArrayAtIndex(i, listJsonDriver)));
        }
      }
    }
    JSONArray listJsonReturn = getJsonArrayFromJsonObj("ReturnLog");
    if (listJsonReturn != null) {
      for (int i = 0; i < listJsonReturn.length(); i++) {
        if (getJSONObjectInJSONArrayAtIndex(i, listJsonReturn) != null) {
          listReturn.add(new OrderCreateDTO(getJSONObjectInJSONArrayAtIndex(i, listJsonReturn)));
        }
      }
    }
    JSONArray listJsonAudit = getJsonArrayFromJsonObj("AuditLog");
    if (listJsonAudit != null) {
      for (int i = 0; i < listJsonAudit.length(); i++) {
        if (getJSONObjectInJSONArrayAtIndex(i, listJsonAudit) != null) {
          listAudit.add(new OrderCreateDTO(getJSONObjectInJSONArrayAtIndex(i, listJsonAudit)));
        }
      }
    }
    // Unlike the other lookups, this passes jsonObject explicitly; when "Label" is absent, the
    // empty list from the field initializer is kept.
    JSONArray listJsonLabels = getJsonArrayFromJsonObj("Label", jsonObject);
    if (listJsonLabels != null) {
      labelDTOS = new ArrayList<>();
      for (int i = 0; i < listJsonLabels.length(); i++) {
        JSONObject jsonLabel = getJSONObjectInJSONArrayAtIndex(i, listJsonLabels);
        if (jsonLabel != null) {
          // Each label is turned back into a JSON string and mapped by a new Gson instance, so
          // field mapping follows LabelDTO's own annotations.
          labelDTOS.add(new Gson().fromJson(jsonLabel.toString(), LabelDTO.class));
        }
      }
    }
  }

  /**
   * Returns true at the first label whose tag id is non-empty and equals "8"; a null or empty
   * label list gives false.
   */
  public boolean isLayHangVeShop() {
    if (labelDTOS != null && labelDTOS.size() > 0) {
      for (LabelDTO label : labelDTOS) {
        // The emptiness check runs before equals, so an empty tag id is rejected without
        // comparing.
        if (!StringUtils.isEmpty(label.getTagId()) && label.getTagId().equals("8")) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * The getters return the live lists, so changes made by callers alter this object.
   */
  public OrderDTO getOrderDTO() {
    return orderDTO;
  }

  public void setOrderDTO(OrderDTO orderDTO) {
    this.orderDTO = orderDTO;
  }

  public List<OrderCreateDTO> getListCreate() {
    return listCreate;
  }

  /**
   * Setters store the given reference without copying; passing null makes the matching getter
   * return null.
   */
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
