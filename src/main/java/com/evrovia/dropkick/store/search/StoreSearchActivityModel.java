/*
 * Empty view model bound to the store search activity layout.
 */
package com.evrovia.dropkick.store.search;

import com.evrovia.dropkick.AppViewModel;

public class StoreSearchActivityModel extends AppViewModel {

}
