/*
 * Display text for a repair advice, stored as a primitive string value tagged with a language
 * string.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdaterepairadviceresponse;

public class RepairAdviceDisplayText {

    /**
     * Not validated; any string, including null, is stored as given.
     */
    private String language;
    private String primitiveTypeValue;

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public boolean hasLanguage() {
        return language != null;
    }

    public String getPrimitiveTypeValue() {
        return primitiveTypeValue;
    }

    public void setPrimitiveTypeValue(String primitiveTypeValue) {
        this.primitiveTypeValue = primitiveTypeValue;
    }

    public boolean hasPrimitiveTypeValue() {
        return primitiveTypeValue != null;
    }
}
