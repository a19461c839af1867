package app.cleaner.core.model;

import java.io.Serializable;

public class AllaTix implements Serializable {
    public final String name;
    public final long size;
    public AllaTix(String name, long size) {
        this.name = name;
        this.size = size;
    }
    @Override
    public String toString() {
        return name + " (" + size + " bytes)";
    }
}
