/*
 * Wraps an optional RNSMemChange that is present when non-null, and returns the fixed schema name
 * poiImport. The field shares its type's name, RNSMemChange.
 */
package domain.backend.mbb.v1.models.servicedestinationandtourimportmib.destinationandtourimportsync;

import domain.backend.mbb.v1.models.servicepoiimportmbb.poiimport.RNSMemChange;

public class RNSMemChangeRequest {

    private RNSMemChange RNSMemChange;

    public String getXSDschemaName() {
        return "poiImport";
    }

    public RNSMemChange getRNSMemChange() {
        return RNSMemChange;
    }

    public void setRNSMemChange(RNSMemChange RNSMemChange) {
        this.RNSMemChange = RNSMemChange;
    }

    public boolean hasRNSMemChange() {
        return RNSMemChange != null;
    }
}
