/*
 * Holds two byte lists, payload and signature, both null until set. Unlike the list types
 * elsewhere, these start null, and the has-methods check only for null, so an empty list counts as
 * present.
 */
package domain.backend.mbb.v1.models.functionondemand.fodactivationresult;

import java.util.ArrayList;
import java.util.List;

public class FodActivationResultType {

    private List<Byte> payload;
    private List<Byte> signature;

    public List<Byte> getPayload() {
        return payload;
    }

    public void setPayload(List<Byte> payload) {
        this.payload = payload;
    }

    public boolean hasPayload() {
        return payload != null;
    }

    public List<Byte> getSignature() {
        return signature;
    }

    public void setSignature(List<Byte> signature) {
        this.signature = signature;
    }

    public boolean hasSignature() {
        return signature != null;
    }
}
