/*
 * Enum giving each of four countries the fm and cr values that match the form fields of
 * CcmpApi.subscribe.
 */
package com.evrovia.dropkick.newsletter.ccmp;

public enum  CcmpCountry {

	FR("FR", "19", "819"),
	HU("HU", "19", "821"),
	SI("SI", "19", "812"),
	SE("SE", "19", "822");

	public final String country;
	public final String fm;
	public final String cr;

	CcmpCountry(String country, String fm, String cr) {
		this.country = country;
		this.fm = fm;
		this.cr = cr;
	}

}
