package vn.bradenex.epay.utilities.mobile.model;

/**
 * One choice of the card-count picker: how many card codes to buy. isSelected is the picker's
 * check mark.
 */
public class MobileCardCount {

    private int value;
    private boolean isSelected = false;

    public MobileCardCount(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
