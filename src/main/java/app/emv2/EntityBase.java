/*
 * Base type with three nested variants: Empty and Blank carry no data and differ only by class,
 * while NamedPair holds one key string and one value string.
 */
package app.emv2;

public class EntityBase {
    public static final class Empty extends EntityBase {}

    public static final class NamedPair extends EntityBase {
        private final String key;
        private final String value;

        public NamedPair(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public final String getKey() {
            return key;
        }

        public final String getValue() {
            return value;
        }
    }

    public static final class Blank extends EntityBase {}
}
