/*
 * Describes a work type read from JSON and derives, from its id, two lists of Shift options:
 * shifts for work and shiftsonLeave for leave. Each constructor that sets id calls
 * updateSelectShift and updateShiftonLeave, which clear and rebuild the lists from fixed groups of
 * id values and, for some groups, from today's weekday. Callers read the chosen option through
 * getShiftSelect or getShiftonLeaseSelect. Since the lists depend on id, changing id later needs
 * both update methods called again.
 */
package com.example.gchat.internalchat.channellist.model;

import gchat.ghtk.gservice.model.BaseObj;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONObject;

public class WorkType extends BaseObj {
    public static String FULL_TIME = "full_time";
    public static String PART_TIME = "part_time";
    public static String BY_HOURS = "by_hours";
    public String id = "";
    public String group_type = "";
    public String work_type = ""; // full_time, part_time, by_hours
    public String shift = "";
    public String min_hours = "";
    public String default_hours = "";
    public String work_type_description = "";
    public ArrayList<Shift> shifts = new ArrayList<>();
    public ArrayList<Shift> shiftsonLeave = new ArrayList<>();

    /**
     * Leaves id empty and both shift lists empty; cloneObj starts from this.
     */
    public WorkType() {
    }

    /**
     * Rebuilds both lists at once; an id outside the recognised groups leaves them empty.
     */
    public WorkType(String id) {
        this.id = id;
        updateSelectShift();
        updateShiftonLeave();
    }

    /**
     * Two JSON shapes are accepted: fields wrapped in a data object, or the same fields at the top
     * level. A field that is absent or JSON null keeps its empty-string default, and the shift
     * lists are built only when an id is found.
     */
    public WorkType(JSONObject objJSON) {
        // fields nested under "data", except work_type_description which is read from the top level
        if (objJSON.has("data") && !objJSON.isNull("data")) {
            JSONObject report = getJSONFromJSON("data", objJSON);
            if (report != null) {
                if (report.has("id") && !report.isNull("id")) {
                    id = getStringFromJSON("id", report);
                    updateSelectShift();
                    updateShiftonLeave();
                }

                if (report.has("group_type") && !report.isNull("group_type")) {
                    group_type = getStringFromJSON("group_type", report);
                }

                if (report.has("work_type") && !report.isNull("work_type")) {
                    work_type = getStringFromJSON("work_type", report);
                }

                if (report.has("shift") && !report.isNull("shift")) {
                    shift = getStringFromJSON("shift", report);
                }

                if (report.has("min_hours") && !report.isNull("min_hours")) {
                    min_hours = getStringFromJSON("min_hours", report);
                }

                if (report.has("default_hours") && !report.isNull("default_hours")) {
                    default_hours = getStringFromJSON("default_hours", report);
                }

                if (objJSON.has("work_type_description") && !objJSON.isNull("work_type_description")) {
                    work_type_description = getStringFromJSON("work_type_description", objJSON);
                }
            }
        } else {
            if (objJSON != null) {
                if (objJSON.has("id") && !objJSON.isNull("id")) {
                    id = getStringFromJSON("id", objJSON);
                    updateSelectShift();
                    updateShiftonLeave();
                }

                // Checked after id, so when both keys are present work_type_id wins and the lists
                // are rebuilt a second time. Example: {"id":"1","work_type_id":"9"} ends with id 9
                // and the two hourly shifts.
                if (objJSON.has("work_type_id") && !objJSON.isNull("work_type_id")) {
                    id = getStringFromJSON("work_type_id", objJSON);
                    updateSelectShift();
                    updateShiftonLeave();

                }

                if (objJSON.has("group_type") && !objJSON.isNull("group_type")) {
                    group_type = getStringFromJSON("group_type", objJSON);
                }

                if (objJSON.has("work_type") && !objJSON.isNull("work_type")) {
                    work_type = getStringFromJSON("work_type", objJSON);
                }

                if (objJSON.has("shift") && !objJSON.isNull("shift")) {
                    shift = getStringFromJSON("shift", objJSON);
                }

                if (objJSON.has("min_hours") && !objJSON.isNull("min_hours")) {
                    min_hours = getStringFromJSON("min_hours", objJSON);
                }

                if (objJSON.has("work_type_description") && !objJSON.isNull("work_type_description")) {
                    work_type_description = getStringFromJSON("work_type_description", objJSON);
                }

                if (objJSON.has("default_hours") && !objJSON.isNull("default_hours")) {
                    default_hours = getStringFromJSON("default_hours", objJSON);
                }
            }
        }
    }

    /**
     * Copies the scalar fields only; the clone keeps empty shift lists and an empty
     * work_type_description until its update methods are called, so its getShiftSelect returns
     * null.
     */
    public static WorkType cloneObj(WorkType wt) {
        WorkType obj = new WorkType();
        obj.id = wt.id;
        obj.group_type = wt.group_type;
        obj.work_type = wt.work_type;
        obj.shift = wt.shift;
        obj.min_hours = wt.min_hours;
        obj.default_hours = wt.default_hours;
        return obj;
    }

    /**
     * Clears and refills shifts from id. The first group gives full day, half day, an optional
     * rotation shift and overtime, none preselected; the second group and id 3 give one
     * preselected parttime shift; id 9 gives day and night hourly shifts, none preselected; any
     * other id leaves the list empty.
     */
    public void updateSelectShift() {
        shifts.clear();
        if (id.equals("1") || id.equals("5") || id.equals("7") || id.equals("14") || id.equals("15") || id.equals("16")) {
            Shift shift1 = new Shift("1", "Cả ngày công", "Chọn khi làm đủ ngày công", "", "none", "normal");
            Shift shift2 = new Shift("2", "Nửa ngày công", "Chọn khi làm nửa ngày công", "", "half_day", "normal");
            Shift shift3 = new Shift("3", "Xoay ca", "Chọn khi làm bù ngày đã nghỉ", "", "none", "round_robin");
            Shift shift4 = new Shift("4", "Tăng ca", "Chọn khi làm thêm giờ", "", "none", "over_time");
            shifts.add(shift1);
            shifts.add(shift2);

            // Reads the device clock at call time, so the rotation shift appears only when the
            // list is rebuilt on a Sunday and stays after midnight until recomputed. Example: id 5
            // on Sunday yields four shifts, on Monday three.
            Calendar cal = Calendar.getInstance();
            int dayWeek = cal.get(Calendar.DAY_OF_WEEK);
            if (dayWeek == Calendar.SUNDAY)
                shifts.add(shift3);

            shifts.add(shift4);
        } else if (id.equals("2") || id.equals("4") || id.equals("6") || id.equals("8") || id.equals("11") || id.equals("12") || id.equals("13")) {
            Shift shift1 = new Shift("1", "Parttime", "Chọn khi làm parttime", "", "none", "normal");
            shift1.isSelect = true;
            shifts.add(shift1);
        } else if (id.equals("3")) {
            // Sunday only changes the label; the shift id, shift_on and checkin_type match in both
            // branches.
            Calendar cal = Calendar.getInstance();
            int dayWeek = cal.get(Calendar.DAY_OF_WEEK);
            if (dayWeek == Calendar.SUNDAY) {
                Shift shift1 = new Shift("1", "Parttime chủ nhật", "Chọn khi làm ngày chủ nhật", "", "none", "normal");
                shift1.isSelect = true;
                shifts.add(shift1);
            } else {
                Shift shift1 = new Shift("1", "Parttime", "Chọn khi làm parttime", "", "none", "normal");
                shift1.isSelect = true;
                shifts.add(shift1);
            }
        } else if (id.equals("9")) {
            Shift shift1 = new Shift("1", "Làm theo giờ ngày", "Chọn khi làm theo giờ ban ngày", "", "day", "normal");
            Shift shift2 = new Shift("2", "Làm theo giờ tối", "Chọn khi làm theo giờ buổi tối", "", "night", "normal");
            shifts.add(shift1);
            shifts.add(shift2);
        }
    }

    /**
     * Mirrors updateSelectShift for leave options with the same id groups, but no entry here is
     * preselected, so getShiftonLeaseSelect returns null until a caller sets isSelect on one.
     */
    public void updateShiftonLeave() {
        shiftsonLeave.clear();
        // Full-day and half-day leave only; unlike the work list there is no Sunday or overtime
        // entry.
        if (id.equals("1") || id.equals("5") || id.equals("7") || id.equals("14") || id.equals("15") || id.equals("16")) {
            Shift shift1 = new Shift("1", "Xin nghỉ cả ngày", "Chọn khi xin nghỉ 1 ngày công", "", "none", "normal");
            Shift shift2 = new Shift("2", "Xin nghỉ nửa ngày", "Chọn khi xin nghỉ buổi sáng / buổi chiều", "", "half_day", "normal");

            shiftsonLeave.add(shift1);
            shiftsonLeave.add(shift2);
        } else if (id.equals("2") || id.equals("4") || id.equals("6") || id.equals("8") || id.equals("11") || id.equals("12") || id.equals("13")) {
            Shift shift1 = new Shift("1", "Xin nghỉ ", "Chọn khi xin nghỉ parttime", "", "none", "normal");
            shiftsonLeave.add(shift1);
        } else if (id.equals("3")) {
            Calendar cal = Calendar.getInstance();
            int dayWeek = cal.get(Calendar.DAY_OF_WEEK);
            if (dayWeek == Calendar.SUNDAY) {
                Shift shift1 = new Shift("1", "Xin nghỉ chủ nhật", "Chọn khi xin nghỉ cả ngày chủ nhật", "", "none", "normal");
                shiftsonLeave.add(shift1);
            } else {
                Shift shift1 = new Shift("1", "Xin nghỉ parttime", "Chọn khi xin nghỉ parttime", "", "none", "normal");
                shiftsonLeave.add(shift1);
            }

        } else if (id.equals("9")) {
            Shift shift1 = new Shift("1", "Xin nghỉ giờ ngày", "Chọn khi xin nghỉ ban ngày", "", "day", "normal");
            Shift shift2 = new Shift("2", "Xin nghỉ giờ tối", "Chọn khi xin nghỉ buổi tối", "", "night", "normal");
            shiftsonLeave.add(shift1);
            shiftsonLeave.add(shift2);
        }
    }

    /**
     * Returns the first shift in list order with isSelect true, or null when none is marked or the
     * list is empty; marking one shift does not unmark others, so with several flagged the
     * earliest wins.
     */
    public Shift getShiftSelect() {
        for (Shift shift : shifts) {
            if (shift.isSelect)
                return shift;
        }
        return null;
    }

    /**
     * Same first-match scan, over shiftsonLeave.
     */
    public Shift getShiftonLeaseSelect() {
        for (Shift shift : shiftsonLeave) {
            if (shift.isSelect)
                return shift;
        }
        return null;
    }
}
