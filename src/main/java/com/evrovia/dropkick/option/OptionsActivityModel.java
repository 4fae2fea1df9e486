/*
 * Adds nothing to AppViewModel; it is the model bound to the activity layout.
 */
package com.evrovia.dropkick.option;

import com.evrovia.dropkick.AppViewModel;

public class OptionsActivityModel extends AppViewModel {
}
