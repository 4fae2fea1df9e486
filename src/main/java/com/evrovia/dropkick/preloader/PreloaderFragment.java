/*
 * Dialog without a title that shows the preloader layout in the progress dialog theme and cannot
 * be cancelled by the user. TAG gives callers a fixed name for finding the shown instance in a
 * fragment manager.
 */
package com.evrovia.dropkick.preloader;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrovia.dropkick.R;
import com.evrovia.support.SupportDialogFragment;

public class PreloaderFragment extends SupportDialogFragment {
    public static final String TAG = "PreloaderFragment";

    public static PreloaderFragment newInstance() {
        PreloaderFragment fragment = new PreloaderFragment();

        // Bundle.EMPTY is a shared, immutable bundle; this is acceptable only because the fragment
        // never reads or adds arguments.
        Bundle bundle = Bundle.EMPTY;
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Back presses and outside touches cannot dismiss it; only code can.
        setCancelable(false);
        setStyle(STYLE_NO_TITLE, R.style.AppProgressDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.preloader_fragment, container, false);
    }
}
