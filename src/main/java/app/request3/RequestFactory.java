package app.request3;

import app.config3.ExtendedOption;
import app.core.BaseChannelFactory;
import app.core.ItemGroup;
import app.emv.entry.BasePasscodeHandler;
import app.emv.entry.Mode;

public final class RequestFactory extends BaseChannelFactory {
    private static int lastIndex;
    private static int nextIndex = 1;

    @Override
    public final BaseChannelFactory.ChannelState getState() {
        int i = (nextIndex + 122) - 1;
        lastIndex = i % 128;
        int i1 = i % 2;
        BaseChannelFactory.ChannelState channelState = BaseChannelFactory.ChannelState.ACTIVE;
        int i2 = lastIndex + 115;
        nextIndex = i2 % 128;
        if (i2 % 2 == 0) {
            try {
                int i3 = 21 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return channelState;
    }

    @Override
    public final ItemGroup getGroup(String str, String str2, boolean z) {
        int i = (nextIndex & 19) + (nextIndex | 19);
        lastIndex = i % 128;
        if ((i % 2 != 0 ? (char) 11 : '5') != 11) {
            Request createRequest = createRequest(str, str2, z);
            int i2 = lastIndex + 19;
            nextIndex = i2 % 128;
            int i3 = i2 % 2;
            return createRequest;
        }
        createRequest(str, str2, z);
        throw null;
    }

    @Override
    public final BasePasscodeHandler getHandler(Mode mode, short s) {
        int i = ((nextIndex ^ 117) + ((nextIndex & 117) << 1)) % 128;
        lastIndex = i;
        boolean z = i % 2 != 0;
        ExtendedOption createExtendedOption = createExtendedOption(false, mode, s);
        int i2 = (nextIndex | 89) << 1;
        int i3 = 89 ^ nextIndex;
        lastIndex = (i2 - i3) % 128;
        if ((i2 - i3) % 2 == 0) {
            return createExtendedOption;
        }
        throw null;
    }

    private static Request createRequest(String str, String str2, boolean z) {
        Request request = new Request(str, str2, z);
        int i = (lastIndex + 110) - 1;
        nextIndex = i % 128;
        if ((i % 2 == 0 ? 'R' : '[') != 'R') {
            return request;
        }
        try {
            int i2 = 0 / 0;
            return request;
        } catch (Throwable th) {
            throw th;
        }
    }

    private static ExtendedOption createExtendedOption(boolean z, Mode mode, short s) {
        ExtendedOption extendedOption = new ExtendedOption(false, mode, s);
        int i = nextIndex + 53;
        lastIndex = i % 128;
        int i2 = i % 2;
        return extendedOption;
    }
}
