package domain.backend.mbb.v1.utils;

/**
 * xs:boolean parsing.
 */
public class Booleans {

	/**
	 * @return true for "true" and "1", false for anything else
	 */
	public static boolean parseBoolean(String value) {
		if (value == null) {
			return false;
		}
		// Surrounding whitespace is ignored, but case matters: "TRUE" and " True " give false.
		String trimmed = value.trim();
		return "true".equals(trimmed) || "1".equals(trimmed);
	}
}
