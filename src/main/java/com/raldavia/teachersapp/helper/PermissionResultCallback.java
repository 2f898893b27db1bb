package com.raldavia.teachersapp.helper;

import java.util.ArrayList;

/**
 * Outcome of a PermissionUtils request, reported with the request code it was made with.
 */
public interface PermissionResultCallback {

    /** Every asked permission is held. */
    void PermissionGranted(int request_code);

    /**
     * Some were granted, the rest refused, and the explanation shown after the refusal was turned
     * down. granted_permissions lists the granted ones.
     */
    void PartialPermissionGranted(int request_code, ArrayList<String> granted_permissions);

    /** Every permission was refused, and so was the explanation shown after the refusal. */
    void PermissionDenied(int request_code);

    /** A refused permission was marked "don't ask again", so the system no longer shows the request. */
    void NeverAskAgain(int request_code);
}
