package app.prefs2;

public class EncryptedPrefs {
}
