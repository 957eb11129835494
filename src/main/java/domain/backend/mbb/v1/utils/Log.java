/*
 * Static logging helpers: d, w and e map to FINE, WARNING and SEVERE on the java.util.logging
 * logger named by the tag, so under the default INFO level d messages are dropped.
 */
package domain.backend.mbb.v1.utils;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Writes log messages through java.util.logging, one logger per tag.
 */
public class Log {

	public static void d(String tag, String msg) {
		Logger.getLogger(tag).log(Level.FINE, msg);
	}

	public static void w(String tag, String msg) {
		Logger.getLogger(tag).log(Level.WARNING, msg);
	}

	public static void e(String tag, String msg) {
		Logger.getLogger(tag).log(Level.SEVERE, msg);
	}

	public static void e(String tag, String msg, Throwable t) {
		Logger.getLogger(tag).log(Level.SEVERE, msg, t);
	}
}
