/*
 * One status code: a text value plus an optional boolean flag whose presence is tracked separately
 * from its value.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatestatusrequest;

public class CodeType {

    private boolean fatal;
    /**
     * Needed because a primitive boolean cannot be null. Without it, a flag that was never set and
     * one set to false would look alike.
     */
    private boolean hasFatalValue;
    private String primitiveTypeValue;

    public boolean getFatal() {
        return fatal;
    }

    public void setFatal(boolean fatal) {
        this.fatal = fatal;
        this.hasFatalValue = true;
    }

    public boolean hasFatal() {
        return hasFatalValue;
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
