/*
 * Holds one row of weekly visit figures for a volunteer, built either by Gson inside
 * APHVisitingDataResponse or through the setters. It has no @SerializedName annotations, so under
 * the default naming policy Gson matches JSON keys to the field names exactly as spelled, for
 * example "Week_start". Implementing Serializable lets a row go through Java object serialization.
 */
package com.norlavan.APH_Volunteer.models.responses;

import java.io.Serializable;

public class APHVisitingData implements Serializable {

    public String Volunteer_ID;
    public String Volunteer_Name;
    public String Secretariat_name;
    /**
     * Counts are strings, so a value such as "12" must be parsed with Integer.parseInt before
     * summing. A null or non-numeric value would throw at that point.
     */
    public String Beneficiary_Cnt;
    public String Visited_Week;
    public String Week_start;
    public String Week_end;
    /**
     * Each of these lines declares two fields, a visit date and its count, so the first and second
     * visits are tracked as parallel pairs.
     */
    public String FirstVisited_date, FirstVisit_Count;
    public String SecondVisited_date, SecondVisit_Count;

    public String getVolunteer_ID() {
        return Volunteer_ID;
    }

    /**
     * Setters assign without this. because the lowercase parameter differs from the capitalised
     * field. Renaming the parameter to the field's name would silently turn the assignment into a
     * no-op.
     */
    public void setVolunteer_ID(String volunteer_ID) {
        Volunteer_ID = volunteer_ID;
    }

    public String getVolunteer_Name() {
        return Volunteer_Name;
    }

    public void setVolunteer_Name(String volunteer_Name) {
        Volunteer_Name = volunteer_Name;
    }

    public String getSecretariat_name() {
        return Secretariat_name;
    }

    public void setSecretariat_name(String secretariat_name) {
        Secretariat_name = secretariat_name;
    }

    public String getBeneficiary_Cnt() {
        return Beneficiary_Cnt;
    }

    public void setBeneficiary_Cnt(String beneficiary_Cnt) {
        Beneficiary_Cnt = beneficiary_Cnt;
    }

    public String getVisited_Week() {
        return Visited_Week;
    }

    public void setVisited_Week(String visited_Week) {
        Visited_Week = visited_Week;
    }

    public String getWeek_start() {
        return Week_start;
    }

    public void setWeek_start(String week_start) {
        Week_start = week_start;
    }

    public String getWeek_end() {
        return Week_end;
    }

    public void setWeek_end(String week_end) {
        Week_end = week_end;
    }

    public String getFirstVisited_date() {
        return FirstVisited_date;
    }

    public void setFirstVisited_date(String firstVisited_date) {
        FirstVisited_date = firstVisited_date;
    }

    public String getFirstVisit_Count() {
        return FirstVisit_Count;
    }

    public void setFirstVisit_Count(String firstVisit_Count) {
        FirstVisit_Count = firstVisit_Count;
    }

    public String getSecondVisited_date() {
        return SecondVisited_date;
    }

    public void setSecondVisited_date(String secondVisited_date) {
        SecondVisited_date = secondVisited_date;
    }

    public String getSecondVisit_Count() {
        return SecondVisit_Count;
    }

    public void setSecondVisit_Count(String secondVisit_Count) {
        SecondVisit_Count = secondVisit_Count;
    }
}
