package app.order.item;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * Wraps one string. getTabTitle() returns it, and both icon getters always return 0.
 */
public class TextItem implements CustomTabEntity {
    private String text;

    public TextItem(String text) {
        this.text = text;
    }

    @Override
    public String getTabTitle() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public int getTabSelectedIcon() {
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }
}
