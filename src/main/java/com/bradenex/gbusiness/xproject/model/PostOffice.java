/*
 * Post office entry parsed from a JSONObject through BaseObject's readers, with public fields for
 * location, contact data, opening hours and several view flags. The constructor fills the fields
 * and keys the weekly hours by Calendar day-of-week numbers, so getWorkTime can look up today's
 * hours directly. It also derives idView from the id, and updateViewId can later replace idView
 * with a value taken from the clock.
 */
package com.bradenex.gbusiness.xproject.model;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class PostOffice extends BaseObject {
    public String id = "";
    public  String name = "";
    public  boolean isSelected = false;
    public  String lat = "";
    public  String lng = "";
    public  String address= "";
    public double distance = 0.0;
    public  ArrayList<String> img = new ArrayList<>();
    public  String tel ="";
    public  int idView = 0;
    public  String status = "";
    public  int currentAction = 1;
    public  String time_work ="";
    public  boolean byMap =false;
    public boolean isImageShowing = false;
    public boolean isWorkTimeShowing = false;
    public boolean isMapShowing = true;
    public Map<Integer, String> workTimeInWeek = new HashMap<>();



    public PostOffice() {
    }

    public PostOffice(JSONObject jsonObject) {
        super(jsonObject);
            this.id = getStringFromJsonObj("id");
            this.name = getStringFromJsonObj("name");
            // coords is optional. Any exception while reading it is swallowed, so a found lat
            // followed by a missing lng leaves lat set and lng empty.
            if(isExistDataByKey("coords")==true){
                JSONObject coords = getJsonObjectFromJsonObj("coords");
                try {
                    this.lat = coords.getString("lat");
                    this.lng = coords.getString("lng");
                }catch (Exception e){

                }
            }
            this.address = getStringFromJsonObj("content");
            this.distance = getDoubleFromJsonObj("distance");
            this.status = getStringFromJsonObj("status");
            this.time_work = getStringFromJsonObj("time_work");
            // Each parse adds exactly one entry to img, whatever the reader returns for image.
            this.img.add(getStringFromJsonObj("image"));
            this.tel = getStringFromJsonObj("phone","18000000");
            if(isExistDataByKey("all_time")){
                JSONObject jsonObjectAllTime = getJsonObjectFromJsonObj("all_time");

                try {
                    // Keys follow Calendar.DAY_OF_WEEK, where Sunday is 1 and Saturday is 7. The
                    // puts run in order and stop at the first missing day: if thursday is absent,
                    // Monday to Wednesday are kept and the rest stay unmapped.
                    this.workTimeInWeek.put(2,jsonObjectAllTime.getString("monday"));
                    this.workTimeInWeek.put(3,jsonObjectAllTime.getString("tuesday"));
                    this.workTimeInWeek.put(4,jsonObjectAllTime.getString("wednesday"));
                    this.workTimeInWeek.put(5,jsonObjectAllTime.getString("thursday"));
                    this.workTimeInWeek.put(6,jsonObjectAllTime.getString("friday"));
                    this.workTimeInWeek.put(7,jsonObjectAllTime.getString("saturday"));
                    this.workTimeInWeek.put(1,jsonObjectAllTime.getString("sunday"));
                }catch (Exception e ){
                }
            }
          // Must run after id is read, since the view id is derived from it.
          this.idView = generateIDMapView();
    }

    /**
     * Concatenates the decimal char codes of the first two characters of id: "12" gives 49 and 50,
     * so 4950, and a one-character id "A" gives 65. An empty id leaves result empty and gives 0.
     */
    private int generateIDMapView() {
        String result = "";
        int length = this.id.length()>1?2:this.id.length();
        for(int i=0;i<length;i++){
            char myChar = this.id.charAt(i);
            int ascii = (int) myChar;
            result+=ascii;
        }
        return  result.isEmpty() ? 0 : Integer.valueOf(result);
    }



    /**
     * Reverses the decimal digits of the current millisecond within the second, so the result is 0
     * to 999. For example, 123 gives 321, and 120 reads 0, 2, 1 to give 21 because the leading
     * zero adds nothing. A millisecond value of 0 gives 0.
     */
    public  void updateViewId(){
        long currentTime = System.currentTimeMillis();
        currentTime = currentTime % 1000;
        int result = 0;
        int i = 0;
        while(currentTime>0){
            long a = currentTime % 10;
            currentTime = currentTime / 10;
            if(result == 0){
                result = (int) a;
            }else{
                result = result * 10 + (int) a;
            }
            i++;
            if(i==5){
                break;
            }
        }
        idView =  result;
    }


    public  String getWorkTime(){
        // Returns the hours for today's weekday in the default time zone. The result is null when
        // all_time was missing or its reading stopped before that day.
        int worktiem =  Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        return workTimeInWeek.get(worktiem);
    }

    private boolean isShowMore = false;

    public boolean isShowMore() {
        return isShowMore;
    }

    public void setShowMore(boolean showMore) {
        isShowMore = showMore;
    }
}
