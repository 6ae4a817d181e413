package com.bradenex.orderprocess.view.chart;

/**
 * The payload of one chart point: key is its x label (a date such as dd/MM), value the text its
 * marker shows (empty: the marker shows the y value).
 */
public class ChartObject {
    private String key = "";
    private String value = "";

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
