/*
 * Builds the hostname verifier and the certificate pinner for the API host named in
 * AppConfiguration.
 */
package com.evrovia.dropkick.ssl;

import com.evrovia.dropkick.AppConfiguration;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;

import okhttp3.CertificatePinner;

public class SslManager {

  private final AppConfiguration configuration;

  public SslManager (AppConfiguration configuration) {
    this.configuration = configuration;
  }

  public HostnameVerifier getHostnameVerifier () {
    // Any other hostname is rejected before the platform default verifier runs, and the API host
    // must pass both checks.
    return (hostname, session) -> configuration.getDropkickApiHost().equals(hostname)
        && HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
  }

  public CertificatePinner getCerficatePinner () {
    return new CertificatePinner.Builder()
        .add(configuration.getDropkickApiHost(), configuration.getDropkickApiPin())
        .build();
  }

}
