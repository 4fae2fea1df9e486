package com.evrovia.dropkick;

/**
 * The app's settings. Each one is read from a system property named "dropkick." plus the key
 * below, so a run or a test points the app at its own servers; without the property the default
 * applies. Every server defaults to this machine (localhost); no other host is built in.
 */
public class AppConfiguration {

    private static final String PREFIX = "dropkick.";

    // Dropkick API

    public String getDropkickApiScheme() {
        return get("api.scheme", "http");
    }

    /**
     * Host only, without port; the port is its own setting.
     */
    public String getDropkickApiHost() {
        return get("api.host", "localhost");
    }

    /**
     * The API's port, the scheme's default unless set.
     */
    public int getDropkickApiPort() {
        return Integer.parseInt(get("api.port", String.valueOf(okhttp3.HttpUrl.defaultPort(getDropkickApiScheme()))));
    }

    /**
     * Retrofit needs the path to end with "/".
     */
    public String getDropkickApiBaseUrl() {
        // HttpUrl leaves out the scheme's default port and gives the root path "/".
        return get("api.baseUrl", new okhttp3.HttpUrl.Builder()
                .scheme(getDropkickApiScheme())
                .host(getDropkickApiHost())
                .port(getDropkickApiPort())
                .build()
                .toString());
    }

    /**
     * Certificate pins for the API host, comma-separated ("sha256/..."), used when pinning is on.
     */
    public String[] getDropkickApiPin() {
        String pins = get("api.pins", "");
        return pins.isEmpty() ? new String[0] : pins.split(",");
    }

    public boolean isPinningEnabled() {
        return getBoolean("api.pinning", false);
    }

    /**
     * Requests with a body are signed with the app key when this is on.
     */
    public boolean isSigningEnabled() {
        return getBoolean("api.signing", true);
    }

    public String getAppKey() {
        return get("api.appKey", "local-app-key");
    }

    // Newsletter

    public String getNewsletterBaseUrl() {
        return get("newsletter.baseUrl", "http://localhost/newsletter/");
    }

    public String getNewsletterAlias() {
        return get("newsletter.alias", "dropkick");
    }

    public String getNewsletterListname() {
        return get("newsletter.listname", "dropkick");
    }

    public String getSubscriptionsite() {
        return get("newsletter.subscriptionsite", "dropkick-app");
    }

    /**
     * "user:password" for the newsletter API's basic authentication; empty sends none.
     */
    public String getNewsletterCredentials() {
        return get("newsletter.credentials", "");
    }

    public String getCcmpBaseUrl() {
        return get("ccmp.baseUrl", "http://localhost/ccmp/");
    }

    public String getMailSolutionUrl() {
        return get("mailsolution.baseUrl", "http://localhost/mailsolution/");
    }

    // Lottery

    public String getLotteryBaseUrl() {
        return get("lottery.baseUrl", "http://localhost/lottery/");
    }

    public String getLotteryProjectId() {
        return get("lottery.projectId", "1");
    }

    /**
     * AES-256 key: 32 characters.
     */
    public String getLotteryEncryptionKey() {
        return get("lottery.encryptionKey", "0123456789abcdef0123456789abcdef");
    }

    /**
     * AES block-sized IV: 16 characters.
     */
    public String getLotteryEncryptionIv() {
        return get("lottery.encryptionIv", "0123456789abcdef");
    }

    // Adjust

    public String getAdjustAppToken() {
        return get("adjust.appToken", "000000000000");
    }

    public String getAdjustTrackerId() {
        return get("adjust.trackerId", "000000");
    }

    /**
     * Where the Adjust SDK sends its packages; this machine unless set.
     */
    public String getAdjustBaseUrl() {
        return get("adjust.baseUrl", "https://localhost");
    }

    public boolean isAdjustProductionEnabled() {
        return getBoolean("adjust.production", false);
    }

    // App

    /**
     * Scheme of the deep links into the shop app.
     */
    public String getAppScheme() {
        return get("appScheme", "shopapp");
    }

    /**
     * Also the FileProvider authority declared in the manifest.
     */
    public String getApplicationId() {
        return get("applicationId", "com.evrovia.dropkick");
    }

    public boolean isDebug() {
        return getBoolean("debug", true);
    }

    private String get(String key, String defaultValue) {
        String value = System.getProperty(PREFIX + key);
        return value != null ? value : defaultValue;
    }

    private boolean getBoolean(String key, boolean defaultValue) {
        return Boolean.parseBoolean(get(key, String.valueOf(defaultValue)));
    }
}
