package app.source;

public interface DataSource {
}
