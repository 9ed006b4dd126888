package model;

/**
 * An event carrying one message, e.g. the server's reason when the login token is no longer valid.
 */
public class StringHolder {

    public String value;

    public StringHolder(String value) {
        this.value = value;
    }
}
