/*
 * An exception that carries a type byte besides its message; BackgroundTaskRunner turns any other
 * exception from a task into type 0, so onError receives only this type.
 */
package com.brinelin.library.control;

/**
 * A failed request or task; its message is what the callbacks show.
 */
public class AppException extends Exception {
	private static final long serialVersionUID = 1L;

	/** 0 for a failure of the connection or the task, 1 for an error the server answered. */
	final byte type;

	AppException(byte type, String message) {
		super(message);
		this.type = type;
	}

	public static AppException convertException(byte type, String message) {
		return new AppException(type, message);
	}
}
