/*
 * Data-free request class whose only method returns the schema name "remoteAuxiliaryHeating".
 */
package domain.backend.mbb.v1.models.remoteauxiliaryheating.remoteauxiliaryheatingsync;

public class RAHClimaErrorRequest {

    public String getXSDschemaName() {
        return "remoteAuxiliaryHeating";
    }
}
