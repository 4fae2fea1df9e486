// Stand-in for the game server's JSON: the names under which DropkickStubServer writes its answers,
// the ones the app's Moshi models (rest/*Response, database/*, leaderboard/LeaderboardEntry) read.
package com.evrovia.dropkick.stub;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class DropkickStubJson {

    // DropkickResponse
    static final String SUCCESS = "success";
    static final String ERROR = "error";

    // User
    static final String USER_NICKNAME = "nickname";
    static final String USER_POINTS = "points";
    static final String USER_GOALS_COMMON = "number_of_goals_common";
    static final String USER_GOALS_RARE = "number_of_goals_rare";

    // Ball
    static final String BALL_ID = "id";
    static final String BALL_TYPE = "type";
    static final String BALL_LAT = "lat";
    static final String BALL_LNG = "lng";
    static final String BALL_POINTS = "points";

    // LeaderboardEntry
    static final String ENTRY_RANK = "rank";
    static final String ENTRY_COUNTRY = "country";
    static final String ENTRY_NAME = "name";
    static final String ENTRY_GOALS = "goals";
    static final String ENTRY_POINTS = "points";

    // PrizeCategory
    static final String CATEGORY_ID = "id";
    static final String CATEGORY_NAME = "name";
    static final String CATEGORY_PRIZES = "prizes";

    // Prize and Voucher share these
    static final String PRIZE_ID = "id";
    static final String PRIZE_NAME = "name";
    static final String PRIZE_DESCRIPTION = "description";
    static final String PRIZE_LEGAL = "legal";
    static final String PRIZE_TYPE = "type";
    static final String PRIZE_ICON_KEY = "icon_key";
    static final String PRIZE_POINTS = "points";
    static final String PRIZE_COUNTRY = "country";
    static final String PRIZE_DATE = "date";
    static final String PRIZE_LOTTERY_ID = "lottery_id";

    // Voucher only (the app reads no barcode format from the server; it is the one the app uses)
    static final String VOUCHER_CODE = "code";
    static final String VOUCHER_URL = "url";
    static final String VOUCHER_REDEEM_TEXT = "redeem_text";
    static final String VOUCHER_BARCODE_FORMAT = "barcode_format";

    // Branch
    static final String BRANCH_LAT = "lat";
    static final String BRANCH_LNG = "lng";

    private DropkickStubJson() {
    }

    static Map<String, Object> success() {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put(SUCCESS, true);
        return map;
    }

    static Map<String, Object> failure(String error) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put(SUCCESS, false);
        map.put(ERROR, error);
        return map;
    }

    static Map<String, Object> user(DropkickStubState.User user) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put(USER_NICKNAME, user.nickname);
        map.put(USER_POINTS, user.points);
        map.put(USER_GOALS_COMMON, user.goalsCommon);
        map.put(USER_GOALS_RARE, user.goalsRare);
        return map;
    }

    static Map<String, Object> ball(DropkickStubState.Ball ball) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put(BALL_ID, ball.id);
        map.put(BALL_TYPE, ball.type);
        map.put(BALL_LAT, ball.lat);
        map.put(BALL_LNG, ball.lng);
        map.put(BALL_POINTS, ball.getPoints());
        return map;
    }

    static List<Map<String, Object>> balls(List<DropkickStubState.Ball> balls) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (DropkickStubState.Ball ball : balls) {
            list.add(ball(ball));
        }
        return list;
    }

    /**
     * A catalogue prize as offered in a country.
     */
    static Map<String, Object> prize(Map<String, Object> prize, String country) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put(PRIZE_ID, ((Number) prize.get("id")).intValue());
        map.put(PRIZE_NAME, prize.get("name"));
        map.put(PRIZE_DESCRIPTION, prize.get("description"));
        map.put(PRIZE_LEGAL, prize.get("legal"));
        map.put(PRIZE_TYPE, prize.get("type"));
        map.put(PRIZE_ICON_KEY, prize.get("icon_key"));
        map.put(PRIZE_POINTS, ((Number) prize.get("points")).intValue());
        map.put(PRIZE_COUNTRY, country);
        map.put(PRIZE_DATE, prize.get("date"));
        map.put(PRIZE_LOTTERY_ID, prize.get("lottery_id"));
        return map;
    }

    static Map<String, Object> voucher(DropkickStubState.Voucher voucher) {
        Map<String, Object> map = prize(voucher.prize, voucher.country);
        map.remove(PRIZE_POINTS);
        map.put(PRIZE_ID, voucher.id);
        map.put(VOUCHER_CODE, voucher.code);
        map.put(VOUCHER_URL, voucher.prize.get("url"));
        map.put(VOUCHER_REDEEM_TEXT, voucher.prize.get("redeem_text"));
        String type = (String) voucher.prize.get("type");
        if ("barcode".equals(type) || "print".equals(type)) {
            map.put(VOUCHER_BARCODE_FORMAT, DropkickStubState.BARCODE_FORMAT_EAN_13);
        }
        return map;
    }

    static Map<String, Object> branch(double[] position) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put(BRANCH_LAT, position[0]);
        map.put(BRANCH_LNG, position[1]);
        return map;
    }
}
