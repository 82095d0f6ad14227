package app.http;

import java.io.InputStream;

import app.strings5.FetchException;

/** Use this as factory to create input streams. */
public interface StreamSource
{
    InputStream openStream()
            throws FetchException
    ;
}
