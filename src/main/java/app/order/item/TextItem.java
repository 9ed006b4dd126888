package app.order.item;

/**
 * Wraps one string. b() returns it, and a() and c() always return 0.
 */
public class TextItem implements e.g.a.b.a {
    private String text;

    public TextItem(String text) {
        this.text = text;
    }

    @Override
    public String b() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public int a() {
        return 0;
    }

    @Override
    public int c() {
        return 0;
    }
}
