/*
 * Wraps an AlertDialog in a DialogFragment so the fragment manager shows and dismisses it. Each
 * button calls the callback once and closes the dialog. Closing it with back or an outside touch
 * calls neither.
 */
package app.utils

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.briteren.R

/** Asks for consent to use the location for the weather; answers true on agree, false on refuse. */
class TipDialog(private val callback: (Boolean) -> Unit) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.weather_tip_title)
            .setMessage(R.string.weather_tip_message)
            .setPositiveButton(R.string.weather_agree) { _, _ -> callback(true) }
            .setNegativeButton(R.string.weather_refuse) { _, _ -> callback(false) }
            .create()
}
