package app.session;

public interface PlatformService {
}
