/*
 * Holds one row for viewing a package: order text, customer phone, first address, a numeric
 * action, a list position and an action flag. The phone and address getters replace a null with ""
 * and store it back, so later reads and writes see "".
 */
package com.bradenex.shopservice.data.model.employee;

public class ViewPkgModel {
    private String order = "";
    private String customer_tel = "";
    private String first_address = "";
    /**
     * Not related to isAction. setAction(int) writes this field, and setAction(boolean) writes the
     * flag, with Java choosing the overload by argument type.
     */
    private int action = 0;
    private int position = 0;
    private boolean isAction = false;

    public String getCustomer_tel() {
        if (customer_tel == null){
            customer_tel = "";
        }
        return customer_tel;
    }

    public void setCustomer_tel(String customer_tel) {
        this.customer_tel = customer_tel;
    }

    public String getFirst_address() {
        if (first_address == null){
            first_address = "";
        }
        return first_address;
    }

    public void setFirst_address(String first_address) {
        this.first_address = first_address;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isAction() {
        return isAction;
    }

    /**
     * This boolean overload sets isAction, not action, so setAction(1) and setAction(true) change
     * different fields.
     */
    public void setAction(boolean action) {
        isAction = action;
    }
}
