package domain.backend.mbb.v1.binders;

/**
 * Raised when input cannot be bound to a model.
 */
public class BinderException extends Exception {
	/**
	 * Change this only when the serialized form of this exception changes.
	 */
	private static final long serialVersionUID = 1L;

	public BinderException(String message) {
		super(message);
	}

	public BinderException(String message, Throwable cause) {
		super(message, cause);
	}
}
