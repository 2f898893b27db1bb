package com.raldavia.teachersapp.model;

/**
 * Plain holder for the credentials that Util.login stores in shared preferences.
 */
public class User {
    String username;
    String passwortd;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPasswortd() {
        return passwortd;
    }

    public void setPasswortd(String passwortd) {
        this.passwortd = passwortd;
    }
}
