/*
 * Reports a fixed schema name; the request itself holds no data.
 */
package domain.backend.mbb.v1.models.remoteauxiliaryheating.remoteauxiliaryheatingsync;

public class RAHTimerErrorRequest {

    public String getXSDschemaName() {
        return "remoteAuxiliaryHeating";
    }
}
