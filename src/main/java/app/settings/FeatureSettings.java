package app.settings;

public class FeatureSettings {
}
