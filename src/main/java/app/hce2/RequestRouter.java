package app.hce2;

/** Routes the cryptogram request of a Pure transaction after GET PROCESSING OPTIONS: online when the terminal's key check failed, else offline; the route is kept on the transaction context for the GENERATE AC answer. */
final class RequestRouter {
    private final Strings transaction;

    RequestRouter(Strings transaction) {
        this.transaction = transaction;
    }

    /** Takes the route: true sends the request online. */
    final void peekService(boolean online) {
        transaction.setOnline(online);
    }
}
