package app.settings;

public class Settings {
}
