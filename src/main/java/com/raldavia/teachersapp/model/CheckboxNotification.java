package com.raldavia.teachersapp.model;

/**
 * Plain holder for one stored push notification row with its checkbox state. isSelected is
 * public because PushNptifAdapter reads it directly.
 */
public class CheckboxNotification {
    public boolean isSelected;
    int id;
    int position;
    String name;
    String title;
    String date;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
