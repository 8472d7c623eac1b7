/*
 * Asks for runtime permissions on behalf of a fragment and reports the outcome through Callback.
 * request answers at once when every permission is already granted. Otherwise it adds a view-less
 * RequestFragment as a child, which issues the system request when created. On the result the
 * child removes itself and then calls onGranted or onDenied.
 */
package app.utils

import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

class PermissionUtils {
    companion object {
        interface Callback {
            fun onGranted()
            fun onDenied()
        }

        /**
         * Answers at once when every permission is held; otherwise shows why and asks through a
         * child fragment, which answers when the user has chosen. A fragment whose state is saved
         * (another screen covers it) is not asked this time.
         */
        fun request(fragment: Fragment, permissions: List<String>, message: String, callback: Callback) {
            val context = fragment.requireContext()
            if (permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }) {
                callback.onGranted()
                return
            }
            // Committing a transaction after the state is saved throws IllegalStateException, so
            // this returns without calling either callback method.
            if (fragment.isStateSaved) return
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
            // Each call adds a new child under the same tag.
            fragment.childFragmentManager.beginTransaction()
                .add(RequestFragment(permissions, callback), "permission_request").commit()
        }
    }

    class RequestFragment(private val permissions: List<String>, private val callback: Callback) : Fragment() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Request code 1 is fixed because each RequestFragment handles only its own single
            // request.
            requestPermissions(permissions.toTypedArray(), 1)
        }

        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            parentFragmentManager.beginTransaction().remove(this).commit()
            // An empty result means the request was interrupted, and it counts as denied. A single
            // denial among several permissions also counts as denied.
            if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                callback.onGranted()
            } else {
                callback.onDenied()
            }
        }
    }
}
