/*
 * Source of the current User. Fetching may fail with ApiException, which callers must handle.
 */
package com.evrovia.dropkick.user;

import com.evrovia.dropkick.database.User;
import com.evrovia.dropkick.rest.ApiException;

public interface UserProvider {
    User getUser() throws ApiException;
}
