package com.evrovia.dropkick.invite;

import com.evrovia.dropkick.AppViewModel;

/**
 * View model of the {@link InviteActivity}; it holds no state.
 */
public class InviteActivityModel extends AppViewModel {
}
