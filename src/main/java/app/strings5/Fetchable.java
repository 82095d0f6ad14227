/*
 * Describes a resource that can be loaded given its config store, data source, decoder and key;
 * fetch hands the whole object to the DiskCache singleton.
 */
package app.strings5;

import android.content.Context;

import app.drawable.Converter;
import app.log.Logger2;
import app.source.DataSource;
import app.strings6.ConfigStore;

public interface Fetchable<Type extends ConfigStore, Source extends DataSource, Decoder extends Converter<ObjRes>, ObjRes> {
    Type getConfig();
    Source getSource();
    Decoder getDecoder();
    String getKey();

    default ObjRes fetch(Context context) {
        try {
            return DiskCache.getInstance().get(context, this);
        } catch (FetchException e) {
            Logger2.trace();
            // Only FetchException is caught, so callers must treat null as a failed fetch, while
            // unchecked exceptions still propagate.
            return null;
        }
    }
}
