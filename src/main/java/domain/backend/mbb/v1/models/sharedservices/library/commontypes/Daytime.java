package domain.backend.mbb.v1.models.sharedservices.library.commontypes;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class Daytime {

    private final String value;

    private Daytime(String value) {
        this.value = value;
    }

    /**
     * Accepts any text, null included, unchecked; each call makes a new instance.
     */
    public static Daytime fromString(String value) {
        return new Daytime(value);
    }

    public String toString() {
        return value;
    }
}
