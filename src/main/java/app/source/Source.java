package app.source;

public interface Source {
}
