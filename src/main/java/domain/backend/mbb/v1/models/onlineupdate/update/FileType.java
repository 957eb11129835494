/*
 * File description carrying its content as a list of boxed Byte values along with optional
 * dependencies, hash, id, type and version; all fields are references, so each presence check is a
 * null test.
 */
package domain.backend.mbb.v1.models.onlineupdate.update;

import java.util.ArrayList;
import java.util.List;

public class FileType {

    /**
     * No default list, so getData returns null until set; the setter stores the caller's list
     * itself, so later edits to it show here.
     */
    private List<Byte> data;
    private DependencyType dependencies;
    private String hash;
    private String id;
    private String type;
    private String version;

    public List<Byte> getData() {
        return data;
    }

    public void setData(List<Byte> data) {
        this.data = data;
    }

    /**
     * True for an empty list as well, unlike FilesType.hasFile.
     */
    public boolean hasData() {
        return data != null;
    }

    public DependencyType getDependencies() {
        return dependencies;
    }

    public void setDependencies(DependencyType dependencies) {
        this.dependencies = dependencies;
    }

    /**
     * Non-null dependencies count even if they hold no fileIDRef.
     */
    public boolean hasDependencies() {
        return dependencies != null;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public boolean hasHash() {
        return hash != null;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean hasId() {
        return id != null;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean hasType() {
        return type != null;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public boolean hasVersion() {
        return version != null;
    }
}
