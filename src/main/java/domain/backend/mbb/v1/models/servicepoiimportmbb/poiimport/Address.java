/*
 * Carries a postal address and telephone number as seven optional text fields, each with a getter,
 * a setter and a has method. Presence is judged only by null: an empty string still counts as
 * given, and passing null to a setter marks the field absent again. No field is checked or
 * normalised, so values are kept exactly as set.
 */
package domain.backend.mbb.v1.models.servicepoiimportmbb.poiimport;

public class Address {

    private String country;
    private String nameOfTown;
    private String stateAbbreviation;
    private String streetName;
    private String streetNumber;
    private String telephone;
    /**
     * Kept exactly as passed, so a non-null empty string makes hasZIP return true.
     */
    private String ZIP;

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * Every has method in this class uses this same null test, so a caller can clear any field by
     * setting it to null.
     */
    public boolean hasCountry() {
        return country != null;
    }

    public String getNameOfTown() {
        return nameOfTown;
    }

    public void setNameOfTown(String nameOfTown) {
        this.nameOfTown = nameOfTown;
    }

    public boolean hasNameOfTown() {
        return nameOfTown != null;
    }

    public String getStateAbbreviation() {
        return stateAbbreviation;
    }

    public void setStateAbbreviation(String stateAbbreviation) {
        this.stateAbbreviation = stateAbbreviation;
    }

    public boolean hasStateAbbreviation() {
        return stateAbbreviation != null;
    }

    public String getStreetName() {
        return streetName;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public boolean hasStreetName() {
        return streetName != null;
    }

    public String getStreetNumber() {
        return streetNumber;
    }

    public void setStreetNumber(String streetNumber) {
        this.streetNumber = streetNumber;
    }

    public boolean hasStreetNumber() {
        return streetNumber != null;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public boolean hasTelephone() {
        return telephone != null;
    }

    public String getZIP() {
        return ZIP;
    }

    public void setZIP(String ZIP) {
        this.ZIP = ZIP;
    }

    public boolean hasZIP() {
        return ZIP != null;
    }
}
