package app.tasks;

public class DisconnectTask {
}
