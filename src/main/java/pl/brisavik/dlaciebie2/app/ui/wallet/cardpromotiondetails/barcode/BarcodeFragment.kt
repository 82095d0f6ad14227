/*
 * Shows a card promotion code as a barcode image and lets the user copy the code. Promotion data
 * comes from the activity-scoped CardPromotionDetailsViewModel, which other screens in the same
 * activity can also use, and is passed as constructor parameters into a fragment-scoped
 * BarcodeViewModel. The fragment watches two LiveData streams from that model: barcode generation,
 * which drives a progress dialog, the image or an error alert, and a copy event, which puts the
 * code on the clipboard. Observers are registered in onViewCreated and removed in onDestroyView,
 * and pressing back first triggers an app review notification.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet.cardpromotiondetails.barcode

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.databinding.FragmentBarcodeBinding
import pl.brisavik.dlaciebie2.app.messaging.NotificationQueues
import pl.brisavik.dlaciebie2.app.ui.OperationError
import pl.brisavik.dlaciebie2.app.ui.OperationInProgress
import pl.brisavik.dlaciebie2.app.ui.OperationState
import pl.brisavik.dlaciebie2.app.ui.OperationSuccess
import pl.brisavik.dlaciebie2.app.ui.common.NonNullObserver
import pl.brisavik.dlaciebie2.app.ui.vm.ToolbarFragment
import pl.brisavik.dlaciebie2.app.ui.wallet.cardpromotiondetails.CardPromotionDetailsViewModel
import pl.brisavik.dlaciebie2.app.utils.hideProgressDialog
import pl.brisavik.dlaciebie2.app.utils.showProgressDialogWithTimeOut
import pl.brisavik.dlaciebie2.app.utils.showToast

class BarcodeFragment : ToolbarFragment() {
    private lateinit var binding: FragmentBarcodeBinding

    private val cardPromotionDetailsViewModel by activityViewModel<CardPromotionDetailsViewModel>()

    /**
     * The lambda runs only when barcodeViewModel is first accessed, in onCreateView, so the
     * activity model must hold its details by then; if cardPromotionDetails is null, the three
     * values taken from it are passed as null. The parameters are matched by position, so this
     * order must match the BarcodeViewModel constructor.
     */
    private val barcodeViewModel: BarcodeViewModel by viewModel {
        parametersOf(
            cardPromotionDetailsViewModel.cardPromotionDetails?.usedCodesPerUser,
            cardPromotionDetailsViewModel.cardPromotionDetails?.downloadLimitPerUser,
            cardPromotionDetailsViewModel.cardPromotionCode,
            cardPromotionDetailsViewModel.cardPromotionDetails?.barcodeEncoding,
        )
    }

    private val queues: NotificationQueues by inject()

    companion object {
        fun newInstance() = BarcodeFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentBarcodeBinding.inflate(inflater)

        // Gives the layout's binding expressions the model they read from, such as the copy action
        // that emits copyCodeEvent.
        binding.barcodeViewModel = barcodeViewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbar = binding.fragmentToolbar
        setScreenTitleRes(R.string.barcode_title)
        setNavigationIcon(R.drawable.plx_ic_arrow_back)

        observeViewModel()
    }

    override fun onBackPressed(): Boolean {
        // The review notification is queued before the default back handling, whose result decides
        // whether the press was consumed.
        queues.notifyAppReview()
        return super.onBackPressed()
    }

    private fun observeViewModel() {
        // Tied to the view lifecycle, so updates stop while the view is destroyed and resume on a
        // new view.
        barcodeViewModel.generateBarcodeState.observe(viewLifecycleOwner, generateBarcodeObserver)
        barcodeViewModel.copyCodeEvent.observe(viewLifecycleOwner, copyCodeObserver)
    }

    /**
     * Covers three states: in progress opens a progress dialog with a timeout, and both success
     * and error close it before showing the bitmap or an alert with the error text.
     */
    private val generateBarcodeObserver = NonNullObserver<OperationState<Bitmap, String>> {
        when (it) {
            is OperationInProgress -> showProgressDialogWithTimeOut()
            is OperationSuccess -> {
                hideProgressDialog()
                binding.imageBarcode.setImageBitmap(it.result)
            }
            is OperationError -> {
                hideProgressDialog()
                showAlert(it.error)
            }
        }
    }

    /**
     * Copies the code as plain text with a null label, then confirms with a short toast.
     */
    private val copyCodeObserver = Observer<String> {
        val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(null, it)
        clipboard.setPrimaryClip(clip)

        (activity as AppCompatActivity).showToast(getString(R.string.barcode_copied_toast), Toast.LENGTH_SHORT)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The observers are fields that live as long as the fragment, so they are removed here
        // before the view goes away.
        barcodeViewModel.generateBarcodeState.removeObserver(generateBarcodeObserver)
        barcodeViewModel.copyCodeEvent.removeObserver(copyCodeObserver)

        // Releases the binding's hold on the views and the bound model once the view is destroyed.
        binding.unbind()
    }
}
