/*
 * Adds a long height and width to the inherited AreaDefinition fields. Each has a flag raised only
 * by its setter, so hasHeight and hasWidth separate a set 0 from an unset value.
 */
package domain.backend.mbb.v1.models.geofencing.geofencing;

public class RectangleArea extends AreaDefinition {

    private long height;
    private boolean hasHeightValue;
    private long width;
    private boolean hasWidthValue;

    public long getHeight() {
        return height;
    }

    public void setHeight(long height) {
        this.height = height;
        this.hasHeightValue = true;
    }

    public boolean hasHeight() {
        return hasHeightValue;
    }

    public long getWidth() {
        return width;
    }

    public void setWidth(long width) {
        this.width = width;
        this.hasWidthValue = true;
    }

    public boolean hasWidth() {
        return hasWidthValue;
    }
}
