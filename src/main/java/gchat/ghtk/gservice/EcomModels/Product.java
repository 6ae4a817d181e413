/*
 * Holds one product entry (name, quantity, weight, cancel flag) and builds short text summaries of
 * a product list. fromJSONObject and fromJSONArray parse JSON and unwrap an "Order" key when
 * present; the JSONObject constructor reads only id and name. summaryInfo, summaryInfoV2,
 * summaryInfoV3 and summaryInfoForPrint skip products whose is_cancel is 1, then number or join
 * the rest. summaryInfoV4 looks only at the first product.
 */
package gchat.ghtk.gservice.EcomModels;

import gchat.ghtk.gservice.model.BaseObj;
import gchat.ghtk.gservice.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Product extends BaseObj {

    private String id = "";
    private String name = "";
    private int quantity = 0;
    /**
     * Only the value 1 counts as canceled; any other value, including the default 0, is active.
     */
    private int isCancel = 0;
    private String weight = "";
    /**
     * Not read from JSON; set only through setPredictTransport.
     */
    private String predict_transport = "";
    
    public Product() { }
    
    /**
     * Reads only id and product_name; quantity, weight and the cancel flag keep their defaults, so
     * such a product never counts as canceled.
     */
    public Product(JSONObject object) {
    	id=getStringFromJSON("id", object);
    	name=getStringFromJSON("product_name", object);
    }
    
    /**
     * Numbers only the kept products, so there are no gaps: for [A, canceled B, C], the lines read
     * "1. …A" and "2. …C". An empty or all-canceled list gives "".
     */
    public static String summaryInfo(List<Product> pros) {
    	List<String> desces = new ArrayList<String>();
    	int index = 1;
    	for (Product pro : pros) {
    		if (!pro.isCanceled()) {
    			desces.add(index + ". " + pro.summaryInfo());
    			index++;
    		}
    	}
    	
    	return StringUtils.join(desces, "\n");
    }
    
    /**
     * Returns "" when nothing is left and the single line when one product remains. With two or
     * more, the joined lines are prefixed by a newline so they start below whatever precedes them.
     */
    public static String summaryInfoV2(List<Product> pros) {
    	List<String> desces = new ArrayList<String>();
    	int index = 0;
    	for (Product pro : pros) {
    		if (!pro.isCanceled()) {
    			index++;
    			desces.add(pro.summaryInfoV2());
    		}
    	}
    	if (desces.size()==0)
    		return "";
    	else
    		if (index == 1)
    			return StringUtils.join(desces, "\n");
    		else
    			return "\n"+StringUtils.join(desces, "\n");
    }
    
    /**
     * Joins the names of non-canceled products with ", ", and returns "" when none remain.
     */
    public static String summaryInfoV3(List<Product> pros) {
    	List<String> desces = new ArrayList<String>();
    	int index = 0;
    	for (Product pro : pros) {
    		if (!pro.isCanceled()) {
    			index++;
    			desces.add(pro.summaryInfoV3());
    		}
    	}
    	if (desces.size()==0)
    		return "";
    	else
    		if (index == 1)
    			return StringUtils.join(desces, ", ");
    		else
    			return StringUtils.join(desces, ", ");
    }
    
    /**
     * Only the first product is considered. If it is canceled the result is "" even when later
     * products are active; otherwise its name gets "..." when the list holds more than one
     * product.
     */
    public static String summaryInfoV4(List<Product> pros) {
    	List<String> desces = new ArrayList<String>();
    	int index = 0;
		if(pros.size() >0)
		{
			Product pro=pros.get(0);
			if (!pro.isCanceled()) {
    			index++;
    			if(pros.size()>1)
    				desces.add(pro.summaryInfoV3()+"...");
    			else
    				desces.add(pro.summaryInfoV3());
    		}
		}
    	if (desces.size()==0)
    		return "";
    	else
    		if (index == 1)
    			return StringUtils.join(desces, ", ");
    		else
    			return StringUtils.join(desces, ", ");
    }
    
    /**
     * Joins numbered entries with ", ", the same separator used inside each entry, giving "1. A,
     * SL: 2, TL: 1 kg, 2. B, SL: …".
     */
    public static String summaryInfoForPrint(List<Product> pros) {
    	StringBuilder sb = new StringBuilder(100);
    	int index = 1;
    	for (Product pro : pros) {
    		if (!pro.isCanceled()) {
    			if (sb.length() > 0) {
    				sb.append(", ");
    			}
    			sb.append(index + ". " + pro.summaryInfoForPrint());
    			index++;
    		}
    	}
    	return sb.toString();
    }

    
    /**
     * Returns null for null input or when a field has the wrong type, such as a non-numeric
     * quantity. A JSONException is logged together with the JSON and discards the partly filled
     * product.
     */
    public static Product fromJSONObject(JSONObject json) {
    	Product product = null;
    	
    	if (json != null) {
	    	try {
	    		if (json.has("Order") && !json.isNull("Order")) {
	    				// If reading the "Order" wrapper fails, the error is logged and parsing
	    				// continues on the outer object.
	    				try {
	    					json = json.getJSONObject("Order");
						} catch (Exception e) {
							Utils.error(e.getMessage());
						}
	    		}
	    		
	    		if (json == null)
	    			return product;
	    		
	    		product = new Product();
	    		if (json.has("id") && !json.isNull("id"))
	    			product.setId(json.getString("id"));
	    		
	    		if (json.has("product_name") && !json.isNull("product_name"))
	    			product.setName(json.getString("product_name"));
	    		
	    		if (json.has("quantity") && !json.isNull("quantity"))
	    			product.setQuantity(json.getInt("quantity"));
	    		
	    		if (json.has("weight") && !json.isNull("weight"))
	    			product.setWeight(json.getString("weight"));
	    		
	    		if (json.has("is_cancel") && !json.isNull("is_cancel"))
	    			product.setIsCancel(json.getInt("is_cancel"));
			} catch (JSONException e) {
				Utils.error(e.getMessage());
				Utils.error(json.toString());
				return null;
			}
    	}
    	return product;
    }
    
    /**
     * Skips entries that parse to null. A JSONException from fetching an element stops the loop
     * and returns the products read up to that point.
     */
    public static List<Product> fromJSONArray(JSONArray array) {
    	List<Product> products = new ArrayList<Product>();
    	if (array != null) {
    		try {
    			for (int ii = 0; ii < array.length(); ii++) {
    				Product product = fromJSONObject(array.getJSONObject(ii));
    				if (product != null) {
    					products.add(product);
    				}
    			}
			} catch (JSONException e) {
				Utils.error(e.getMessage());
				Utils.error(array.toString());
			}
    		
    	}
    	return products;
    }
    
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }
    
    /**
     * Removes every character outside ASCII letters and digits, including spaces and accented
     * letters: "Áo 2 cái" becomes "o2ci".
     */
    public String getNormalizeString(String str)
    {
    	return str.replaceAll("[^A-Za-z0-9]", "");
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public int getIsCancel() {
        return isCancel;
    }

    public void setIsCancel(int isCancel) {
        this.isCancel = isCancel;
    }
    
    public String summaryInfo() {
    	return "SP: " + getName() + ", SL: " + getQuantity() + ", TL: " + getWeight() + " kg";
    }
    
    public String summaryInfoV2() {
    	return getName() + ", SL: " + getQuantity();
    }
    
    public String summaryInfoV3() {
    	return getName();
    }
    
    public String summaryInfoForPrint() {
    	return getName() + ", SL: " + getQuantity() + ", TL: " + getWeight() + " kg";
    }
    
    public boolean isCanceled() {
    	return getIsCancel() == 1;
    }

	public String getPredict_transport() {
		return predict_transport;
	}

	/**
	 * Returns this so calls can be chained.
	 */
	public Product setPredictTransport(String predict_transport) {
		this.predict_transport = predict_transport;
		return this;
	}
}
