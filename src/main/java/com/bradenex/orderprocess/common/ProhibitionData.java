package com.bradenex.orderprocess.common;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ProhibitionData {

    @SerializedName("package_type")
    private String packageType;
    @SerializedName("package_type_id")
    private String packageTypeId;
    @SerializedName("config_weight")
    private ArrayList<ConfigWeightData> configWeightData;

    public ArrayList<ConfigWeightData> getConfigWeightData() {
        return configWeightData;
    }

    public String getPackageType() {
        return packageType;
    }

    public String getPackageTypeId() {
        return packageTypeId;
    }

    /**
     * Counts the 0.1 steps in each range, both ends included. For example, start 0.5 and end 1.0
     * adds 6. Ranges where both ends are 0 are skipped, and each step count is rounded to the
     * nearest whole number.
     */
    public int getSizeConfigWeight(){
        int max=0;
        if (configWeightData!=null&&configWeightData.size()>0){
            for (ConfigWeightData configWeightData1:configWeightData){
                if ((configWeightData1.getEnd()!=0)||(configWeightData1.getStart()!=0))
                    max+=Math.round((configWeightData1.getEnd()-configWeightData1.getStart())/0.1)+1;
            }
        }
        return max;
    }

    /**
     * Returns the end of the first range, in list order, that contains weight (ends inclusive),
     * plus 0.1. For example, range 1 to 2 with weight 1.5 gives 2.1. Returns -1 when no range
     * matches or the list is null or empty.
     */
    public double checkAvailableWeight(double weight) {
        if (configWeightData!=null&&configWeightData.size()>0){
            for (ConfigWeightData data : configWeightData){
                if (weight>=data.getStart() && weight<=data.getEnd()) {
                    return data.getEnd() + 0.1;
                }
            }
        }
        return -1;
    }
}
