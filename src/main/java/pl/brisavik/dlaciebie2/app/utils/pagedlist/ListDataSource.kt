/*
 * Serves a fixed in-memory list to the paging library, handing over every item on the first load
 * and later slicing ranges clamped to the list's size.
 */
package pl.brisavik.dlaciebie2.app.utils.pagedlist

import androidx.paging.PositionalDataSource

class ListDataSource<T>(private val items: List<T>) : PositionalDataSource<T>() {

    val listSize = items.size

    override fun loadInitial(
        params: LoadInitialParams,
        callback: LoadInitialCallback<T>
    ) {
        callback.onResult(items, 0, items.size)
    }

    override fun loadRange(
        params: LoadRangeParams,
        callback: LoadRangeCallback<T>
    ) {
        val startPosition = params.startPosition
        // Example: size 45, start 40, load size 10 gives 50, clamped to 45.
        var lastPosition = params.startPosition + params.loadSize

        if (lastPosition > listSize) { // it happens in the end of the list
            lastPosition = listSize
        }

        callback.onResult(items.subList(startPosition, lastPosition))
    }
}
