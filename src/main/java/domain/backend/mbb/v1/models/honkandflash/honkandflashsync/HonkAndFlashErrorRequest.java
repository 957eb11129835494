/*
 * Carries no data; it only reports the schema name "honkAndFlashSync".
 */
package domain.backend.mbb.v1.models.honkandflash.honkandflashsync;

public class HonkAndFlashErrorRequest {

    public String getXSDschemaName() {
        return "honkAndFlashSync";
    }
}
