/*
 * Holds consumer and range figures: three consumer values, three pairs of energy-saving hint id
 * and amount, primary and secondary range and fuel type, and a distance potential. Each long field
 * has a companion flag that only its setter sets and nothing clears, so the has methods can tell a
 * stored 0 from an unset field. The two fuel type strings instead count as present when non-null.
 * The first, second and third groups repeat the same fields but keep independent flags, so setting
 * the first group leaves the other two unset.
 */
package domain.backend.mbb.v1.models.dealermaintenancescheduling.oprotvconsumerdata;

public class ConsumerDataType {

    private long distancePotential;
    /**
     * True after setDistancePotential runs, whatever the value. For example,
     * setDistancePotential(0) leaves getDistancePotential at 0 but makes hasDistancePotential
     * true.
     */
    private boolean hasDistancePotentialValue;
    private long firstConsumer;
    /**
     * Flags within the first group are independent, so setting firstConsumer leaves
     * hasFirstEnergysavingHintsAmount and hasFirstEnergysavingHintsId false.
     */
    private boolean hasFirstConsumerValue;
    private long firstEnergysavingHintsAmount;
    private boolean hasFirstEnergysavingHintsAmountValue;
    /**
     * The id and amount of a hint pair are stored separately, and nothing checks that both are set
     * together.
     */
    private long firstEnergysavingHintsId;
    private boolean hasFirstEnergysavingHintsIdValue;
    /**
     * Text field with no flag: null means absent, and an empty string counts as present.
     */
    private String primaryFuelType;
    private long primaryRange;
    /**
     * Primary range flag, set only by setPrimaryRange.
     */
    private boolean hasPrimaryRangeValue;
    private long secondConsumer;
    /**
     * The second group uses its own flags; values from the first group are neither copied nor
     * consulted.
     */
    private boolean hasSecondConsumerValue;
    private long secondEnergysavingHintsAmount;
    private boolean hasSecondEnergysavingHintsAmountValue;
    private long secondEnergysavingHintsId;
    private boolean hasSecondEnergysavingHintsIdValue;
    /**
     * The secondary fuel type follows the same null rule as primaryFuelType.
     */
    private String secondaryFuelType;
    private long secondaryRange;
    /**
     * Set only by setSecondaryRange, so an unset secondary range reads as 0 with hasSecondaryRange
     * false.
     */
    private boolean hasSecondaryRangeValue;
    private long thirdConsumer;
    /**
     * The third group mirrors the first two, with its own three flags.
     */
    private boolean hasThirdConsumerValue;
    private long thirdEnergysavingHintsAmount;
    private boolean hasThirdEnergysavingHintsAmountValue;
    private long thirdEnergysavingHintsId;
    private boolean hasThirdEnergysavingHintsIdValue;

    public long getDistancePotential() {
        return distancePotential;
    }

    /**
     * Stores the value and marks it present; nothing can mark it absent again.
     */
    public void setDistancePotential(long distancePotential) {
        this.distancePotential = distancePotential;
        this.hasDistancePotentialValue = true;
    }

    public boolean hasDistancePotential() {
        return hasDistancePotentialValue;
    }

    public long getFirstConsumer() {
        return firstConsumer;
    }

    public void setFirstConsumer(long firstConsumer) {
        this.firstConsumer = firstConsumer;
        this.hasFirstConsumerValue = true;
    }

    public boolean hasFirstConsumer() {
        return hasFirstConsumerValue;
    }

    public long getFirstEnergysavingHintsAmount() {
        return firstEnergysavingHintsAmount;
    }

    public void setFirstEnergysavingHintsAmount(long firstEnergysavingHintsAmount) {
        this.firstEnergysavingHintsAmount = firstEnergysavingHintsAmount;
        this.hasFirstEnergysavingHintsAmountValue = true;
    }

    public boolean hasFirstEnergysavingHintsAmount() {
        return hasFirstEnergysavingHintsAmountValue;
    }

    public long getFirstEnergysavingHintsId() {
        return firstEnergysavingHintsId;
    }

    public void setFirstEnergysavingHintsId(long firstEnergysavingHintsId) {
        this.firstEnergysavingHintsId = firstEnergysavingHintsId;
        this.hasFirstEnergysavingHintsIdValue = true;
    }

    public boolean hasFirstEnergysavingHintsId() {
        return hasFirstEnergysavingHintsIdValue;
    }

    public String getPrimaryFuelType() {
        return primaryFuelType;
    }

    /**
     * Passing null here makes hasPrimaryFuelType false again, unlike the long setters, which can
     * only mark a field present.
     */
    public void setPrimaryFuelType(String primaryFuelType) {
        this.primaryFuelType = primaryFuelType;
    }

    public boolean hasPrimaryFuelType() {
        return primaryFuelType != null;
    }

    public long getPrimaryRange() {
        return primaryRange;
    }

    public void setPrimaryRange(long primaryRange) {
        this.primaryRange = primaryRange;
        this.hasPrimaryRangeValue = true;
    }

    public boolean hasPrimaryRange() {
        return hasPrimaryRangeValue;
    }

    public long getSecondConsumer() {
        return secondConsumer;
    }

    public void setSecondConsumer(long secondConsumer) {
        this.secondConsumer = secondConsumer;
        this.hasSecondConsumerValue = true;
    }

    public boolean hasSecondConsumer() {
        return hasSecondConsumerValue;
    }

    public long getSecondEnergysavingHintsAmount() {
        return secondEnergysavingHintsAmount;
    }

    public void setSecondEnergysavingHintsAmount(long secondEnergysavingHintsAmount) {
        this.secondEnergysavingHintsAmount = secondEnergysavingHintsAmount;
        this.hasSecondEnergysavingHintsAmountValue = true;
    }

    public boolean hasSecondEnergysavingHintsAmount() {
        return hasSecondEnergysavingHintsAmountValue;
    }

    public long getSecondEnergysavingHintsId() {
        return secondEnergysavingHintsId;
    }

    public void setSecondEnergysavingHintsId(long secondEnergysavingHintsId) {
        this.secondEnergysavingHintsId = secondEnergysavingHintsId;
        this.hasSecondEnergysavingHintsIdValue = true;
    }

    public boolean hasSecondEnergysavingHintsId() {
        return hasSecondEnergysavingHintsIdValue;
    }

    public String getSecondaryFuelType() {
        return secondaryFuelType;
    }

    public void setSecondaryFuelType(String secondaryFuelType) {
        this.secondaryFuelType = secondaryFuelType;
    }

    public boolean hasSecondaryFuelType() {
        return secondaryFuelType != null;
    }

    public long getSecondaryRange() {
        return secondaryRange;
    }

    public void setSecondaryRange(long secondaryRange) {
        this.secondaryRange = secondaryRange;
        this.hasSecondaryRangeValue = true;
    }

    public boolean hasSecondaryRange() {
        return hasSecondaryRangeValue;
    }

    public long getThirdConsumer() {
        return thirdConsumer;
    }

    public void setThirdConsumer(long thirdConsumer) {
        this.thirdConsumer = thirdConsumer;
        this.hasThirdConsumerValue = true;
    }

    public boolean hasThirdConsumer() {
        return hasThirdConsumerValue;
    }

    public long getThirdEnergysavingHintsAmount() {
        return thirdEnergysavingHintsAmount;
    }

    public void setThirdEnergysavingHintsAmount(long thirdEnergysavingHintsAmount) {
        this.thirdEnergysavingHintsAmount = thirdEnergysavingHintsAmount;
        this.hasThirdEnergysavingHintsAmountValue = true;
    }

    public boolean hasThirdEnergysavingHintsAmount() {
        return hasThirdEnergysavingHintsAmountValue;
    }

    public long getThirdEnergysavingHintsId() {
        return thirdEnergysavingHintsId;
    }

    /**
     * Last setter of the third group. Like every long setter here, it accepts any long, including
     * negative ones, with no range checks.
     */
    public void setThirdEnergysavingHintsId(long thirdEnergysavingHintsId) {
        this.thirdEnergysavingHintsId = thirdEnergysavingHintsId;
        this.hasThirdEnergysavingHintsIdValue = true;
    }

    public boolean hasThirdEnergysavingHintsId() {
        return hasThirdEnergysavingHintsIdValue;
    }
}
