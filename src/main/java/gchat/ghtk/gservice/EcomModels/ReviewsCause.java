/*
 * Holds one cause entry of a review, read from JSON by key. Its cause field starts as Cause(null)
 * and is replaced by Review.updateCauses with the Cause object from the same array item.
 */
package gchat.ghtk.gservice.EcomModels;

import gchat.ghtk.gservice.model.BaseObj;

import org.json.JSONObject;

public class ReviewsCause extends BaseObj {
    public int id = 0;
    public int review_id = 0;
    public int cause_id = 0;
    public String comment = "";
    public String created = "";
    public Cause cause = new Cause(null);
    public ReviewsCause(JSONObject json) {
        super();
        this.id = getIntFromJSON("id", json);
        this.review_id = getIntFromJSON("review_id", json);
        this.cause_id = getIntFromJSON("cause_id", json);
        this.comment = getStringFromJSON("comment", json);
        this.created = getStringFromJSON("created", json);
    }
}
