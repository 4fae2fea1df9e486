/*
 * Marker type that bounds the result of NewsletterApiHandler.execute.
 */
package com.evrovia.dropkick.newsletter;

public interface NewsletterApiResponse {
}
