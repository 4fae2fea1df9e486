/*
 * Marker type that limits LotteryApiHandler.execute to lottery response classes.
 */
package com.evrovia.dropkick.lottery;

public interface LotteryApiResponse {
}
