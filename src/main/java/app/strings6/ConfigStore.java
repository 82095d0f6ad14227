package app.strings6;

public interface ConfigStore {
}
