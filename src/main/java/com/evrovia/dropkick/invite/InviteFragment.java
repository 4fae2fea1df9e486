package com.evrovia.dropkick.invite;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ShareCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrovia.dropkick.AppFragment;
import com.evrovia.dropkick.R;
import com.evrovia.dropkick.database.User;
import com.evrovia.dropkick.databinding.HelpItemBinding;
import com.evrovia.dropkick.databinding.InviteFragmentBinding;
import com.evrovia.dropkick.help.HelpItemModel;

/**
 * Helps user send referral link to other users via different channels (eg. SMS, email).
 */
public class InviteFragment extends AppFragment<InviteFragmentBinding, InviteFragmentModel>
        implements InviteFragmentModel.Listener,
        AppFragment.OnCloseClickListener, AppFragment.OnBackClickListener {

    /**
     * The user goes into the arguments, which survive recreation, and onCreate reads it back from
     * there. Capacity 1 matches the single entry.
     */
    public static InviteFragment newInstance(User user) {
        InviteFragment fragment = new InviteFragment();
        Bundle arguments = new Bundle(1);
        arguments.putParcelable("USER", user);
        fragment.setArguments(arguments);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle instanceState) {
        super.onCreate(instanceState);
        // Same "USER" key as newInstance.
        User user = requireArguments().getParcelable("USER");
        //initialize data binding
        model = application.getInviteFragmentModel();
        model.setListener(this);
        model.setUser(user);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup parent, @Nullable Bundle instanceState) {
        //initialize data binding
        binding = InviteFragmentBinding.inflate(inflater, parent,false);
        binding.setModel(model);
        // The items go into a freshly inflated layout on every onCreateView, so they are never
        // duplicated when the view is recreated.
        initItemsUI(binding.itemsLayout);
        // This runs whenever the view is created, so returning to the fragment sends the screen
        // event again.
        model.track();
        return binding.getRoot();
    }

    @Override
    public void onCloseClick(AppFragment fragment) {
        //nothing to do here
    }

    @Override
    public void onBackClick(AppFragment fragment) {
        //nothing to do here
    }

    @Override
    public void onBackClick(InviteFragmentModel model) {
        //forward the back click to the host
        onBackClickListener.onBackClick(this);
    }

    @Override
    public void onInviteClick(InviteFragmentModel model) {
        //referral url and nickname are the params of the shared text
        String appUrl = model.getStoreUrl();
        String nickname = model.getNickname();
        //use share compat to ease the task of intent resolving
        Intent shareIntent = ShareCompat.IntentBuilder.from(requireActivity())
                .setType("text/plain")
                .setChooserTitle(getString(R.string.invite_share_chooser_title))
                .setSubject(getString(R.string.invite_share_subject))
                .setText(getString(R.string.invite_share_text, appUrl, nickname))
                .getIntent();

        //start sharing activity only if at least one app can handle the message
        if (shareIntent.resolveActivity(requireActivity().getPackageManager()) != null) {
            // startActivity throws ActivityNotFoundException when nothing resolves, which is why
            // the check above is needed.
            startActivity(shareIntent);
        }
    }

    //add one help item per message to the container
    private void initItemsUI(ViewGroup container) {
        LayoutInflater inflater = getLayoutInflater();
        int[] messageIds = model.getMessageIds();
        for (int messageId : messageIds) {
            //inflate without attaching; the item is added to the container below
            HelpItemBinding itemBinding = HelpItemBinding.inflate(inflater, container, false);
            // Each item gets its own model, so message ids are not shared between rows.
            HelpItemModel itemModel = application.getHelpItemModel();
            itemModel.setMessageId(messageId);
            itemModel.setItemPaddingId(R.dimen.spacing_15dp);
            itemBinding.setModel(itemModel);
            // Bind now so the texts are set before the view is added and measured, instead of on
            // the next frame.
            itemBinding.executePendingBindings();
            //now the item is ready to be dynamically added to the parent
            container.addView(itemBinding.getRoot());
        }
    }
}
