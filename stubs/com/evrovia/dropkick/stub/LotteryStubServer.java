// Stand-in for the lottery server that lottery/LotteryApi posts to
// (dropkickgewinnspiele/index.php?param=<AES-256-CBC, Base64>), as lottery/LotterySubscriber and
// encrypt/AppEncrypter make the param.
package com.evrovia.dropkick.stub;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Decrypts the param with the app's lottery key and iv, and records the entry
 * "lotteryId|email|timestamp|points|projectId|country|phoneOrUsername". Answers a
 * LotterySubscribeResponse: code 0 for a new entry, a nonzero code (which the app reports as
 * LotteryApiError.PARAM) for a param it cannot read or an entry sent twice.
 */
public class LotteryStubServer extends StubServer {

    public static final int CODE_OK = 0;
    public static final int CODE_PARAM = 1;
    public static final int CODE_ALREADY_ENTERED = 2;

    private static final int FIELDS = 7;

    private final String key;
    private final String iv;
    private final String projectId;
    private final Set<String> entered = new HashSet<>();
    private final List<String[]> entries = new ArrayList<>();

    /**
     * @param projectId the project id entries must carry; null takes any
     */
    public LotteryStubServer(String key, String iv, String projectId) {
        this.key = key;
        this.iv = iv;
        this.projectId = projectId;
    }

    public synchronized List<String[]> getEntries() {
        return new ArrayList<>(entries);
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        if (!"POST".equals(request.getMethod()) || !"/dropkickgewinnspiele/index.php".equals(url.encodedPath())) {
            return status(404);
        }
        String param = url.queryParameter("param");
        String[] fields = decrypt(param);
        if (fields == null || fields.length != FIELDS || fields[0].isEmpty() || !isEmail(fields[1])
                || !fields[2].matches("\\d+") || !fields[3].matches("\\d+")
                || (projectId != null && !projectId.equals(fields[4]))) {
            return answer(CODE_PARAM, "Invalid param");
        }
        synchronized (this) {
            // One entry per lottery and address.
            if (!entered.add(fields[0] + "\n" + fields[1].toLowerCase())) {
                return answer(CODE_ALREADY_ENTERED, "Already entered");
            }
            entries.add(fields);
        }
        return answer(CODE_OK, "OK");
    }

    private MockResponse answer(int code, String message) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", code);
        body.put("message", message);
        return json(200, body);
    }

    private String[] decrypt(String param) {
        if (param == null) {
            return null;
        }
        try {
            // The query decoding reads the Base64 '+' as a space; the app's Base64.DEFAULT adds
            // line breaks.
            String base64 = param.replace(' ', '+').replaceAll("[\\r\\n]", "");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE,
                    new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
            byte[] plain = cipher.doFinal(Base64.getDecoder().decode(base64));
            // -1 keeps trailing empty fields (country, phone).
            return new String(plain, StandardCharsets.UTF_8).split("\\|", -1);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }
}
