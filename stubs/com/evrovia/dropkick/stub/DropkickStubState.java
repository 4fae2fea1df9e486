// Stand-in for the game server's data and rules (users, balls, shots, leaderboard, prizes, vouchers,
// branches), kept in memory for DropkickStubServer; the prize catalogue comes from prizes.json beside it.
package com.evrovia.dropkick.stub;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Scanner;


/**
 * All methods are synchronized on this object, since the server answers on several threads.
 * Every rule that is broken throws {@link RuleException} with the identifier the app's
 * DropkickApiError knows.
 */
public class DropkickStubState {

    // Ball rules; the settings are also sent to the app on the WebSocket.
    static final double MAX_VISIBLE_DISTANCE = 50;
    static final int MAX_COLLECTED = 10;
    static final int MIN_COLLECTED_REGENERATE_TRIGGER = 3;
    /** Balls kept on the field within the visible distance of a player. */
    static final int BALLS_AROUND = 6;
    /** How far from the player a ball may still be collected, in metres. */
    static final double MAX_COLLECT_DISTANCE = 2 * MAX_VISIBLE_DISTANCE;
    static final int SHOTS_PER_BALL = 3;
    static final int MAX_SHOTS_PER_DAY = 100;
    static final int MAX_POINTS_PER_DAY = 2000;
    static final int COMMON_POINTS = 10;
    static final int RARE_POINTS = 50;
    /** One ball in this many is rare. */
    static final int RARE_EVERY = 5;
    static final int REFERAL_POINTS = 100;
    static final int REFERAL_LIMIT = 5;
    static final int LEADERBOARD_PAGE_SIZE = 20;
    static final int BRANCHES_AROUND = 3;
    /** zxing's BarcodeFormat.EAN_13 ordinal, the format the app passes for voucher barcodes. */
    static final int BARCODE_FORMAT_EAN_13 = 7;

    private static final double EARTH_RADIUS = 6371000;

    public static class RuleException extends Exception {
        public final String error;

        RuleException(String error) {
            super(error);
            this.error = error;
        }
    }

    static class User {
        final String uuid;
        String country;
        String nickname;
        String referalCodeUsed;
        int referals;
        int points;
        int goalsCommon;
        int goalsRare;
        boolean blocked;
        Double lat;
        Double lng;
        final List<Ball> balls = new ArrayList<>();
        final List<Voucher> vouchers = new ArrayList<>();
        LocalDate day;
        int shotsToday;
        int pointsToday;

        User(String uuid, String country) {
            this.uuid = uuid;
            this.country = country;
        }

        boolean isRegistered() {
            return nickname != null;
        }
    }

    static class Ball {
        final int id;
        final String type;
        final double lat;
        final double lng;
        int remainingShots = SHOTS_PER_BALL;

        Ball(int id, String type, double lat, double lng) {
            this.id = id;
            this.type = type;
            this.lat = lat;
            this.lng = lng;
        }

        int getPoints() {
            return "rare".equals(type) ? RARE_POINTS : COMMON_POINTS;
        }
    }

    static class Voucher {
        final int id;
        final Map<String, Object> prize;
        final String country;
        final String code;

        Voucher(int id, Map<String, Object> prize, String country, String code) {
            this.id = id;
            this.prize = prize;
            this.country = country;
            this.code = code;
        }
    }

    private final Map<String, User> users = new LinkedHashMap<>();
    /** Balls lying on the field, not yet collected. */
    private final List<Ball> field = new ArrayList<>();
    private final List<Map<String, Object>> categories;
    private final Random random = new SecureRandom();
    private int nextBallId = 1;
    private int nextVoucherId = 1;

    public DropkickStubState() {
        categories = readCategories();
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> readCategories() {
        try (InputStream in = DropkickStubState.class.getResourceAsStream("prizes.json")) {
            if (in == null) {
                throw new IllegalStateException("prizes.json is not on the class path");
            }
            String text = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
            JsonAdapter<Map<String, Object>> adapter = new Moshi.Builder().build()
                    .adapter(Types.newParameterizedType(Map.class, String.class, Object.class));
            Map<String, Object> data = adapter.fromJson(text);
            return (List<Map<String, Object>>) data.get("categories");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // region Users

    /**
     * The user of a uuid, made on its first request; a blocked user breaks every rule.
     */
    public synchronized User user(String uuid, String country) throws RuleException {
        if (uuid == null || uuid.isEmpty()) {
            throw new IllegalArgumentException("no uuid");
        }
        if (country == null || !country.matches("[A-Z]{2}")) {
            throw new RuleException("COUNTRY_INVALID");
        }
        User user = users.get(uuid);
        if (user == null) {
            user = new User(uuid, country);
            users.put(uuid, user);
        }
        if (user.blocked) {
            throw new RuleException("USER_BLOCKED");
        }
        user.country = country;
        return user;
    }

    /**
     * Blocks a uuid, as the real server does with cheaters; its next request answers USER_BLOCKED.
     */
    public synchronized void block(String uuid) {
        User user = users.get(uuid);
        if (user == null) {
            user = new User(uuid, null);
            users.put(uuid, user);
        }
        user.blocked = true;
    }

    public synchronized void addPoints(String uuid, int points) {
        User user = users.get(uuid);
        if (user != null) {
            user.points += points;
        }
    }

    public synchronized User register(String uuid, String country, String nickname, String referalCode) throws RuleException {
        User user = user(uuid, country);
        if (nickname == null || nickname.trim().isEmpty()) {
            throw new RuleException("NICKNAME_INVALID");
        }
        if (nickname.length() < 3 || nickname.length() > 16) {
            throw new RuleException("NICKNAME_LENGTH");
        }
        if (!nickname.matches("[\\p{L}\\p{N}_.-]+")) {
            throw new RuleException("NICKNAME_SYMBOL");
        }
        for (User other : users.values()) {
            if (other != user && nickname.equalsIgnoreCase(other.nickname)) {
                throw new RuleException("NICKNAME_TAKEN");
            }
        }
        User referrer = null;
        if (referalCode != null && !referalCode.isEmpty()) {
            if (user.referalCodeUsed != null) {
                throw new RuleException("REFERAL_CODE_ALREADY_USED");
            }
            // The code a player shares is its nickname.
            for (User other : users.values()) {
                if (other != user && referalCode.equalsIgnoreCase(other.nickname)) {
                    referrer = other;
                }
            }
            if (referrer == null) {
                throw new RuleException("REFERAL_CODE_INVALID");
            }
            if (referrer.referals >= REFERAL_LIMIT) {
                throw new RuleException("REFERAL_LIMIT_REACHED");
            }
        }
        user.nickname = nickname;
        if (referrer != null) {
            user.referalCodeUsed = referalCode;
            referrer.referals++;
            referrer.points += REFERAL_POINTS;
            user.points += REFERAL_POINTS;
        }
        return user;
    }

    // endregion

    // region Balls

    /**
     * Records the player's position and keeps {@link #BALLS_AROUND} balls on the field within the
     * visible distance; returns the new ones (empty when none were needed).
     */
    public synchronized List<Ball> placeBalls(User user, double lat, double lng) throws RuleException {
        checkPosition(lat, lng);
        user.lat = lat;
        user.lng = lng;
        List<Ball> added = new ArrayList<>();
        int around = ballsAround(lat, lng).size();
        for (int i = around; i < BALLS_AROUND; i++) {
            // Spread in a ring between a fifth and four fifths of the visible distance.
            double distance = MAX_VISIBLE_DISTANCE * (0.2 + 0.6 * random.nextDouble());
            double bearing = 2 * Math.PI * random.nextDouble();
            double dLat = Math.toDegrees(distance * Math.cos(bearing) / EARTH_RADIUS);
            double dLng = Math.toDegrees(distance * Math.sin(bearing) / (EARTH_RADIUS * Math.cos(Math.toRadians(lat))));
            int id = nextBallId++;
            String type = id % RARE_EVERY == 0 ? "rare" : "common";
            Ball ball = new Ball(id, type, lat + dLat, lng + dLng);
            field.add(ball);
            added.add(ball);
        }
        return added;
    }

    /**
     * The balls the user has collected and not yet used up.
     */
    public synchronized List<Ball> balls(User user) {
        return new ArrayList<>(user.balls);
    }

    public synchronized List<Ball> ballsAround(double lat, double lng) {
        List<Ball> balls = new ArrayList<>();
        for (Ball ball : field) {
            if (distance(lat, lng, ball.lat, ball.lng) <= MAX_VISIBLE_DISTANCE) {
                balls.add(ball);
            }
        }
        return balls;
    }

    /**
     * Moves a ball from the field to the user; returns the user's balls.
     */
    public synchronized List<Ball> collect(User user, int ballId, double lat, double lng) throws RuleException {
        checkPosition(lat, lng);
        Ball ball = null;
        for (Ball candidate : field) {
            if (candidate.id == ballId) {
                ball = candidate;
            }
        }
        if (ball == null) {
            throw new RuleException("INVALID_BALL");
        }
        if (user.balls.size() >= MAX_COLLECTED) {
            throw new RuleException("MAX_BALLS_REACHED");
        }
        if (distance(lat, lng, ball.lat, ball.lng) > MAX_COLLECT_DISTANCE) {
            throw new RuleException("INVALID_DISTANCE");
        }
        user.lat = lat;
        user.lng = lng;
        field.remove(ball);
        user.balls.add(ball);
        return new ArrayList<>(user.balls);
    }

    /**
     * A shot at the goal with one of the user's balls. A goal scores the ball's points and uses
     * the ball up; a miss costs one of its shots, and the last miss uses it up too.
     */
    public synchronized ShotResult shoot(User user, int ballId, boolean scored, double distance, double lat, double lng) throws RuleException {
        checkPosition(lat, lng);
        Ball ball = null;
        for (Ball candidate : user.balls) {
            if (candidate.id == ballId) {
                ball = candidate;
            }
        }
        if (ball == null) {
            throw new RuleException("INVALID_BALL");
        }
        if (Double.isNaN(distance) || Double.isInfinite(distance) || distance < 0) {
            throw new RuleException("INVALID_SHOT");
        }
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        if (!today.equals(user.day)) {
            user.day = today;
            user.shotsToday = 0;
            user.pointsToday = 0;
        }
        if (user.shotsToday >= MAX_SHOTS_PER_DAY) {
            throw new RuleException("MAX_SHOTS_REACHED");
        }
        if (scored && user.pointsToday + ball.getPoints() > MAX_POINTS_PER_DAY) {
            throw new RuleException("MAX_DAILY_POINTS_REACHED");
        }
        user.shotsToday++;
        int points = 0;
        if (scored) {
            points = ball.getPoints();
            user.points += points;
            user.pointsToday += points;
            if ("rare".equals(ball.type)) {
                user.goalsRare++;
            } else {
                user.goalsCommon++;
            }
            ball.remainingShots = 0;
        } else {
            ball.remainingShots--;
        }
        if (ball.remainingShots <= 0) {
            user.balls.remove(ball);
        }
        return new ShotResult(points, ball.remainingShots, new ArrayList<>(user.balls));
    }

    static class ShotResult {
        final int points;
        final int remainingShots;
        final List<Ball> balls;

        ShotResult(int points, int remainingShots, List<Ball> balls) {
            this.points = points;
            this.remainingShots = remainingShots;
            this.balls = balls;
        }
    }

    // endregion

    // region Leaderboard

    /**
     * A page (from 1) of the board: national ranks the registered users of the user's country,
     * international all registered users, nations the countries by their users' points (one page
     * only). The position is the user's own rank on a user board, null when it has none.
     */
    public synchronized Map<String, Object> leaderboard(User user, String type, int page) throws RuleException {
        if (page < 1) {
            throw new RuleException("INVALID_TYPE");
        }
        List<Map<String, Object>> entries = new ArrayList<>();
        Integer position = null;
        if ("national".equals(type) || "international".equals(type)) {
            List<User> ranked = new ArrayList<>();
            for (User other : users.values()) {
                boolean inBoard = "international".equals(type) || user.country.equals(other.country);
                if (other.isRegistered() && !other.blocked && inBoard) {
                    ranked.add(other);
                }
            }
            Collections.sort(ranked, new Comparator<User>() {
                @Override
                public int compare(User a, User b) {
                    int byPoints = Integer.compare(b.points, a.points);
                    return byPoints != 0 ? byPoints : a.nickname.compareToIgnoreCase(b.nickname);
                }
            });
            for (int i = 0; i < ranked.size(); i++) {
                User other = ranked.get(i);
                if (other == user) {
                    position = i + 1;
                }
                if (i >= (page - 1) * LEADERBOARD_PAGE_SIZE && i < page * LEADERBOARD_PAGE_SIZE) {
                    entries.add(entry(i + 1, other.country, other.nickname, other.goalsCommon + other.goalsRare, other.points));
                }
            }
        } else if ("nations".equals(type)) {
            final Map<String, int[]> nations = new HashMap<>();
            for (User other : users.values()) {
                if (other.isRegistered() && !other.blocked && other.country != null) {
                    int[] sums = nations.get(other.country);
                    if (sums == null) {
                        sums = new int[2];
                        nations.put(other.country, sums);
                    }
                    sums[0] += other.goalsCommon + other.goalsRare;
                    sums[1] += other.points;
                }
            }
            List<String> countries = new ArrayList<>(nations.keySet());
            Collections.sort(countries, new Comparator<String>() {
                @Override
                public int compare(String a, String b) {
                    int byPoints = Integer.compare(nations.get(b)[1], nations.get(a)[1]);
                    return byPoints != 0 ? byPoints : a.compareTo(b);
                }
            });
            if (page == 1) {
                for (int i = 0; i < countries.size(); i++) {
                    String country = countries.get(i);
                    entries.add(entry(i + 1, country, country, nations.get(country)[0], nations.get(country)[1]));
                }
            }
        } else {
            throw new RuleException("INVALID_TYPE");
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("position", position);
        result.put("entries", entries);
        return result;
    }

    private static Map<String, Object> entry(int rank, String country, String name, int goals, int points) {
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put(DropkickStubJson.ENTRY_RANK, rank);
        entry.put(DropkickStubJson.ENTRY_COUNTRY, country);
        entry.put(DropkickStubJson.ENTRY_NAME, name);
        entry.put(DropkickStubJson.ENTRY_GOALS, goals);
        entry.put(DropkickStubJson.ENTRY_POINTS, points);
        return entry;
    }

    // endregion

    // region Prizes and vouchers

    /**
     * The catalogue's categories, every prize offered in the asking user's country.
     */
    public synchronized List<Map<String, Object>> categories(User user) {
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, Object> category : categories) {
            List<Map<String, Object>> prizes = new ArrayList<>();
            for (Object prize : (List<?>) category.get("prizes")) {
                prizes.add(DropkickStubJson.prize(castMap(prize), user.country));
            }
            Map<String, Object> copy = new LinkedHashMap<>();
            copy.put(DropkickStubJson.CATEGORY_ID, ((Number) category.get("id")).intValue());
            copy.put(DropkickStubJson.CATEGORY_NAME, category.get("name"));
            copy.put(DropkickStubJson.CATEGORY_PRIZES, prizes);
            result.add(copy);
        }
        return result;
    }

    /**
     * The rules a redeem must pass: the prize exists, has not ended and the user has its points.
     */
    public synchronized Map<String, Object> check(User user, int prizeId) throws RuleException {
        Map<String, Object> prize = null;
        for (Map<String, Object> category : categories) {
            for (Object candidate : (List<?>) category.get("prizes")) {
                if (((Number) castMap(candidate).get("id")).intValue() == prizeId) {
                    prize = castMap(candidate);
                }
            }
        }
        if (prize == null) {
            throw new RuleException("INVALID_PRIZE");
        }
        LocalDate end = LocalDate.parse((String) prize.get("date"));
        if (end.isBefore(LocalDate.now(ZoneOffset.UTC))) {
            throw new RuleException("PRIZE_EXPIRED");
        }
        if (user.points < ((Number) prize.get("points")).intValue()) {
            throw new RuleException("NOT_ENOUGH_POINTS");
        }
        return prize;
    }

    /**
     * Deducts the prize's points and makes the user's voucher.
     */
    public synchronized Voucher redeem(User user, int prizeId) throws RuleException {
        Map<String, Object> prize = check(user, prizeId);
        user.points -= ((Number) prize.get("points")).intValue();
        Voucher voucher = new Voucher(nextVoucherId++, prize, user.country, code((String) prize.get("type")));
        user.vouchers.add(voucher);
        return voucher;
    }

    public synchronized List<Voucher> vouchers(User user) {
        return new ArrayList<>(user.vouchers);
    }

    /**
     * Barcode and print vouchers get an EAN-13 number, the others a letter code.
     */
    private String code(String type) {
        if ("barcode".equals(type) || "print".equals(type)) {
            StringBuilder digits = new StringBuilder("2");
            while (digits.length() < 12) {
                digits.append(random.nextInt(10));
            }
            int sum = 0;
            for (int i = 0; i < 12; i++) {
                int digit = digits.charAt(i) - '0';
                sum += i % 2 == 0 ? digit : 3 * digit;
            }
            return digits.append((10 - sum % 10) % 10).toString();
        } else {
            String letters = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
            StringBuilder code = new StringBuilder();
            for (int i = 0; i < 10; i++) {
                code.append(letters.charAt(random.nextInt(letters.length())));
            }
            return code.toString();
        }
    }

    // endregion

    // region Branches

    /**
     * A few branches spread around the position, the same ones each time for the same spot.
     */
    public synchronized List<double[]> branches(double lat, double lng) throws RuleException {
        checkPosition(lat, lng);
        Random spot = new Random(Double.doubleToLongBits(Math.round(lat * 100) / 100d)
                ^ Double.doubleToLongBits(Math.round(lng * 100) / 100d));
        List<double[]> branches = new ArrayList<>();
        for (int i = 0; i < BRANCHES_AROUND; i++) {
            double distance = 300 + 1700 * spot.nextDouble();
            double bearing = 2 * Math.PI * (i + spot.nextDouble()) / BRANCHES_AROUND;
            double dLat = Math.toDegrees(distance * Math.cos(bearing) / EARTH_RADIUS);
            double dLng = Math.toDegrees(distance * Math.sin(bearing) / (EARTH_RADIUS * Math.cos(Math.toRadians(lat))));
            branches.add(new double[] { lat + dLat, lng + dLng });
        }
        return branches;
    }

    // endregion

    private static void checkPosition(double lat, double lng) throws RuleException {
        if (Double.isNaN(lat) || Double.isNaN(lng) || Math.abs(lat) > 90 || Math.abs(lng) > 180) {
            throw new RuleException("LOCATION_INVALID");
        }
    }

    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS * Math.asin(Math.sqrt(a));
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> castMap(Object value) {
        return (Map<String, Object>) value;
    }
}
