/*
 * Drives the filter bottom sheet for card promotions: the user picks cards and categories from two
 * lists held by FilteringViewModel, and each pick appears as a removable chip. Chips are recorded
 * in two id-to-label maps, which outlive the view and are redrawn when it is rebuilt. A search
 * event from FilteringViewModel applies the chosen filters through CardPromotionViewModel, or
 * navigates back to the promotions screen after a reset. All three view models are scoped to the
 * activity, so selections are shared with the rest of that screen. onAttach must install the
 * navigator before any search runs, and onViewCreated initialises the filtering items before
 * anything reads them.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet.cardpromotion

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.chip.Chip
import com.google.android.material.shape.ShapeAppearanceModel
import kotlin.jvm.JvmStatic
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.databinding.FragmentPromotionFiltersBinding
import pl.brisavik.dlaciebie2.app.ui.wallet.filtering.ChipsData
import pl.brisavik.dlaciebie2.app.ui.wallet.filtering.Filtering
import pl.brisavik.dlaciebie2.app.ui.wallet.filtering.FilteringCard
import pl.brisavik.dlaciebie2.app.ui.wallet.filtering.FilteringViewModel
import pl.brisavik.dlaciebie2.app.ui.wallet.filtering.PromotionCategory
import pl.brisavik.dlaciebie2.app.ui.wallet.filtering.adapter.FilteringAdapter
import pl.brisavik.dlaciebie2.app.utils.alert.AlerterService
import pl.brisavik.dlaciebie2.app.utils.permission.FragmentPermissionManager
import pl.brisavik.dlaciebie2.app.utils.permission.PermissionManager
import pl.brisavik.dlaciebie2.app.ui.vm.DelegatingNavContainerActivityNavigator
import pl.brisavik.dlaciebie2.app.ui.vm.MainScreenViewModel
import pl.brisavik.dlaciebie2.app.ui.vm.NavContainerActivity
import pl.brisavik.dlaciebie2.app.ui.vm.NavTarget
import pl.brisavik.dlaciebie2.app.ui.vm.Navigator
import pl.brisavik.dlaciebie2.app.ui.vm.NavigatorBuilder
import timber.log.Timber

/**
 * Holds the chip maps and list-visibility flags as plain fields, so they survive onDestroyView
 * while the binding and observers do not.
 */
class PromotionFiltersFragment : Fragment() {

    private lateinit var binding: FragmentPromotionFiltersBinding
    private lateinit var alerter: AlerterService
    private lateinit var permissionManager: PermissionManager

    /**
     * Koin's activityViewModel returns the instance owned by the host activity, so every fragment
     * of that activity that asks for these types sees the same state.
     */
    private val cardPromotionViewModel: CardPromotionViewModel by activityViewModel()
    private val filteringViewModel: FilteringViewModel by activityViewModel()
    private val mainScreenViewModel: MainScreenViewModel by activityViewModel()

    /**
     * Tracks whether recyclerFiltering is shown; layoutProduct clicks, layoutSearchCategory clicks
     * and hideLists each flip or clear it together with the view's visibility.
     */
    private var isCardsListVisible = false
    private var isCategoryListVisible = false
    /**
     * Set only by resetFilteringState and consumed by the next searchStatus event, which then
     * navigates to CARD_PROMOTION instead of filtering.
     */
    private var sendFromClearFilters = false
    private var searchAlreadyDisplayed = false

    /**
     * Keys are item positions in cardFilteringItems, because drawNeededChips passes them to
     * updateCardsFilteringView as indexes; mutableMapOf keeps insertion order, so chips are
     * redrawn in the order they were picked.
     */
    private val cardsChipsMap = mutableMapOf<Int, String?>()
    /**
     * Keys are used as indexes into categoryFilteringItems by drawNeededChips, in the same way as
     * cardsChipsMap.
     */
    private val categoryChipsMap = mutableMapOf<Int, String?>()

    private lateinit var filteringAdapter: FilteringAdapter
    private lateinit var filteringCategoriesAdapter: FilteringAdapter

    private lateinit var navigator: Navigator<*>

    /**
     * The host must be a NavContainerActivity or the cast throws. The navigator registers one
     * target, CARD_PROMOTION, which builds a new CardPromotionFragment, and it delegates to the
     * activity's own navigator. Handing it to cardPromotionViewModel here lets the view model
     * navigate before the view exists.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        val activity = requireActivity() as NavContainerActivity
        val builder = NavigatorBuilder()
        builder.navTo(CARD_PROMOTION) { CardPromotionFragment.newInstance() }
        navigator = DelegatingNavContainerActivityNavigator(
            activity.navigator, builder.intentMap, builder.fragmentMap
        ).also { cardPromotionViewModel.setNavigator(it) }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<FragmentPromotionFiltersBinding>(
            layoutInflater, R.layout.fragment_promotion_filters, container, false
        ).apply {
            // Exposes the shared view model to the layout's data-binding expressions.
            cardPromotionViewModel = this@PromotionFiltersFragment.cardPromotionViewModel
        }

        permissionManager = FragmentPermissionManager(this)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run first: setCardFilteringEnabled, the adapters and drawNeededChips all read the
        // item lists this fills.
        filteringViewModel.initViewModel(
            cardPromotionViewModel.cardFilteringItems,
            cardPromotionViewModel.categoryFilteringItems
        )
        setCardFilteringEnabled()
        // Runs before the chips are drawn, so a card preselected elsewhere is reflected in the
        // list the sheet opens with.
        applySelectedCard()

        // Each adapter reports a row toggle by its position; card rows and category rows go to
        // separate view model methods.
        filteringAdapter = FilteringAdapter { position, checked ->
            filteringViewModel.updateSelection(position, checked)
        }
        filteringCategoriesAdapter = FilteringAdapter { position, checked ->
            filteringViewModel.updateCategoriesSelection(position, checked)
        }
        alerter = AlerterService(requireContext())

        setupProductChooserListeners()
        setupClearFiltersButton()
        // Observers are attached before refreshFilteringState and search are called, so any events
        // those produce find this view listening.
        observeEvents()
        setupSearch()
        drawNeededChips()
        cardPromotionViewModel.refreshFilteringState()

        binding.recyclerFiltering.adapter = filteringAdapter
        binding.recyclerFilteringCategories.adapter = filteringCategoriesAdapter
        // The adapters receive the view model's own list objects, so the in-place edits to
        // selected and active made later become visible once notifyItemChanged is called.
        filteringAdapter.submitList(filteringViewModel.cardFilteringItems)
        filteringCategoriesAdapter.submitList(filteringViewModel.categoryFilteringItems)

        setBottomSheetListeners()

        // Starts a search as soon as the view is ready, which delivers the current filters through
        // searchStatusObserver.
        filteringViewModel.search()
    }

    private fun setCardFilteringEnabled() {
        // With no card items the chooser is disabled, so its click listener cannot open an empty
        // list.
        binding.layoutProduct.isEnabled = cardPromotionViewModel.cardFilteringItems.isNotEmpty()
    }

    /**
     * Consumes a one-shot selection: the card is applied to the filtering state, then cleared in
     * cardPromotionViewModel so a rebuilt view does not apply it again.
     */
    private fun applySelectedCard() {
        cardPromotionViewModel.findSelectedCard()?.let { card ->
            filteringViewModel.updateCardSelection(card)
        }
        cardPromotionViewModel.selectCard(null)
    }

    /**
     * Maps each sheet state to two flags. Expanded, dragging or half-expanded shows the filter
     * icon; collapsed or hidden shows the bottom navigation. While settling,
     * isFilterViewProcessing decides: if set, it is cleared and the navigation stays hidden for
     * this pass, so the next settling pass shows it. For example, STATE_EXPANDED gives icon true
     * and navigation false.
     */
    private fun setBottomSheetListeners() {
        val bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback =
            object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {}

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    val isFilterIconVisible = when (newState) {
                        BottomSheetBehavior.STATE_EXPANDED,
                        BottomSheetBehavior.STATE_DRAGGING,
                        BottomSheetBehavior.STATE_HALF_EXPANDED -> true
                        else -> false
                    }
                    val isBottomNavVisible = when (newState) {
                        BottomSheetBehavior.STATE_COLLAPSED,
                        BottomSheetBehavior.STATE_HIDDEN -> true
                        BottomSheetBehavior.STATE_SETTLING -> {
                            if (cardPromotionViewModel.isFilterViewProcessing) {
                                cardPromotionViewModel.enableFilterViewProcessing(false)
                                false
                            } else {
                                true
                            }
                        }
                        else -> false
                    }
                    cardPromotionViewModel.changeFiltersIcon(isFilterIconVisible)
                    mainScreenViewModel.setBottomNavigationVisible(isBottomNavVisible)
                }
            }
        BottomSheetBehavior.from(binding.pointsSearchLayout).addBottomSheetCallback(bottomSheetCallback)
    }

    /**
     * Rebuilds both chip rows from the maps after the view is recreated, marking each listed item
     * active and selected again. An empty map restores the placeholder text, and a non-empty one
     * clears it because the chips take its place.
     */
    private fun drawNeededChips() {
        binding.horizontalScrollCards.visibility = View.INVISIBLE
        binding.cardsChipGroup.removeAllViews()

        for (cardId in cardsChipsMap.keys) {
            drawClickableCardsChip(cardId, cardsChipsMap[cardId])
            updateCardsFilteringView(cardId, true)
        }
        if (cardsChipsMap.isEmpty()) {
            binding.horizontalScrollCards.visibility = View.INVISIBLE
            binding.layoutProduct.setText(R.string.filtering_card_label)
        } else {
            binding.horizontalScrollCards.visibility = View.VISIBLE
            binding.layoutProduct.text = ""
        }

        binding.horizontalScrollCategories.visibility = View.INVISIBLE
        binding.categoryChipGroup.removeAllViews()

        for (categoryId in categoryChipsMap.keys) {
            drawClickableCategoryChip(categoryId, categoryChipsMap[categoryId])
            updateCategoriesFilteringView(categoryId, true)
        }
        binding.horizontalScrollCategories.visibility = View.VISIBLE
        if (categoryChipsMap.isEmpty()) {
            binding.horizontalScrollCategories.visibility = View.INVISIBLE
            binding.layoutSearchCategory.setText(R.string.acceptance_points_search_what_are_you_looking_for)
        } else {
            binding.layoutSearchCategory.text = ""
        }
    }

    private fun setupSearch() {
        // The sheet starts hidden; isFiltersBottomSheetVisible later expands it on request.
        BottomSheetBehavior.from(binding.pointsSearchLayout).state = BottomSheetBehavior.STATE_HIDDEN

        binding.searchButton.setOnClickListener { filteringViewModel.search() }
    }

    /**
     * The card chooser only toggles its own list. Opening the category list also closes the card
     * list and hides the card chooser and its chip row; closing it brings them back, keeping the
     * chip row invisible when no card is chosen.
     */
    private fun setupProductChooserListeners() {
        binding.layoutProduct.setOnClickListener {
            if (isCardsListVisible) {
                binding.recyclerFiltering.visibility = View.GONE
            } else {
                binding.recyclerFiltering.visibility = View.VISIBLE
            }
            isCardsListVisible = !isCardsListVisible
        }
        binding.layoutSearchCategory.setOnClickListener {
            if (isCardsListVisible) {
                binding.recyclerFiltering.visibility = View.GONE
                isCardsListVisible = false
            }
            if (isCategoryListVisible) {
                binding.recyclerFilteringCategories.visibility = View.GONE
                binding.layoutProduct.visibility = View.VISIBLE
                binding.horizontalScrollCards.visibility = View.VISIBLE
                if (cardsChipsMap.isEmpty()) {
                    binding.horizontalScrollCards.visibility = View.INVISIBLE
                }
            } else {
                binding.recyclerFilteringCategories.visibility = View.VISIBLE
                binding.layoutProduct.visibility = View.GONE
                binding.horizontalScrollCards.visibility = View.GONE
            }
            isCategoryListVisible = !isCategoryListVisible
        }
    }

    /**
     * Collapses whichever list is open and restores the card chooser, so the sheet always expands
     * with both lists closed.
     */
    private fun hideLists() {
        if (isCardsListVisible) {
            binding.recyclerFiltering.visibility = View.GONE
            isCardsListVisible = false
        }
        if (isCategoryListVisible) {
            binding.recyclerFilteringCategories.visibility = View.GONE
            binding.layoutProduct.visibility = View.VISIBLE
            binding.horizontalScrollCards.visibility = View.VISIBLE
            isCategoryListVisible = false
        }
    }

    private fun setupClearFiltersButton() {
        binding.clearFiltersButton.setOnClickListener { resetFilteringState() }
    }

    /**
     * Clears texts, chip views and filter flags, then sets sendFromClearFilters so that the search
     * started at the end navigates instead of applying filters. Runs both from the clear button
     * and from the view model's clear-filters event.
     */
    private fun resetFilteringState() {
        binding.layoutProduct.setText(R.string.filtering_card_label)
        binding.layoutSearchCategory.setText(R.string.acceptance_points_search_what_are_you_looking_for)
        binding.cardsChipGroup.removeAllViews()
        binding.categoryChipGroup.removeAllViews()
        cardPromotionViewModel.filter = false
        cardPromotionViewModel.filteringActive = false
        sendFromClearFilters = true
        // Item selections are only walked and reset when at least one chip exists.
        if (!cardsChipsMap.isEmpty() || !categoryChipsMap.isEmpty()) {
            clearChipsLists()
        }
        filteringViewModel.search()
    }

    /**
     * Deselects every row in both lists, notifying each so its checkbox redraws, then empties both
     * maps; chip views are removed separately by the caller.
     */
    private fun clearChipsLists() {
        for (i in filteringViewModel.cardFilteringItems.indices) {
            filteringViewModel.cardFilteringItems[i].selected = false
            filteringAdapter.notifyItemChanged(i, filteringViewModel.cardFilteringItems[i])
        }
        cardsChipsMap.clear()
        for (i in filteringViewModel.categoryFilteringItems.indices) {
            filteringViewModel.categoryFilteringItems[i].selected = false
            filteringCategoriesAdapter.notifyItemChanged(
                i,
                filteringViewModel.categoryFilteringItems[i]
            )
        }
        categoryChipsMap.clear()
    }

    /**
     * A null position is ignored. The same position clears an item in both lists, so it must be a
     * valid index in each.
     */
    private val updateViewStateObserver = Observer<Int?> { position ->
        if (position == null) return@Observer

        updateCardsFilteringView(position, false)
        updateCategoriesFilteringView(position, false)
    }

    /**
     * true collapses any open list and expands the sheet; false hides it.
     */
    private val isFiltersBottomSheetVisible = Observer<Boolean> { isVisible ->
        if (isVisible) {
            hideLists()
            BottomSheetBehavior.from(binding.pointsSearchLayout).state = BottomSheetBehavior.STATE_EXPANDED
        } else {
            BottomSheetBehavior.from(binding.pointsSearchLayout).state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    /**
     * A checked event adds a chip under the given id. An unchecked one removes it with
     * sentFromChip false, so the id is used as is and the list row is left untouched, since the
     * row itself raised the event.
     */
    private val updateSelectionListObserver = Observer<ChipsData> { chipData ->
        if (!chipData.checked) {
            // The chip label is the card group's string resource; with no card group the label is
            // null.
            removeCardsChip(chipData.id, chipData.cardGroup?.let { getString(it.text) }, false)
        } else {
            addCardsChip(chipData.id, chipData.cardGroup?.let { getString(it.text) })
        }
    }

    private val updateCategorySelectionListObserver =
        Observer<ChipsData> { chipData ->
            if (!chipData.checked) {
                removeCategoryChip(chipData.id, chipData.name, false)
            } else {
                addCategoryChip(chipData.id, chipData.name)
            }
        }

    /**
     * Shows the promotion list, then reads the current card and category filters. After a reset it
     * navigates to CARD_PROMOTION once and clears the flag; otherwise it filters. In both cases
     * the sheet and its icon are hidden, and the active-filters icon is updated from the same
     * filters.
     */
    private val searchStatusObserver = Observer<Unit> {
        cardPromotionViewModel.noPromotionsVisible.set(false)
        cardPromotionViewModel.promotionsVisible.set(true)

        val cardFiltering = filteringViewModel.getFiltering()
        val categoryFiltering = filteringViewModel.getCategoriesFiltering()

        if (sendFromClearFilters) {
            navigator.navigateTo(CARD_PROMOTION)
            sendFromClearFilters = false
        } else {
            cardPromotionViewModel.filter(cardFiltering, categoryFiltering)
        }
        cardPromotionViewModel.changeFiltersVisibility(false)
        cardPromotionViewModel.changeFiltersIcon(false)

        cardPromotionViewModel.changeFiltersActivityIconVisibility(cardFiltering, categoryFiltering)
        cardPromotionViewModel.invalidateData()
        searchAlreadyDisplayed = true
    }

    private val clearFiltersObserver = Observer<Unit> {
        resetFilteringState()
    }

    private fun addCardsChip(id: Int, name: String?) {
        // Repeated ids are ignored, so a second checked event for the same card adds no second
        // chip.
        if (!cardsChipsMap.containsKey(id)) {
            cardsChipsMap[id] = name
            Timber.i("cardsChipsMap %s", cardsChipsMap)
            if (binding.horizontalScrollCards.visibility == View.INVISIBLE) {
                binding.horizontalScrollCards.visibility = View.VISIBLE
            }
            // An empty label makes room for the chip row, which is drawn over the chooser's text
            // area.
            binding.layoutProduct.text = ""
            drawClickableCardsChip(id, name)
        }
    }

    private fun addCategoryChip(id: Int, name: String?) {
        if (!categoryChipsMap.containsKey(id)) {
            categoryChipsMap[id] = name
            Timber.i("categoryChipsList %s", categoryChipsMap)
            if (binding.horizontalScrollCategories.visibility == View.INVISIBLE) {
                binding.horizontalScrollCategories.visibility = View.VISIBLE
            }
            binding.layoutSearchCategory.text = ""
            drawClickableCategoryChip(id, name)
        }
    }

    /**
     * Closing a chip removes its view first; removeCardsChip then looks up the item by label,
     * because sentFromChip is true.
     */
    private fun drawClickableCardsChip(cardId: Int, name: String?) {
        val newChip = createChip(name)
        binding.cardsChipGroup.addView(newChip)
        newChip.setOnCloseIconClickListener {
            binding.cardsChipGroup.removeView(newChip)
            removeCardsChip(cardId, name, true)
        }
    }

    private fun drawClickableCategoryChip(categoryId: Int, name: String?) {
        val newChip = createChip(name)
        binding.categoryChipGroup.addView(newChip)
        newChip.setOnCloseIconClickListener {
            binding.categoryChipGroup.removeView(newChip)
            removeCategoryChip(categoryId, name, true)
        }
    }

    /**
     * One empty state set matches every view state, so the close icon is tinted with the ripple
     * colour whether or not it is pressed.
     */
    private fun createChip(name: String?) = Chip(context).apply {
        text = name
        setChipBackgroundColorResource(R.color.plx_blue_3)
        closeIcon =
            ContextCompat.getDrawable(requireContext(), R.drawable.plx_ic_delete_small)
        // These two colours are resolved from the chip's own context; the local text shadows the
        // chip's text property only inside this block.
        val ripple = ContextCompat.getColor(context, R.color.cta_colorSecondary)
        val text = ContextCompat.getColor(context, R.color.colorPrimaryDark)
        val states =
            arrayOf(intArrayOf())
        val colors = intArrayOf(ripple)
        val iconColor = ColorStateList(states, colors)
        setTextColor(ColorStateList.valueOf(text))
        closeIconTint = iconColor
        setTextAppearance(R.style.FilterChipStyle)
        shapeAppearanceModel = ShapeAppearanceModel()
        isChipIconVisible = false
        isCloseIconVisible = true
        isClickable = true
        isCheckable = false
    }

    /**
     * For a chip close, the id is replaced by the position of the last card item whose group label
     * equals the chip's label, and that row is deselected; every item must be a FilteringCard or
     * the cast throws. The chip group is then rebuilt from the remaining labels. For example, with
     * {0:"A", 2:"B"} closing "B" finds position 2 and leaves {0:"A"} with one chip.
     */
    private fun removeCardsChip(id: Int, name: String?, sentFromChip: Boolean) {
        var cardId = id

        if (sentFromChip) {
            for (i in filteringViewModel.cardFilteringItems.indices) {
                val cardFiltered = filteringViewModel.cardFilteringItems[i] as FilteringCard
                if (name == cardFiltered.cardGroup?.let { getString(it.text) }) {
                    cardId = i
                }
            }
            updateCardsFilteringView(cardId, false)
        }
        // An id that is not in the map changes nothing here, apart from the row update above.
        if (cardsChipsMap.containsKey(cardId)) {
            cardsChipsMap.remove(cardId)
            Timber.i("cardsChipsMap %s", cardsChipsMap)
            binding.cardsChipGroup.removeAllViews()
            for (name1 in cardsChipsMap.values) {
                drawClickableCardsChip(cardId, name1)
            }
            if (cardsChipsMap.isEmpty()) {
                binding.horizontalScrollCards.visibility = View.INVISIBLE
                binding.layoutProduct.setText(R.string.filtering_card_label)
            }
        }
    }

    /**
     * For a chip close, the id comes from the PromotionCategory whose name matches, converted from
     * its id field. It is then used as a list position, so this path relies on each category's id
     * matching its index.
     */
    private fun removeCategoryChip(id: Int, name: String?, sentFromChip: Boolean) {
        var categoryId = id

        if (sentFromChip) {
            for (categoryFiltered in filteringViewModel.categoryFilteringItems) {
                if (categoryFiltered is PromotionCategory && name == categoryFiltered.name) {
                    categoryId = categoryFiltered.id.toInt()
                }
            }
            updateCategoriesFilteringView(categoryId, false)
        }
        // The same rebuild rule applies as for cards: remove the entry, redraw the remaining chips
        // and restore the placeholder when the map is empty.
        if (categoryChipsMap.containsKey(categoryId)) {
            categoryChipsMap.remove(categoryId)
            Timber.i("categoryChipsList %s", categoryChipsMap)
            binding.categoryChipGroup.removeAllViews()
            for (name1 in categoryChipsMap.values) {
                drawClickableCategoryChip(categoryId, name1)
            }
            if (categoryChipsMap.isEmpty()) {
                binding.horizontalScrollCategories.visibility = View.INVISIBLE
                binding.layoutSearchCategory.setText(R.string.acceptance_points_search_what_are_you_looking_for)
            }
        }
    }

    /**
     * All six observers are bound to viewLifecycleOwner, so they stop receiving events once the
     * view is destroyed.
     */
    private fun observeEvents() {
        filteringViewModel.updateViewState.observe(viewLifecycleOwner, updateViewStateObserver)
        filteringViewModel.searchStatus.observe(viewLifecycleOwner, searchStatusObserver)

        cardPromotionViewModel.getChangeFiltersVisibilityEvent()
            .observe(viewLifecycleOwner, isFiltersBottomSheetVisible)
        filteringViewModel.updateSelectionListEvent
            .observe(viewLifecycleOwner, updateSelectionListObserver)
        filteringViewModel.updateCategorySelectionListEvent
            .observe(viewLifecycleOwner, updateCategorySelectionListObserver)
        cardPromotionViewModel.getClearFiltersEvent().observe(viewLifecycleOwner, clearFiltersObserver)
    }

    /**
     * The position indexes cardFilteringItems directly. An index out of range throws.
     */
    private fun updateCardsFilteringView(position: Int, value: Boolean) {
        // Sets active and selected together and passes the item as the change payload, so the
        // adapter can redraw only the affected row.
        val filtering: Filtering =
            filteringViewModel.cardFilteringItems[position]

        filtering.active = value
        filtering.selected = value
        filteringAdapter.notifyItemChanged(position, filtering)
    }

    private fun updateCategoriesFilteringView(position: Int, value: Boolean) {
        // The position indexes categoryFilteringItems directly, so an out-of-range value throws as
        // with cards.
        val filtering: Filtering =
            filteringViewModel.categoryFilteringItems[position]

        filtering.active = value
        filtering.selected = value
        filteringCategoriesAdapter.notifyItemChanged(position, filtering)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Resetting the flags keeps a clear requested on this view from turning the next view's
        // first search into a navigation.
        sendFromClearFilters = false
        searchAlreadyDisplayed = false

        // Each observer is removed from the same source it was attached to in observeEvents.
        filteringViewModel.updateViewState.removeObserver(updateViewStateObserver)
        cardPromotionViewModel.getChangeFiltersVisibilityEvent()
            .removeObserver(isFiltersBottomSheetVisible)
        filteringViewModel.updateSelectionListEvent
            .removeObserver(updateSelectionListObserver)
        filteringViewModel.updateCategorySelectionListEvent
            .removeObserver(updateCategorySelectionListObserver)
        filteringViewModel.searchStatus.removeObserver(searchStatusObserver)
        cardPromotionViewModel.getClearFiltersEvent().removeObserver(clearFiltersObserver)
    }

    companion object {
        const val TAG = "PromotionFiltersFragment"

        /**
         * The key that onAttach registers with the navigator and that searchStatusObserver
         * navigates to after a reset.
         */
        @JvmStatic
        val CARD_PROMOTION = NavTarget("card.promotion")

        fun newInstance() = PromotionFiltersFragment()
    }
}
