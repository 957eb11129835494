/*
 * Holds the challenge as a list of Byte objects, which starts null.
 */
package domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmsdlcchallengeresponse;

import java.util.ArrayList;
import java.util.List;

public class VkmsDlcChallengeResponseType {

    private List<Byte> fazitChallenge;

    public List<Byte> getFazitChallenge() {
        return fazitChallenge;
    }

    public void setFazitChallenge(List<Byte> fazitChallenge) {
        this.fazitChallenge = fazitChallenge;
    }

    /**
     * Only null is checked, so an empty list still counts as present.
     */
    public boolean hasFazitChallenge() {
        return fazitChallenge != null;
    }
}
