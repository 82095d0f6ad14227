package app.config;

/** The SDK's configuration is missing or invalid. */
public class ConfigurationException extends Exception {
    public ConfigurationException(String message) { super(message); }

    public ConfigurationException(String message, Throwable cause) { super(message, cause); }

    public ConfigurationException(Throwable cause) { super(cause); }
}
