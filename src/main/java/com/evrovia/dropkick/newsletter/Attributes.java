/*
 * Moshi JSON model for the attributes object nested in a NewsletterSubscribeRequest; each field is
 * a string mapped to a hyphenated key by its @Json name. NewsletterSubscriber.subscribeWithInxmail
 * fills every field, with fixed strings or, for the timestamp, the date string from DateManager.
 */
package com.evrovia.dropkick.newsletter;

import com.squareup.moshi.Json;

/**
 * A field left null is left out of the JSON under Moshi's default, which does not serialize nulls.
 */
public class Attributes {

    @Json(name = "origin-subscription")
    private String originSubscription;
    @Json(name = "frequency-option-1")
    private String frequencyOption1;
    @Json(name = "frequency-option-2")
    private String frequencyOption2;
    @Json(name = "imprint")
    private String imprint;
    @Json(name = "privacy-admission-declaration")
    private String privacyAdmissionDeclaration;
    @Json(name = "privacy-admission-level")
    private String privacyAdmissionLevel;
    /**
     * Kept as text, not a date type, so the value goes out exactly as DateManager formats it.
     */
    @Json(name = "subscription-timestamp")
    private String subscriptionTimestamp;


    public String getOriginSubscription() {
        return originSubscription;
    }

    public void setOriginSubscription(String originSubscription) {
        this.originSubscription = originSubscription;
    }

    public String getFrequencyOption1() {
        return frequencyOption1;
    }

    public void setFrequencyOption1(String frequencyOption1) {
        this.frequencyOption1 = frequencyOption1;
    }

    public String getFrequencyOption2() {
        return frequencyOption2;
    }

    public void setFrequencyOption2(String frequencyOption2) {
        this.frequencyOption2 = frequencyOption2;
    }

    public String getImprint() {
        return imprint;
    }

    public void setImprint(String imprint) {
        this.imprint = imprint;
    }

    public String getPrivacyAdmissionDeclaration() {
        return privacyAdmissionDeclaration;
    }

    public void setPrivacyAdmissionDeclaration(String privacyAdmissionDeclaration) {
        this.privacyAdmissionDeclaration = privacyAdmissionDeclaration;
    }

    public String getPrivacyAdmissionLevel() {
        return privacyAdmissionLevel;
    }

    public void setPrivacyAdmissionLevel(String privacyAdmissionLevel) {
        this.privacyAdmissionLevel = privacyAdmissionLevel;
    }

    public String getSubscriptionTimestamp() {
        return subscriptionTimestamp;
    }

    public void setSubscriptionTimestamp(String subscriptionTimestamp) {
        this.subscriptionTimestamp = subscriptionTimestamp;
    }

    @Json(name = "frequency-option-10")
    private String frequencyOption10;

    public String getFrequencyOption10() {
        return frequencyOption10;
    }

    public void setFrequencyOption10(String frequencyOption10) {
        this.frequencyOption10 = frequencyOption10;
    }

    @Json(name = "frequency-option-11")
    private String frequencyOption11;

    public String getFrequencyOption11() {
        return frequencyOption11;
    }

    public void setFrequencyOption11(String frequencyOption11) {
        this.frequencyOption11 = frequencyOption11;
    }
}
