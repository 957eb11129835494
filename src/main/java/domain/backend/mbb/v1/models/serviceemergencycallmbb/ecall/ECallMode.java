package domain.backend.mbb.v1.models.serviceemergencycallmbb.ecall;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class ECallMode {

    private final String value;

    private ECallMode(String value) {
        this.value = value;
    }

    /**
     * Mode text is wrapped unchecked; compare modes through toString(), not equals.
     */
    public static ECallMode fromString(String value) {
        return new ECallMode(value);
    }

    public String toString() {
        return value;
    }
}
