/*
 * Holds one summary row of three counts, Total, Updated and Not_Updated, each kept as text;
 * callers must parse them, and nothing here checks that the parts add up to the total.
 */
package com.norlavan.APH_Volunteer.models.responses;

import java.io.Serializable;

public class APHConsAbstactStatusData implements Serializable {
    public String Not_Updated;
    public String Total;
    public String Updated;

    public String getNot_Updated() {
        return Not_Updated;
    }

    public void setNot_Updated(String not_Updated) {
        Not_Updated = not_Updated;
    }

    public String getTotal() {
        return Total;
    }

    public void setTotal(String total) {
        Total = total;
    }

    public String getUpdated() {
        return Updated;
    }

    public void setUpdated(String updated) {
        Updated = updated;
    }
}
