/*
 * Shows the store search screen bound to the application-wide StoreSearchFragmentModel and reacts
 * to its clicks. A teaser click opens a yes/no dialog with request code REQUEST_CODE_DOWNLOAD.
 * onDialogResult routes that code to onDownloadDialogResult, which launches the other app only on
 * a positive answer. Back clicks are passed on to onBackClickListener.
 */
package com.evrovia.dropkick.store.search;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrovia.dropkick.AppFragment;
import com.evrovia.dropkick.R;
import com.evrovia.dropkick.databinding.StoreSearchFragmentBinding;
import com.evrovia.support.fragment.MessageFragment;

public class StoreSearchFragment extends AppFragment<StoreSearchFragmentBinding, StoreSearchFragmentModel> 
    implements StoreSearchFragmentModel.Listener {

  public static final String TAG = StoreSearchFragment.class.getSimpleName();

  private static final int REQUEST_CODE_DOWNLOAD = 1;


  public static StoreSearchFragment newInstance () {
    StoreSearchFragment fragment = new StoreSearchFragment();
    fragment.setArguments(Bundle.EMPTY);
    return fragment;
  }


  @Override
  public void onCreate (@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    model = application.getStoreSearchFragmentModel();
    // The model outlives this fragment, so each new instance takes over as its listener.
    model.setListener(this);
  }

  @Nullable
  @Override
  public View onCreateView (@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager attaches the returned root to the
    // container.
    binding = StoreSearchFragmentBinding.inflate(inflater, container, false);
    binding.setModel(model);
    return binding.getRoot();
  }

  @Override
  public void onDialogResult (MessageFragment fragment, int requestCode, int resultCode) {
    super.onDialogResult(fragment, requestCode, resultCode);

    // Results with any other request code are ignored here once the superclass has seen them.
    switch (requestCode) {
      case REQUEST_CODE_DOWNLOAD:
        onDownloadDialogResult(resultCode);
        break;
    }
  }

  private void onDownloadDialogResult (int resultCode) {
    if (resultCode == MessageFragment.RESULT_POSITIVE) {
      model.launch(this);
    }
  }


  @Override
  public void onBackClick (StoreSearchFragmentModel model) {
    onBackClickListener.onBackClick(this);
  }

  @Override
  public void onTeaserClick (StoreSearchFragmentModel model) {

    new MessageFragment.Builder(requireContext())
        .title(R.string.store_search_download_title, "Play Store")
        .message(R.string.store_search_download_message)
        .positive(R.string.action_yes)
        .negative(R.string.action_no)
        .requestCode(REQUEST_CODE_DOWNLOAD)
        .build()
        .show(getChildFragmentManager(), MessageFragment.TAG);
  }

}
