/*
 * Holds eight optional text fields of an address and is nested in PoiResultType. Each is a plain
 * String with a null-check has method; no field is parsed or validated, so phone, zip and both URL
 * fields keep whatever text was set.
 */
package domain.backend.mbb.v1.models.infocall.infocallgetpoiresponse;

public class AddressType {

    private String city;
    private String country;
    private String phone;
    private String region;
    /**
     * statusUrl and url are separate fields, so setting one leaves the other unchanged, and each
     * has its own presence check.
     */
    private String statusUrl;
    private String street;
    private String url;
    private String zip;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public boolean hasCity() {
        return city != null;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public boolean hasCountry() {
        return country != null;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * A phone set to an empty string still counts as present, since only null means absent.
     */
    public boolean hasPhone() {
        return phone != null;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public boolean hasRegion() {
        return region != null;
    }

    public String getStatusUrl() {
        return statusUrl;
    }

    public void setStatusUrl(String statusUrl) {
        this.statusUrl = statusUrl;
    }

    public boolean hasStatusUrl() {
        return statusUrl != null;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public boolean hasStreet() {
        return street != null;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean hasUrl() {
        return url != null;
    }

    public String getZip() {
        return zip;
    }

    /**
     * zip is kept as text, so leading zeros, as in 01234, survive where a numeric type would drop
     * them.
     */
    public void setZip(String zip) {
        this.zip = zip;
    }

    public boolean hasZip() {
        return zip != null;
    }
}
