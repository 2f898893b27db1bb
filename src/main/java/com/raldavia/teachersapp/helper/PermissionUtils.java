package com.raldavia.teachersapp.helper;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;

/**
 * Runtime permission flow for an activity that implements PermissionResultCallback. The
 * activity passes its onRequestPermissionsResult on to this class, which reports the outcome
 * through the callback.
 */
public class PermissionUtils {

    private final Activity current_activity;
    private final PermissionResultCallback permissionResultCallback;

    private ArrayList<String> permission_list = new ArrayList<>();
    private ArrayList<String> listPermissionsNeeded = new ArrayList<>();
    private String dialog_content = "";
    private int req_code;

    /**
     * context must be the activity that asks, and it must implement PermissionResultCallback.
     */
    public PermissionUtils(Context context) {
        this.current_activity = (Activity) context;
        this.permissionResultCallback = (PermissionResultCallback) context;
    }

    /**
     * Asks for those of permissions that are not held yet. When all are held already (or the
     * platform grants them at install, below API 23), PermissionGranted is called at once.
     * dialog_content is the explanation shown if the user refuses.
     */
    public void check_permission(ArrayList<String> permissions, String dialog_content, int request_code) {
        this.permission_list = permissions;
        this.dialog_content = dialog_content;
        this.req_code = request_code;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkAndRequestPermissions(permissions, request_code)) {
                permissionResultCallback.PermissionGranted(request_code);
            }
        } else {
            permissionResultCallback.PermissionGranted(request_code);
        }
    }

    /**
     * Returns true when nothing is missing; otherwise starts the system request and returns false.
     */
    private boolean checkAndRequestPermissions(ArrayList<String> permissions, int request_code) {
        listPermissionsNeeded = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(current_activity, permission) != PackageManager.PERMISSION_GRANTED
                    && !listPermissionsNeeded.contains(permission)) {
                listPermissionsNeeded.add(permission);
            }
        }
        if (listPermissionsNeeded.isEmpty()) {
            return true;
        }
        ActivityCompat.requestPermissions(current_activity,
                listPermissionsNeeded.toArray(new String[0]), request_code);
        return false;
    }

    /**
     * Sorts the answer into granted and refused permissions. All granted: PermissionGranted. A
     * refusal the system may still ask about again shows the explanation, whose "Proceed" asks
     * again and whose "Cancel" reports PartialPermissionGranted or PermissionDenied. A refusal
     * marked "don't ask again": NeverAskAgain.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != req_code) {
            return;
        }
        final ArrayList<String> granted = new ArrayList<>();
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            }
        }
        for (String permission : permission_list) {
            if (!listPermissionsNeeded.contains(permission) && !granted.contains(permission)) {
                granted.add(permission);
            }
        }
        ArrayList<String> pending = new ArrayList<>();
        for (String permission : listPermissionsNeeded) {
            if (!granted.contains(permission)) {
                pending.add(permission);
            }
        }

        if (pending.isEmpty()) {
            permissionResultCallback.PermissionGranted(req_code);
            return;
        }

        boolean canAskAgain = false;
        for (String permission : pending) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(current_activity, permission)) {
                canAskAgain = true;
                break;
            }
        }

        if (canAskAgain) {
            showMessageOKCancel(dialog_content, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        check_permission(permission_list, dialog_content, req_code);
                    } else if (granted.isEmpty()) {
                        permissionResultCallback.PermissionDenied(req_code);
                    } else {
                        permissionResultCallback.PartialPermissionGranted(req_code, granted);
                    }
                }
            });
        } else {
            permissionResultCallback.NeverAskAgain(req_code);
        }
    }

    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(current_activity)
                .setMessage(message)
                .setPositiveButton("Proceed", okListener)
                .setNegativeButton("Cancel", okListener)
                .setCancelable(false)
                .create()
                .show();
    }
}
