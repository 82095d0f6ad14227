/*
 * Shows acceptance points in a near-full-height dialog, fed by the search results of the
 * activity-scoped AcceptancePointsViewModel. When the view is created it registers observers,
 * wires the filter switches and hides the bottom navigation; dismissal shows the list layer as
 * hidden again and restores the navigation. Each successful search stores the raw list, and
 * selectPoints filters it, publishes its size, emptiness and contents to the view model and
 * submits a new PagedList to the adapter. A successful favourite add or delete closes the dialog
 * and asks the view model to reload favourites and search again.
 */
package pl.brisavik.dlaciebie2.app.ui.points.list

import android.content.DialogInterface
import android.os.AsyncTask
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.databinding.FragmentAcceptancePointsListBinding
import pl.brisavik.dlaciebie2.app.point.dto.AcceptancePoint
import pl.brisavik.dlaciebie2.app.ui.OperationError
import pl.brisavik.dlaciebie2.app.ui.OperationInProgress
import pl.brisavik.dlaciebie2.app.ui.OperationState
import pl.brisavik.dlaciebie2.app.ui.OperationSuccess
import pl.brisavik.dlaciebie2.app.ui.common.NonNullObserver
import pl.brisavik.dlaciebie2.app.ui.points.AcceptancePointsViewModel
import pl.brisavik.dlaciebie2.app.ui.points.list.adapter.AcceptancePointListCallback
import pl.brisavik.dlaciebie2.app.ui.points.list.adapter.AcceptancePointsAdapter
import pl.brisavik.dlaciebie2.app.ui.vm.MainScreenViewModel
import pl.brisavik.dlaciebie2.app.utils.displayMessage
import pl.brisavik.dlaciebie2.app.utils.hideProgressDialog
import pl.brisavik.dlaciebie2.app.utils.showProgressDialogWithTimeOut
import pl.brisavik.dlaciebie2.app.utils.pagedlist.ListDataSource
import pl.brisavik.dlaciebie2.app.utils.pagedlist.UiThreadExecutor

class AcceptancePointsListFragment : DialogFragment() {
    private lateinit var binding: FragmentAcceptancePointsListBinding
    private val mainScreenViewModel: MainScreenViewModel by activityViewModel()
    private val acceptancePointsViewModel: AcceptancePointsViewModel by activityViewModel()
    private lateinit var acceptancePointsAdapter: AcceptancePointsAdapter
    /**
     * Stays null until the first successful search. The switch handlers ignore clicks while it is
     * null, because selectPoints dereferences it with !!.
     */
    private var acceptancePointsList: List<AcceptancePoint>? = null

    private val searchPointsObserver =
        NonNullObserver<OperationState<List<AcceptancePoint>, String>> { operationState ->
            when (operationState) {
                is OperationInProgress -> {
                    showProgressDialogWithTimeOut()
                }

                is OperationError -> {
                    hideProgressDialog()
                    displayMessage(operationState.error)
                }

                is OperationSuccess -> {
                    acceptancePointsList = operationState.result
                    // The negated flag is passed. onViewCreated sets mapUpdateEnabled to false, so
                    // in that state the filtered list is also pushed to the map. When the flag is
                    // true, the map update is skipped.
                    selectPoints(!acceptancePointsViewModel.mapUpdateEnabled)
                    hideProgressDialog()
                }
            }
        }

    private val addPointToFavObserver = NonNullObserver<OperationState<Unit, String>> { operationState ->
        when (operationState) {
            is OperationInProgress -> {
                // nop
            }

            is OperationError -> {
                displayMessage(operationState.error)
            }

            is OperationSuccess -> {
                // The reload calls go to the activity-scoped view model, so they still run after
                // this dialog is gone.
                dismiss()
                acceptancePointsViewModel.getListOfFavPoints()
                acceptancePointsViewModel.searchPointsAndUpdateMap()
            }
        }
    }

    private val deletePointFromFavObserver = NonNullObserver<OperationState<Unit, String>> { operationState ->
        when (operationState) {
            is OperationInProgress -> {
                // nop
            }

            is OperationError -> {
                displayMessage(operationState.error)
            }

            is OperationSuccess -> {
                dismiss()
                acceptancePointsViewModel.getListOfFavPoints()
                acceptancePointsViewModel.searchPointsAndUpdateMap()
            }
        }
    }

    /**
     * LiveData hands a new observer its latest value. For that reason onViewCreated calls
     * cancelCloseListEvent before observeViewModel registers this observer.
     */
    private val closeListObserver = Observer<Boolean> { isCloseList ->
        if (isCloseList) {
            dismiss()
        }
    }

    private fun submitListToAcceptancePointsAdapter(pointsList: List<AcceptancePoint>) {
        // Placeholders are off, so the adapter counts only the items that are loaded. Pages hold
        // PAGE_SIZE (30) points each.
        val mConfig = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(PAGE_SIZE)
            .build()

        // A fresh in-memory source is built on every call. Pages load on the AsyncTask thread
        // pool, and the adapter is notified on the UI thread.
        val pagedList = PagedList.Builder(ListDataSource(pointsList), mConfig)
            .setNotifyExecutor(UiThreadExecutor())
            .setFetchExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
            .build()
        acceptancePointsAdapter.submitList(pagedList)
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists only after super.onStart, so the layout is set here and not in
        // onCreateView.
        dialog?.let { dialog ->
            dialog.window?.let { window ->
                val width = ViewGroup.LayoutParams.MATCH_PARENT
                // For example, a 2000 px tall screen gives 2000 × 0.9 = 1800 px. The width always
                // fills the screen.
                val height = (resources.displayMetrics.heightPixels * WINDOW_PERCENTAGE).toInt()

                window.setLayout(width, height)
                // With dimming cleared, the content behind the dialog stays at full brightness.
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        DataBindingUtil.inflate<FragmentAcceptancePointsListBinding>(
            inflater,
            R.layout.fragment_acceptance_points_list,
            container,
            false
        ).apply {
            // Gives the layout the view model to bind against. The binding is also kept for
            // setupAdapter and setupFilters.
            viewModel = acceptancePointsViewModel
        }.also { binding ->
            this.binding = binding
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        acceptancePointsViewModel.cancelCloseListEvent()
        acceptancePointsViewModel.mapUpdateEnabled = false
        // This must run before observeViewModel, because a search result that has already been
        // delivered calls submitList on the lateinit adapter.
        setupAdapter()
        observeViewModel()
        setupFilters()
        acceptancePointsViewModel.changeListLayerVisibility(true)
        mainScreenViewModel.setBottomNavigationVisible(false)
    }

    private fun setupFilters() {
        // Both switches start from the state held in the view model, so the filter choices carry
        // over when the list is opened again.
        binding.showVerifiedSwitch.isChecked = acceptancePointsViewModel.showVerifiedPoints
        binding.showVerifiedSwitch.setOnClickListener {
            if (acceptancePointsList != null) {
                // Unlike the promotion switch, this filter is not applied here. The checked state
                // is handed to updatePoints instead.
                acceptancePointsViewModel.updatePoints(binding.showVerifiedSwitch.isChecked)
            }
        }
        binding.showOnlyPromotionsSwitch.isChecked = acceptancePointsViewModel.showPromotionPoints
        binding.showOnlyPromotionsSwitch.setOnClickListener {
            if (acceptancePointsList != null) {
                acceptancePointsViewModel.showPromotionPoints = binding.showOnlyPromotionsSwitch.isChecked
                // This uses the default mapUpdate = true, so a change of the promotion filter also
                // updates the map.
                selectPoints()
            }
        }
    }

    private fun selectPoints(mapUpdate: Boolean = true) {
        // For example, with 10 stored points of which 3 have activePromotions, listSize becomes 3
        // and isListEmpty becomes false. With the filter off, all 10 stay.
        val filteredList = if (acceptancePointsViewModel.showPromotionPoints) {
            acceptancePointsList!!.filter { it.activePromotions }
        } else {
            acceptancePointsList!!
        }
        acceptancePointsViewModel.listSize.set(filteredList.size)
        acceptancePointsViewModel.isListEmpty.set(filteredList.isEmpty())
        acceptancePointsViewModel.currentPointsList = filteredList
        submitListToAcceptancePointsAdapter(filteredList)
        if (mapUpdate) {
            acceptancePointsViewModel.updateMap()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This undoes the visibility changes made in onViewCreated, whether the dialog closed from
        // a button, an event or outside touch.
        acceptancePointsViewModel.changeListLayerVisibility(false)
        mainScreenViewModel.setBottomNavigationVisible(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The observers are tied to viewLifecycleOwner, and they are also removed here explicitly.
        acceptancePointsViewModel.searchPointsEvent.removeObserver(searchPointsObserver)
        acceptancePointsViewModel.addPointToFavEvent.removeObserver(addPointToFavObserver)
        acceptancePointsViewModel.deletePointFromFavEvent.removeObserver(deletePointFromFavObserver)
        acceptancePointsViewModel.closeListEvent.removeObserver(closeListObserver)
    }

    private fun setupAdapter() {
        // The LiveData reference is captured once, but its value is read on each click, so the
        // current favourites decide whether to add or delete.
        val favPointsList = acceptancePointsViewModel.favPointsList
        acceptancePointsAdapter = AcceptancePointsAdapter(
            object : AcceptancePointListCallback {
                override fun onLocateButtonClicked(point: AcceptancePoint) {
                    acceptancePointsViewModel.showOnMap(point)
                    // Dismissing the dialog leaves the map visible with the chosen point shown.
                    dismiss()
                }

                override fun onAddToFavButtonClicked(point: AcceptancePoint) {
                    // If the favourites have not loaded yet, the click does nothing.
                    favPointsList.value?.let {
                        if (it.contains(point.id)) acceptancePointsViewModel.deletePointFromFav(point)
                        else acceptancePointsViewModel.addPointToFav(point)
                        // Every row is redrawn so that the favourite marker reflects the request.
                        // The dialog itself closes only when the request succeeds.
                        acceptancePointsAdapter.notifyDataSetChanged()
                    }
                }
            }
        )

        binding.recyclerAcceptancePoints.adapter = acceptancePointsAdapter
    }

    private fun observeViewModel() {
        acceptancePointsViewModel.searchPointsEvent.observe(viewLifecycleOwner, searchPointsObserver)
        acceptancePointsViewModel.addPointToFavEvent.observe(viewLifecycleOwner, addPointToFavObserver)
        acceptancePointsViewModel.deletePointFromFavEvent.observe(viewLifecycleOwner, deletePointFromFavObserver)
        acceptancePointsViewModel.closeListEvent.observe(viewLifecycleOwner, closeListObserver)
    }

    companion object {
        /**
         * The tag under which callers can add or find this dialog in a FragmentManager.
         */
        const val TAG = "AcceptancePointsListFragment"

        private const val WINDOW_PERCENTAGE = 0.9

        private const val PAGE_SIZE = 30

        fun newInstance() = AcceptancePointsListFragment()
    }
}
