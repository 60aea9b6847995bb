package unnamed

// UsageStore's persisted counts: uses today, uses in all, and when the app was last used
class UsageRecord {
    var todayCount: Int = 0
    var totalCount: Int = 0
    var lastUsedMillis: Long = 0
}
