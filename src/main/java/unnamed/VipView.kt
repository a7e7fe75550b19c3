package unnamed

import com.dalritro.pipi.wallpaper.vip.bean.VipProductBean

/** A VIP products page. VipPresenter calls showProducts/showErrorMessage; the pages implement either those or
 * onProductsLoaded/onError. */
interface VipView : BaseListener {
    /**
     * Forwards by default, so a page overriding only onProductsLoaded still gets the products.
     */
    fun showProducts(products: ArrayList<VipProductBean>) = onProductsLoaded(products)
    fun onProductsLoaded(products: ArrayList<VipProductBean>) {}
    /**
     * Forwards as code 0 to pages that override only onError.
     */
    fun showErrorMessage() = onError(0)
    fun onError(code: Int) {}
    fun onVipStatus(status: Int) {}
    fun onTabSelected(position: Int) {}
}
