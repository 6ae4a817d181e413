/*
 * Holds one entry of a package's change log, built from a JSON object that may be wrapped under a
 * "PackageLog" key, and turns it into display text. Each description method starts with the entry
 * time from shortDateString. It then appends desc either whole or with its first space-separated
 * word cut off, and may add the order number or created_username. The variant chosen depends on
 * action (callShop and callShopFail get the cut) and on whether created_username is empty.
 * getDetailDescriptionForCODHtml writes styled text with clickable links straight into a TextView.
 */
package gchat.ghtk.gservice.EcomModels;

import android.graphics.Color;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.widget.TextView;

import gchat.ghtk.gservice.model.BaseObject;
import gchat.ghtk.gservice.utils.Utils;

import java.text.SimpleDateFormat;

import org.json.JSONObject;

public class PackageLog extends BaseObject{
	
    public String id = "";
    public String package_id = "";
    public String shop_id = "";
    public String package_text = "";
    public String action = "";
    public String old_value = "";
    public String new_value = "";
    public String created_user_id = "";
    public String created_username = "";
    public String desc = "";
    public int is_shop_viewed = 0;
    public String created = "";
    public String modified = "";
    public String image_id = "";
    /**
     * Not read from JSON, so it stays 0 unless a caller assigns it; the WithPackageOrder variants
     * print it in parentheses.
     */
    public int order = 0;
    
    /**
     * A null argument, or a wrapper whose unwrapping yields null, leaves every field at its empty
     * default. When the "PackageLog" key holds a value, its inner object replaces json, so wrapped
     * and bare records parse the same way.
     */
    public PackageLog(JSONObject json)
    {
    	if(json == null)
    		return;
    	if(json.has("PackageLog") && !json.isNull("PackageLog")) {
    		json = this.getJsonObjectFromJsonObj("PackageLog", json);
    	}
    	
    	if(json == null)
    		return;
    	id = this.getStringFromJsonObj("id", json);
    	package_id = this.getStringFromJsonObj("package_id", json);
    	shop_id = this.getStringFromJsonObj("shop_id", json);
    	// The JSON key is "package", stored under a different field name.
    	package_text = this.getStringFromJsonObj("package", json);
    	action = this.getStringFromJsonObj("action", json);
    	old_value = this.getStringFromJsonObj("old_value", json);
    	new_value = this.getStringFromJsonObj("new_value", json);
    	created_user_id = this.getStringFromJsonObj("created_user_id", json);
    	created_username = this.getStringFromJsonObj("created_username", json);
    	desc = this.getStringFromJsonObj("desc", json);
    	is_shop_viewed = this.getIntFromJsonObj("is_shop_viewed", json);
    	created = this.getStringFromJsonObj("created", json);
    	modified = this.getStringFromJsonObj("modified", json);
    	image_id = this.getStringFromJsonObj("image_id", json);
    }
    
    public String getDescriptionForCODWithoutUserName() {
    	// Drops everything up to and including the first space, so "A B C" becomes "B C". With no
    	// space, indexOf gives -1 and index1 is 0, so desc is kept whole; an empty desc gives an
    	// empty tail.
    	int index1 = desc.indexOf(" ") + 1;
		String desc_cod = desc.substring(index1, desc.length());
		return  shortDateString() + " " + desc_cod;
    }
    
    public String getDescriptionForCOD() {
    	// Only callShop and callShopFail entries lose desc's first word; every other action keeps
    	// desc unchanged.
    	if (action.equals("callShop") || action.equals("callShopFail")){
    		int index1 = desc.indexOf(" ") + 1;
			String desc_cod = desc.substring(index1, desc.length());
			return  shortDateString() + " " + desc_cod; 
    	}
    	else
    		return shortDateString() + " " + desc;
    }
    
    /**
     * Cuts the first word whatever the action, and puts order in parentheses after the time.
     */
    public String getDescriptionForCODWithPackageOrderNoUserName() {
		int index1 = desc.indexOf(" ") + 1;
		String desc_cod = desc.substring(index1, desc.length());
		return  shortDateString() + " (" + order + ") " + desc_cod;
    }
    
    public String getDescriptionForCODWithPackageOrder() {
    	if (action.equals("callShop") || action.equals("callShopFail")){
    		int index1 = desc.indexOf(" ") + 1;    		
    		String desc_cod = desc.substring(index1, desc.length());
    		return  shortDateString() + " (" + order + ") " + desc_cod;
    	}
    	else
    		return shortDateString() + " (" + order + ") " + desc;
    }
    
    /**
     * With an empty created_username it falls back to getDescriptionForCOD, which may cut the
     * first word; otherwise desc is shown whole after the time and the name is not printed.
     */
    public String getDetailDescriptionWithoutUserName() {
    	if (this.created_username.equals(""))
    		return getDescriptionForCOD();
    	
    	return shortDateString() + " " + desc;
    }    
    
    public String getDetailDescriptionForCODNoUserName() {
    	if (this.created_username.equals(""))
    		return getDescriptionForCODWithoutUserName();
    	
    	// The time and the cut description are joined here with no separating space, unlike the
    	// other variants.
    	int index1 = desc.indexOf(" ") + 1;
		String desc_cod = desc.substring(index1, desc.length());
		return  shortDateString() + desc_cod;
    }
    
    public String getDetailDescriptionForCOD() {
    	if (created_username.equals(""))
    		return getDescriptionForCOD();
    	// A known username goes in parentheses right after the time, as "time(name) desc".
    	return shortDateString() + "(" + created_username + ") " + desc;
    }
    
    public void getDetailDescriptionForCODHtml(TextView tv, Utils.OnUrlClickListener listener) {
    	String content = "";
        // Names that are blank, contain a space or contain "admin" get no link.
        // fromHtml(...).toString() flattens desc and htmlEncode escapes what that decoded, so its
        // own markup cannot add links; only the anchors built here survive.
        if (created_username.equals("") || created_username.contains(" ") || created_username.contains("admin"))
        	content = TextUtils.htmlEncode(Html.fromHtml(getDescriptionForCOD()).toString());
        else
        	content = shortDateString() + " (<a href='userId'>" + created_username + "</a>) " +
        		TextUtils.htmlEncode(Html.fromHtml(desc).toString());
        
        // For image actions, the text of new_value inside the rendered line is swapped for a link.
        // Nothing changes if new_value is empty or does not appear.
        if (("saveImageForPicking".equals(action) || "saveImageForReturning".equals(action)
        		|| "saveImageForDelivering".equals(action)) && !new_value.isEmpty()
        		&& content.contains(TextUtils.htmlEncode(new_value))){
        	content = content.replace(TextUtils.htmlEncode(new_value), "<a href='image'> Bấm để xem ảnh</a>");
        }
        
        // Parsing the assembled markup turns each anchor into a URLSpan whose URL is the literal
        // href, "userId" or "image".
        Spanned cs = Html.fromHtml(content);
        SpannableStringBuilder strBuilder = new SpannableStringBuilder(cs);
        int end = cs.length();
        URLSpan[] urls = strBuilder.getSpans(0, end, URLSpan.class);
        // Each matching URLSpan is swapped for a clickable span: black for the user link, blue for
        // the image link. Spans that match neither check stay plain URLSpans.
        for (URLSpan span : urls) {
        	if (span.getURL().contains("userId")){
        		makeLinkClickable(strBuilder, span, listener, Color.BLACK);
        	} else if (span.getURL().contains("image")){
        		makeLinkClickable(strBuilder, span, listener, Color.BLUE);
        	}
        }
        tv.setText(strBuilder);
        // Without LinkMovementMethod the TextView would not pass taps on to the clickable spans.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
    }
    
    /**
     * Copies the URLSpan's range and flags onto a new GhtkClickableSpan that carries the colour,
     * the href and the listener. It then removes the URLSpan, so a single click target remains
     * over the text.
     */
    private void makeLinkClickable(SpannableStringBuilder strBuilder, final URLSpan span, final Utils.OnUrlClickListener listener, int hightlightColor) {
        int start = strBuilder.getSpanStart(span);
        int end = strBuilder.getSpanEnd(span);
        int flags = strBuilder.getSpanFlags(span);
        ClickableSpan clickable = new GhtkClickableSpan(hightlightColor, span.getURL(), listener);
        strBuilder.setSpan(clickable, start, end, flags);
        strBuilder.removeSpan(span);
    }
    
    /**
     * With a username set, it prints order and the whole desc but leaves the name out; an empty
     * username falls back to getDescriptionForCODWithPackageOrder.
     */
    public String getDetailDescriptionForCODWithPackageOrderNoUserName() {
    	if (created_username.equals(""))
    		return getDescriptionForCODWithPackageOrder();
    	return shortDateString() + " (" + order + ") " + desc;
    }    
    
    public String getDetailDescriptionForCODWithPackageOrderWithShop() {
    	if (created_username.equals(""))
    		return getDescriptionForCODWithPackageOrderNoUserName();
    	// With a username set, the first word of desc is cut whatever the action; with none, the
    	// fallback makes the same cut.
    	int index1 = desc.indexOf(" ") + 1;
		String desc_cod = desc.substring(index1, desc.length());
		return  shortDateString() + " (" + order + ") " + desc_cod;
    }
    
    public String getDetailDescriptionForCODWithPackageOrder() {
    	if (created_username.equals(""))
    		return getDescriptionForCODWithPackageOrder();
    	// Gives "time (order)(name) desc"; an empty username falls back to
    	// getDescriptionForCODWithPackageOrder.
    	return shortDateString() + " (" + order + ")(" + created_username + ") " + desc;
    }
    
    /**
     * Reformats created from "yyyy-MM-dd HH:mm:ss" to hour, minute, day and month. Both formatters
     * use the default time zone, so the time is not shifted. If parsing fails, the error is logged
     * and created comes back unchanged. New formatters are built on each call because
     * SimpleDateFormat is not thread-safe.
     */
    public String shortDateString() {
    	SimpleDateFormat formatter = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		
		SimpleDateFormat formatterShortDate = new SimpleDateFormat(
				"HH:mm dd/MM");
		String date = created;
		try {
			date = formatterShortDate.format(formatter.parse(created));
		} catch (Exception e) {
			Utils.error(e.getMessage());
		}
		return date;
    }
    
    @Override
    public String toString() {
    	// Slash-joined raw fields, with the unformatted created time.
    	return created + "/" + created_username + "/" + action + "/" + desc;
    }
}
