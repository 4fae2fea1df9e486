/*
 * Enum giving each of seven countries a red URL and an aid value, which match the RED and AID form
 * fields of MailSolutionApi.subscribe.
 */
package com.evrovia.dropkick.newsletter.mailsolution;

public enum MailSolutionCountry {

	BG("BG", "https://www.shop-bg.example", "112950"),
	CZ("CZ", "https://www.shop-cz.example/", "112961"),
	DK("DK", "https://www.shop-dk.example/", "112965"),
	ES("ES", "https://www.shop-es.example", "113014"),
	FI("FI", "https://www.shop-fi.example", "112970"),
	HR("HR", "https://www.shop-hr.example", "112958"),
	SK("SK", "https://www.shop-sk.example", "113008");

	/**
	 * Each constant's country string repeats its own constant name, so a two-letter code can be
	 * compared against it directly.
	 */
	public final String country;
	public final String red;
	public final String aid;

	MailSolutionCountry(String country, String red, String aid) {
		this.country = country;
		this.red = red;
		this.aid = aid;
	}

}
