/*
 * Holds a profile's position as latitude, longitude and radius longs, each with a has-flag that
 * its setter raises, plus a nullable radius unit. The coordinates are whole numbers with no scale
 * applied here. The radius value and its unit are set and checked separately, so a radius can be
 * present while hasProfileRadiusUnit is false.
 */
package domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes;

public class ProfilePositionType {

    /**
     * Stored as a long with no range check; a value of 0 can only be told from unset by
     * hasProfileLatitude.
     */
    private long profileLatitude;
    private boolean hasProfileLatitudeValue;
    private long profileLongitude;
    private boolean hasProfileLongitudeValue;
    private long profileRadius;
    private boolean hasProfileRadiusValue;
    private ProfileRadiusUnitType profileRadiusUnit;

    public long getProfileLatitude() {
        return profileLatitude;
    }

    public void setProfileLatitude(long profileLatitude) {
        this.profileLatitude = profileLatitude;
        this.hasProfileLatitudeValue = true;
    }

    public boolean hasProfileLatitude() {
        return hasProfileLatitudeValue;
    }

    public long getProfileLongitude() {
        return profileLongitude;
    }

    public void setProfileLongitude(long profileLongitude) {
        this.profileLongitude = profileLongitude;
        this.hasProfileLongitudeValue = true;
    }

    public boolean hasProfileLongitude() {
        return hasProfileLongitudeValue;
    }

    public long getProfileRadius() {
        return profileRadius;
    }

    public void setProfileRadius(long profileRadius) {
        this.profileRadius = profileRadius;
        this.hasProfileRadiusValue = true;
    }

    public boolean hasProfileRadius() {
        return hasProfileRadiusValue;
    }

    public ProfileRadiusUnitType getProfileRadiusUnit() {
        return profileRadiusUnit;
    }

    public void setProfileRadiusUnit(ProfileRadiusUnitType profileRadiusUnit) {
        this.profileRadiusUnit = profileRadiusUnit;
    }

    public boolean hasProfileRadiusUnit() {
        return profileRadiusUnit != null;
    }
}
