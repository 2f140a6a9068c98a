/*
 * Static console helpers. print(msg) writes to standard output; print(msg, object) writes to
 * standard error and shows only the object's class name.
 */
package com.ralrinex.util;

public final class Debug {
	public static final boolean debuggingOn = true;

	public static final void print(String msg) {
		System.out.println("Debug: " + msg);
	}
	public static final void print(String msg, Object object) {
		System.err.println("Debug: " + msg);
		// Calls getClass on the argument, so a null object throws NullPointerException after the
		// first line has been printed.
		System.err.println("       " + object.getClass().getName());
	}

}
