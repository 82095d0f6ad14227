package app.request3;

import app.config3.ExtendedOption;
import app.core.BaseChannelFactory;
import app.core.TokenQueue;
import app.resolve.ServiceResolver;
import app.strings.decode.StringDecoder;

public final class Request extends TokenQueue<ExtendedOption> {
    private static int resolverIndex;
    private static int factoryIndex = 1;

    public Request(String str, String str2, boolean z) {
        super(str, str2, z);
    }

    @Override
    public final BaseChannelFactory getChannelFactory() {
        int i = resolverIndex + 45;
        factoryIndex = i % 128;
        int i2 = i % 2;
        RequestFactory requestFactory = new RequestFactory();
        int i3 = (resolverIndex & 53) + (resolverIndex | 53);
        factoryIndex = i3 % 128;
        int i4 = i3 % 2;
        int i5 = resolverIndex + 87;
        factoryIndex = i5 % 128;
        int i6 = i5 % 2;
        return requestFactory;
    }

    @Override
    public final ServiceResolver getResolver() {
        int i = (factoryIndex + 42) - 1;
        resolverIndex = i % 128;
        boolean z = true;
        if (i % 2 != 0) {
            z = false;
        }
        StringDecoder stringDecoder = new StringDecoder();
        int i1 = resolverIndex + 1;
        factoryIndex = i1 % 128;
        int i4 = i1 % 2;
        if (!z) {
            throw null;
        }
        int i2 = factoryIndex + 121;
        resolverIndex = i2 % 128;
        int i3 = i2 % 2;
        return stringDecoder;
    }
}
