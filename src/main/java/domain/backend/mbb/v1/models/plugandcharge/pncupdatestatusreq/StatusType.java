package domain.backend.mbb.v1.models.plugandcharge.pncupdatestatusreq;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class StatusType {

    private final String value;

    private StatusType(String value) {
        this.value = value;
    }

    /**
     * Accepts any text, null included. Each call yields a new instance, and equals compares
     * identity.
     */
    public static StatusType fromString(String value) {
        return new StatusType(value);
    }

    public String toString() {
        return value;
    }
}
