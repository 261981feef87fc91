/*
 * Gson maps one JSON object with the keys SubCategory_ID, Category_ID, SubCategory_Desc and
 * Category_Desc onto these fields; the getters and setters only read and write them.
 */
package com.norlavan.APH_Volunteer.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GRIEVANCEDSUBCATEGORYATA {

    /**
     * Gson reads either a JSON number or a numeric string such as "12" into this int. A missing
     * key leaves 0, and non-numeric text makes parsing fail.
     */
    @SerializedName("SubCategory_ID")
    @Expose
    public int subCategory_ID;
    @SerializedName("Category_ID")
    @Expose
    public int category_ID;
    @SerializedName("SubCategory_Desc")
    @Expose
    public String subCategory_Desc;
    @SerializedName("Category_Desc")
    @Expose
    public String category_Desc;

    public int getSubCategory_ID() {
        return subCategory_ID;
    }

    public void setSubCategory_ID(int subCategory_ID) {
        this.subCategory_ID = subCategory_ID;
    }

    public int getCategory_ID() {
        return category_ID;
    }

    public void setCategory_ID(int category_ID) {
        this.category_ID = category_ID;
    }

    public String getSubCategory_Desc() {
        return subCategory_Desc;
    }

    public void setSubCategory_Desc(String subCategory_Desc) {
        this.subCategory_Desc = subCategory_Desc;
    }

    public String getCategory_Desc() {
        return category_Desc;
    }

    public void setCategory_Desc(String category_Desc) {
        this.category_Desc = category_Desc;
    }

}
