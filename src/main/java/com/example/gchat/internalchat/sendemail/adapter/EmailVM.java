package com.example.gchat.internalchat.sendemail.adapter;

/**
 * One address chip of the To/Cc/Bcc and filter inputs: the address, the name it was picked under,
 * the picture of the user and whether the chip is selected for deletion.
 */
public class EmailVM {
    private String email;
    private String name;
    private String avatar;
    private boolean selected;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * The chip shows the name, or the address where no name is known.
     */
    public String getNameVisible() {
        return name == null || name.isEmpty() ? email : name;
    }
}
