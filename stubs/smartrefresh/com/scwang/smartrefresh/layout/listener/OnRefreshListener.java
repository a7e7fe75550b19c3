/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry serves: called when
   the user pulls the layout down past its header and lets go. */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {

    void onRefresh(RefreshLayout refreshLayout);
}
