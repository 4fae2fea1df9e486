/*
 * Supplies a display name for the current city.
 */
package com.evrovia.dropkick.geocode;

public interface GeocodeProvider {

    String getCity();

}
