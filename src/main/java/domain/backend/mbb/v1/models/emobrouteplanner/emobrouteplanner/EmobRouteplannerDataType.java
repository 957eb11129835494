/*
 * Groups the route planning data: accepted payment methods, accepted power types, compatible plug
 * types and the installed battery. Each part is an optional nested object whose presence is a null
 * check here. The lists inside the nested list types have their own emptiness checks.
 */
package domain.backend.mbb.v1.models.emobrouteplanner.emobrouteplanner;

public class EmobRouteplannerDataType {

    private AcceptablePaymentMethodsType acceptablePaymentMethods;
    private AcceptablePowerTypesType acceptablePowerTypes;
    private CompatiblePlugTypesType compatiblePlugTypes;
    private InstalledBatteryType installedBattery;

    public AcceptablePaymentMethodsType getAcceptablePaymentMethods() {
        return acceptablePaymentMethods;
    }

    public void setAcceptablePaymentMethods(AcceptablePaymentMethodsType acceptablePaymentMethods) {
        this.acceptablePaymentMethods = acceptablePaymentMethods;
    }

    /**
     * Checks only that the wrapper exists. A present wrapper can still hold an empty list, and
     * hasPaymentMethod on it tells whether entries exist.
     */
    public boolean hasAcceptablePaymentMethods() {
        return acceptablePaymentMethods != null;
    }

    public AcceptablePowerTypesType getAcceptablePowerTypes() {
        return acceptablePowerTypes;
    }

    public void setAcceptablePowerTypes(AcceptablePowerTypesType acceptablePowerTypes) {
        this.acceptablePowerTypes = acceptablePowerTypes;
    }

    public boolean hasAcceptablePowerTypes() {
        return acceptablePowerTypes != null;
    }

    public CompatiblePlugTypesType getCompatiblePlugTypes() {
        return compatiblePlugTypes;
    }

    public void setCompatiblePlugTypes(CompatiblePlugTypesType compatiblePlugTypes) {
        this.compatiblePlugTypes = compatiblePlugTypes;
    }

    public boolean hasCompatiblePlugTypes() {
        return compatiblePlugTypes != null;
    }

    public InstalledBatteryType getInstalledBattery() {
        return installedBattery;
    }

    public void setInstalledBattery(InstalledBatteryType installedBattery) {
        this.installedBattery = installedBattery;
    }

    /**
     * A present battery object says nothing about its two capacities, which have their own flags.
     */
    public boolean hasInstalledBattery() {
        return installedBattery != null;
    }
}
