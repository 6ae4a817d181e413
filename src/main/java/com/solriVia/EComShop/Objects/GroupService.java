/*
 * Holds a name, an id and a service list; the JSON constructor assigns none of them itself, only
 * passing the object to the base class.
 */
package com.solriVia.EComShop.Objects;

import java.util.ArrayList;

import org.json.JSONObject;

public class GroupService extends BaseObject {

    public String name = "";
    public String groud_id = "";
    public ArrayList<Service> services = new ArrayList<>();
    public GroupService(){

    }
    public  GroupService(JSONObject jsonObject){
        super(jsonObject);
    }
}
