package app.transaction;

public interface ApplicationEntry {
}
