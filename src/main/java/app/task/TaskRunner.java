package app.task;

public final class TaskRunner {
}
