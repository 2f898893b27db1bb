/*
 * Holds a module name, an int view value that is 0 until set, and an attached ViewModuleData. The
 * fields are package-private and carry no Gson annotations.
 */
package com.raldavia.teachersapp.model;

import java.io.Serializable;

public class ModuleRights implements Serializable{
    String modulename;
    int view;
    ViewModuleData viewModuleData;

    public String getModulename() {
        return modulename;
    }

    public void setModulename(String modulename) {
        this.modulename = modulename;
    }

    public int getView() {
        return view;
    }

    public void setView(int view) {
        this.view = view;
    }

    public ViewModuleData getViewModuleData() {
        return viewModuleData;
    }

    public void setViewModuleData(ViewModuleData viewModuleData) {
        this.viewModuleData = viewModuleData;
    }
}
