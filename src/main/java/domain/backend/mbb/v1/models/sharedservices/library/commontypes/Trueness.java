package domain.backend.mbb.v1.models.sharedservices.library.commontypes;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class Trueness {

    private final String value;

    private Trueness(String value) {
        this.value = value;
    }

    /**
     * Wraps any text, null included, in a fresh instance without checking it.
     */
    public static Trueness fromString(String value) {
        return new Trueness(value);
    }

    public String toString() {
        return value;
    }
}
