/*
 * Shows a fixed notice with agree and cancel buttons, reports the choice to an optional listener,
 * then dismisses. Each constructor stores the context and calls initViews. If finishOnDismiss is
 * set, any dismissal, including one from a button, finishes the hosting Activity.
 */
package app.feature.settings.util

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.widget.TextView

import com.tools.box.R

class PrivacyDialog : Dialog {

    private var context: Context? = null

    var listener: PrivacyDialogListener? = null

    // When true, dismissing the dialog also finishes the hosting activity
    var finishOnDismiss:Boolean = false

    constructor(context: Context) : super(context) {
        this.context = context
        initViews()
    }

    constructor(context: Context, themeResId: Int) : super(context, themeResId){
        this.context = context
        initViews()
    }

    constructor(
        context: Context,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener?
    ) : super(context, cancelable, cancelListener){
        this.context = context
        initViews()
    }

    fun setOnDialogClickListener(onDialogClickListener: PrivacyDialogListener) {
        listener = onDialogClickListener
    }

    private fun initViews(){
        setContentView(LayoutInflater.from(context)
            .inflate(R.layout.premiss_dialog_layout, null))
        setOnDismissListener {
            if(finishOnDismiss) (context as Activity).finish()
        }
        // Back-press cancelling still depends on the cancelable state given to the constructor.
        this.setCanceledOnTouchOutside(false)

        (findViewById<TextView>(R.id.protocol_content))!!.text = "为了您浏览咨询及缓存文件，我们会申请存储权限"

        findViewById<TextView>(R.id.protocol_agree)!!
            .setOnClickListener {
                // If no listener is set, either button only dismisses the dialog.
                listener?.onConfirm()
                dismiss()
            }
        findViewById<TextView>(R.id.protocol_cancel)!!
            .setOnClickListener {
                listener?.onCancel()
                dismiss()
            }
    }

    interface PrivacyDialogListener {

        fun onConfirm()

        fun onCancel()

    }

}
