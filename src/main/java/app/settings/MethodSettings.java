package app.settings;

public class MethodSettings {
}
