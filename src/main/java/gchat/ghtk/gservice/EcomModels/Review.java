/*
 * Holds one review read from a JSON object, along with a list of cause entries that updateCauses
 * loads separately. Each item of the cause array wraps a "ReviewsCause" object and a "Cause"
 * object, and the two are combined into one entry. The constructor never fills the causes, so the
 * list stays empty until updateCauses gets a non-null array. getCausesString then joins those
 * entries into a single line of text for display.
 */
package gchat.ghtk.gservice.EcomModels;

import gchat.ghtk.gservice.model.BaseObj;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class Review extends BaseObj {

    public String  type            = "";
    public int     id;
    public String  package_id      = "";
    public String  shop_id         = "";
    public String  cod_id          = "";
    public int     rate            = 0;
    public boolean affect_cod_pick   = false;
    public boolean affect_cod_deliver = false;
    public boolean affect_cod_return = false;
    public boolean confirm         = false;
    public String  created         = "";
    public String  modified        = "";
    public String  cause           = "";

    public ArrayList<ReviewsCause> reviewsCauses = new ArrayList<>();

    public Review(JSONObject json) {
        super();

        // A null json leaves every field at its declared default, with id and rate at 0 and the
        // strings empty.
        if (json == null){
            return;
        }
        this.id = getIntFromJSON("id", json);
        this.rate = getIntFromJSON("rate", json);
        this.shop_id = getStringFromJSON("shop_id", json);
        this.cod_id = getStringFromJSON("cod_id", json);
        this.created = getStringFromJSON("created", json);
        this.modified = getStringFromJSON("modified", json);

        this.type = getStringFromJSON("type", json);
        this.package_id = getStringFromJSON("package_id", json);
        this.affect_cod_deliver = getBoolFromJSON("affect_cod_deliver", json);
        this.affect_cod_return = getBoolFromJSON("affect_cod_return", json);
        this.affect_cod_pick = getBoolFromJSON("affect_cod_pick", json);
        this.confirm = getBoolFromJSON("confirm", json);

        this.cause = getStringFromJSON("cause", json);
    }

    public void updateCauses(JSONArray causesArr){
        if (causesArr == null){
            return;
        }
        // Clearing first makes a repeated call replace the list instead of appending to it. A null
        // array returns above and keeps the old list.
        this.reviewsCauses.clear();
        for (int i=0;i<causesArr.length();i++){
            JSONObject objJSON = getJSONObjectInJSONArrayAtIndex(i, causesArr);
            JSONObject reviewJson = getJSONFromJSON("ReviewsCause", objJSON);

            ReviewsCause reviewsCause = new ReviewsCause(reviewJson);
            // This replaces the placeholder Cause that ReviewsCause creates with one built from
            // the sibling "Cause" object of the same array item.
            reviewsCause.cause = new Cause(getJSONFromJSON("Cause", objJSON));
            this.reviewsCauses.add(reviewsCause);
        }
    }
    /**
     * A "comment"-type cause with a non-blank comment contributes its comment text; every other
     * cause contributes its name. A comment entry is followed by "," with no space, a name entry
     * by ", ", and the last entry by ".". For example, [name "Late", comment "rude"] gives "Late,
     * rude." and [comment "rude", name "Late"] gives "rude,Late.". An empty list gives "".
     */
    public String getCausesString(){
        String causeStr = "";
        int idx = 0;
        for (ReviewsCause reviewsCause : this.reviewsCauses){
            // A comment-type cause whose comment is blank or only spaces falls through to the else
            // branch and shows its cause name.
            if (reviewsCause.cause.type.equals("comment") && !reviewsCause.comment.trim().isEmpty()){
                // idx counts entries, so only the final one ends with a full stop instead of a
                // separator.
                if (idx == this.reviewsCauses.size()-1){
                    causeStr += reviewsCause.comment + ".";
                }else{
                    causeStr += reviewsCause.comment + ",";
                }

            }else{
                if (idx == this.reviewsCauses.size()-1){
                    causeStr += reviewsCause.cause.name + ".";
                }else{
                    causeStr += reviewsCause.cause.name + ", ";
                }
            }
            idx++;
        }
        return causeStr;
    }
}
