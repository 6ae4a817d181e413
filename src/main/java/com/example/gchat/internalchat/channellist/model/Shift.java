/*
 * Public-field record for one selectable shift option; WorkType builds lists of these and marks
 * the chosen one through isSelect.
 */
package com.example.gchat.internalchat.channellist.model;

import gchat.ghtk.gservice.model.BaseObj;

public class Shift extends BaseObj {
    public String id = "";
    public String name = "";
    public String desscription = "";
    public String warning = "";
    public String shift_on = "";
    public String checkin_type = "";
    public boolean isSelect = false;
    public boolean isBlock = false;

    /**
     * Assigns every argument as given, so a null argument replaces the empty-string default;
     * isSelect and isBlock stay false.
     */
    public Shift(String id, String name, String desscription, String warning, String shift_on, String checkin_type) {
        this.id = id;
        this.name = name;
        this.desscription = desscription;
        this.warning = warning;
        this.shift_on = shift_on;
        this.checkin_type = checkin_type;
    }
}
