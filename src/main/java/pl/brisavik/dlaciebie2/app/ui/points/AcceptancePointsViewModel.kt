/*
 * Backs the acceptance-points screen: it loads products, provinces, cities, promotion banners,
 * shop partners, point searches and favourites from three repositories with RxJava, and publishes
 * each request as an OperationState (in progress, success or error) through LiveData for the UI.
 * Searches do not read the live form directly. updateCriteriaAndSearchPoints first copies it into
 * a snapshot, and later searches reuse that snapshot until the next copy. Favourite ids loaded by
 * getListOfFavPoints are used to flag points in later search results, so that call should finish
 * before a search for the flags to appear. Each request kind keeps its own Disposable, which is
 * disposed when the request restarts and in onCleared. Several boolean flags decide together
 * whether the filter layer follows the bottom sheet or the list layer.
 */
package pl.brisavik.dlaciebie2.app.ui.points

import android.content.res.Resources
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.data.card.dto.CardDto
import pl.brisavik.dlaciebie2.app.data.card.dto.CardPromotionDetailsDto
import pl.brisavik.dlaciebie2.app.data.point.dto.ProductDto
import pl.brisavik.dlaciebie2.app.data.promotion.dto.AcceptancePointsPromotionDto
import pl.brisavik.dlaciebie2.app.domain.card.CardRepository
import pl.brisavik.dlaciebie2.app.domain.place.PlaceRepository
import pl.brisavik.dlaciebie2.app.domain.point.AcceptancePointRepository
import pl.brisavik.dlaciebie2.app.point.dto.AcceptancePoint
import pl.brisavik.dlaciebie2.app.ui.OperationError
import pl.brisavik.dlaciebie2.app.ui.OperationInProgress
import pl.brisavik.dlaciebie2.app.ui.OperationState
import pl.brisavik.dlaciebie2.app.ui.OperationSuccess
import pl.brisavik.dlaciebie2.app.ui.SingleLiveEvent
import pl.brisavik.dlaciebie2.app.ui.points.sheet.search.model.AcceptancePointSearchCriteria
import pl.brisavik.dlaciebie2.app.ui.points.sheet.search.model.LastAcceptancePointSearchCriteria
import pl.brisavik.dlaciebie2.app.ui.points.sheet.search.model.ProvinceCityList
import pl.brisavik.dlaciebie2.app.ui.vm.MainScreenViewModel
import pl.brisavik.dlaciebie2.app.utils.applyIoScheduler
import pl.brisavik.dlaciebie2.app.utils.unknownError
import timber.log.Timber

/**
 * The three repositories are the only data sources here; resources supplies the error messages and
 * is also handed to the search form model.
 */
class AcceptancePointsViewModel(
    private val acceptancePointRepository: AcceptancePointRepository,
    private val cardRepository: CardRepository,
    private val placeRepository: PlaceRepository,
    internal val resources: Resources
) : MainScreenViewModel() {

    companion object {
        /**
         * CAROUSEL_TYPE and PARTNER_TYPE are passed to the repository as type arguments, while the
         * two PROFILE_MODE values choose between the full and the simple favourites request.
         */
        private const val CAROUSEL_TYPE = "PROMO"
        private const val PARTNER_TYPE = "PARTNER"
        const val PROFILE_MODE_FULL = "FULL"
        const val PROFILE_MODE_SIMPLE = "SIMPLE"
    }

    /**
     * Each field holds the one pending subscription of its request kind. Starting the same request
     * again disposes the old one first, so a late answer to an outdated call cannot overwrite the
     * newer state.
     */
    private var fetchProductsDisposable: Disposable? = null
    private var fetchProvincesDisposable: Disposable? = null
    private var fetchCitiesDisposable: Disposable? = null
    private var fetchShopPartnersDisposable: Disposable? = null
    private var fetchPromotionsDisposable: Disposable? = null
    private var searchPointsDisposable: Disposable? = null
    private var favPointsDisposable: Disposable? = null
    private var favPointsSimpleDisposable: Disposable? = null
    private var getPromotionForPointDisposable: Disposable? = null
    private var getCardPromotionDetailsDisposable: Disposable? = null
    private var addPointToFavDisposable: Disposable? = null
    private var deletePointFromFavDisposable: Disposable? = null

    /**
     * Holds the banner carousel promotions, while fetchShopPartnersEvent below holds the partner
     * list; the two are loaded independently by updatePromotions.
     */
    val fetchAcceptancePointsPromotionsEvent =
        MutableLiveData<OperationState<List<AcceptancePointsPromotionDto>, String>>()

    val fetchShopPartnersEvent =
        MutableLiveData<OperationState<List<AcceptancePointsPromotionDto>, String>>()
    val fetchProductsEvent = MutableLiveData<OperationState<List<ProductDto>, String>>()
    val fetchProvincesEvent = MutableLiveData<OperationState<Array<String>, String>>()
    /**
     * Success carries the province together with its cities, which lets fetchCities reuse it when
     * the same province is asked for again.
     */
    val fetchCitiesEvent = MutableLiveData<OperationState<ProvinceCityList, String>>()
    val searchPointsEvent = MutableLiveData<OperationState<List<AcceptancePoint>, String>>()
    val favPointsEvent = MutableLiveData<OperationState<List<AcceptancePoint>, String>>()
    val getFavPointsSimpleEvent = MutableLiveData<OperationState<List<AcceptancePoint>, String>>()
    /**
     * An empty promotion list for a point arrives here as an error state, not as an empty success.
     */
    val getPromotionForPointEvent = SingleLiveEvent<OperationState<List<Int>, String>>()
    /**
     * showPromotionEvent receives only successful card promotion details, while
     * showBannerPromotionEvent receives every state, progress and errors included; see
     * showPromotion.
     */
    val showPromotionEvent = SingleLiveEvent<CardPromotionDetailsDto>()
    val showBannerPromotionEvent =
        SingleLiveEvent<OperationState<CardPromotionDetailsDto, String>>()
    val addPointToFavEvent = SingleLiveEvent<OperationState<Unit, String>>()
    val deletePointFromFavEvent = SingleLiveEvent<OperationState<Unit, String>>()
    /**
     * Set to true by closeList and searchAgain; the UI resets it through cancelCloseListEvent.
     */
    val closeListEvent = MutableLiveData(false)
    val changeSearchIconEvent = MutableLiveData(false)
    /**
     * Written only by setPointDetailsSheetVisibility, which may force it to true once after
     * setPointDetailsSheetRequired.
     */
    val pointDetailsSheetVisibilityEvent = MutableLiveData(false)
    val updateMapEvent = SingleLiveEvent<Unit>()
    val showOnMapEvent = SingleLiveEvent<AcceptancePoint>()
    val applySelectedCardEvent = SingleLiveEvent<Unit>()

    /**
     * updateCriteriaAndSearchPoints resets showPromotionPoints to false, and both search entry
     * points set mapUpdateEnabled to true.
     */
    var showPromotionPoints = false
    var mapUpdateEnabled = true
    /**
     * When true a search sends verified=true; when false it sends null rather than false.
     */
    var showVerifiedPoints = true

    /**
     * Live form state bound to the UI; its values take effect only when
     * updateCriteriaAndSearchPoints copies them into lastAcceptancePointSearchCriteria.
     */
    val searchCriteria: AcceptancePointSearchCriteria = AcceptancePointSearchCriteria(resources)
    lateinit var currentPointsList: List<AcceptancePoint>
    /**
     * Read by the public getPromotionForPoint; if it is empty, no promotion lookup is made.
     */
    val selectedPoint = ObservableField<AcceptancePoint>()

    /**
     * Written by changeSearchIcon, onBottomSheetStateChanged and changeListLayerVisibility, each
     * under its own conditions.
     */
    val filterLayerVisible = ObservableBoolean(false)
    private var filtersVisible = false
    /**
     * While true, onBottomSheetStateChanged leaves filterLayerVisible unchanged.
     */
    var isListLayerVisible = false

    var hasBannerPromotionSelected = false

    /**
     * A one-shot flag consumed by the next setPointDetailsSheetVisibility call.
     */
    private var hasPointDetailsSheetRequired = false

    /**
     * Null until a search is started with a selected product; while it is null, searchPoints only
     * logs and nothing is requested.
     */
    private var lastAcceptancePointSearchCriteria: LastAcceptancePointSearchCriteria? = null

    /**
     * Unlike onBottomSheetStateChanged, this sets the filter layer with no regard to the list
     * layer or the transition flag.
     */
    fun changeSearchIcon(isBottomSheetVisible: Boolean) {
        filtersVisible = isBottomSheetVisible
        changeSearchIconEvent.value = isBottomSheetVisible
        filterLayerVisible.set(isBottomSheetVisible)
    }

    /**
     * Opening the sheet clears the flag set by searchAgain, so the filter layer follows the sheet
     * again. While that flag is set or the list layer is shown, the layer keeps its value.
     * Example: after searchAgain, the sheet reports true, the flag becomes false, the list is
     * hidden, and the layer is set to true. A later close with the list visible leaves it at true.
     */
    fun onBottomSheetStateChanged(isBottomSheetVisible: Boolean) {
        filtersVisible = isBottomSheetVisible

        if (isBottomSheetVisible) {
            hasTransitionFromEmptyListToFilters = false
        }

        if (!hasTransitionFromEmptyListToFilters && !isListLayerVisible) {
            filterLayerVisible.set(isBottomSheetVisible)
        }
    }

    /**
     * Set by searchAgain and cleared only when the bottom sheet reports visible. Meanwhile
     * changeListLayerVisibility does not touch filterLayerVisible, so closing the list during that
     * step leaves the filter layer as searchAgain left it.
     */
    private var hasTransitionFromEmptyListToFilters = false

    /**
     * After setPointDetailsSheetRequired, the next call shows the sheet whatever the argument and
     * clears the flag. Example: required, then false gives true, and a second call with false
     * gives false.
     */
    fun setPointDetailsSheetVisibility(visible: Boolean) {
        if (hasPointDetailsSheetRequired) {
            hasPointDetailsSheetRequired = false
            pointDetailsSheetVisibilityEvent.value = true
        } else {
            pointDetailsSheetVisibilityEvent.value = visible
        }
    }

    fun setPointDetailsSheetRequired() {
        hasPointDetailsSheetRequired = true
    }

    fun updateMap() {
        updateMapEvent.call()
    }

    /**
     * Both loads run in parallel; with updateEnabled false each one only logs and the previous
     * event values stay in place.
     */
    fun updateData(updateEnabled: Boolean) {
        fetchProducts(updateEnabled)
        fetchProvinces(updateEnabled)
    }

    /**
     * On success the product list is published first and then used to resolve a pending selected
     * card. On failure the pending card is dropped, so it is not applied to some later product
     * load.
     */
    private fun fetchProducts(updateEnabled: Boolean) {
        if (updateEnabled) {
            fetchProductsDisposable?.dispose()
            fetchProductsDisposable = acceptancePointRepository.fetchProducts()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    Timber.d("fetchProducts: onSubscribe")
                    // This runs when subscribe() is called, before the io work starts, so
                    // observers see the in-progress state before any result.
                    fetchProductsEvent.value = OperationInProgress()
                }.subscribe({ result ->
                    Timber.d("fetchProducts: onSuccess")
                    fetchProductsEvent.value = OperationSuccess(result)
                    applySelectedCard(result)
                }, { e ->
                    Timber.e(e, "fetchProducts: onError")
                    fetchProductsEvent.value = OperationError(resources.unknownError())
                    clearSelectedCard()
                })
        } else {
            Timber.d("fetchProducts: disabled")
        }
    }

    private fun fetchProvinces(updateEnabled: Boolean) {
        if (updateEnabled) {
            fetchProvincesDisposable?.dispose()
            fetchProvincesDisposable = placeRepository.province()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    Timber.d("province: onSubscribe")
                    fetchProvincesEvent.value = OperationInProgress()
                }.subscribe({ result ->
                    Timber.d("province: onSuccess")
                    // Province names are lowercased with the device's default locale before being
                    // published; for example "ABC" becomes "abc".
                    val processedProvinceArray =
                        result.map { it.lowercase(Locale.getDefault()) }.toTypedArray()
                    fetchProvincesEvent.value = OperationSuccess(processedProvinceArray)
                }, { e ->
                    Timber.e(e, "province: onError")
                    fetchProvincesEvent.value = OperationError(
                        resources.getString(R.string.acceptance_points_error_fetching_provinces)
                    )
                })
        } else {
            Timber.d("province: disabled")
        }
    }

    /**
     * Unless updateRequired is set, a successful result for the same province is re-emitted
     * without a request. Any other state, including one still in progress, starts a new request
     * and disposes the pending one. Example: fetchCities("a") twice hits the repository once,
     * while fetchCities("a", true) always reloads.
     */
    fun fetchCities(province: String, updateRequired: Boolean = false) {
        val cityRet = fetchCitiesEvent.value
        if (!updateRequired && cityRet is OperationSuccess && cityRet.result.province == province) {
            Timber.d("city: no change for province=$province")
            // re-emit the cached cities to current observers
            fetchCitiesEvent.value = cityRet
        } else {
            fetchCitiesDisposable?.dispose()
            fetchCitiesDisposable = placeRepository.city(province)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    Timber.d("city: onSubscribe for province=$province")
                    fetchCitiesEvent.value = OperationInProgress()
                }.subscribe({ result ->
                    Timber.d("city: onSuccess for province=$province")
                    // Only city names are kept, wrapped with the province so the cache check above
                    // can compare it.
                    fetchCitiesEvent.value = OperationSuccess(ProvinceCityList(province, result.map { it.cityName }.toTypedArray()))
                }, { e ->
                    Timber.e(e, "city: onError for province=$province")
                    fetchCitiesEvent.value = OperationError(
                        resources.getString(R.string.acceptance_points_error_fetching_cities)
                    )
                })
        }
    }

    /**
     * The carousel and partner loads run side by side with separate disposables, so a failure of
     * one does not affect the other.
     */
    fun updatePromotions(updateEnabled: Boolean) {
        if (updateEnabled) {
            fetchPromotionsForCarousel()
            fetchShopPartners()
        } else {
            Timber.d("updatePromotions: disabled")
        }
    }

    private fun fetchShopPartners() {
        fetchShopPartnersDisposable?.dispose()
        fetchShopPartnersDisposable = acceptancePointRepository.fetchShopPartners(PARTNER_TYPE)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                Timber.d("fetchShopPartners: onSubscribe")
                fetchShopPartnersEvent.value = OperationInProgress()
            }.subscribe({ result ->
                Timber.d("fetchShopPartners: onSuccess")
                fetchShopPartnersEvent.value = OperationSuccess(result)
            }, { e ->
                Timber.e(e, "fetchShopPartners: onError")
                fetchShopPartnersEvent.value = OperationError(resources.unknownError())
            })
    }

    private fun fetchPromotionsForCarousel() {
        fetchPromotionsDisposable?.dispose()
        fetchPromotionsDisposable =
            acceptancePointRepository.fetchAcceptancePointsPromotions(CAROUSEL_TYPE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    Timber.d("fetchAcceptancePointsPromotions: onSubscribe")
                    fetchAcceptancePointsPromotionsEvent.value = OperationInProgress()
                }.subscribe({ result ->
                    Timber.d("fetchAcceptancePointsPromotions: onSuccess")
                    fetchAcceptancePointsPromotionsEvent.value = OperationSuccess(result)
                }, { e ->
                    Timber.e(e, "fetchAcceptancePointsPromotions: onError")
                    fetchAcceptancePointsPromotionsEvent.value = OperationError(resources.unknownError())
                })
    }

    /**
     * The product code comes from the argument while the other fields are read from the form at
     * this moment, so later form edits do not change the results of updatePoints or
     * searchPointsAndUpdateMap.
     */
    private fun updateLastAcceptancePointSearchCriteria(productDto: ProductDto) {
        lastAcceptancePointSearchCriteria = LastAcceptancePointSearchCriteria(
            code = productDto.code,
            province = searchCriteria.province.get(),
            city = searchCriteria.city.get(),
            range = searchCriteria.range.get(),
            latitude = searchCriteria.latitude.get(),
            longitude = searchCriteria.longitude.get(),
            keywords = searchCriteria.keywords.get()
        )
    }

    /**
     * Reuses the last snapshot and only toggles the verified filter, so it searches nothing before
     * the first updateCriteriaAndSearchPoints.
     */
    fun updatePoints(verified: Boolean) {
        showVerifiedPoints = verified
        searchPoints()
    }

    /**
     * Needs a product in the form. With one, it takes a new snapshot, resets the verified,
     * promotion and map-update flags to their defaults, and searches; without one, it only logs an
     * error.
     */
    fun updateCriteriaAndSearchPoints() {
        searchCriteria.product.get()?.let { productDto ->
            updateLastAcceptancePointSearchCriteria(productDto)
            showVerifiedPoints = true
            showPromotionPoints = false
            mapUpdateEnabled = true
            searchPoints()
        } ?: run {
            Timber.e("Selected product not found!")
        }
    }

    fun searchPointsAndUpdateMap() {
        mapUpdateEnabled = true
        searchPoints()
    }

    /**
     * Any pending search is disposed first, so only the newest criteria produce a result. The
     * verified argument is true or null depending on showVerifiedPoints.
     */
    private fun searchPoints() {
        val criteria = lastAcceptancePointSearchCriteria
        if (criteria != null) {
            searchPointsDisposable?.dispose()
            searchPointsDisposable = acceptancePointRepository.searchAcceptancePoints(
                productCode = criteria.code,
                province = criteria.province,
                city = criteria.city,
                range = criteria.range,
                latitude = criteria.latitude,
                longitude = criteria.longitude,
                keywords = criteria.keywords,
                verified = if (showVerifiedPoints) true else null
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    Timber.d(
                        "Searching acceptance points: [productCode: '%s', verified: %b]",
                        criteria.code,
                        showVerifiedPoints
                    )
                    searchPointsEvent.value = OperationInProgress()
                }
                .subscribe({ searchResult ->
                    Timber.d("searchAcceptancePoints: onSuccess: response.size=${searchResult.size}")
                    // The empty flag and the count are set before the success state, so observers
                    // reacting to it read current values.
                    isListEmpty.set(searchResult.isEmpty())
                    listSize.set(searchResult.size)
                    // Points whose id appears in favPointsList are marked favourite, and no point
                    // is ever unmarked here. If favPointsList is still null, no point gets marked.
                    // Example: fav ids ["7"] and results "7" and "9" mean only "7" is flagged.
                    for (point in searchResult) {
                        if (favPointsList.value?.contains(point.id) == true) {
                            point.isFavourite = true
                        }
                    }
                    searchPointsEvent.value = OperationSuccess(searchResult)
                }, { e ->
                    Timber.e(e, "searchAcceptancePoints: onError")
                    searchPointsEvent.value = OperationError(resources.unknownError())
                })
        } else {
            Timber.e("Invalid criteria!")
        }
    }

    /**
     * A card waiting for the product list; applySelectedCard uses it at most once and then clears
     * it.
     */
    private var selectedCard: CardDto? = null

    fun selectCard(card: CardDto?) {
        this.selectedCard = card
    }

    private fun clearSelectedCard() {
        selectCard(null)
    }

    /**
     * The product whose code equals the card group's name becomes the form's product. Example:
     * group name "X" with product codes "X" and "Y" selects "X". applySelectedCardEvent fires even
     * when nothing matches, and the card is cleared either way.
     */
    private fun applySelectedCard(products: List<ProductDto>) {
        if (selectedCard != null) {
            val cardOrganizationName = selectedCard?.cardGroup?.name
            val product = products.find { p -> p.code == cardOrganizationName }
            if (product != null) {
                searchCriteria.product.set(product)
            }
            applySelectedCardEvent.call()
            clearSelectedCard()
        }
    }

    /**
     * The full favourites request updates the favourite count flags but not favPointsList, so it
     * does not change how later search results are flagged.
     */
    fun showFavPoints() {
        favPointsDisposable?.dispose()
        // getListOfFavPoints uses its own disposable, so only a repeated call here cancels a
        // pending request of this one.
        favPointsDisposable = acceptancePointRepository.getFavPoints(PROFILE_MODE_FULL)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                Timber.d("Searching favourite points")
                favPointsEvent.value = OperationInProgress()
            }
            .subscribe({ searchResult ->
                Timber.d("Favourite points successfully searched")
                isFavListEmpty.set(searchResult.isEmpty())
                favPointsListSize.set(searchResult.size)
                favPointsEvent.value = OperationSuccess(searchResult)
            }, { e ->
                Timber.e(e, "Error while searching favourite points")
                favPointsEvent.value = OperationError(resources.unknownError())
            })
    }

    /**
     * The simple favourites request replaces favPointsList with the returned ids and flags each
     * returned point, which supplies the ids searchPoints uses to mark favourites.
     */
    fun getListOfFavPoints() {
        favPointsSimpleDisposable?.dispose()
        favPointsSimpleDisposable = acceptancePointRepository.getFavPoints(PROFILE_MODE_SIMPLE)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                Timber.d("Collecting fav points")
                getFavPointsSimpleEvent.value = OperationInProgress()
            }
            .subscribe({ searchResult ->
                Timber.d("Successfully collected fav points")
                isFavListEmpty.set(searchResult.isEmpty())
                favPointsListSize.set(searchResult.size)

                val favPoints = mutableListOf<String>()
                searchResult.forEach {
                    favPoints.add(it.id)
                    it.isFavourite = true
                }
                favPointsList.value = favPoints

                Timber.d("FavPoints %s", favPointsList.value)

                getFavPointsSimpleEvent.value = OperationSuccess(searchResult)
            }, { e ->
                Timber.e(e, "Error while collecting fav points")
                getFavPointsSimpleEvent.value = OperationError(resources.unknownError())
            })
    }

    /**
     * Does nothing when no point is selected.
     */
    fun getPromotionForPoint() {
        selectedPoint.get()?.let {
            getPromotionForPoint(it)
        }
    }

    private fun getPromotionForPoint(point: AcceptancePoint) {
        getPromotionForPointDisposable?.dispose()
        getPromotionForPointDisposable = acceptancePointRepository.getPromotionForPoint(point.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                Timber.d("Checking if point has promotions: %s", point)
                getPromotionForPointEvent.value = OperationInProgress()
            }
            .subscribe({ result ->
                Timber.d("Successfully checked promotions: %d", result.size)
                // An empty list is reported on the error path, so the UI can treat a point without
                // promotions like a failed check.
                if (result.isEmpty()) {
                    getPromotionForPointEvent.value = OperationError("")
                } else {
                    getPromotionForPointEvent.value = OperationSuccess(result)
                }
            }, { e ->
                Timber.e(e, "Error while checking existing promotions")
                getPromotionForPointEvent.value = OperationError(resources.unknownError())
            })
    }

    /**
     * Details can be opened only for banners that carry a promotion id.
     */
    fun isBannerPromotionDetailsEnabled(acceptancePointsPromotionDto: AcceptancePointsPromotionDto): Boolean =
        acceptancePointsPromotionDto.promotionId != null

    fun getBannerPromotionDetails(acceptancePointsPromotionDto: AcceptancePointsPromotionDto) {
        acceptancePointsPromotionDto.promotionId?.let { promotionId ->
            getCardPromotionDetails(promotionId, true)
        }
    }

    /**
     * Banner and card requests share one disposable, so starting either one cancels the other if
     * it is still pending. isBannerPromotion picks the event that receives the states.
     */
    fun getCardPromotionDetails(promotionId: Long, isBannerPromotion: Boolean = false) {
        getCardPromotionDetailsDisposable?.dispose()
        getCardPromotionDetailsDisposable = cardRepository.getCardPromotionDetails(promotionId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                Timber.d("Getting details of card promotion: %d", promotionId)
                showPromotion(OperationInProgress(), isBannerPromotion)
            }
            .subscribe({ result ->
                Timber.d("Successfully got details of card promotion: %d", promotionId)
                showPromotion(OperationSuccess(result), isBannerPromotion)
            }, { e ->
                Timber.e(e, "Error while getting details of card promotion: %d", promotionId)
                showPromotion(OperationError(resources.unknownError()), isBannerPromotion)
            })
    }

    /**
     * Banner requests forward every state. Other requests forward only a successful result, so
     * their progress and errors reach no observer.
     */
    internal fun showPromotion(promotionDetailsState: OperationState<CardPromotionDetailsDto, String>, isBannerPromotion: Boolean) {
        if (isBannerPromotion) {
            showBannerPromotionEvent.value = promotionDetailsState
        } else {
            if (promotionDetailsState is OperationSuccess<CardPromotionDetailsDto, String>) {
                showPromotionEvent.value = promotionDetailsState.result
            }
        }
    }

    fun setBannerPromotionSelected(selected: Boolean) {
        hasBannerPromotionSelected = selected
    }

    /**
     * Picks the request from the point's current flag; the flag itself changes only after that
     * request succeeds.
     */
    fun switchFavStatus(point: AcceptancePoint) {
        if (point.isFavourite) {
            deletePointFromFav(point)
        } else {
            addPointToFav(point)
        }
    }

    /**
     * A new add disposes a pending add, even for another point. If it is disposed before
     * finishing, that point's flag stays unchanged.
     */
    fun addPointToFav(point: AcceptancePoint) {
        addPointToFavDisposable?.dispose()
        addPointToFavDisposable = acceptancePointRepository.putFavPoint(point.id)
            .applyIoScheduler()
            .doOnSubscribe {
                Timber.d("Adding point with id: ${point.id} to fav list")
                addPointToFavEvent.value = OperationInProgress()
            }.subscribe({
                Timber.d("Successfully added point with id: ${point.id} to fav list")
                // The flag is changed on the same object the caller holds; favPointsList is not
                // updated here.
                point.isFavourite = true
                addPointToFavEvent.value = OperationSuccess(Unit)
            }, { e ->
                Timber.e(e, "Adding point with id: ${point.id} process failed")
                addPointToFavEvent.value = OperationError(resources.unknownError())
            })
    }

    /**
     * Mirrors addPointToFav with its own disposable, so an add and a delete can run at the same
     * time.
     */
    fun deletePointFromFav(point: AcceptancePoint) {
        deletePointFromFavDisposable?.dispose()
        deletePointFromFavDisposable = acceptancePointRepository.deleteFavPoint(point.id)
            .applyIoScheduler()
            .doOnSubscribe {
                Timber.d("Removing point with id: ${point.id} from fav list")
                deletePointFromFavEvent.value = OperationInProgress()
            }.subscribe({
                Timber.d("Successfully removed point with id: ${point.id} from fav list")
                // The flag is cleared on the caller's object; favPointsList keeps the id until
                // getListOfFavPoints runs again.
                point.isFavourite = false
                deletePointFromFavEvent.value = OperationSuccess(Unit)
            }, { e ->
                Timber.e(e, "Removing point with id: ${point.id} process failed")
                deletePointFromFavEvent.value = OperationError(resources.unknownError())
            })
    }

    fun showOnMap(point: AcceptancePoint) {
        showOnMapEvent.value = point
    }

    /**
     * Starts as true and changes only after a successful search.
     */
    val isListEmpty = ObservableBoolean(true)

    val isFavListEmpty = ObservableBoolean(true)

    /**
     * listSize and favPointsListSize stay null until the first successful search or favourites
     * load.
     */
    val listSize = ObservableField<Int>()

    val favPointsListSize = ObservableField<Int>()

    /**
     * Ids of favourite points, null until getListOfFavPoints first succeeds.
     */
    val favPointsList = MutableLiveData<List<String>>()

    /**
     * Disposes every pending request so that no callback writes to events after the ViewModel is
     * cleared.
     */
    override fun onCleared() {
        super.onCleared()
        fetchProductsDisposable?.dispose()
        fetchProvincesDisposable?.dispose()
        fetchCitiesDisposable?.dispose()
        fetchShopPartnersDisposable?.dispose()
        fetchPromotionsDisposable?.dispose()
        searchPointsDisposable?.dispose()
        favPointsDisposable?.dispose()
        favPointsSimpleDisposable?.dispose()
        getPromotionForPointDisposable?.dispose()
        getCardPromotionDetailsDisposable?.dispose()
        addPointToFavDisposable?.dispose()
        deletePointFromFavDisposable?.dispose()
    }

    /**
     * While searchAgain's transition is pending, the list's visibility is still recorded but the
     * filter layer is not updated.
     */
    fun changeListLayerVisibility(visible: Boolean) {
        isListLayerVisible = visible

        if (!hasTransitionFromEmptyListToFilters) {
            filterLayerVisible.set(visible)
        }
    }

    /**
     * Resets the close request so the UI does not act on it again.
     */
    fun cancelCloseListEvent() {
        closeListEvent.value = false
    }

    fun closeList() {
        closeListEvent.value = true
    }

    /**
     * Marks the move from the list to the filters and asks the list to close. The flag stops the
     * list-close callback from hiding the filter layer until the bottom sheet reports it is open.
     */
    fun searchAgain() {
        hasTransitionFromEmptyListToFilters = true
        filtersVisible = true
        changeSearchIconEvent.value = true
        closeList()
    }

    /**
     * Goes through changeSearchIcon, so the icon and the filter layer are both hidden at once.
     */
    fun closeFilters() {
        changeSearchIcon(false)
    }
}
