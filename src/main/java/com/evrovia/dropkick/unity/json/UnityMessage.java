package com.evrovia.dropkick.unity.json;

/**
 * Subclasses are serialized with their own class token, so their fields appear in the JSON.
 */
public class UnityMessage {
	/*
	Base type for JSON messages sent to Unity; used as-is for calls that carry
	no parameters.
	 */
}
