/*
 * Shows a modal tips dialog with a fixed layout, a message text view and agree/cancel buttons.
 * Each button reports to the caller's ClickListener and then dismisses the dialog. Every
 * constructor stores the context before calling initView, which wires the buttons and the dismiss
 * listener and looks up the text view that showTips and getInputText use. Any dismissal can also
 * finish the hosting activity.
 */
package app.feature.settings.util

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.tools.box.R

class TipsDialog : Dialog {
    private var inputText: TextView? = null
    private lateinit var context : Context
    constructor(context: Context):super(context) {
        this@TipsDialog.context = context
        initView()
    }

    constructor(context: Context, nTheme: Int):super(context,nTheme) {
        this@TipsDialog.context = context
        initView()
    }

    constructor(context: Context, cancelable: Boolean, onCancelListener: DialogInterface.OnCancelListener?):super(context, cancelable, onCancelListener) {
        this@TipsDialog.context = context
        initView()
    }

    private fun onCancelClick(view : View) {
        dialogClickListener?.onCancel()
        dismiss()
    }

    // Closes the hosting activity when the dialog goes away, if requested
    private fun onDismiss(dialogInterface: DialogInterface) {
        // This cast requires the dialog to have been built with an Activity context whenever
        // finishOnDismiss is true.
        if (finishOnDismiss) {
            (context as Activity).finish()
        }
    }

    private fun onAgreeClick(view: View) {
        dialogClickListener?.onConfirm(inputText?.text.toString())
        dismiss()
    }

    private fun initView() {
        setContentView(LayoutInflater.from(context).inflate(R.layout.tips_text_dialog_layout, null))
        setOnDismissListener { onDismiss(it) }
        // Touching outside does not close the dialog.
        setCanceledOnTouchOutside(false)
        inputText = findViewById<TextView>(R.id.dialog_input_text)
        // The layout must contain both button ids, or the non-null assertion throws during
        // construction.
        findViewById<TextView>(R.id.protocol_agree)!!.setOnClickListener { onAgreeClick(it) }
        findViewById<TextView>(R.id.protocol_cancel)!!.setOnClickListener { onCancelClick(it)}
    }

    var finishOnDismiss = false
    private var dialogClickListener: ClickListener? = null

    fun setDialogClickListener(onDialogClickListener: ClickListener) {
        dialogClickListener = onDialogClickListener
    }

    interface  ClickListener {
        fun onConfirm(text : String)
        fun onCancel()
    }

    fun showTips(s : String) {
        // An empty string leaves the current text unchanged. For example, showTips("") keeps the
        // previous message.
        if (inputText != null && !TextUtils.isEmpty(s)) {
            inputText!!.text = s
        }
    }

    fun getInputText() : TextView {
        return inputText!!
    }
}
