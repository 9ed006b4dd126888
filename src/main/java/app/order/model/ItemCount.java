package app.order.model;

/**
 * Holds a name and a code. Neither setter checks its value, so zero, negative or null values are
 * stored as given.
 */
public class ItemCount {
    private String name;
    private int code;

    public ItemCount(String name, int code) {
        this.name = name;
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }
}
