/*
 * Top-level content description, reached through GetInventoryTpeg. It holds lists of App and
 * LocRef entries, text fields for content, format, extent and version, a MessageSize and a
 * TmcTables wrapper. Lists start empty and count as present only when non-empty; every other
 * member counts as present when non-null.
 */
package domain.backend.mbb.v1.models.sharedservices.library.externalcontent.tpeg;

import java.util.ArrayList;
import java.util.List;

public class Tpeg {

    /**
     * getApp returns this live list, so callers add entries to it directly. setApp replaces the
     * reference without copying, and setApp(null) makes getApp return null.
     */
    private List<App> app = new ArrayList<>();
    private String externalContent;
    private String format;
    /**
     * Behaves like the app list: hasLocRef is false for the initial empty list and after
     * setLocRef(null).
     */
    private List<LocRef> locRef = new ArrayList<>();
    private String maxExtent;
    private MessageSize messagesize;
    private String navVersion;
    /**
     * Presence has two levels: hasTmcTables can be true while the wrapped list is empty, so also
     * check its hasTmcTable.
     */
    private TmcTables tmcTables;

    public List<App> getApp() {
        return app;
    }

    public void setApp(List<App> app) {
        this.app = app;
    }

    public boolean hasApp() {
        return app != null && !app.isEmpty();
    }

    public String getExternalContent() {
        return externalContent;
    }

    public void setExternalContent(String externalContent) {
        this.externalContent = externalContent;
    }

    public boolean hasExternalContent() {
        return externalContent != null;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public boolean hasFormat() {
        return format != null;
    }

    public List<LocRef> getLocRef() {
        return locRef;
    }

    public void setLocRef(List<LocRef> locRef) {
        this.locRef = locRef;
    }

    public boolean hasLocRef() {
        return locRef != null && !locRef.isEmpty();
    }

    public String getMaxExtent() {
        return maxExtent;
    }

    public void setMaxExtent(String maxExtent) {
        this.maxExtent = maxExtent;
    }

    public boolean hasMaxExtent() {
        return maxExtent != null;
    }

    public MessageSize getMessagesize() {
        return messagesize;
    }

    public void setMessagesize(MessageSize messagesize) {
        this.messagesize = messagesize;
    }

    public boolean hasMessagesize() {
        return messagesize != null;
    }

    public String getNavVersion() {
        return navVersion;
    }

    public void setNavVersion(String navVersion) {
        this.navVersion = navVersion;
    }

    public boolean hasNavVersion() {
        return navVersion != null;
    }

    public TmcTables getTmcTables() {
        return tmcTables;
    }

    public void setTmcTables(TmcTables tmcTables) {
        this.tmcTables = tmcTables;
    }

    public boolean hasTmcTables() {
        return tmcTables != null;
    }
}
