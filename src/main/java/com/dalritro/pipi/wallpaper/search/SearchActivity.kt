/*
 * One screen switches between two views: a pre-search list whose only content is a header holding
 * the hot-word and history grids, and the result tabs; showResults flips between them. A search
 * trims the keyword, moves it to the front of the history stored as a JSON array in the search
 * SharedPreferences file, and hands it to both result fragments. Each WallpaperStateEvent is
 * recorded in found, and the pager leaves a page that came back empty when the other page has
 * data. Hot words load once from HOT_WORDS_PATH in initData.
 */
package com.dalritro.pipi.wallpaper.search

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.base.BaseActivity
import com.dalritro.pipi.wallpaper.main.adapter.ViewPagerFragmentAdapter
import com.dalritro.pipi.wallpaper.search.adapter.SearchGuessListAdapter
import com.dalritro.pipi.wallpaper.search.adapter.SearchHistoryBean
import com.dalritro.pipi.wallpaper.search.adapter.SearchHistoryListAdapter
import com.dalritro.pipi.wallpaper.search.bean.SearchGuessParentBean
import com.dalritro.pipi.wallpaper.transparent.TransparentActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import unnamed.HttpClient
import unnamed.WallpaperStateEvent

/**
 * Search by keyword: before a search the page shows the server's hot words and the searches kept on the device;
 * a search fills two result tabs (video, static) and joins the history.
 */
class SearchActivity : BaseActivity() {
    private val guessAdapter = SearchGuessListAdapter()
    private val historyAdapter = SearchHistoryListAdapter()
    /**
     * The fragments are created once and reused for every search. onMessageEvent treats an event's
     * type as a page position, so the type given to each fragment matches the page it sits on.
     */
    private val fragments = listOf(WallpaperList4SearchFragment().withType(0), WallpaperList4SearchFragment().withType(1))
    /**
     * Result state per keyword, mapping event type to whether that page found wallpapers; search
     * clears it.
     */
    private val found = HashMap<Int, Boolean>()
    private lateinit var header: View

    override fun getLayoutId(): Int = R.layout.activity_search

    override fun initData() {
        super.initData()
        EventBus.getDefault().register(this)
        // The failure lambda is empty, so a failed request leaves the hot-word group hidden and
        // the hint unchanged.
        HttpClient.item(HOT_WORDS_PATH, emptyMap(), SearchGuessParentBean::class.java, { showGuesses(it) }) { }
    }

    override fun initView() {
        super.initView()
        // Inflated without a parent and set as the header of an adapter with no items, so the
        // pre-search list shows only this header and scrolls it as one block.
        header = LayoutInflater.from(this).inflate(R.layout.header_search_pre_list, null)
        header.findViewById<RecyclerView>(R.id.rcvGuessList).apply {
            layoutManager = GridLayoutManager(this@SearchActivity, 4)
            adapter = guessAdapter
        }
        header.findViewById<RecyclerView>(R.id.rcvSearchHistoryList).apply {
            layoutManager = GridLayoutManager(this@SearchActivity, 4)
            adapter = historyAdapter
        }
        // Stays hidden until showGuesses receives at least one word.
        header.findViewById<Group>(R.id.groupGuessList).visibility = View.GONE
        // convert never runs, because no data is ever added; the adapter exists only to carry the
        // header.
        val preAdapter = object : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_search_guess_list) {
            override fun convert(holder: BaseViewHolder, item: Any) {}
        }
        preAdapter.addHeaderView(header)
        findViewById<RecyclerView>(R.id.rcvSearchPre).apply {
            layoutManager = LinearLayoutManager(this@SearchActivity)
            adapter = preAdapter
        }
        showHistory()

        val pager = findViewById<ViewPager2>(R.id.vpSearch)
        pager.adapter = ViewPagerFragmentAdapter(this).setFragments(fragments)
        // With two pages, a limit of 1 keeps the page not shown alive as well.
        pager.offscreenPageLimit = 1
        TabLayoutMediator(findViewById(R.id.tbSearch), pager) { tab, position ->
            tab.text = getString(if (position == 0) R.string.search_tab_video else R.string.search_tab_static)
        }.attach()
        // The screen opens on the pre-search view.
        showResults(false)
    }

    override fun initListeners() {
        super.initListeners()
        val edit = findViewById<EditText>(R.id.edtSearch)
        edit.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                search(edit.text.toString())
                true
            } else false
        }
        findViewById<View>(R.id.flSearch).setOnClickListener { search(edit.text.toString()) }
        findViewById<ImageView>(R.id.imgSearchInputClear).setOnClickListener {
            // Clearing goes back to the pre-search view; the result pages keep their last search.
            edit.setText("")
            showResults(false)
        }
        findViewById<TextView>(R.id.tvSearchCancel).setOnClickListener { finish() }
        findViewById<View>(R.id.clTransparent).setOnClickListener { openTransparent() }
        findViewById<View>(R.id.imgSetTransparentWallpaper).setOnClickListener { openTransparent() }
        // A null guessName becomes empty, which search ignores.
        guessAdapter.setOnItemClickListener { _, _, position -> search(guessAdapter.data[position].guessName.orEmpty()) }
        historyAdapter.setOnItemClickListener { _, _, position -> search(historyAdapter.data[position].name) }
        header.findViewById<ImageView>(R.id.imgSearchHistoryDelete).setOnClickListener {
            // With the key gone, history() falls back to "[]" and the history group hides.
            prefs().edit().remove(HISTORY_KEY).apply()
            showHistory()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /** Searches the keyword in both result tabs; an empty keyword sends nothing. */
    fun search(text: String) {
        // Whitespace-only input trims to empty and is dropped as well.
        val keyword = text.trim()
        if (keyword.isEmpty()) return
        val edit = findViewById<EditText>(R.id.edtSearch)
        // A tapped hot word or history entry is written into the box; the write is skipped when
        // the text already matches.
        if (edit.text.toString() != keyword) edit.setText(keyword)
        KeyboardUtils.hideSoftInput(this)
        addHistory(keyword)
        // The states from the previous keyword must not steer the tab switch, so they are reset
        // before the fragments search.
        found.clear()
        showResults(true)
        fragments.forEach { it.search(keyword) }
    }

    /** A tab that found nothing gives way to the other tab when that one found wallpapers. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: WallpaperStateEvent) {
        // Example: on page 0, page 0 reports false while page 1 has not reported yet; found[1] is
        // null, so there is no switch. When page 1 then reports true, the pager moves to page 1,
        // and the same holds the other way round.
        found[event.type] = event.hasData
        val pager = findViewById<ViewPager2>(R.id.vpSearch)
        // other is 1 for page 0 and 0 for page 1, as there are exactly two pages.
        val other = 1 - pager.currentItem
        if (found[pager.currentItem] == false && found[other] == true) pager.currentItem = other
    }

    private fun showGuesses(bean: SearchGuessParentBean) {
        val words = bean.configHotWords.orEmpty()
        guessAdapter.setNewInstance(ArrayList(words))
        header.findViewById<Group>(R.id.groupGuessList).visibility = if (words.isEmpty()) View.GONE else View.VISIBLE
        // The server hint replaces the layout's hint only when it is non-empty.
        if (bean.inputPlaceholder.isNotEmpty()) findViewById<EditText>(R.id.edtSearch).hint = bean.inputPlaceholder
    }

    private fun showResults(show: Boolean) {
        findViewById<RecyclerView>(R.id.rcvSearchPre).visibility = if (show) View.GONE else View.VISIBLE
        findViewById<Group>(R.id.searchResultView).visibility = if (show) View.VISIBLE else View.GONE
        findViewById<View>(R.id.vpSearch).visibility = if (show) View.VISIBLE else View.GONE
        findViewById<TabLayout>(R.id.tbSearch).visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun showHistory() {
        // Wraps each stored string in a SearchHistoryBean; an empty history hides its group.
        val list = history().map { SearchHistoryBean().apply { name = it } }
        historyAdapter.setNewInstance(ArrayList(list))
        header.findViewById<Group>(R.id.groupHistory).visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun addHistory(keyword: String) {
        // The keyword is removed before it is put first, so it never appears twice. Example: [a,
        // b, c] searched with b gives [b, a, c]. An eleventh distinct keyword pushes the oldest
        // out, since only HISTORY_SIZE (10) entries are written.
        val list = history().filter { it != keyword }.toMutableList()
        list.add(0, keyword)
        prefs().edit().putString(HISTORY_KEY, JSONArray(list.take(HISTORY_SIZE)).toString()).apply()
        showHistory()
    }

    /** The searches kept on the device, newest first. */
    fun history(): List<String> {
        // A missing key reads as "[]", an empty list; a stored value that is not a JSON array
        // makes JSONArray throw JSONException.
        val array = JSONArray(prefs().getString(HISTORY_KEY, "[]"))
        return (0 until array.length()).map { array.getString(it) }
    }

    /**
     * Private file "search"; every read and write of the history goes through it.
     */
    private fun prefs() = getSharedPreferences(PREFS, MODE_PRIVATE)

    private fun openTransparent() {
        startActivity(Intent(this, TransparentActivity::class.java))
    }

    companion object {
        const val HOT_WORDS_PATH = "/search/hot-words"
        const val PREFS = "search"
        const val HISTORY_KEY = "history"
        const val HISTORY_SIZE = 10
    }
}
