// Stand-in for the Tencent COS SDK, which no registry here serves; called members only.
// The settings a service is built with. The stand-in keeps them but does not use them: the object
// store's address comes from the system property "cos.host" (else "xunjiestar.host"), see
// com.tencent.cos.xml.transfer.COSXMLUploadTask.
package com.tencent.cos.xml;

public class CosXmlServiceConfig {
    private final String region;
    private final boolean https;
    private final boolean debuggable;
    private final String hostFormat;
    private final boolean accelerate;
    private final boolean quic;

    private CosXmlServiceConfig(Builder b) {
        this.region = b.region;
        this.https = b.https;
        this.debuggable = b.debuggable;
        this.hostFormat = b.hostFormat;
        this.accelerate = b.accelerate;
        this.quic = b.quic;
    }

    public static class Builder {
        private String region;
        private boolean https = true;
        private boolean debuggable;
        private String hostFormat;
        private boolean accelerate;
        private boolean quic;

        public Builder setRegion(String region) {
            this.region = region;
            return this;
        }

        public Builder setDebuggable(boolean debuggable) {
            this.debuggable = debuggable;
            return this;
        }

        public Builder isHttps(boolean https) {
            this.https = https;
            return this;
        }

        public Builder setHostFormat(String hostFormat) {
            this.hostFormat = hostFormat;
            return this;
        }

        public Builder setAccelerate(boolean accelerate) {
            this.accelerate = accelerate;
            return this;
        }

        public Builder enableQuic(boolean quic) {
            this.quic = quic;
            return this;
        }

        public CosXmlServiceConfig builder() { return new CosXmlServiceConfig(this); }
    }
}
