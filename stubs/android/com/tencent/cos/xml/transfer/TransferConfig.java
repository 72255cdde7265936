// Stand-in for the Tencent COS SDK, which no registry here serves; called members only.
// Upload tuning; the stand-in always sends a file in one PUT, so there is nothing to set.
package com.tencent.cos.xml.transfer;

public class TransferConfig {
    private TransferConfig() {}

    public static class Builder {
        public TransferConfig build() { return new TransferConfig(); }
    }
}
