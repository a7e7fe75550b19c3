package unnamed

/** A category picked in a category panel (CategoryPopLayout, HomeCategoryPop): its position in the tabs. */
interface CategorySelectListener {
    /**
     * position is the tab's index as the panel lists its tabs.
     */
    fun onSelect(position: Int)
}
