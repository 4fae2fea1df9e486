// Stand-in entry for the app's back ends: starts the stand-in servers of this package on free ports
// of this machine and points the settings that AppConfiguration reads (system properties) at them.
package com.evrovia.dropkick.stub;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.mockwebserver.MockWebServer;

/**
 * Call {@link #start()} from the program's start or a test before the app reads its configuration,
 * and {@link #stop()} when done. Both may be called more than once.
 */
public final class StubServers {

    // The names AppConfiguration reads ("dropkick." plus its key).
    // Game server (rest/DropkickApi and the nearby-balls WebSocket)
    public static final String DROPKICK_API_BASE_URL = "dropkick.api.baseUrl";
    public static final String DROPKICK_API_SCHEME = "dropkick.api.scheme";
    public static final String DROPKICK_API_HOST = "dropkick.api.host";
    public static final String DROPKICK_API_PORT = "dropkick.api.port";
    public static final String DROPKICK_API_PINNING = "dropkick.api.pinning";
    public static final String DROPKICK_API_APP_KEY = "dropkick.api.appKey";
    // Newsletter servers
    public static final String NEWSLETTER_BASE_URL = "dropkick.newsletter.baseUrl";
    public static final String NEWSLETTER_CREDENTIALS = "dropkick.newsletter.credentials";
    public static final String CCMP_BASE_URL = "dropkick.ccmp.baseUrl";
    public static final String MAILSOLUTION_BASE_URL = "dropkick.mailsolution.baseUrl";
    // Lottery server
    public static final String LOTTERY_BASE_URL = "dropkick.lottery.baseUrl";
    public static final String LOTTERY_ENCRYPTION_KEY = "dropkick.lottery.encryptionKey";
    public static final String LOTTERY_ENCRYPTION_IV = "dropkick.lottery.encryptionIv";
    public static final String LOTTERY_PROJECT_ID = "dropkick.lottery.projectId";

    private static final String[] ADDRESSES = {
            DROPKICK_API_BASE_URL, DROPKICK_API_SCHEME, DROPKICK_API_HOST, DROPKICK_API_PORT,
            NEWSLETTER_BASE_URL, CCMP_BASE_URL, MAILSOLUTION_BASE_URL, LOTTERY_BASE_URL
    };

    /** Kept so the quieter level is not lost when the logger is collected. */
    private static final Logger SERVER_LOGGER = Logger.getLogger(MockWebServer.class.getName());

    private static DropkickStubServer dropkick;
    private static NewsletterStubServer newsletter;
    private static CcmpStubServer ccmp;
    private static MailSolutionStubServer mailSolution;
    private static LotteryStubServer lottery;

    private StubServers() {
    }

    public static synchronized void start() throws IOException {
        if (dropkick != null) {
            return;
        }
        SERVER_LOGGER.setLevel(Level.WARNING);

        // Keys no one has set are made up for this run; the app and the servers read the same ones.
        setIfAbsent(DROPKICK_API_APP_KEY, randomText(32));
        setIfAbsent(LOTTERY_ENCRYPTION_KEY, randomText(32));
        setIfAbsent(LOTTERY_ENCRYPTION_IV, randomText(16));

        dropkick = new DropkickStubServer(System.getProperty(DROPKICK_API_APP_KEY));
        newsletter = new NewsletterStubServer(System.getProperty(NEWSLETTER_CREDENTIALS));
        ccmp = new CcmpStubServer();
        mailSolution = new MailSolutionStubServer();
        lottery = new LotteryStubServer(System.getProperty(LOTTERY_ENCRYPTION_KEY),
                System.getProperty(LOTTERY_ENCRYPTION_IV), System.getProperty(LOTTERY_PROJECT_ID));
        try {
            dropkick.start();
            newsletter.start();
            ccmp.start();
            mailSolution.start();
            lottery.start();
        } catch (IOException e) {
            stop();
            throw e;
        }

        System.setProperty(DROPKICK_API_BASE_URL, dropkick.getUrl().toString());
        System.setProperty(DROPKICK_API_SCHEME, dropkick.getUrl().scheme());
        System.setProperty(DROPKICK_API_HOST, dropkick.getHost());
        System.setProperty(DROPKICK_API_PORT, String.valueOf(dropkick.getPort()));
        // Plain http on this machine: there is no certificate to pin.
        System.setProperty(DROPKICK_API_PINNING, "false");
        System.setProperty(NEWSLETTER_BASE_URL, newsletter.getUrl().toString());
        System.setProperty(CCMP_BASE_URL, ccmp.getUrl().toString());
        System.setProperty(MAILSOLUTION_BASE_URL, mailSolution.getUrl().toString());
        System.setProperty(LOTTERY_BASE_URL, lottery.getUrl().toString());
    }

    public static synchronized void stop() throws IOException {
        IOException failure = null;
        for (StubServer server : new StubServer[] { dropkick, newsletter, ccmp, mailSolution, lottery }) {
            if (server != null) {
                try {
                    server.stop();
                } catch (IOException e) {
                    failure = e;
                }
            }
        }
        dropkick = null;
        newsletter = null;
        ccmp = null;
        mailSolution = null;
        lottery = null;
        for (String name : ADDRESSES) {
            System.clearProperty(name);
        }
        if (failure != null) {
            throw failure;
        }
    }

    public static synchronized DropkickStubServer getDropkickServer() {
        return dropkick;
    }

    public static synchronized NewsletterStubServer getNewsletterServer() {
        return newsletter;
    }

    public static synchronized CcmpStubServer getCcmpServer() {
        return ccmp;
    }

    public static synchronized MailSolutionStubServer getMailSolutionServer() {
        return mailSolution;
    }

    public static synchronized LotteryStubServer getLotteryServer() {
        return lottery;
    }

    private static void setIfAbsent(String name, String value) {
        if (System.getProperty(name) == null) {
            System.setProperty(name, value);
        }
    }

    private static String randomText(int length) {
        String letters = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        SecureRandom random = new SecureRandom();
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < length; i++) {
            text.append(letters.charAt(random.nextInt(letters.length())));
        }
        return text.toString();
    }
}
