/*
 * Holds two byte lists, a public key and a transceiver secret, both null until set.
 */
package domain.backend.mbb.v1.models.bleidentification.bleidentvehicledata;

import java.util.ArrayList;
import java.util.List;

public class BleidentVehicleDataType {

    private List<Byte> ddaPublicKey;
    private List<Byte> symmetricTransceiverSecret;

    public List<Byte> getDdaPublicKey() {
        return ddaPublicKey;
    }

    public void setDdaPublicKey(List<Byte> ddaPublicKey) {
        this.ddaPublicKey = ddaPublicKey;
    }

    /**
     * Only checks for null, so an empty list still reports present, unlike list types here that
     * also test isEmpty.
     */
    public boolean hasDdaPublicKey() {
        return ddaPublicKey != null;
    }

    public List<Byte> getSymmetricTransceiverSecret() {
        return symmetricTransceiverSecret;
    }

    public void setSymmetricTransceiverSecret(List<Byte> symmetricTransceiverSecret) {
        this.symmetricTransceiverSecret = symmetricTransceiverSecret;
    }

    public boolean hasSymmetricTransceiverSecret() {
        return symmetricTransceiverSecret != null;
    }
}
