package vn.bradenex.epay.wallet.home.model;

/**
 * A period of the transaction history filter: its label and the dates it runs from and to.
 */
public class DataTime {
    private final String periodDate;
    private final String fromDate;
    private final String toDate;

    public DataTime(String periodDate, String fromDate, String toDate) {
        this.periodDate = periodDate;
        this.fromDate = fromDate;
        this.toDate = toDate;
    }

    public String getPeriodDate() {
        return periodDate;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getToDate() {
        return toDate;
    }
}
