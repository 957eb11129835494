/*
 * Request model carrying only its schema name.
 */
package domain.backend.mbb.v1.models.connectiontest.connectiontestsync;

public class ConnectionTestRequest {

    public String getXSDschemaName() {
        return "connectionTest";
    }
}
