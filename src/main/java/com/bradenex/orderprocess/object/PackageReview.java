/*
 * Builds a package review from a JSON object with three parts. "RpDbReview" becomes the review
 * Cause, and "Package" fills the customer and status fields. Each element of "ReviewCause" goes
 * through the nested Review class, which packs its id, name and comment into a Cause kept in
 * reviews. getPackage copies all of this into a new Package, and any missing part leaves its
 * defaults: empty strings, a null review or an empty list.
 */
package com.bradenex.orderprocess.object;

import gchat.ghtk.gservice.model.BaseObject;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class PackageReview extends BaseObject {

    private String id = "";
    private String alias = "";
    private String customer_fullname = "";
    private String customer_tel = "";
    private String customer_province = "";
    private String customer_district = "";
    private String customer_ward = "";
    private String customer_street = "";
    private String package_status_id = "";
    private String customer_first_address = "";


    private Cause review;
    private ArrayList<Cause> reviews = new ArrayList<>();

    public PackageReview(JSONObject obj) {
        // A null object leaves only the field defaults. super(obj) is not called, so each lookup
        // below passes obj or pkgObj explicitly.
        if(obj == null) return;

        JSONObject reviewObj = getJSONObjectFromJSON("RpDbReview", obj);
        if(reviewObj != null) {
            // review stays null when the key is absent, so users of getReview and of the built
            // Package must handle null.
            review = new Cause(reviewObj);
        }

        JSONObject pkgObj = getJSONObjectFromJSON("Package", obj);
        if(pkgObj != null) {
            this.id = getStringFromJSON("id", pkgObj);
            this.alias = getStringFromJSON("alias", pkgObj);
            this.customer_fullname = getStringFromJSON("customer_fullname", pkgObj);
            this.customer_tel = getStringFromJSON("customer_tel", pkgObj);
            this.customer_province = getStringFromJSON("customer_province", pkgObj);
            this.customer_district = getStringFromJSON("customer_district", pkgObj);
            this.customer_ward = getStringFromJSON("customer_ward", pkgObj);
            this.customer_street = getStringFromJSON("customer_street", pkgObj);
            this.customer_first_address = getStringFromJSON("customer_first_address", pkgObj);
            this.package_status_id = getStringFromJSON("package_status_id", pkgObj);
        }

        JSONArray causeArr = this.getJsonArrayFromJsonObj("ReviewCause", obj);
        if(causeArr != null) {
            // Each array element adds one Cause, in array order. An element that comes back null
            // still adds the default Cause of a Review that returned early.
            for (int i = 0; i < causeArr.length(); i++) {
                JSONObject causeObj = getJSONObjectInJSONArrayAtIndex(i, causeArr);
                Review rv = new Review(causeObj);

                reviews.add(rv.getCause());
            }
        }
    }

    public Cause getReview() {
        return review;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getCustomer_fullname() {
        return customer_fullname;
    }

    public void setCustomer_fullname(String customer_fullname) {
        this.customer_fullname = customer_fullname;
    }

    public String getCustomer_tel() {
        return customer_tel;
    }

    public void setCustomer_tel(String customer_tel) {
        this.customer_tel = customer_tel;
    }

    public String getCustomer_province() {
        return customer_province;
    }

    public void setCustomer_province(String customer_province) {
        this.customer_province = customer_province;
    }

    public String getCustomer_district() {
        return customer_district;
    }

    public void setCustomer_district(String customer_district) {
        this.customer_district = customer_district;
    }

    public String getCustomer_ward() {
        return customer_ward;
    }

    public void setCustomer_ward(String customer_ward) {
        this.customer_ward = customer_ward;
    }

    public String getCustomer_street() {
        return customer_street;
    }

    public void setCustomer_street(String customer_street) {
        this.customer_street = customer_street;
    }

    public String getCustomer_first_address() {
        return customer_first_address;
    }

    public void setCustomer_first_address(String customer_first_address) {
        this.customer_first_address = customer_first_address;
    }

    public ArrayList<Cause> getReviews() {
        return reviews;
    }

    /**
     * Replaces the list reference; a later getPackage hands this new list to the Package.
     */
    public void setReviews(ArrayList<Cause> reviews) {
        this.reviews = reviews;
    }

    /**
     * The new Package gets the same review object and the same reviews list, not copies, so
     * changes made through pkg.causes show up here and the other way round.
     */
    public Package getPackage() {
        Package pkg = new Package();

        pkg.id = this.id;
        pkg.alias = this.alias;
        pkg.customer_fullname = this.customer_fullname;
        pkg.customer_tel = this.customer_tel;
        pkg.customer_province = this.customer_province;
        pkg.customer_district = this.customer_district;
        pkg.customer_ward = this.customer_ward;
        pkg.customer_street = this.customer_street;
        pkg.customer_first_address = this.customer_first_address;
        pkg.package_status_id = this.package_status_id;
        pkg.review = this.review;
        pkg.causes = this.reviews;

        return pkg;
    }



    /**
     * Reads one "ReviewCause" element and turns it into a Cause whose id is cause_id as text, so 7
     * becomes "7". review_id is kept only on this object.
     */
    public static class Review extends BaseObject {
        private int cause_id = 0;
        private int review_id = 0;
        private String comment = "";
        private String name = "";
        private Cause cause = new Cause();

        public Review(JSONObject obj) {
            // With null input the cause keeps its own defaults instead of being filled.
            if(obj == null) return;

            this.cause_id = this.getIntFromJsonObj("cause_id", obj);
            this.review_id = this.getIntFromJsonObj("review_id", obj);
            this.comment = this.getStringFromJSON("comment", obj);
            // name is read from the "name" key.
            this.name = this.getStringFromJSON("name", obj);

            // The cause is filled only here, so the setters below change this Review's fields but
            // not the Cause already handed out by getCause.
            cause.id = "" + this.cause_id;
            cause.name = this.name;
            cause.comment = this.comment;
        }

        public int getCause_id() {
            return cause_id;
        }

        public void setCause_id(int cause_id) {
            this.cause_id = cause_id;
        }

        public int getReview_id() {
            return review_id;
        }

        public void setReview_id(int review_id) {
            this.review_id = review_id;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }



        public Cause getCause() {
            return cause;
        }



    }
}
