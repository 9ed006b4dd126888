/*
 * Mutable holder pairing an id and a name with an int count, set through the constructor or the
 * setters. There is no validation, so any values are kept exactly as given.
 */
package app.spec.model;

public class SpecValue {
    private int count;
    private long id;
    private String name;

    public SpecValue(long id, String name, int count) {
        this.id = id;
        this.name = name;
        this.count = count;
    }

    public int getCount() {
        return this.count;
    }

    public long getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
