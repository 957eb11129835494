package domain.backend.mbb.v1.models.plugandcharge.pncupdatestatusreq;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class StateType {

    private final String value;

    private StateType(String value) {
        this.value = value;
    }

    /**
     * Accepts any text, null included. Each call yields a new instance, and equals compares
     * identity.
     */
    public static StateType fromString(String value) {
        return new StateType(value);
    }

    public String toString() {
        return value;
    }
}
