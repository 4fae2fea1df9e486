/*
 * Selects which backend branch NewsletterSubscriber.subscribe takes for a locale.
 */
package com.evrovia.dropkick.newsletter;

public enum NewsletterType {

    INXMAIL, CCMP, MAILSOLUTION
}
