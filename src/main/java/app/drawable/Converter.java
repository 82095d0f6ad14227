package app.drawable;

import java.io.File;

import app.strings5.FetchException;

/** Convert file to any other definable resource type . */
public interface Converter<ObjRes>
{
    ObjRes convert(File file) throws FetchException;

    Class<ObjRes> targetType();
}
