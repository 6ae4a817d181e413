/*
 * Holds one chart series or legend item: a name, a formatted total, a type code, a colour key, and
 * either a list of entries with an optional LineDataSet or a single value with a colour. The
 * colour key is one of the LINE_* strings. getColor(String) and getDrawableIconNote(String) turn
 * that key into a colour resource id and an icon drawable id, and any other key falls back to
 * green.
 */
package com.bradenex.orderprocess.view.chart;

import com.bradenex.orderprocess.R;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;

public class ChartNoteObject {
    public static final String LINE_GREEN = "line_green";   //Xanh lá
    public static final String LINE_BLUE = "line_blue";     //Xanh da trời
    public static final String LINE_ORANGE = "line_orange"; //Cam
    public static final String LINE_VIOLET = "line_violet"; //Tim
    public static final String LINE_RED = "line_red";       //Line đỏ
    /**
     * Profit series key: it uses the same green colour resource as LINE_GREEN but has its own
     * icon.
     */
    public static final String LINE_PROFIT = "line_profit";

    private String name = "";
    private String total = "Test Đ";
    private int type = 0;
    /**
     * Both lookup methods switch on this key, so a key outside the LINE_* constants resolves to
     * the green resources.
     */
    private String typeColor = LINE_GREEN;
    /**
     * The constructors and setter store the caller's list itself rather than a copy, so later
     * changes to that list show through getValues.
     */
    private ArrayList<Entry> values = new ArrayList<>();

    private boolean isShow = true;

    /**
     * Stays null until setLineDataSet is called, because no constructor sets it.
     */
    private LineDataSet lineDataSet = null;

    public LineDataSet getLineDataSet() {
        return lineDataSet;
    }

    public void setLineDataSet(LineDataSet lineDataSet) {
        this.lineDataSet = lineDataSet;
    }


    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTypeColor() {
        return typeColor;
    }

    public void setTypeColor(String typeColor) {
        this.typeColor = typeColor;
    }

    public ArrayList<Entry> getValues() {
        return values;
    }

    public void setValues(ArrayList<Entry> values) {
        this.values = values;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }


    public ChartNoteObject(int type, String name, String typeColor, ArrayList<Entry> values) {
        this.name = name;
        this.type = type;
        this.typeColor = typeColor;
        this.values = values;
    }

    public ChartNoteObject(int type, String name, String typeColor, ArrayList<Entry> values, String total) {
        this.name = name;
        this.type = type;
        this.typeColor = typeColor;
        this.values = values;
        this.total = total;
    }

    /**
     * Only the single-value constructor below fills these; the series constructors leave both at
     * 0.
     */
    private float value = 0;
    private int color = 0;

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    /**
     * Single-value form, where total comes before name, unlike the five-argument series
     * constructor; values stays an empty list.
     */
    public ChartNoteObject(int type, String total, String name, float value, int color) {
        this.type = type;
        this.name = name;
        this.total = total;
        this.color = color;
        this.value = value;
    }


    /**
     * Returns a colour resource id, not a resolved colour, so it must be resolved through a
     * Context, and it ignores the color field. A null key throws NullPointerException, since a
     * string switch calls hashCode on it.
     */
    public int getColor(String typeColor) {
        switch (typeColor) {
            case LINE_GREEN:
                return R.color.green_color;
            case LINE_BLUE:
                return R.color.blue_color;
            case LINE_ORANGE:
                return R.color.orange_color;
            case LINE_VIOLET:
                return R.color.violet;
            case LINE_RED:
                return R.color.red_color;
            case LINE_PROFIT:
                return R.color.green_color;
            default:
                return R.color.green_color;
        }
    }

    /**
     * Maps the key to its icon drawable id, with LINE_PROFIT using a separate icon and any unknown
     * key getting the green line.
     */
    public int getDrawableIconNote(String typeColor) {
        switch (typeColor) {
            case LINE_GREEN:
                return R.drawable.line_green;
            case LINE_BLUE:
                return R.drawable.line_blue;
            case LINE_ORANGE:
                return R.drawable.line_orange;
            case LINE_VIOLET:
                return R.drawable.line_violet;
            case LINE_RED:
                return R.drawable.line_red;
            case LINE_PROFIT:
                return R.drawable.ic_line_profit;
            default:
                return R.drawable.line_green;
        }
    }
}
