/*
 * Represents one saved travel plan as four strings and converts it to and from a flat JSON object.
 * The JSON keys are "id", "cityName", "timeType" and "bz", and fromJson reads back the same keys
 * that toJson writes.
 */
package com.talvedor.pgylvji.ui.data;

import org.json.JSONObject;

public class TravelPlan {
    public String planId = "";
    public String cityName = "";
    public String timeType = "今年";
    public String remark = "";

    public TravelPlan (String planId, String cityName, String timeType, String remark) {
        this.planId = planId;
        this.cityName = cityName;
        this.timeType = timeType;
        this.remark = remark;
    }

    /**
     * Builds the object one field at a time; any exception is printed and the method falls through
     * to an empty string.
     */
    public String toJson () {
        try {
            JSONObject json = new JSONObject();
            json.put("id", this.planId);
            json.put("cityName", this.cityName);
            json.put("timeType", this.timeType);
            // remark is stored under the key "bz", not "remark", so fromJson must use the same
            // key.
            json.put("bz", this.remark);
            return json.toString();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return "";
    }

    /**
     * getString throws when any of the four keys is missing or the text is not valid JSON; either
     * failure is caught and printed here.
     */
    public static TravelPlan fromJson (String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            return new TravelPlan(
                jsonObject.getString("id"),
                jsonObject.getString("cityName"),
                jsonObject.getString("timeType"),
                jsonObject.getString("bz")
            );
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        // Returned on any parse failure, so callers get null rather than an exception.
        return null;
    }
}
