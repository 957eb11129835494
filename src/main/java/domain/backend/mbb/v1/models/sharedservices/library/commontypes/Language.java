package domain.backend.mbb.v1.models.sharedservices.library.commontypes;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class Language {

    private final String value;

    private Language(String value) {
        this.value = value;
    }

    /**
     * Any text is accepted, null too. A new instance is built on every call.
     */
    public static Language fromString(String value) {
        return new Language(value);
    }

    public String toString() {
        return value;
    }
}
