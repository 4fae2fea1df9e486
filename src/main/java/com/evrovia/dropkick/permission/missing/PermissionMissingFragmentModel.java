/*
 * Backs the permission-missing dialog. It holds the permission to show and answers whether that
 * permission is now granted through officer.checkPermission. It supplies the settings intent from
 * the IntentHelper and forwards the confirm click to its single listener.
 */
package com.evrovia.dropkick.permission.missing;

import android.content.Intent;
import android.databinding.Bindable;

import com.evrovia.dropkick.AppViewModel;
import com.evrovia.dropkick.BR;
import com.evrovia.dropkick.helper.IntentHelper;
import com.evrovia.dropkick.permission.AppPermission;
import com.evrovia.support.helper.Officer;

public class PermissionMissingFragmentModel extends AppViewModel {
    private final Officer officer;
    private final IntentHelper helper;

    private AppPermission permission;
    private Listener listener;

    public PermissionMissingFragmentModel(Officer officer, IntentHelper helper) {
        this.officer = officer;
        this.helper = helper;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Bindable
    public AppPermission getPermission() {
        return permission;
    }

    public void setPermission(AppPermission permission) {
        this.permission = permission;
        notifyPropertyChanged(BR.permission);
    }

    /**
     * Only system permissions are checked, so a preference-backed one such as NOTIFICATION always
     * reports false and onResume never auto-dismisses its dialog. setPermission must have been
     * called first.
     */
    public boolean isPermissionGranted() {
        if (permission.isSystemPermission()) {
            return officer.checkPermission(permission.permission);
        }
        return false;
    }

    public Intent getSettingsIntent() {
        return helper.getSettingsIntent();
    }

    /**
     * A click that arrives before setListener is silently ignored.
     */
    public void onConfirmClick() {
        if (listener != null) {
            listener.onConfirmClick(this);
        }
    }

    public interface Listener {
        void onConfirmClick(PermissionMissingFragmentModel model);
    }
}
