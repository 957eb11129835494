/*
 * Holds one text value with no parsing or format check; hasValue reports only whether it is
 * non-null.
 */
package domain.backend.mbb.v1.models.sharedservices.library.commontypes;

public class URI {

    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean hasValue() {
        return value != null;
    }
}
