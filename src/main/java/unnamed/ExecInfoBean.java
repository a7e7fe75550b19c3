package unnamed;

import com.dalritro.pipi.wallpaper.home.bean.AuthorBean;

/** What the report, support-author and set-success paths read from any wallpaper item: its id, VIP features, author. */
public interface ExecInfoBean {
    /**
     * Each wallpaper bean supplies these so the shared paths need not know its kind.
     */
    String getExecId();

    int getExecVipFeatures();

    AuthorBean getExecAuthorPhoto();
}
