/*
 * One scan finding, a file path or app package name with its size in bytes; Serializable so lists
 * of them fit in Intent extras.
 */
package app.cleaner.core.model;

import java.io.Serializable;

public class JunkItem implements Serializable {
    public final String name;
    public final long size;
    public JunkItem(String name, long size) {
        this.name = name;
        this.size = size;
    }
    @Override
    public String toString() {
        return name + " (" + size + " bytes)";
    }
}
