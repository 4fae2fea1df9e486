/*
 * View model for the wallet activity layout. It adds nothing to AppViewModel.
 */
package com.evrovia.dropkick.wallet;

import com.evrovia.dropkick.AppViewModel;

public class WalletActivityModel extends AppViewModel
{
}
