/*
 * Bus event carrying one recent search entry to RxBus subscribers.
 */
package com.lantazo.presentation.util.bus

import com.lantazo.data.entity.RecentSearch

class RecentSearchAdded(val recentSearch: RecentSearch) : RxBusEvent()
