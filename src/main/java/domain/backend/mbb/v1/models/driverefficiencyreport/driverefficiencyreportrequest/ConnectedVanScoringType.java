/*
 * Groups lists of AcceleratorPedalPositionType and OilTemperatureType, each starting as an empty
 * ArrayList. The getters hand out the live lists, and the setters replace them by reference,
 * including with null.
 */
package domain.backend.mbb.v1.models.driverefficiencyreport.driverefficiencyreportrequest;

import java.util.ArrayList;
import java.util.List;

public class ConnectedVanScoringType {

    private List<AcceleratorPedalPositionType> acceleratorPedalPosition = new ArrayList<>();
    private List<OilTemperatureType> oilTemperature = new ArrayList<>();

    public List<AcceleratorPedalPositionType> getAcceleratorPedalPosition() {
        return acceleratorPedalPosition;
    }

    public void setAcceleratorPedalPosition(List<AcceleratorPedalPositionType> acceleratorPedalPosition) {
        this.acceleratorPedalPosition = acceleratorPedalPosition;
    }

    /**
     * Returns false for null and for an empty list. After setAcceleratorPedalPosition(null), the
     * getter returns null, so check this method before reading the list.
     */
    public boolean hasAcceleratorPedalPosition() {
        return acceleratorPedalPosition != null && !acceleratorPedalPosition.isEmpty();
    }

    public List<OilTemperatureType> getOilTemperature() {
        return oilTemperature;
    }

    public void setOilTemperature(List<OilTemperatureType> oilTemperature) {
        this.oilTemperature = oilTemperature;
    }

    public boolean hasOilTemperature() {
        return oilTemperature != null && !oilTemperature.isEmpty();
    }
}
