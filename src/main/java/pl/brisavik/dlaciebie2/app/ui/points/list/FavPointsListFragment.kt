/*
 * Shows the user's favourite acceptance points as a paged list inside a dialog that covers most of
 * the screen height. When the view is created, it resets the close-list event, builds the adapter
 * and subscribes to three view-model events. Each successful favourites load is wrapped in a
 * PagedList and handed to the adapter. A successful delete triggers a fresh load, which comes back
 * through the same observer. The two view models are shared with the activity: the list layer and
 * the bottom navigation are switched on creation and switched back on dismissal.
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
import pl.brisavik.dlaciebie2.app.databinding.FragmentFavPointsListBinding
import pl.brisavik.dlaciebie2.app.point.dto.AcceptancePoint
import pl.brisavik.dlaciebie2.app.ui.OperationError
import pl.brisavik.dlaciebie2.app.ui.OperationInProgress
import pl.brisavik.dlaciebie2.app.ui.OperationState
import pl.brisavik.dlaciebie2.app.ui.OperationSuccess
import pl.brisavik.dlaciebie2.app.ui.common.NonNullObserver
import pl.brisavik.dlaciebie2.app.ui.points.AcceptancePointsViewModel
import pl.brisavik.dlaciebie2.app.ui.points.list.adapter.FavPointsAdapter
import pl.brisavik.dlaciebie2.app.ui.points.list.adapter.FavPointsListCallback
import pl.brisavik.dlaciebie2.app.ui.vm.MainScreenViewModel
import pl.brisavik.dlaciebie2.app.utils.displayMessage
import pl.brisavik.dlaciebie2.app.utils.pagedlist.ListDataSource
import pl.brisavik.dlaciebie2.app.utils.pagedlist.UiThreadExecutor

class FavPointsListFragment : DialogFragment() {

    private lateinit var binding: FragmentFavPointsListBinding
    private lateinit var favPointsAdapter: FavPointsAdapter

    /**
     * Both view models are scoped to the activity, so state changed here is seen by other screens
     * of the same activity.
     */
    private val mainScreenViewModel: MainScreenViewModel by activityViewModel()
    private val acceptancePointsViewModel: AcceptancePointsViewModel by activityViewModel()

    /**
     * The in-progress state is ignored, and errors are shown as a message.
     */
    private val favPointsObserver = NonNullObserver<OperationState<List<AcceptancePoint>, String>> {
        when (it) {
            is OperationInProgress -> {
            }
            is OperationError -> displayMessage(it.error)
            is OperationSuccess -> submitListToFavPointsAdapter(it.result)
        }
    }

    /**
     * After a successful removal, showFavPoints is called so favPointsEvent delivers the updated
     * list and the adapter is refilled.
     */
    private val deletePointFromFavObserver = NonNullObserver<OperationState<Unit, String>> {
        when (it) {
            is OperationInProgress -> {
            }
            is OperationError -> displayMessage(it.error)
            is OperationSuccess -> acceptancePointsViewModel.showFavPoints()
        }
    }

    /**
     * Only a true value dismisses the dialog; false does nothing.
     */
    private val closeListObserver = Observer<Boolean> {
        if (it) {
            dismiss()
        }
    }

    private fun submitListToFavPointsAdapter(list: List<AcceptancePoint>) {
        // With placeholders off, the adapter holds only items that have been loaded, and pages are
        // cut at 30 points from the given list.
        val config = PagedList.Config
            .Builder()
            .setEnablePlaceholders(false)
            .setPageSize(30)
            .build()

        // Loading runs on the AsyncTask thread pool, while list notifications are posted through
        // UiThreadExecutor.
        val result: PagedList<AcceptancePoint> = PagedList
            .Builder(ListDataSource(list), config)
            .setNotifyExecutor(UiThreadExecutor())
            .setFetchExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
            .build()
        favPointsAdapter.submitList(result)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // Width fills the parent and height is 90 percent of the screen; for example, a 2000
            // px tall display gives an 1800 px dialog.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (resources.displayMetrics.heightPixels * WINDOW_PERCENTAGE).toInt())
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fav_points_list, container, false)

        binding.viewModel = acceptancePointsViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resetting the event before observing keeps a value left over from an earlier close from
        // dismissing the new dialog as soon as closeListObserver is attached.
        acceptancePointsViewModel.cancelCloseListEvent()
        setupAdapter()
        observeViewModel()

        acceptancePointsViewModel.changeListLayerVisibility(true)
        mainScreenViewModel.setBottomNavigationVisible(false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Reverses the two visibility changes made in onViewCreated.
        acceptancePointsViewModel.changeListLayerVisibility(false)
        mainScreenViewModel.setBottomNavigationVisible(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the three observers that observeViewModel registered.
        acceptancePointsViewModel.favPointsEvent.removeObserver(favPointsObserver)
        acceptancePointsViewModel.deletePointFromFavEvent.removeObserver(deletePointFromFavObserver)
        acceptancePointsViewModel.closeListEvent.removeObserver(closeListObserver)
    }

    private fun setupAdapter() {
        // The reference is captured once, but its value is read on each click, so the toggle uses
        // the favourites current at that moment.
        val favPointsList = acceptancePointsViewModel.favPointsList
        favPointsAdapter = FavPointsAdapter(object : FavPointsListCallback {
            override fun onLocateButtonClicked(point: AcceptancePoint) {
                acceptancePointsViewModel.showOnMap(point)
                this@FavPointsListFragment.dismiss()
            }

            override fun onAddToFavButtonClicked(point: AcceptancePoint) {
                // A click does nothing while favPointsList holds no value.
                if (favPointsList.value != null) {
                    // Toggle: a point whose id is already in favPointsList is removed from
                    // favourites, otherwise it is added.
                    if (favPointsList.value?.contains(point.id) != null && favPointsList.value?.contains(point.id)!!) {
                        acceptancePointsViewModel.deletePointFromFav(point)
                    } else {
                        acceptancePointsViewModel.addPointToFav(point)
                    }
                    // Rebinds every row so the favourite button reflects the new state.
                    favPointsAdapter.notifyDataSetChanged()
                }
            }
        })
        binding.recyclerAcceptancePoints.adapter = favPointsAdapter
    }

    private fun observeViewModel() {
        acceptancePointsViewModel.favPointsEvent.observe(viewLifecycleOwner, favPointsObserver)
        acceptancePointsViewModel.deletePointFromFavEvent.observe(viewLifecycleOwner, deletePointFromFavObserver)
        acceptancePointsViewModel.closeListEvent.observe(viewLifecycleOwner, closeListObserver)
    }

    companion object {
        const val TAG = "FavPointsListFragment"

        /**
         * Fraction of the display height used by the dialog window in onStart.
         */
        private const val WINDOW_PERCENTAGE = 0.9

        fun newInstance(): FavPointsListFragment {
            return FavPointsListFragment()
        }
    }
}
