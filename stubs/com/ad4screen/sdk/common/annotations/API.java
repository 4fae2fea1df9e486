// Stand-in for the Accengage SDK's com.ad4screen.sdk.common.annotations.API: marks a class as part of the
// SDK's public API.
package com.ad4screen.sdk.common.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface API {
}
