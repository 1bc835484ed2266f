// Stand-in for androidx.webkit (Maven Central's 1.4.0 lacks the array-buffer messages this copy uses): WebMessageCompat, a string or array-buffer message.
package androidx.webkit;

public class WebMessageCompat {
    private final String data;
    private final byte[] arrayBuffer;

    /**
     * The ports are dropped here; the real class keeps them for getPorts.
     */
    public WebMessageCompat(String data, WebMessagePortCompat[] ports) {
        this.data = data;
        this.arrayBuffer = null;
    }

    public WebMessageCompat(byte[] arrayBuffer, WebMessagePortCompat[] ports) {
        this.data = null;
        this.arrayBuffer = arrayBuffer;
    }

    public String getData() { return data; }

    public byte[] getArrayBuffer() { return arrayBuffer; }
}
