/*
 * Supplies two pieces the start runner installs. The first is a read-only content provider that
 * serves files registered through add as media-store image URIs. The second is a WebView shadow
 * whose title a step sets by hand. Gallery keeps its files in one static list shared by all
 * instances. The trailing id of a URI is the index into that list, so ids run 0, 1, 2 in the order
 * of add.
 */
package start;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

/** The parts of a phone that the start runner gives the app: its gallery, and the title a loaded web page reports. */
final class Phone {

    /** The media store's pictures (authority "media"): each picked file, opened as its bytes and queried for its path. */
    public static class Gallery extends ContentProvider {
        private static final List<File> pictures = new ArrayList<>();

        /**
         * Stores the absolute file and returns the external images URI with the new index
         * appended. The second file added becomes id 1, and adding the same file twice gives two
         * ids.
         */
        static Uri add(File picture) {
            pictures.add(picture.getAbsoluteFile());
            return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pictures.size() - 1);
        }

        /**
         * Throws IndexOutOfBoundsException for an id that add never returned.
         */
        private static File picture(Uri uri) {
            return pictures.get((int) ContentUris.parseId(uri));
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        /**
         * Answers any query with exactly one row for the URI's file and ignores selection and sort
         * order. With no projection it returns _ID and DATA. Any other requested column is left
         * null.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            String[] columns = projection == null ? new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA} : projection;
            Object[] row = new Object[columns.length];
            for (int k = 0; k < columns.length; k++) {
                if (columns[k].equals(MediaStore.Images.Media.DATA)) row[k] = picture(uri).getPath();
                else if (columns[k].equals(MediaStore.Images.Media._ID)) row[k] = ContentUris.parseId(uri);
            }
            MatrixCursor cursor = new MatrixCursor(columns);
            cursor.addRow(row);
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Opens the registered file read-only whatever mode is asked for, so the app reads the
            // picture's bytes straight from disk.
            return ParcelFileDescriptor.open(picture(uri), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            return "image/*";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            throw new UnsupportedOperationException("the gallery is read only");
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            throw new UnsupportedOperationException("the gallery is read only");
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            throw new UnsupportedOperationException("the gallery is read only");
        }
    }

    /** Robolectric's WebView, which loads nothing, with the title that the page it finished reported. */
    @Implements(WebView.class)
    public static class Page extends ShadowWebView {
        String title;

        /**
         * Returns whatever the page step stored in title, and null until a page step runs.
         */
        @Implementation
        @Override
        protected String getTitle() {
            return title;
        }
    }
}
