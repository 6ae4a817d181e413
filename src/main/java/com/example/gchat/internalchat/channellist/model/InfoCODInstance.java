/*
 * Reports which profile and work details a staff record still lacks, but only once the
 * isGetDataInfo flag says data was loaded. getInfoOwe and getWorkOwe each build a string of
 * newline-prefixed numbered lines, one per missing item, and isUpdated treats the record as
 * complete when both strings are blank. clear resets the flag and drops the staff reference.
 */
package com.example.gchat.internalchat.channellist.model;

public class InfoCODInstance {
    public ProfileStaffObj staff = null;
    public boolean isGetDataInfo = false;

    public void clear() {
        isGetDataInfo = false;
        staff = null;
    }

    public String getInfoOwe() {
        String result = "";
        if (isGetDataInfo) {
            if (staff != null) {
                // An avatar link under five characters after trimming counts as missing, and a
                // phone line is added only when both phone fields are blank.
                if (staff.getLink_avatar().trim().length() < 5) result += "\n  1. \u1ea2nh \u0111\u1ea1i di\u00ean";
                if (staff.getPhone1().trim().length() == 0 && staff.getPhone2().trim().length() == 0)
                    result += "\n  4. S\u1ed1 \u0111i\u1ec7n tho\u1ea1i";
            }
        }
        return result;
    }

    public String getWorkOwe() {
        String result = "";

        if (isGetDataInfo) {
            if (staff != null) {
                if (staff.addressesSupport.size() == 0) result += "\n  2. V\u00f9ng h\u1ed7 tr\u1ee3";
                if (staff.numberCa == 0) result += "\n  3. S\u1ed1 \u0111i\u1ec3m t\u1ed1i \u0111a/ca";
            }
        }
        return result;
    }

    /**
     * This returns true whenever neither method appends a line, which includes the cases where
     * data is not yet loaded or staff is null.
     */
    public boolean isUpdated() {
        String info = getInfoOwe();
        String work = getWorkOwe();
        if (isGetDataInfo) {
            if (info.length() == 0 && work.trim().length() == 0) {
                return true;
            }
        }
        return info.trim().length() == 0 && work.trim().length() == 0;
    }
}
