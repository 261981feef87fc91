/*
 * Pairs a grievance category's numeric id with its description, mapped by Gson from the
 * Category_ID and Category_Desc keys.
 */
package com.norlavan.APH_Volunteer.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GRIEVANCECATEGORYDATA {

    /**
     * An int, so a missing key leaves 0. Gson also accepts a quoted number such as "4", but text
     * like "A1" or a fraction like 4.5 fails the whole parse.
     */
    @Expose
    @SerializedName("Category_ID")
    public int category_ID;
    @Expose
    @SerializedName("Category_Desc")
    public String category_Desc;

    public String getCategory_Desc() {
        return category_Desc;
    }

    public int getCategory_ID() {
        return category_ID;
    }

    public void setCategory_Desc(String category_Desc) {
        this.category_Desc = category_Desc;
    }

    public void setCategory_ID(int category_ID) {
        this.category_ID = category_ID;
    }
}
