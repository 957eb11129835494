/*
 * Holds a byte list that starts null. hasData tests only for null, so a set empty list counts as
 * present.
 */
package domain.backend.mbb.v1.models.sharedservices.library.diagnostic;

import java.util.ArrayList;
import java.util.List;

public class ServiceKeyData {

    private List<Byte> data;

    public List<Byte> getData() {
        return data;
    }

    public void setData(List<Byte> data) {
        this.data = data;
    }

    public boolean hasData() {
        return data != null;
    }
}
