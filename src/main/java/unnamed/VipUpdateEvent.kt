package unnamed

import com.dalritro.pipi.wallpaper.act.NewPeopleVipBean

/** EventBus: fresh new-user VIP data arrived. */
class VipUpdateEvent(val bean: NewPeopleVipBean)
