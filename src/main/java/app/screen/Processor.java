/*
 * Base for processors that map one Response2 to another and parse a DataObject; cloning always
 * throws CloneNotSupportedException.
 */
package app.screen;

import app.codec10.DataException;
import app.codec10.DataObject;
import app.storage2.Response2;

public abstract class Processor {

    @Override
    protected final Object clone() throws CloneNotSupportedException {
        throw new CloneNotSupportedException();
    }

    public abstract Response2 process(Response2 response2);

    public abstract DataObject parse() throws DataException;
}
