// Stand-in for the JPush SDK (cn.jpush.android.api.JPushMessage): the result of a tag/alias/mobile operation.
package cn.jpush.android.api;

import java.util.Set;

public class JPushMessage {
    private String alias;
    private Set<String> tags;
    private int sequence;
    private int errorCode;
    private String mobileNumber;

    public String getAlias() { return alias; }
    public Set<String> getTags() { return tags; }
    public int getSequence() { return sequence; }
    public int getErrorCode() { return errorCode; }
    public String getMobileNumber() { return mobileNumber; }

    @Override
    public String toString() {
        return "JPushMessage{alias=" + alias + ", tags=" + tags + ", sequence=" + sequence + ", errorCode=" + errorCode + "}";
    }
}
