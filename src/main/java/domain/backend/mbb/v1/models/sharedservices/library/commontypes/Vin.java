/*
 * Wraps one string, stored without length or character checks; hasTheVIN only tests for non-null.
 */
package domain.backend.mbb.v1.models.sharedservices.library.commontypes;

public class Vin {

    private String theVIN;

    public String getTheVIN() {
        return theVIN;
    }

    public void setTheVIN(String theVIN) {
        this.theVIN = theVIN;
    }

    public boolean hasTheVIN() {
        return theVIN != null;
    }
}
