/*
 * Wraps a MediaScannerConnection that starts connecting as soon as the object is built, and passes
 * file scan requests to it. A request made before the connection is up is held in the pending
 * fields and sent from the connected callback.
 */
package app.feature.settings.util;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

public class MediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {
    public MediaScannerConnection connection;
    public String pendingPath;
    public String pendingMimeType;

    public MediaScanner(Context context) {
        this.connection = new MediaScannerConnection(context, this);
        this.connection.connect();
    }

    @Override
    public void onMediaScannerConnected() {
        if (this.pendingPath != null) {
            this.connection.scanFile(this.pendingPath, this.pendingMimeType);
        }
        // The pending fields are cleared after the send, so this callback sends a held request at
        // most once.
        this.pendingPath = null;
        this.pendingMimeType = null;
    }

    public void scanFile(String path, String mimeType) {
        // While unconnected, only the latest request is kept, because each call overwrites
        // pendingPath and pendingMimeType. For example, scanning a then b before connecting scans
        // only b.
        if (this.connection.isConnected()) {
            this.connection.scanFile(path, mimeType);
            return;
        }
        // Remember the request until the scanner connects
        this.pendingPath = path;
        this.pendingMimeType = mimeType;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
