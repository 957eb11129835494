/*
 * Holds a long APN value and a tetheringAllowed flag, each paired with a presence flag that its
 * setter raises.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype;

public class DirtType {

    private long APN;
    private boolean hasAPNValue;
    private boolean tetheringAllowed;
    private boolean hasTetheringAllowedValue;

    /**
     * Returns 0 until setAPN is called, so check hasAPN before treating 0 as a real value.
     */
    public long getAPN() {
        return APN;
    }

    public void setAPN(long APN) {
        this.APN = APN;
        this.hasAPNValue = true;
    }

    public boolean hasAPN() {
        return hasAPNValue;
    }

    public boolean getTetheringAllowed() {
        return tetheringAllowed;
    }

    public void setTetheringAllowed(boolean tetheringAllowed) {
        this.tetheringAllowed = tetheringAllowed;
        this.hasTetheringAllowedValue = true;
    }

    public boolean hasTetheringAllowed() {
        return hasTetheringAllowedValue;
    }
}
