package app.settings;

public final class SettingsMapper {
}
