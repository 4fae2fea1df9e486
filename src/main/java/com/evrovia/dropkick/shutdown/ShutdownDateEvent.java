/*
 * Carries no data; ShutdownManager posts it once TrueTime has initialized.
 */
package com.evrovia.dropkick.shutdown;

public class ShutdownDateEvent {

}
