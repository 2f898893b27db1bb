/*
 * Wraps a response whose "Final" and "Manual" keys each hold an array, which Gson reads into the
 * two lists. Either list stays null when its key is absent, so callers must null-check before
 * iterating.
 */
package com.raldavia.teachersapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FinalPunch {

    /**
     * Named _final because final is a Java keyword; the annotation maps it to the "Final" key.
     */
    @SerializedName("Final")
    @Expose
    private List<Final> _final = null;

    @SerializedName("Manual")
    @Expose
    private List<Manual> manual = null;

    public List<Final> getFinal() {
        return _final;
    }

    public void setFinal(List<Final> _final) {
        this._final = _final;
    }

    public List<Manual> getManual() {
        return manual;
    }

    public void setManual(List<Manual> manual) {
        this.manual = manual;
    }
}
