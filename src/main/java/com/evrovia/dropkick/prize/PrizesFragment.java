/*
 * Shows the prizes of one points category. newInstance stores the category and the user as
 * arguments, onCreate feeds them into a PrizesFragmentModel, and the view binds that model and its
 * adapter. Prize clicks travel from the model to this fragment and then to the parent's Listener,
 * while back clicks go to the inherited back-click listener.
 */
package com.evrovia.dropkick.prize;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrovia.dropkick.AppFragment;
import com.evrovia.dropkick.database.Prize;
import com.evrovia.dropkick.database.User;
import com.evrovia.dropkick.databinding.PrizesFragmentBinding;

public class PrizesFragment extends AppFragment<PrizesFragmentBinding, PrizesFragmentModel> implements PrizesFragmentModel.Listener {
    public final static String TAG = "PrizesFragment";

    @Nullable
    private Listener listener;

    @NonNull
    public static PrizesFragment newInstance(@NonNull PointsCategoryItem item, @NonNull User user) {
        PrizesFragment fragment = new PrizesFragment();
        // The capacity of two matches the two entries put below.
        Bundle arguments = new Bundle(2);
        arguments.putParcelable("CATEGORY", item);
        arguments.putParcelable("USER", user);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Whatever getParent returns must implement Listener, or the cast throws
        // ClassCastException here at attach time rather than at the first click.
        listener = (Listener) getParent(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = requireArguments();
        PointsCategoryItem item = arguments.getParcelable("CATEGORY");
        User user = arguments.getParcelable("USER");

        // Set model
        model = application.getPrizesFragmentModel();
        // The item is set before the user, so the provider is asked for items twice, and the first
        // call sees whatever user the model held before.
        model.setItem(item);
        model.setUser(user);
        model.setListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Set binding
        binding = PrizesFragmentBinding.inflate(inflater, container, false);
        binding.setModel(model);
        // A fixed size lets the RecyclerView skip a full layout pass when only the item contents
        // change.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(model.getAdapter());

        return binding.getRoot();
    }

    @Override
    public void onBackClick(@NonNull PrizesFragmentModel model) {
        onBackClickListener.onBackClick(this);
    }

    @Override
    public void onClick(@NonNull PrizesFragmentModel model, @NonNull Prize prize) {
        listener.onClick(this, prize);
    }

    public interface Listener {
        void onClick(@NonNull PrizesFragment fragment, @NonNull Prize prize);
    }
}
