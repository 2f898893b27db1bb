package com.raldavia.teachersapp.model;

/**
 * Plain holder for one department in the notification department picker. The id is the
 * select-list Value string.
 */
public class DeptValue {
    String name;
    String id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
