/*
 * Holds a primitive string value with a method string beside it. Both are optional and neither is
 * validated.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatedownloadresourcesresponse;

public class EncryptionKey {

    /**
     * Read and written separately from the value; nothing here ties a method name to the format of
     * the value.
     */
    private String method;
    private String primitiveTypeValue;

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public boolean hasMethod() {
        return method != null;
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
