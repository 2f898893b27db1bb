/*
 * Stand-in for the com.abdeveloper multi-select dialog's item, which no registry serves here:
 * one choice with its id and the name shown for it.
 */
package com.abdeveloper.library;

public class MultiSelectModel {

    private final Integer id;
    private final String name;

    public MultiSelectModel(Integer id, String name) {
        this.id = id;
        this.name = name;
    }

    Integer getId() {
        return id;
    }

    String getName() {
        return name;
    }
}
