package com.raldavia.teachersapp.model;

import java.io.Serializable;

/**
 * Plain holder for one calendar event on one day (date as dd-MM-yyyy). Serializable because
 * EventListActivity reads a list of them from the "eventlist" intent extra.
 */
public class EventData implements Serializable {
    String date;
    String eventname;
    String eventdescription;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getEventname() {
        return eventname;
    }

    public void setEventname(String eventname) {
        this.eventname = eventname;
    }

    public String getEventdescription() {
        return eventdescription;
    }

    public void setEventdescription(String eventdescription) {
        this.eventdescription = eventdescription;
    }
}
