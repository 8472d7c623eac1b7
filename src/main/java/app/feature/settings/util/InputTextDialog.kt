/*
 * Shows a dialog with a text field and two buttons that reports the typed text or a cancel to a
 * listener and then dismisses itself. Every constructor stores the context and calls initViews to
 * inflate the layout and wire the buttons. The click handlers read the listener only when clicked,
 * so it can be set any time before then.
 */
package app.feature.settings.util

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.TextView

import com.tools.box.R

class InputTextDialog : Dialog {

    private var context: Context? = null

    var listener: InputDialogListener? = null

    // When true, dismissing the dialog also finishes the hosting activity
    var finishOnDismiss: Boolean = false

    constructor(context: Context) : super(context) {
        this.context = context
        initViews()
    }

    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
        this.context = context
        initViews()
    }

    constructor(
        context: Context,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener?
    ) : super(context, cancelable, cancelListener) {
        this.context = context
        initViews()
    }

    fun setOnDialogClickListener(onDialogClickListener: InputDialogListener) {
        listener = onDialogClickListener
    }

    private fun initViews() {
        setContentView(
            LayoutInflater.from(context)
                .inflate(R.layout.input_text_dialog_layout, null)
        )
        setOnDismissListener {
            // The cast requires an Activity context whenever finishOnDismiss is true. Otherwise it
            // throws ClassCastException on dismiss.
            if (finishOnDismiss) (context as Activity).finish()
        }
        this.setCanceledOnTouchOutside(false)
        // The field is captured once here, but its text is read only when confirm is clicked.
        val inputText = findViewById<EditText>(R.id.dialog_input_text)!!

        findViewById<TextView>(R.id.protocol_agree)!!
            .setOnClickListener {
                // The listener runs before dismiss, so it sees the activity still alive even when
                // dismissing will finish it.
                listener?.onConfirm(inputText.text.toString())
                dismiss()
            }
        findViewById<TextView>(R.id.protocol_cancel)!!
            .setOnClickListener {
                listener?.onCancel()
                dismiss()
            }
    }

    interface InputDialogListener {

        fun onConfirm(text: String)

        fun onCancel()

    }

}
