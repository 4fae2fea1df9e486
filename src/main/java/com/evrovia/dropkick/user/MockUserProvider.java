/*
 * Returns a fresh, locally built User with fixed nickname, points and common and rare goal counts.
 * It makes no network call and throws nothing despite the ApiException in its signature.
 */
package com.evrovia.dropkick.user;

import com.evrovia.dropkick.database.User;
import com.evrovia.dropkick.rest.ApiException;

public class MockUserProvider implements UserProvider {
    @Override
    public User getUser() throws ApiException {
        User user = new User();
        user.setNickname("goalg3tt3r");
        user.setPoints(2500);
        user.setNumberOfGoalsCommon(127);
        user.setNumberOfGoalsRare(11);

        return user;
    }
}
