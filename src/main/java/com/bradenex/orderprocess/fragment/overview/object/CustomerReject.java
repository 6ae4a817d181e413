/*
 * Builds a customer-rejection summary from a JSON object that can hold up to five reason
 * categories, each parsed as a Dashboard. It merges their package id lists into one list and
 * reduces their creation timestamps to the earliest one. The JSON constructor first parses each
 * category that is present, then runs the package-id merge and then the date merge. Both merges
 * read the category fields, so they must run after parsing. The package count is the size of the
 * merged list, taken once during construction.
 */
package com.bradenex.orderprocess.fragment.overview.object;

import com.bradenex.utils.DateTimeUtils;

import gchat.ghtk.gservice.model.BaseObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Objects;

import org.json.JSONObject;

public class CustomerReject extends BaseObject {

    /**
     * Ids are appended in a fixed category order: other_reasons, not_view_or_try, miss_product,
     * break_product, then incorrect_product. Ids that appear in more than one category are kept,
     * and each copy is counted.
     */
    private final ArrayList<String> arrPkgId = new ArrayList<>();

    private final ArrayList<Date> dateList = new ArrayList<>();

    /**
     * Stays empty when no category has a creation date, and also after the no-arg constructor or a
     * null JSON.
     */
    private String created_from = "";

    private int count_packages = 0;
    private Dashboard other_reasons;
    private Dashboard not_view_or_try;
    private Dashboard miss_product;
    private Dashboard break_product;
    private Dashboard incorrect_product;

    public CustomerReject() {
        super();
    }

    public CustomerReject(JSONObject jsonObject) {
        // A null input leaves every category null and every derived field at its default: an empty
        // list, a count of 0 and an empty created_from.
        if (jsonObject == null) {
            return;
        }

        if (jsonObject.has("other_reasons")) {
            other_reasons = new Dashboard(getJSONObjectFromJSON("other_reasons", jsonObject));
        }
        if (jsonObject.has("not_view_or_try")) {
            not_view_or_try = new Dashboard(getJSONObjectFromJSON("not_view_or_try", jsonObject));
        }
        if (jsonObject.has("miss_product")) {
            miss_product = new Dashboard(getJSONObjectFromJSON("miss_product", jsonObject));
        }
        if (jsonObject.has("break_product")) {
            break_product = new Dashboard(getJSONObjectFromJSON("break_product", jsonObject));
        }
        if (jsonObject.has("incorrect_product")) {
            incorrect_product = new Dashboard(getJSONObjectFromJSON("incorrect_product", jsonObject));
        }

        updatePackageIdCustomerReject();
        updateCreatedDateCustomerReject();
    }

    private void updatePackageIdCustomerReject() {
        updatePackageIds(other_reasons);
        updatePackageIds(not_view_or_try);
        updatePackageIds(miss_product);
        updatePackageIds(break_product);
        updatePackageIds(incorrect_product);

        // Example: categories holding 2, 0 and 3 ids give count_packages 5. A category missing
        // from the JSON adds nothing.
        count_packages = arrPkgId.size();
    }

    private void updateCreatedDateCustomerReject() {
        updateListDate(other_reasons);
        updateListDate(not_view_or_try);
        updateListDate(miss_product);
        updateListDate(break_product);
        updateListDate(incorrect_product);

        updateCreatedFrom();
    }

    private void updatePackageIds(Dashboard dashboard) {
        // requireNonNull throws if a present Dashboard's id list has been replaced with null. A
        // Dashboard built from JSON starts with an empty list.
        if (dashboard != null && !Objects.requireNonNull(dashboard.getArrPkgId()).isEmpty()) {
            arrPkgId.addAll(dashboard.getArrPkgId());
        }
    }

    private void updateListDate(Dashboard dashboard) {
        if (dashboard != null && dashboard.getCreated_from() != null && !dashboard.getCreated_from().isEmpty()) {
            // Dates are parsed with the pattern "yyyy-MM-dd HH:mm:ss". Null or empty created_from
            // strings are skipped, so they never take part in the minimum.
            Date createFrom = DateTimeUtils.convertStringToDate(dashboard.getCreated_from(), "yyyy-MM-dd HH:mm:ss");
            dateList.add(createFrom);
        }
    }

    // Earliest creation date across all reject categories
    private void updateCreatedFrom() {
        // Collections.min returns the earliest parsed Date, which is then formatted back to a
        // string with the same pattern.
        if (!dateList.isEmpty()) {
            created_from = DateTimeUtils.convertDateToString(Collections.min(dateList), "yyyy-MM-dd HH:mm:ss");
        }
    }

    public ArrayList<String> getArrPkgId() {
        return arrPkgId;
    }

    public int getCountPackages() {
        return count_packages;
    }

    public String getCreated_from() {
        return created_from;
    }
}
