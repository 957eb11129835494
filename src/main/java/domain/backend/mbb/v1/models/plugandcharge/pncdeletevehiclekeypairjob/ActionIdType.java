package domain.backend.mbb.v1.models.plugandcharge.pncdeletevehiclekeypairjob;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class ActionIdType {

    private final String value;

    private ActionIdType(String value) {
        this.value = value;
    }

    /**
     * Accepts any text, null included, without checking. Each call makes a new instance and equals
     * is not overridden, so compare values through toString.
     */
    public static ActionIdType fromString(String value) {
        return new ActionIdType(value);
    }

    public String toString() {
        return value;
    }
}
