// Stand-in for OneTrust's OTSdkParams (OneTrust headless SDK, not served by the registry): the app
// builds it with no options.
package com.onetrust.otpublishers.headless.Public.DataModel;

public class OTSdkParams {
    private OTSdkParams() {
    }

    public static class SdkParamsBuilder {
        public static SdkParamsBuilder newInstance() {
            return new SdkParamsBuilder();
        }

        public OTSdkParams build() {
            return new OTSdkParams();
        }
    }
}
