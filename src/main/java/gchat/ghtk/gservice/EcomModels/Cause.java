/*
 * Holds one cause record parsed from JSON through the BaseObj helpers, with fields for its parent
 * id, rate, source, type and the cod pick, deliver and return flags. childCause, isSelected,
 * comment and isShow are not read from JSON, so they start at their defaults here.
 */
package gchat.ghtk.gservice.EcomModels;

import gchat.ghtk.gservice.model.BaseObj;

import java.util.ArrayList;

import org.json.JSONObject;

public class Cause extends BaseObj {
    public int id = 0;
    public int parent_id = 0;
    public String name = "";
    public String source = "";
    public String type = "";
    public int rate = 0;
    public String created = "";
    public String modified = "";
    public boolean deleted = false;
    public boolean affect_cod_pick = false;
    public boolean affect_cod_deliver = false;
    public boolean affect_cod_return = false;
    public Boolean isSelected = false;
    public String comment = "";
    public ArrayList<Cause> childCause = new ArrayList<Cause>();
    Boolean isShow = true;

    /**
     * Each field takes whatever the BaseObj helper returns for its key, and the initial field
     * values are replaced.
     */
    public Cause(JSONObject obj) {
        this.id = this.getIntFromJSON("id", obj);
        this.parent_id = this.getIntFromJSON("parent_id", obj);
        this.rate = this.getIntFromJSON("rate", obj);

        this.name = this.getStringFromJSON("name", obj);
        this.created = this.getStringFromJSON("created", obj);
        this.modified = this.getStringFromJSON("modified", obj);
        this.source = this.getStringFromJSON("source", obj);
        this.type = this.getStringFromJSON("type", obj);

        this.deleted = this.getBoolFromJSON("deleted", obj);
        this.affect_cod_pick = this.getBoolFromJSON("affect_cod_pick", obj);
        this.affect_cod_deliver = this.getBoolFromJSON("affect_cod_deliver", obj);
        this.affect_cod_return = this.getBoolFromJSON("affect_cod_return", obj);

    }

    @Override
    public String toString() {
        return this.name == null ? "" : this.name;
    }
}
