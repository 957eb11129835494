/*
 * Has no fields; it just reports the fixed schema name mobileKeySync.
 */
package domain.backend.mbb.v1.models.mobilekey.mobilekeysync;

public class MobileKeyCountRequest {

    public String getXSDschemaName() {
        return "mobileKeySync";
    }
}
