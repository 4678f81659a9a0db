/*
 * Runs a food diary screen: a paged list of eaten products grouped under date headers, swipe-left
 * deletion, colour filter checkboxes, three period tabs and a grid of up to 17 coloured images
 * sized by the colour shares. DiaryPresenter, built by Dagger and handed over through Moxy, holds
 * the query state. The tabs, the refresh gesture and product additions write that state and reset
 * its pagination, and the presenter answers through the IDiaryView callbacks here. Those callbacks
 * keep the adapter's shown list and its itemsCopy in step, and currentDate carries header state
 * from one page to the next. Every view lookup goes through requireView(), which throws when there
 * is no view, so the callbacks must only run while the view exists.
 */
package com.lantazo.presentation.ui.fragment.diary

import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.lantazo.R
import com.lantazo.data.entity.DiaryProduct
import com.lantazo.data.entity.NewProduct
import com.lantazo.presentation.inject.glide.GlideApp
import com.lantazo.presentation.navigation.base.router.Router
import com.lantazo.presentation.navigation.common.ILocalRouteScreen
import com.lantazo.presentation.navigation.navigator.view.IRootViewNavigator
import com.lantazo.presentation.navigation.screens.FavoritesScreen
import com.lantazo.presentation.navigation.screens.RecentScansScreen
import com.lantazo.presentation.ui.adapter.DiaryProductsRecyclerViewAdapter
import com.lantazo.presentation.ui.fragment.base.BaseComponentFragment
import com.lantazo.presentation.ui.fragment.diary.pesenter.DiaryPresenter
import com.lantazo.presentation.util.DateTimeHelper
import com.lantazo.presentation.util.bus.DiaryPercentData
import com.lantazo.presentation.util.ext.dateToNotNull
import com.lantazo.presentation.util.ext.loadFlaskItem
import com.lantazo.presentation.util.ext.mergeItem
import com.lantazo.presentation.util.ext.mergeNewItemList
import com.lantazo.presentation.util.ext.updateVisibility
import com.lantazo.presentation.util.pagination.PaginationHelper
import com.google.android.material.tabs.TabLayout

import dagger.Lazy

import java.util.Date

import javax.inject.Inject

class DiaryFragment : BaseComponentFragment<IRootViewNavigator>(), IDiaryView {

    companion object {
        const val SCREEN_NAME = "DiaryFragmentScreen"
    }

    /**
     * Resolved from Dagger only when Moxy asks provideDiaryPresenter for an instance, so the
     * presenter comes from the object graph instead of being constructed by Moxy.
     */
    @Inject
    lateinit var daggerDiaryPresenter: Lazy<DiaryPresenter>

    /**
     * Created in onViewCreated; until then every ?. call on it does nothing.
     */
    private var diaryPaginationHelper: PaginationHelper? = null
    /**
     * Lazy because itemTouchCallback is declared further down: an eager initializer would run
     * before that property is set and would pass null. One instance is reused, so the repeated
     * attach calls in setNewItems reach the same helper, and ItemTouchHelper ignores a re-attach
     * to the view it already holds.
     */
    private val itemTouchHelper: ItemTouchHelper by lazy { ItemTouchHelper(itemTouchCallback) }
    /**
     * Seventeen slot views in the order collected in onViewCreated; changeFlaskLayout fills them
     * from index 0 upward, so it must not run before onViewCreated sets this.
     */
    private lateinit var images: List<AppCompatImageView>
    /**
     * Set by the presenter binder to the instance that provideDiaryPresenter returns.
     */
    @InjectPresenter
    lateinit var diaryPresenter: DiaryPresenter

    /**
     * Tapping a row asks the presenter to fetch that product by its productId.
     */
    private val diaryRecyclerViewAdapter: DiaryProductsRecyclerViewAdapter by lazy {
        DiaryProductsRecyclerViewAdapter {
            diaryPresenter.getItemById(it.productId)
        }
    }

    /**
     * Day of the last item placed in the list. It starts at now, and again with each new list, so
     * items from today get no header before them. It carries across pages, so a day split over two
     * pages still gets only one header.
     */
    private var currentDate: Long? = System.currentTimeMillis()

    override val layoutResId: Int
        get() = R.layout.fragment_diary

    /**
     * Drag directions are 0 and swipe is LEFT only, so rows can be swiped away but never dragged
     * to a new place.
     */
    private val itemTouchCallback = object : ItemTouchHelper.SimpleCallback(
        0,
        ItemTouchHelper.LEFT
    ) {
        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            return false
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            // The adapter position goes to the presenter next to the diary id; onDiaryDeleted
            // later takes a position and removes that row.
            val position = viewHolder.adapterPosition
            // Header rows and any other non-product holders stop here, so swiping them never
            // requests a delete.
            if (viewHolder !is DiaryProductsRecyclerViewAdapter.DiaryProductHolder) return
            // getItem returns the adapter's general item type, hence the cast to read diaryId.
            diaryPresenter.deleteDiary(
                (diaryRecyclerViewAdapter.getItem(position) as DiaryProduct).diaryId,
                position
            )
        }

        // Only the holder's foreground view goes to the default UI util, so the swipe moves that
        // view and leaves the rest of the row in place behind it.
        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            // ItemTouchHelper passes null here when a swipe or selection ends.
            if (viewHolder == null) return
            if (viewHolder !is DiaryProductsRecyclerViewAdapter.DiaryProductHolder)
                return
            if (diaryRecyclerViewAdapter.itemCount == 0) return
            getDefaultUIUtil()
                .onSelected(viewHolder.foreground())
        }

        // Same guards as onChildDraw, applied to the pass drawn over the children.
        override fun onChildDrawOver(
            c: Canvas,
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            dX: Float,
            dY: Float,
            actionState: Int,
            isCurrentlyActive: Boolean
        ) {
            if (viewHolder !is DiaryProductsRecyclerViewAdapter.DiaryProductHolder) return
            if (diaryRecyclerViewAdapter.itemCount == 0) return
            getDefaultUIUtil().onDrawOver(
                c,
                recyclerView,
                viewHolder.foreground(),
                dX,
                dY,
                actionState,
                isCurrentlyActive
            )
        }

        // super is not called, so non-product holders and an empty adapter get no translation at
        // all, and a product holder gets dX applied to its foreground view only.
        override fun onChildDraw(
            c: Canvas,
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            dX: Float,
            dY: Float,
            actionState: Int,
            isCurrentlyActive: Boolean
        ) {
            if (viewHolder !is DiaryProductsRecyclerViewAdapter.DiaryProductHolder) return
            if (diaryRecyclerViewAdapter.itemCount == 0) return
            getDefaultUIUtil().onDraw(
                c,
                recyclerView,
                viewHolder.foreground(),
                dX,
                dY,
                actionState,
                isCurrentlyActive
            )
        }

        // Resets the foreground view that onChildDraw moved, once a swipe ends or is cancelled.
        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            if (viewHolder !is DiaryProductsRecyclerViewAdapter.DiaryProductHolder) return
            if (diaryRecyclerViewAdapter.itemCount == 0) return
            getDefaultUIUtil().clearView(viewHolder.foreground())
        }
    }

    /**
     * Called by the presenter binder's providePresenter; internal visibility lets that binder
     * class reach it.
     */
    @ProvidePresenter
    internal fun provideDiaryPresenter(): DiaryPresenter {
        return daggerDiaryPresenter.get()
    }

    /**
     * Asks for the profile on every resume, not only when the view is first built.
     */
    override fun onResume() {
        super.onResume()
        diaryPresenter.getProfile()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The 17 slot views are looked up by id; their order in the images list below is the order
        // in which slots are filled.
        val firstItem = requireView().findViewById<AppCompatImageView>(R.id.firstItem)
        val secondItem = requireView().findViewById<AppCompatImageView>(R.id.secondItem)
        val thirdItem = requireView().findViewById<AppCompatImageView>(R.id.thirdItem)
        val fourthItem = requireView().findViewById<AppCompatImageView>(R.id.fourthItem)
        val fifthItem = requireView().findViewById<AppCompatImageView>(R.id.fifthItem)
        val sixthItem = requireView().findViewById<AppCompatImageView>(R.id.sixthItem)
        val seventhItem = requireView().findViewById<AppCompatImageView>(R.id.seventhItem)
        val eightItem = requireView().findViewById<AppCompatImageView>(R.id.eightItem)
        val ninthItem = requireView().findViewById<AppCompatImageView>(R.id.ninthItem)
        val tenthItem = requireView().findViewById<AppCompatImageView>(R.id.tenthItem)
        val eleventhItem = requireView().findViewById<AppCompatImageView>(R.id.eleventhItem)
        val twelveItem = requireView().findViewById<AppCompatImageView>(R.id.twelveItem)
        val thirteenItem = requireView().findViewById<AppCompatImageView>(R.id.thirteenItem)
        val fourteenItem = requireView().findViewById<AppCompatImageView>(R.id.fourteenItem)
        val fifteenItem = requireView().findViewById<AppCompatImageView>(R.id.fifteenItem)
        val sixteenItem = requireView().findViewById<AppCompatImageView>(R.id.sixteenItem)
        val seventeenItem = requireView().findViewById<AppCompatImageView>(R.id.seventeenItem)

        images = mutableListOf(firstItem, secondItem, thirdItem, fourthItem, fifthItem, sixthItem,
            seventhItem, eightItem, ninthItem, tenthItem, eleventhItem, twelveItem, thirteenItem,
            fourteenItem, fifteenItem, sixteenItem, seventeenItem
        )
        // The tutorial hint shows only while the stored flag is true; the got-it handler below
        // clears the flag.
        updateVisibility(
            requireView().findViewById<View>(R.id.hintViewGroup),
            diaryPresenter.preferenceManager.isDiaryTutorialNotShown
        )

        diaryPaginationHelper = PaginationHelper()
        // Tabs are added in the order today, months, three months, so positions 0, 1 and 2 are the
        // values the listener maps to type and dayNum.
        requireView().findViewById<TabLayout>(R.id.diaryTabLayout).addTab(
            requireView().findViewById<TabLayout>(R.id.diaryTabLayout).newTab()
                .setText(getString(R.string.today))
        )

        requireView().findViewById<TabLayout>(R.id.diaryTabLayout).addTab(
            requireView().findViewById<TabLayout>(R.id.diaryTabLayout).newTab()
                .setText(getString(R.string.months))
        )
        requireView().findViewById<TabLayout>(R.id.diaryTabLayout).addTab(
            requireView().findViewById<TabLayout>(R.id.diaryTabLayout).newTab()
                .setText(getString(R.string.three_months))
        )
        // Starts the date label at position 0 to match the first tab.
        requireView().findViewById<AppCompatTextView>(R.id.dateTextView).text =
            DateTimeHelper.getDate(0)
        // TabLayout selects the first tab added to an empty layout, and this listener is attached
        // after that, so no onTabSelected fires during setup; the select() call further down
        // reaches onTabReselected instead.
        requireView().findViewById<TabLayout>(R.id.diaryTabLayout)
            .addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                // Does the same work as onTabSelected, because the initial select() on tab 0 lands
                // here and starts the first load; tapping the current tab again also reloads.
                override fun onTabReselected(tab: TabLayout.Tab?) {
                    requireView().findViewById<AppCompatTextView>(R.id.dateTextView).text =
                        DateTimeHelper.getDate(requireView().findViewById<TabLayout?>(R.id.diaryTabLayout)?.selectedTabPosition ?: 0)
                    diaryPresenter.let {
                        // The tab position itself becomes the presenter's type.
                        it.type = requireView().findViewById<TabLayout?>(R.id.diaryTabLayout)?.selectedTabPosition
                        // Example: on the months tab dayNum becomes
                        // DateTimeHelper.getCurrentMonthDays(), while position 0 uses the current
                        // hour.
                        when(requireView().findViewById<TabLayout?>(R.id.diaryTabLayout)?.selectedTabPosition) {
                            0 -> it.dayNum = DateTimeHelper.getCurrentHour()
                            1 -> it.dayNum = DateTimeHelper.getCurrentMonthDays()
                            2 -> it.dayNum = DateTimeHelper.getThreeMonthsDays()
                            else -> DateTimeHelper.getCurrentHour()
                        }
                        // The page goes back to 0 before the load, so a changed period starts from
                        // its first page.
                        it.paginationInfo.setPage(0)
                        diaryPresenter.getDiaryDay()
                        it.resetPagination()
                    }
                }

                // A user tab change updates the date label, type and dayNum from the new position
                // and then reloads from page 0.
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    requireView().findViewById<AppCompatTextView>(R.id.dateTextView).text =
                        DateTimeHelper.getDate(requireView().findViewById<TabLayout?>(R.id.diaryTabLayout)?.selectedTabPosition ?: 0)
                    diaryPresenter.let {
                        it.type = requireView().findViewById<TabLayout?>(R.id.diaryTabLayout)?.selectedTabPosition
                        when(requireView().findViewById<TabLayout?>(R.id.diaryTabLayout)?.selectedTabPosition) {
                            0 -> it.dayNum = DateTimeHelper.getCurrentHour()
                            1 -> it.dayNum = DateTimeHelper.getCurrentMonthDays()
                            2 -> it.dayNum = DateTimeHelper.getThreeMonthsDays()
                            else -> DateTimeHelper.getCurrentHour()
                        }
                        it.paginationInfo.setPage(0)
                        diaryPresenter.getDiaryDay()
                        it.resetPagination()
                    }
                 }

                override fun onTabUnselected(tab: TabLayout.Tab?) {  }
            })
        // Selecting the already selected first tab fires onTabReselected, which sets type and
        // dayNum and triggers the first load.
        requireView().findViewById<TabLayout>(R.id.diaryTabLayout).getTabAt(0)?.select()
        requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.diaryRecyclerView)
            .adapter = diaryRecyclerViewAdapter
        // With no item animator, merges and removals change rows without animation.
        requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.diaryRecyclerView).itemAnimator =
            null

        // The helper watches this RecyclerView and is given the presenter's own paginationInfo
        // object, the same one the tab listener sets back to page 0.
        diaryPaginationHelper?.initialize(requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.diaryRecyclerView))
        diaryPaginationHelper?.startLoading(diaryPresenter.paginationInfo)

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener(object :
            SwipeRefreshLayout.OnRefreshListener{
            // The spinner is hidden at once rather than after new data arrives.
            override fun onRefresh() {
                diaryPresenter.resetPagination()
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setRefreshing(
                    false
                )
            }
        })
        // Both icons navigate through the parent fragment's router; when the parent is not an
        // ILocalRouteScreen, the tap does nothing.
        requireView().findViewById<AppCompatImageView>(R.id.favoriteImageView).setOnClickListener(
            object :
                View.OnClickListener {
                override fun onClick(v: View?) {
                    getFragmentParentRouter()?.navigateTo(FavoritesScreen())
                }
            })
        requireView().findViewById<AppCompatImageView>(R.id.historyImageView).setOnClickListener(
            object :
                View.OnClickListener {
                override fun onClick(v: View?) {
                    getFragmentParentRouter()?.navigateTo(RecentScansScreen())
                }
            })
        // The flag is saved as false so the hint stays hidden on later visits, and the hint is
        // hidden now as well.
        requireView().findViewById<AppCompatTextView>(R.id.gotItTextView).setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    diaryPresenter.preferenceManager.isDiaryTutorialNotShown = false
                    updateVisibility(requireView().findViewById<FrameLayout>(R.id.hintViewGroup), false)
                }

            })
        // Each checkbox toggles one colour key in the adapter's filter. The orange box uses
        // "yellow", the same spelling changeFlaskLayout uses for that share.
        requireView().findViewById<AppCompatCheckBox>(R.id.greedRadioButton).setOnCheckedChangeListener(object:
            CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                diaryRecyclerViewAdapter.filterColor("green", isChecked)
            }

        })
        requireView().findViewById<AppCompatCheckBox>(R.id.orangeRadioButton).setOnCheckedChangeListener(object:
            CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                diaryRecyclerViewAdapter.filterColor("yellow", isChecked)
            }

        })
        requireView().findViewById<AppCompatCheckBox>(R.id.redRadioButton).setOnCheckedChangeListener(object:
            CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                diaryRecyclerViewAdapter.filterColor("red", isChecked)
            }

        })
    }

    /**
     * Merges one page from the presenter into the list and inserts date headers.
     */
    override fun setNewItems(diaryProducts: List<DiaryProduct>) {
        // Swipe-to-delete is attached once a non-empty page arrives.
        if (diaryProducts.isNotEmpty())
            itemTouchHelper.attachToRecyclerView(requireView().findViewById<RecyclerView>(
                R.id.diaryRecyclerView
            ))
        else ItemTouchHelper(itemTouchCallback).attachToRecyclerView(null)
        // Footer is turned off once the last page has arrived, an empty one too.
        if (diaryPresenter.paginationInfo.isAllPortionsLoaded)  {
            diaryRecyclerViewAdapter.setFooterEnabled(false)
        }
        // Example: with currentDate at now and a page holding today 10:00, yesterday 20:00 and
        // yesterday 09:00, the first row gets no header. Yesterday 20:00 gets a header and moves
        // currentDate to that time, and yesterday 09:00 then matches that day. A next page
        // starting at yesterday 07:00 also gets no header. Each item is compared only with the
        // last header's day, so a day that comes back later in the sequence gets a second header.
        if (diaryProducts.isNotEmpty()) {
            val editedItems: MutableList<DiaryProduct> = mutableListOf()
            diaryProducts.forEach { diaryProduct ->
                val currentDateToNotNull: Long = diaryProduct.dateEating?.toLong().dateToNotNull()
                // A day change inserts a date-only header item before the product
                if (!DateTimeHelper.isSameDay(Date(currentDateToNotNull), Date(currentDate.dateToNotNull()))) {
                    // A header is a DiaryProduct carrying only dateEating, with the same timestamp
                    // as the product it precedes.
                    editedItems.mergeItem(DiaryProduct(dateEating = diaryProduct.dateEating))
                    currentDate = diaryProduct.dateEating?.toLong()
                }
                editedItems.mergeItem(diaryProduct)
            }
            // Kotlin's sortByDescending is stable, so a header keeps its place ahead of the
            // product whose timestamp it shares.
            editedItems.sortByDescending { it.dateEating?.toLong() }
            editedItems.sortByDescending { it.dateEating?.toLong() }
            // The unfiltered copy and the shown list get the same items; every add, clear and
            // removal in this class touches both.
            diaryRecyclerViewAdapter.itemsCopy.mergeNewItemList(editedItems)
            diaryRecyclerViewAdapter.mergeNewItemList(editedItems)
        }
    }

    /**
     * Starts over: header tracking returns to now, and both adapter lists and the pagination
     * helper are cleared.
     */
    override fun onResetPagination() {
        currentDate = System.currentTimeMillis()
        diaryRecyclerViewAdapter.itemsCopy.clear()
        diaryRecyclerViewAdapter.clearItems()
        diaryPaginationHelper?.reset()
    }

    override fun onDiaryDeleted(position: Int) {
        // The item is read and removed from itemsCopy before removeByPosition, because afterwards
        // the same position would return the next row.
        diaryRecyclerViewAdapter.itemsCopy.remove(diaryRecyclerViewAdapter.getItem(position))
        diaryRecyclerViewAdapter.removeByPosition(position)
        diaryRecyclerViewAdapter.notifyItemRemoved(position)
    }

    /**
     * Null data or null fields show as 0 percent. The empty-state text is hidden here, and
     * changeFlaskLayout then sets its final visibility.
     */
    override fun refreshPercents(data: DiaryPercentData?) {
        requireView().findViewById<AppCompatTextView>(R.id.healthyTextView).text =
            String.format(getString(R.string.diary_percent), data?.greenPercent ?: 0)
        requireView().findViewById<AppCompatTextView>(R.id.unhealthyTextView).text =
            String.format(getString(R.string.diary_percent), data?.yellowPercent ?: 0)
        requireView().findViewById<AppCompatTextView>(R.id.badTextView).text =
            String.format(getString(R.string.diary_percent), data?.redPercent ?: 0)
        diaryPresenter.currentPercentData = data
        updateVisibility(requireView().findViewById<AppCompatTextView>(R.id.noItemsTextView), false)
        changeFlaskLayout(data)
    }

    /**
     * Any added product reloads the list from the start rather than inserting the single item.
     */
    override fun onProductAddedToList(currentProduct: NewProduct?) {
        diaryPresenter.resetPagination()
    }

    override fun onProfileLoaded(userName: String?) {
        // A null user name falls back to "User" in the empty-state text.
        requireView().findViewById<AppCompatTextView>(R.id.noItemsTextView).text =
            String.format(getString(R.string.colba_empty), userName ?: "User")
    }

    /**
     * Returns null when there is no parent fragment or the parent is not an ILocalRouteScreen.
     */
    private fun getFragmentParentRouter(): Router? {
        val screen = (parentFragment as? ILocalRouteScreen)
        return screen?.router
    }

    /**
     * Lays out the 17 images. Every slot is first hidden and its image load cleared, so nothing
     * from the last call stays. Then one slot per red, green and yellow unit is filled in that
     * colour order, with red drawn largest and green smallest.
     */
    private fun changeFlaskLayout(data: DiaryPercentData?) {
        for(i in 0..< images.size) {
            updateVisibility(images[i], false)
            GlideApp.with(requireContext()).clear(images[i])
        }
        val productsCount = data?.productsCount ?: 0
        val resultList = mutableListOf<String>()
        val red: Int
        val green: Int
        val yellow: Int
        // Above 17 products the colour shares are scaled to the 17 flask slots
        if(productsCount > 17) {
            red = if(data == null || data.redPercent == 0) 0
            else Math.round(data.redPercent * 17.0 / 100).toInt()
            green = if(data == null || data.greenPercent == 0) 0
            else Math.round(data.greenPercent * 17.0 / 100).toInt()
            yellow = if(data == null || data.yellowPercent == 0) 0
            else Math.round(data.yellowPercent * 17.0 / 100).toInt()
        } else {
            red = data?.redCount ?: 0
            green = data?.greenCount ?: 0
            yellow = data?.yellowCount ?: 0
        }
        // With zero products nothing is queued and the empty-state text is shown.
        if(productsCount == 0) {
            updateVisibility(requireView().findViewById<AppCompatTextView>(R.id.noItemsTextView), true)
        } else {
            if(red != 0)
                repeat(red.toInt()) {resultList.add("red")}
            if(green != 0)
                repeat(green.toInt()) {resultList.add("green")}
            if(yellow != 0)
                repeat(yellow.toInt()) {resultList.add("yellow")}
        }
        // The empty text also shows when products exist but all three colour values come to 0.
        updateVisibility(requireView().findViewById<AppCompatTextView>(R.id.noItemsTextView), resultList.isEmpty())
        for(i in 0..< resultList.size) {
            // Entries past the 17th slot are skipped.
            if(i in 0..<images.size) {
                updateVisibility(images[i], true)
                images[i].loadFlaskItem(
                    when(resultList[i]) {
                    "red" -> R.drawable.ic_monster_red
                    "green" -> R.drawable.ic_monster_green
                    "yellow" -> R.drawable.ic_monster_yellow
                    else -> R.drawable.ic_monster_red
                })
                // Width and height are set equal: red 56, yellow 46, green 38. The 50 branch is
                // not reached, since only these three keys are ever added.
                images[i].layoutParams.width = images[i].resources.getDimensionPixelSize(
                    when(resultList[i]) {
                    "red" -> R.dimen.offset_56
                    "green" -> R.dimen.offset_38
                    "yellow" -> R.dimen.offset_46
                    else -> R.dimen.offset_50
                })
                images[i].layoutParams.height = images[i].resources.getDimensionPixelSize(
                    when(resultList[i]) {
                        "red" -> R.dimen.offset_56
                        "green" -> R.dimen.offset_38
                        "yellow" -> R.dimen.offset_46
                        else -> R.dimen.offset_50
                    })
            }
        }
    }
}
