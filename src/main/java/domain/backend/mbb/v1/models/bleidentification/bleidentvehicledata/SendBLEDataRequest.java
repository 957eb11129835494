/*
 * Request model wrapping one BleidentVehicleDataType under the bleident schema name.
 */
package domain.backend.mbb.v1.models.bleidentification.bleidentvehicledata;

public class SendBLEDataRequest {

    private BleidentVehicleDataType bleidentVehicleData;

    public String getXSDschemaName() {
        return "bleident";
    }

    public BleidentVehicleDataType getBleidentVehicleData() {
        return bleidentVehicleData;
    }

    public void setBleidentVehicleData(BleidentVehicleDataType bleidentVehicleData) {
        this.bleidentVehicleData = bleidentVehicleData;
    }

    /**
     * Reports whether the wrapper is set, not whether either byte list inside it is.
     */
    public boolean hasBleidentVehicleData() {
        return bleidentVehicleData != null;
    }
}
