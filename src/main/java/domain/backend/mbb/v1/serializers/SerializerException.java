package domain.backend.mbb.v1.serializers;

/**
 * Raised when a model cannot be serialized.
 */
public class SerializerException extends Exception {
	/**
	 * Kept fixed so serialized instances stay readable while the class shape is unchanged.
	 */
	private static final long serialVersionUID = 1L;

	public SerializerException(String message) {
		super(message);
	}

	public SerializerException(String message, Throwable cause) {
		super(message, cause);
	}
}
