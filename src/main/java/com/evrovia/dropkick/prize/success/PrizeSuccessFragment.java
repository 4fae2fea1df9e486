/*
 * Shows the success screen after a prize is redeemed. newInstance stores the prize and the
 * optional user as arguments. onCreate reads them into a model supplied by the application and
 * registers itself as the model's listener. onCreateView binds the layout and sends a tracking
 * event. A return click travels from the model through this fragment to the parent Listener,
 * carrying the model's user.
 */
package com.evrovia.dropkick.prize.success;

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
import com.evrovia.dropkick.databinding.PrizeSuccessFragmentBinding;

public class PrizeSuccessFragment
        extends AppFragment<PrizeSuccessFragmentBinding, PrizeSuccessFragmentModel>
        implements PrizeSuccessFragmentModel.Listener {

    private Listener listener;

    public static PrizeSuccessFragment newInstance(Prize prize, @Nullable User user) {
        PrizeSuccessFragment fragment = new PrizeSuccessFragment();

        Bundle bundle = new Bundle(2);
        bundle.putParcelable("PRIZE", prize);
        // user may be null; the bundle keeps the null and getParcelable returns it unchanged in
        // onCreate.
        bundle.putParcelable("USER", user);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The parent returned by getParent must implement Listener, or this cast throws
        // ClassCastException during attach.
        listener = (Listener) getParent(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = requireArguments();
        Prize prize = bundle.getParcelable("PRIZE");
        User user = bundle.getParcelable("USER");

        // Runs on every onCreate, so prize, user and listener are set again from the arguments
        // after recreation.
        model = application.getPrizeSuccessFragmentModel();
        model.setPrize(prize);
        model.setUser(user);
        model.setListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = PrizeSuccessFragmentBinding.inflate(inflater, container, false);
        binding.setModel(model);
        // Runs each time the view is created, so a recreated view sends the screen event again.
        model.track();

        return binding.getRoot();
    }

    @Override
    public void onReturnClick(PrizeSuccessFragmentModel model) {
        User user = model.getUser();
        listener.onReturnClick(this, user);
    }

    public interface Listener {
        void onReturnClick(PrizeSuccessFragment fragment, User user);
    }
}
