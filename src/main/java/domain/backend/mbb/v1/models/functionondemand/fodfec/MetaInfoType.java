/*
 * Describes one entry of a MetaInfosType list: a function id, a FsIdsType of ids, six
 * enumeration-style rules and types kept as raw text, and an optional long warning interval.
 * Object fields count as present when non-null. The long field cannot be null, so a flag raised by
 * its setter records whether it was given. Callers reading the warning interval should check
 * hasWarningInterval first, because an unset interval reads as 0.
 */
package domain.backend.mbb.v1.models.functionondemand.fodfec;

public class MetaInfoType {

    private ActivationRuleType activationRule;
    private DeactivationRuleType deactivationRule;
    private FsIdsType fsIds;
    private String functionId;
    private ImportRuleType importRule;
    private MetaInfoChangeType metaInfoChange;
    private NotificationRuleType notificationRule;
    private ProductTypeType productType;
    /**
     * Meaningful only when hasWarningIntervalValue is true. Both stay at their defaults, 0 and
     * false, until the setter runs.
     */
    private long warningInterval;
    private boolean hasWarningIntervalValue;

    public ActivationRuleType getActivationRule() {
        return activationRule;
    }

    public void setActivationRule(ActivationRuleType activationRule) {
        this.activationRule = activationRule;
    }

    public boolean hasActivationRule() {
        return activationRule != null;
    }

    public DeactivationRuleType getDeactivationRule() {
        return deactivationRule;
    }

    public void setDeactivationRule(DeactivationRuleType deactivationRule) {
        this.deactivationRule = deactivationRule;
    }

    public boolean hasDeactivationRule() {
        return deactivationRule != null;
    }

    public FsIdsType getFsIds() {
        return fsIds;
    }

    public void setFsIds(FsIdsType fsIds) {
        this.fsIds = fsIds;
    }

    /**
     * True for any non-null FsIdsType, even one whose list is empty.
     */
    public boolean hasFsIds() {
        return fsIds != null;
    }

    public String getFunctionId() {
        return functionId;
    }

    public void setFunctionId(String functionId) {
        this.functionId = functionId;
    }

    /**
     * Only null counts as missing; an empty id string is reported as present.
     */
    public boolean hasFunctionId() {
        return functionId != null;
    }

    public ImportRuleType getImportRule() {
        return importRule;
    }

    public void setImportRule(ImportRuleType importRule) {
        this.importRule = importRule;
    }

    public boolean hasImportRule() {
        return importRule != null;
    }

    public MetaInfoChangeType getMetaInfoChange() {
        return metaInfoChange;
    }

    public void setMetaInfoChange(MetaInfoChangeType metaInfoChange) {
        this.metaInfoChange = metaInfoChange;
    }

    public boolean hasMetaInfoChange() {
        return metaInfoChange != null;
    }

    public NotificationRuleType getNotificationRule() {
        return notificationRule;
    }

    public void setNotificationRule(NotificationRuleType notificationRule) {
        this.notificationRule = notificationRule;
    }

    public boolean hasNotificationRule() {
        return notificationRule != null;
    }

    public ProductTypeType getProductType() {
        return productType;
    }

    public void setProductType(ProductTypeType productType) {
        this.productType = productType;
    }

    public boolean hasProductType() {
        return productType != null;
    }

    public long getWarningInterval() {
        return warningInterval;
    }

    /**
     * Raises the flag on every call. setWarningInterval(0) changes hasWarningInterval() from false
     * to true while the getter still returns 0. Nothing resets the flag.
     */
    public void setWarningInterval(long warningInterval) {
        this.warningInterval = warningInterval;
        this.hasWarningIntervalValue = true;
    }

    public boolean hasWarningInterval() {
        return hasWarningIntervalValue;
    }
}
