package vn.bradenex.epay.utilities.mobile.model;

/**
 * One choice of the service-type and mobile-type pickers: a type the screens compare (for
 * example "PAY_TYPE") and the name shown. isSelected is the picker's check mark.
 */
public class MobileServiceType {

    private String type;
    private String name;
    private boolean isSelected = false;

    public MobileServiceType(String type, String name) {
        this.type = type;
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
