package o.session;

public class PackageSpec {
}
