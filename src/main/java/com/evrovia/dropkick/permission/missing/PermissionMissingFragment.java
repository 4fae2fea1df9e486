/*
 * Shows a dialog that explains a missing permission and can send the user to settings. newInstance
 * packs the permission and the cancel flag into the arguments. onCreate reads them back and gives
 * the permission to a model taken from the application, and the layout binds to that model. Each
 * time the dialog resumes, including on return from settings, it closes itself if the model
 * reports the permission granted; the confirm button closes it and opens the settings screen.
 */
package com.evrovia.dropkick.permission.missing;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrovia.dropkick.AppDialogFragment;
import com.evrovia.dropkick.R;
import com.evrovia.dropkick.databinding.PermissionMissingFragmentBinding;
import com.evrovia.dropkick.permission.AppPermission;

public class PermissionMissingFragment extends AppDialogFragment<PermissionMissingFragmentBinding, PermissionMissingFragmentModel> implements PermissionMissingFragmentModel.Listener {
    private static final String KEY_PERMISSION = "PERMISSION";
    private static final String KEY_CANCELABLE = "CANCELABLE";

    /**
     * The enum is stored as a Serializable, so it is still in the arguments when the fragment is
     * recreated and onCreate reads it again.
     */
    public static PermissionMissingFragment newInstance(AppPermission permission, boolean cancelable) {
        PermissionMissingFragment fragment = new PermissionMissingFragment();

        Bundle bundle = new Bundle(2);
        bundle.putSerializable(KEY_PERMISSION, permission);
        bundle.putBoolean(KEY_CANCELABLE, cancelable);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.AppDialogTheme);

        Bundle bundle = requireArguments();
        AppPermission permission = (AppPermission) bundle.getSerializable(KEY_PERMISSION);
        boolean cancelable = bundle.getBoolean(KEY_CANCELABLE);

        // The listener and permission are set here, before onCreateView binds the model, so the
        // layout sees the permission on its first bind.
        model = application.getPermissionMissingFragmentModel();
        model.setListener(this);
        model.setPermission(permission);

        setCancelable(cancelable);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = PermissionMissingFragmentBinding.inflate(inflater, container, false);
        binding.setModel(model);

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (model.isPermissionGranted()) {
            dismiss();
        }
    }

    @Override
    public void onConfirmClick(PermissionMissingFragmentModel model) {
        dismiss();
        startActivity(model.getSettingsIntent());
    }
}
