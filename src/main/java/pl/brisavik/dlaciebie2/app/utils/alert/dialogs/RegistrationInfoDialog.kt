/*
 * Shows an informational dialog with a title, content and a close button that dismisses it. Its
 * layout is set in onCreate.
 */
package pl.brisavik.dlaciebie2.app.utils.alert.dialogs

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import pl.brisavik.dlaciebie2.app.R

internal class RegistrationInfoDialog(context : Context) : AlertDialog(context){
    private lateinit var alertTitle: TextView
    private lateinit var alertContent : TextView
    private lateinit var alertClose : Button
    /**
     * Container found in setView. The setters search inside it, so they require onCreate to have
     * run.
     */
    private lateinit var root: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setView()
        setCloseButton()
    }

    /**
     * The view is looked up again on every call.
     */
    fun setAlertTitle(title: String){
        alertTitle = root.findViewById(R.id.alert_title)
        alertTitle.text = title
    }

    fun setAlertContent(content: String){
        alertContent = root.findViewById(R.id.alert_content)
        alertContent.text = content
    }

    private fun setView() {
        setContentView(R.layout.registration_info_alert_dialog)
        root = findViewById(R.id.alert_layout)
        // A transparent window background lets only the layout's own drawing show around its
        // content.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun setCloseButton(){
        alertClose = root.findViewById(R.id.alert_button)
        alertClose.setOnClickListener { dismiss() }
    }
}
