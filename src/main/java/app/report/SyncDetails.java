package app.report;

public class SyncDetails {
}
