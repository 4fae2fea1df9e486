package com.evrovia.dropkick.ball.nearby;

/**
 * A base type for every action request payload.
 *
 * @see ActionRequest
 */
public interface ActionRequestPayload {
}
