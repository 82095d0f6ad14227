package app.service;

public class Request {
}
