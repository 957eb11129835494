/*
 * Request model whose only member reports its schema name.
 */
package domain.backend.mbb.v1.models.authentictime.authentictimesync;

public class AuthenticTimeRequest {

    public String getXSDschemaName() {
        return "authenticTimeSync";
    }
}
