/*
 * Logging entry points whose bodies are empty, so every call does nothing.
 */
package com.main.util;

public class LogUtil {
	public static void log(final String msg) {
	}
	
	public static void logTagged(String tag, String msg) {
	}

	public static void logDebug(String msg) {
	}
	
	public static void logError(String msg) {
	}

}
