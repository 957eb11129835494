package domain.backend.mbb.v1.models.sharedservices.library.ccsscallrequest;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class IdTransferMethods {

    private final String value;

    private IdTransferMethods(String value) {
        this.value = value;
    }

    /**
     * Wraps any string unchecked. Each call makes a new instance, so compare by toString, not ==.
     */
    public static IdTransferMethods fromString(String value) {
        return new IdTransferMethods(value);
    }

    public String toString() {
        return value;
    }
}
