package app.order.model;

/**
 * Holds a name and a count. Neither setter checks its value, so zero, negative or null values are
 * stored as given.
 */
public class ItemCount {
    private String name;
    private int count;

    public ItemCount(String name, int count) {
        this.name = name;
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public String getName() {
        return name;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setName(String name) {
        this.name = name;
    }
}
