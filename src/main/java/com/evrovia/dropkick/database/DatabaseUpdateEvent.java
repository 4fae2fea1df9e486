/*
 * Immutable message object that carries only a Class reference, set at construction.
 */
package com.evrovia.dropkick.database;

public class DatabaseUpdateEvent {

	public final Class<?> clazz;

	public DatabaseUpdateEvent(Class<?> clazz) {
		this.clazz = clazz;
	}

}
