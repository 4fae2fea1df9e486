/*
 * Moshi JSON body for NewsletterApi.subscribe: the address, the list name, two origin strings and
 * a nested Attributes object, each under the lowercase key in its @Json annotation.
 * subscribeWithInxmail fills every field; the key strings, not the Java names, decide the wire
 * format.
 */
package com.evrovia.dropkick.newsletter;

import com.squareup.moshi.Json;

public class NewsletterSubscribeRequest {

    @Json(name = "email")
    private String email;
    @Json(name = "listname")
    private String listname;
    @Json(name = "subscriptionsite")
    private String subscriptionsite;
    @Json(name = "subscriptionreason")
    private String subscriptionreason;
    /**
     * Serialized as a nested JSON object by the same rules as this class.
     */
    @Json(name = "attributes")
    private Attributes attributes;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getListname() {
        return listname;
    }

    public void setListname(String listname) {
        this.listname = listname;
    }

    public String getSubscriptionsite() {
        return subscriptionsite;
    }

    public void setSubscriptionsite(String subscriptionsite) {
        this.subscriptionsite = subscriptionsite;
    }

    public String getSubscriptionreason() {
        return subscriptionreason;
    }

    public void setSubscriptionreason(String subscriptionreason) {
        this.subscriptionreason = subscriptionreason;
    }

    public Attributes getAttributes() {
        return attributes;
    }

    public void setAttributes(Attributes attributes) {
        this.attributes = attributes;
    }
}
